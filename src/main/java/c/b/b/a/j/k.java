package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

public final class k
  implements Parcelable.Creator
{
  /**
   * Only field 2 is kept. Any other id is skipped, so the text stays null if field 2 never
   * appears.
   */
  public final Object createFromParcel(Parcel parcel)
  {
    int j = c.b.b.a.a_2.E1(parcel);
    String text = null;
    while (parcel.dataPosition() < j)
    {
      int i = parcel.readInt();
      switch (0xFFFF & i)
      {
      default: 
        c.b.b.a.a_2.o1(parcel, i);
        break;
      case 2: 
        text = c.b.b.a.a_2.S1(parcel, i);
      }
    }
    c.b.b.a.a_2.v0(parcel, j);
    return new j(text);
  }
  
  public final Object[] newArray(int size)
  {
    return new j[size];
  }
}
