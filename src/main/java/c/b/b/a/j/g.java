package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

public final class g
  implements Parcelable.Creator
{
  /**
   * Fields 2, 3 and 4 must match the ids written by a_2. A missing field leaves null, null or 0.
   */
  public final Object createFromParcel(Parcel parcel)
  {
    int j = c.b.b.a.a_2.E1(parcel);
    String token = null;
    byte[] data = null;
    int version = 0;
    while (parcel.dataPosition() < j)
    {
      int i = parcel.readInt();
      switch (0xFFFF & i)
      {
      case 2: 
        token = c.b.b.a.a_2.S1(parcel, i);
        break;
      case 3: 
        // Field 3 holds the raw byte array and is kept as read.
        data = c.b.b.a.a_2.Y1(parcel, i);
        break;
      case 4: 
        version = c.b.b.a.a_2.L1(parcel, i);
        break;
      default: 
        c.b.b.a.a_2.o1(parcel, i);
      }
    }
    c.b.b.a.a_2.v0(parcel, j);
    return new a_2(token, data, version);
  }
  
  public final Object[] newArray(int size)
  {
    return new a_2[size];
  }
}
