/* Stand-in for a piece of the Kotlin runtime (outside code): the base class of lambdas, a d.f. */
package d.z;

public abstract class b_2 implements d.f
{
}
