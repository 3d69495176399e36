/* Stand-in for a piece of the Kotlin runtime (outside code): the arguments of a format call. */
package d.u.h1;

public final class m0
{
  public final Object[] args;

  public m0(Object[] args)
  {
    this.args = args;
  }
}
