/* Stand-in for a piece of the Kotlin runtime (outside code): the unit type, whose only value is b. */
package d.z;

public final class e
{
  public static final e b = new e();

  private e()
  {
  }
}
