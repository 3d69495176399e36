/* Stand-in for the bundled Play Services API client (outside code): its connection callback (b_2) and
   connection failure listener (c_2). */
package c.b.b.a.e.g;

public abstract class d_2
{
  public interface b_2
  {
  }

  public interface c_2
  {
  }
}
