package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding a single token string, written as field 2 and read back by f.
 */
public final class e
  extends c.b.b.a.e.i.a.a_2
{
  public static final Parcelable.Creator<e> CREATOR = new f();
  public final String b;
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    int i = c.b.b.a.a_2.w0(parcel, 20293);
    c.b.b.a.a_2.M0(parcel, 2, this.b, false);
    c.b.b.a.a_2.x0(parcel, i);
  }
  
  public e(String token)
  {
    this.b = token;
  }
}
