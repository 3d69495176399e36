/* Stand-in for the bundled Play Services task listener queue (outside code): listeners wait here, and a(task)
   tells each of them once. */
package c.b.b.a.k;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

public final class c_2<TResult>
{
  private final Queue<Consumer<d_2<TResult>>> listeners = new ConcurrentLinkedQueue<>();

  public void b(Consumer<d_2<TResult>> listener)
  {
    listeners.add(listener);
  }

  public void a(d_2<TResult> task)
  {
    for (Consumer<d_2<TResult>> listener; (listener = listeners.poll()) != null; )
      listener.accept(task);
  }
}
