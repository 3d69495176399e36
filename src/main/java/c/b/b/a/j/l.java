/*
 * Rebuilds a b_2 from a safe-parcel. Field 2 becomes the string and field 3 a DataHolder built by
 * DataHolder.CREATOR. Unknown ids are skipped, and absent fields stay null.
 */
package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class l
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    int j = SafeParcelReader.validateObjectHeader(parcel);
    String name = null;
    DataHolder holder = null;
    while (parcel.dataPosition() < j)
    {
      int i = parcel.readInt();
      switch (0xFFFF & i)
      {
      case 2: 
        name = SafeParcelReader.createString(parcel, i);
        break;
      case 3: 
        holder = SafeParcelReader.createParcelable(parcel, i, DataHolder.CREATOR);
        break;
      default: 
        SafeParcelReader.skipUnknownField(parcel, i);
      }
    }
    // Reading must finish exactly at the end offset; otherwise an exception is thrown.
    SafeParcelReader.ensureAtEnd(parcel, j);
    return new b_2(name, holder);
  }
  
  public final Object[] newArray(int size)
  {
    return new b_2[size];
  }
}
