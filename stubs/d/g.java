/* Stand-in for a piece of the Kotlin runtime (outside code): array helpers. */
package d;

import java.util.Arrays;

public class g
{
  // Copies the arguments for a format call.
  public d.u.h1.m0 a(Object[] args)
  {
    return new d.u.h1.m0(Arrays.copyOf(args, args.length));
  }

  // Views the array as a list.
  public d.u.c_2 b(String[] parts)
  {
    return new d.u.c_2(Arrays.asList(parts));
  }
}
