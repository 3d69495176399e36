/* Stand-in for a piece of the Kotlin runtime (outside code): the function type that function objects implement. */
package d;

public interface f
{
}
