/*
 * Parcelable holding one string, written as safe-parcel field 2 and rebuilt by the creator f,
 * which skips any other field ids.
 */
package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class e
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<e> CREATOR = new f();
  public final String b;
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    // A null string is not written, so the reader leaves it null.
    SafeParcelWriter.writeString(parcel, 2, this.b, false);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
  
  public e(String token)
  {
    this.b = token;
  }
}
