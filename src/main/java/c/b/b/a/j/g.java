/*
 * Rebuilds an a_2 from a safe-parcel by reading fields 2 (string), 3 (byte array) and 4 (int) in
 * any order until the header's end offset. Absent fields stay null or 0.
 */
package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class g
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    int j = SafeParcelReader.validateObjectHeader(parcel);
    String token = null;
    byte[] data = null;
    int version = 0;
    while (parcel.dataPosition() < j)
    {
      int i = parcel.readInt();
      // The upper 16 bits of each header hold the field size, which the reader methods use to
      // consume exactly that field.
      switch (0xFFFF & i)
      {
      case 2: 
        token = SafeParcelReader.createString(parcel, i);
        break;
      case 3: 
        data = SafeParcelReader.createByteArray(parcel, i);
        break;
      case 4: 
        version = SafeParcelReader.readInt(parcel, i);
        break;
      default: 
        SafeParcelReader.skipUnknownField(parcel, i);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, j);
    return new a_2(token, data, version);
  }
  
  public final Object[] newArray(int size)
  {
    return new a_2[size];
  }
}
