/* Stand-in for the bundled Play Services client settings (outside code): nothing of them is read. */
package c.b.b.a.e.i;

public final class n0
{
}
