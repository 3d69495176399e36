/*
 * Parcelable record of a string, a byte array and an int, written as safe-parcel fields 2, 3 and 4
 * and read back by the creator g.
 */
package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class a_2 extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<a_2> CREATOR = new g();
  public final String b;
  public final byte[] c_4;
  public final int d;
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // The header start is kept so that finishObjectHeader can fill in the object's total length
    // after the fields are written.
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, this.b, false);
    SafeParcelWriter.writeByteArray(parcel, 3, this.c_4, false);
    SafeParcelWriter.writeInt(parcel, 4, this.d);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
  
  public a_2(String token, byte[] data, int version)
  {
    this.b = token;
    this.c_4 = data;
    this.d = version;
  }
}
