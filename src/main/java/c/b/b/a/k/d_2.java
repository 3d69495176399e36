package c.b.b.a.k;

/**
 * Object a is the lock that guards c, d and e.
 */
public final class d_2<TResult>
{
  public final c_2 b = new c_2<>();
  public final Object a = new Object();
  public boolean c;
  public Exception d;
  public TResult e;
}
