/*
 * Client builder registered with the API in c_2. Its factory method builds a kh from the context,
 * looper, settings and both callbacks, and does not use options.
 */
package c.b.b.a.j;

import android.content.Context;
import android.os.Looper;

import c.b.b.a.e.i.n0;
import c.b.b.a.i.kh;

public final class m extends c.b.b.a.e.g.a_2.b_2
{
  public final c.b.b.a.e.g.a_2.f a(Context context, Looper looper, n0 settings, Object options, c.b.b.a.e.g.d_2.b_2 callbacks, c.b.b.a.e.g.d_2.c_2 failureListener)
  {
    return new kh(context, looper, settings, callbacks, failureListener);
  }
}
