/*
 * Holds a Context in a shared instance that the static initializer creates on class load; context
 * stays null until setContext is called.
 */
package brightness;

import android.content.Context;

public final class AppContextHolder
{

  public Context context;

  static
  {
    new AppContextHolder();
  }

  // The latest instance becomes the shared one.
  public AppContextHolder()
  {
    AppContextHolder.instance = this;
    this.context=null;
  }

  public static  AppContextHolder instance;

  public void setContext(Context context)
  {
    this.context=context;
  }

}
