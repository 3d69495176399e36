/*
 * Rebuilds an h from a safe-parcel. Field 2 gives the long and field 3 an a_2 array built with
 * a_2.CREATOR. Unknown ids are skipped, and missing fields leave 0 and null.
 */
package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class i
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    int j = SafeParcelReader.validateObjectHeader(parcel);
    long timestamp = 0L;
    a_2[] batches = null;
    while (parcel.dataPosition() < j)
    {
      int i = parcel.readInt();
      switch (0xFFFF & i)
      {
      case 2: 
        timestamp = SafeParcelReader.readLong(parcel, i);
        break;
      case 3: 
        batches = SafeParcelReader.createTypedArray(parcel, i, a_2.CREATOR);
        break;
      default: 
        SafeParcelReader.skipUnknownField(parcel, i);
      }
    }
    // Fails if the read position does not land on the end offset from the header.
    SafeParcelReader.ensureAtEnd(parcel, j);
    return new h(timestamp, batches);
  }
  
  public final Object[] newArray(int size)
  {
    return new h[size];
  }
}
