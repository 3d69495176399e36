/*
 * Rebuilds an e from a safe-parcel. It reads field headers until the object's end position, keeps
 * field 2 as the string and skips all others. It then checks that reading stopped exactly at the
 * end.
 */
package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class f
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    int j = SafeParcelReader.validateObjectHeader(parcel);
    String token = null;
    // Field ids sit in the low 16 bits of each header; unknown ids are skipped.
    while (parcel.dataPosition() < j)
    {
      int i = parcel.readInt();
      switch (0xFFFF & i)
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, i);
        break;
      case 2: 
        token = SafeParcelReader.createString(parcel, i);
      }
    }
    // Throws if reading did not land on the end offset recorded in the header.
    SafeParcelReader.ensureAtEnd(parcel, j);
    return new e(token);
  }
  
  public final Object[] newArray(int size)
  {
    return new e[size];
  }
}
