/*
 * Completes the task state held in d_2 with either a result or an exception, under that state's
 * lock. After releasing the lock it passes the state to b.a.
 */
package c.b.b.a.k;

import com.google.android.gms.common.internal.Preconditions;

public class a_2<TResult>
{
  public final d_2<TResult> a = new d_2<>();
  
  /**
   * Setting a result twice fails checkState with an IllegalStateException, unlike b, which returns
   * false.
   */
  public void a(TResult o)
  {
    d_2<TResult> state = this.a;
    Object obj = state.a;
    synchronized (obj)
    {
      boolean flag = state.c;
      Preconditions.checkState(!flag, "Task is already complete");
      state.c = true;
      state.e = o;
    }
    state.b.a(state);
  }
  
  // Returns false when the task was already complete.
  public boolean b(Exception e)
  {
    d_2<TResult> state = this.a;
    Preconditions.checkNotNull(e, "Exception must not be null");
    boolean flag = true;
    Object obj = state.a;
    synchronized (obj)
    {
      boolean flag2 = state.c;
      if (flag2) {
        return false;
      }
      state.c = true;
      state.d = e;
    }
    state.b.a(state);
    return flag;
  }
}
