/* Stand-in for a piece of the Kotlin runtime (outside code): a format pattern that r fills with arguments. */
package d.u.g1;

public final class m0
{
  private final String pattern;

  public m0(String pattern)
  {
    this.pattern = pattern;
  }

  public String r(d.u.h1.m0 args)
  {
    return String.format(pattern, args.args);
  }
}
