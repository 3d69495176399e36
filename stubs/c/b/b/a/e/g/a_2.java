/* Stand-in for the bundled Play Services API definition (outside code): a name, the builder (b_2) that makes
   the API's client (f), and the client's key (g). */
package c.b.b.a.e.g;

import android.content.Context;
import android.os.Looper;

import c.b.b.a.e.i.n0;

public final class a_2<O>
{
  public final String a;
  public final b_2<?, O> b;
  public final g<?> c;

  public a_2(String name, b_2<?, O> builder, g<?> key)
  {
    this.a = name;
    this.b = builder;
    this.c = key;
  }

  public interface f
  {
  }

  public static final class g<C extends f>
  {
  }

  public abstract static class b_2<T extends f, O>
  {
    public abstract T a(Context context, Looper looper, n0 settings, O options, d_2.b_2 callbacks, d_2.c_2 failureListener);
  }
}
