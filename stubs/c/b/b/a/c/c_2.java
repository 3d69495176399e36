/* Plain stand-in for the ads SDK's ad request (an ad service, not rebuilt): it carries nothing. */
package c.b.b.a.c;

public final class c_2
{
  public static final class a_2
  {
    public c_2 a()
    {
      return new c_2();
    }
  }
}
