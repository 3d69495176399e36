package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

/**
 * Parcelable pairing a name with a DataHolder, written as fields 2 and 3 and read back by l.
 */
public class b_2
  extends c.b.b.a.e.i.a.a_2
{
  public static final Parcelable.Creator<b_2> CREATOR = new l();
  public String b;
  public DataHolder c_4;
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    int i = c.b.b.a.a_2.w0(parcel, 20293);
    c.b.b.a.a_2.M0(parcel, 2, this.b, false);
    // The holder is written with the caller's flags.
    c.b.b.a.a_2.L0(parcel, 3, this.c_4, flags, false);
    c.b.b.a.a_2.x0(parcel, i);
  }
  
  public b_2(String name, DataHolder holder)
  {
    this.b = name;
    this.c_4 = holder;
  }
}
