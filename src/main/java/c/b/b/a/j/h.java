package c.b.b.a.j;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pairing a long timestamp with an array of a_2 batches, written as fields 2 and 3.
 */
public final class h
  extends c.b.b.a.e.i.a.a_2
{
  public static final Parcelable.Creator<h> CREATOR = new i();
  public final long b;
  public final a_2[] c_4;
  
  public final void writeToParcel(Parcel parcel, int flags)
  {
    int start = c.b.b.a.a_2.w0(parcel, 20293);
    long l = this.b;
    // The timestamp is written as 8 bytes under field id 2, matching the long read in i.
    c.b.b.a.a_2.p1(parcel, 2, 8);
    parcel.writeLong(l);
    c.b.b.a.a_2.P0(parcel, 3, this.c_4, flags);
    c.b.b.a.a_2.x0(parcel, start);
  }
  
  public h(long timestamp, a_2[] batches)
  {
    this.b = timestamp;
    this.c_4 = batches;
  }
}
