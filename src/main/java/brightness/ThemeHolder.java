/*
 * Creates an instance on class load and publishes it as the static instance.
 */
package brightness;

public final class ThemeHolder
{

  public static ThemeHolder instance;

  static
  {
    new ThemeHolder();
  }

  public ThemeHolder()
  {
    ThemeHolder.instance = this;
  }

}
