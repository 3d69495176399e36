/*
 * Launches AdjustActivity once under Robolectric, with the overlay and write-settings permissions
 * taken from system properties. It then prints what a user would see: the permission dialog if it
 * is showing, every view with an id and its state, and the titles of posted notifications. print
 * walks the view tree from the content frame downward.
 */
package com.valrezo.brightnessdimmer;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * Starts the app as the launcher does, under Robolectric, and prints what the screen shows:
 * mvn -q test -Dtest=RunApp [-Doverlay=true] [-DwriteSettings=true]
 * The two properties are the device's overlay and write-settings permissions (not granted by default).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
   @Test
   public void run() {
      // Boolean.getBoolean reads a JVM system property, so an absent -Doverlay means false and the
      // permission is refused.
      ShadowSettings.setCanDrawOverlays(Boolean.getBoolean("overlay"));
      // Refusal is made by setting the app op to MODE_ERRORED; when granted, nothing is changed.
      if (!Boolean.getBoolean("writeSettings")) {
         AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
         shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
               RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ERRORED);
      }
      AdjustActivity activity = Robolectric.buildActivity(AdjustActivity.class).setup().get();

      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      // getLatestAlertDialog gives null when no dialog was made, and a dismissed one is skipped.
      if (dialog != null && dialog.isShowing())
         System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
      print(activity.findViewById(android.R.id.content));
      NotificationManager manager = activity.getSystemService(NotificationManager.class);
      for (Notification n : shadowOf(manager).getAllNotifications())
         System.out.println("Notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE));
   }

   private static void print(View view) {
      // getResourceEntryName throws for NO_ID, so views without an id are not printed, though
      // their children are still visited below.
      if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
         StringBuilder line = new StringBuilder(view.getResources().getResourceEntryName(view.getId()))
               .append(" (").append(view.getClass().getSimpleName()).append(")");
         // %08X prints the ARGB colour as eight hex digits, for example white as FFFFFFFF.
         if (view instanceof TextView)
            line.append(" text=\"").append(((TextView) view).getText())
                  .append(String.format("\" colour=#%08X", ((TextView) view).getCurrentTextColor()));
         if (view instanceof CompoundButton)
            line.append(" checked=").append(((CompoundButton) view).isChecked());
         // SeekBar extends ProgressBar, so the seek bar prints progress and max.
         if (view instanceof ProgressBar)
            line.append(" progress=").append(((ProgressBar) view).getProgress())
                  .append("/").append(((ProgressBar) view).getMax());
         System.out.println(line);
      }
      // Depth first, so children print after their parent in layout order.
      if (view instanceof ViewGroup)
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            print(((ViewGroup) view).getChildAt(i));
   }
}
