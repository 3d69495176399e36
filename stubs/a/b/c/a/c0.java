/* Stand-in for the support library's notification builder (outside code), handing on to android.app.Notification.Builder. */
package a.b.c.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class c0
{
  // Its icon becomes the small icon.
  public final Notification l = new Notification();
  // Content intent.
  public PendingIntent f;
  // Channel id.
  public String k;
  private final Context context;
  private CharSequence title;

  public c0(Context context, String channelId)
  {
    this.context = context;
    this.k = channelId;
  }

  public c0 c(CharSequence title)
  {
    this.title = title;
    return this;
  }

  public Notification a()
  {
    Notification.Builder builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, k) : new Notification.Builder(context);
    // Passes on only icon, title and content intent; the support library's builder passes every
    // setting.
    return builder.setSmallIcon(l.icon).setContentTitle(title).setContentIntent(f).build();
  }
}
