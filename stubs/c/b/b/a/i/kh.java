/* Plain stand-in for the SafetyNet service client (Play Services, a service that can't run here): it keeps
   what it is made from and connects to nothing. */
package c.b.b.a.i;

import android.content.Context;
import android.os.Looper;

import c.b.b.a.e.g.a_2;
import c.b.b.a.e.g.d_2;
import c.b.b.a.e.i.n0;

public final class kh implements a_2.f
{
  public final Context context;
  public final Looper looper;
  public final n0 settings;
  public final d_2.b_2 callbacks;
  public final d_2.c_2 failureListener;

  public kh(Context context, Looper looper, n0 settings, d_2.b_2 callbacks, d_2.c_2 failureListener)
  {
    this.context = context;
    this.looper = looper;
    this.settings = settings;
    this.callbacks = callbacks;
    this.failureListener = failureListener;
  }
}
