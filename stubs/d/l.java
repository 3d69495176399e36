/* Stand-in for a piece of the Kotlin runtime (outside code): b holds the array and collection helpers. */
package d;

public final class l
{
  public static final g b = new g();
}
