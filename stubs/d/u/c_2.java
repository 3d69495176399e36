/* Stand-in for a piece of the Kotlin runtime (outside code): a list of strings that q0 joins. */
package d.u;

import java.util.List;

public final class c_2
{
  private final List<String> parts;

  public c_2(List<String> parts)
  {
    this.parts = parts;
  }

  public String q0(CharSequence separator)
  {
    return String.join(separator, parts);
  }
}
