/* Stand-in for the support library's alert controller (outside code): b_2 holds a dialog's params. */
package android.support.v7.app;

import android.content.DialogInterface;

public class AlertController
{
  public static class b_2
  {
    // Title.
    public CharSequence d;
    // Message.
    public CharSequence f;
    // Positive button text.
    public CharSequence g;
    // Positive button listener.
    public DialogInterface.OnClickListener h;
  }
}
