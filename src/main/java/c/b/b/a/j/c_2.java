package c.b.b.a.j;

import c.b.b.a.i.hh;
import c.b.b.a.i.kh;

public final class c_2
{
  public static c.b.b.a.e.g.a_2.g<kh> a;
  public static c.b.b.a.e.g.a_2.b_2<kh, Object> b;
  @Deprecated
  public static final c.b.b.a.e.g.a_2<Object> c;
  @Deprecated
  public static final d_2 d;

  // Key and builder are created before the API that refers to them.
  static
  {
    // The same key and builder instances are kept in a and b, so they match the ones inside the
    // API.
    c.b.b.a.e.g.a_2.g clientKey = a = new c.b.b.a.e.g.a_2.g<>();
    m clientBuilder = new m();
    b = clientBuilder;
    c = new c.b.b.a.e.g.a_2<>("SafetyNet.API", clientBuilder, clientKey);
    d = new hh();
  }
}
