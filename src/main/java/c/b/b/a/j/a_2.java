package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding a token, a byte array and an int version. Written fields 2, 3 and 4 are read
 * back by g.
 */
public class a_2 extends c.b.b.a.e.i.a.a_2
{
  public static final Parcelable.Creator<a_2> CREATOR = new g();
  public final String b;
  public final byte[] c_4;
  public final int d;
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    int i = c.b.b.a.a_2.w0(parcel, 20293);
    c.b.b.a.a_2.M0(parcel, 2, this.b, false);
    c.b.b.a.a_2.N0(parcel, 3, this.c_4);
    int version = this.d;
    // The version goes out under field id 4 as a 4-byte int, which the reader reads as an int.
    c.b.b.a.a_2.p1(parcel, 4, 4);
    parcel.writeInt(version);
    c.b.b.a.a_2.x0(parcel, i);
  }
  
  public a_2(String token, byte[] data, int version)
  {
    this.b = token;
    this.c_4 = data;
    this.d = version;
  }
}
