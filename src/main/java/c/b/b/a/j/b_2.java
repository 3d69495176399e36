/*
 * Parcelable pairing a string with a DataHolder, written as safe-parcel fields 2 and 3 and read
 * back by the creator l.
 */
package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class b_2
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<b_2> CREATOR = new l();
  public String b;
  public DataHolder c_4;
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 2, this.b, false);
    // The nested DataHolder is written with the caller's flags. With writeNull false, a null
    // holder writes no field at all.
    SafeParcelWriter.writeParcelable(parcel, 3, this.c_4, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
  
  public b_2(String name, DataHolder holder)
  {
    this.b = name;
    this.c_4 = holder;
  }
}
