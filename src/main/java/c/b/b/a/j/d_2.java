/*
 * Declares a deprecated nested interface that extends g with one string-returning method, a.
 */
package c.b.b.a.j;

public interface d_2
{
  @Deprecated
  interface a_2
    extends c.b.b.a.e.g.g
  {
    String a();
  }
}
