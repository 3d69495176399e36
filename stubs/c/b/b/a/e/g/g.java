/* Stand-in for the bundled Play Services API result type (outside code). */
package c.b.b.a.e.g;

public interface g
{
}
