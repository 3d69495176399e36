/*
 * Rebuilds a j by scanning safe-parcel fields up to the header's end. It keeps field 2 as the
 * string and skips any other, so a missing field 2 yields null.
 */
package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class k
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    int j = SafeParcelReader.validateObjectHeader(parcel);
    String text = null;
    while (parcel.dataPosition() < j)
    {
      int i = parcel.readInt();
      switch (0xFFFF & i)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, i);
        break;
      // A repeated field 2 overwrites the earlier value.
      case 2: 
        text = SafeParcelReader.createString(parcel, i);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, j);
    return new j(text);
  }
  
  public final Object[] newArray(int size)
  {
    return new j[size];
  }
}
