/*
 * Parcelable carrying a long and an array of a_2 records, written as fields 2 and 3 and read back
 * by the creator i.
 */
package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class h
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<h> CREATOR = new i();
  public final long b;
  public final a_2[] c_4;
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeLong(parcel, 2, this.b);
    // Each a_2 element is written through its own writeToParcel, so the array nests complete
    // safe-parcel objects.
    SafeParcelWriter.writeTypedArray(parcel, 3, this.c_4, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  public h(long timestamp, a_2[] batches)
  {
    this.b = timestamp;
    this.c_4 = batches;
  }
}
