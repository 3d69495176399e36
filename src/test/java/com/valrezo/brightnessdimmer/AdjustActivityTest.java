/*
 * Drives AdjustActivity through Robolectric. It launches with and without the overlay and
 * write-settings permissions, drags the seek bar, toggles the auto and stuck check boxes, pauses
 * and resumes, and starts KeepService. Every test begins from setUp's state and reads results
 * through shadows: system settings, the window manager's views, notifications, started activities
 * and services, and toasts. The expected numbers tie the bar to the screen: progress 228 gives
 * system brightness 128 and shows 50%, progress 355 shows 100%, and progresses 0 and 20 lay the
 * dimming overlay instead.
 */
package com.valrezo.brightnessdimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.SeekBar;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import brightness.AppContextHolder;
import brightness.OverlayController;
import brightness.SeekBarListener;

@RunWith(RobolectricTestRunner.class)
public class AdjustActivityTest {
   /**
    * Color.WHITE and Color.RED as ints (0xFFFFFFFF and 0xFFFF0000), compared with
    * getCurrentTextColor of the level text.
    */
   private static final int WHITE = -1;
   private static final int RED = -65536;

   private Application app;

   @Before
   public void setUp() {
      app = RuntimeEnvironment.getApplication();
      // The overlay controller is a process-wide singleton; each test starts with a fresh one.
      new OverlayController();
      // Overlay permission is granted by default; a test that needs it refused sets it false again
      // before launching.
      ShadowSettings.setCanDrawOverlays(true);
      // Manual mode, since resume checks the auto box whenever the system mode reads 1, as the
      // last pause test shows.
      Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
   }

   private AdjustActivity launch() {
      // setup() runs create, start, postCreate, resume and visible, so the screen is fully shown
      // when returned.
      return Robolectric.buildActivity(AdjustActivity.class).setup().get();
   }

   // What a user's drag of the seek bar to this progress does.
   private static void drag(AdjustActivity activity, int progress) {
      SeekBar seek = activity.getSeekBar();
      seek.setProgress(progress);
      // setProgress alone reports the change with fromUser false, so the listener is then called
      // directly with fromUser true, as a touch would.
      shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, progress, true);
   }

   // How many times the black overlay stands among the windows.
   private int overlays() {
      List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
      // Counting with frequency, not contains, would show the overlay added twice; drags within
      // the overlay range must keep this at 1.
      return Collections.frequency(views, OverlayController.instance.getOverlayView());
   }

   private int system(String name) throws Settings.SettingNotFoundException {
      return Settings.System.getInt(app.getContentResolver(), name);
   }

   private NotificationManager notifications() {
      return app.getSystemService(NotificationManager.class);
   }

   @Test
   public void launchWithoutOverlayPermissionAsksForItAndWiresTheControlsOnceGranted() {
      ShadowSettings.setCanDrawOverlays(false);
      AdjustActivity activity = launch();
      assertTrue(app instanceof MyApp);
      assertSame(app, AppContextHolder.instance.context);
      assertNotNull(activity.findViewById(R.id.seek));
      assertNotNull(activity.findViewById(R.id.level));
      assertNotNull(activity.findViewById(R.id.adView));

      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Need Permissions", shadowOf(dialog).getTitle().toString());
      assertEquals("You need to enable Draw over the other apps permission.", shadowOf(dialog).getMessage().toString());
      // AlertDialog button clicks are dispatched through a handler on the main looper, so idle
      // runs the click before the started activity is checked.
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
      assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
      assertEquals("package:com.valrezo.brightnessdimmer", asked.intent.getDataString());
      assertEquals(5534, asked.requestCode);

      // Refused: nothing is wired.
      shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
      // A refused result leaves ProgressBar's default maximum of 100 and no listener; only a
      // granted result sets 355.
      assertEquals(100, activity.getSeekBar().getMax());
      assertNull(shadowOf(activity.getSeekBar()).getOnSeekBarChangeListener());

      ShadowSettings.setCanDrawOverlays(true);
      shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
      assertEquals(355, activity.getSeekBar().getMax());
      assertTrue(shadowOf(activity.getSeekBar()).getOnSeekBarChangeListener() instanceof SeekBarListener);
      assertNotNull(activity.adView.request);
      drag(activity, 355);
      assertEquals("100%", activity.getLevelText().getText().toString());
      // The auto box gets the auto listener, not the stuck box's.
      activity.getAutoCheckBox().setChecked(true);
      assertEquals("-- Auto --", activity.getLevelText().getText().toString());
      // No notification here shows that the auto box did not get the stuck box's listener.
      assertEquals(0, shadowOf(notifications()).size());
      activity.getStuckCheckBox().setChecked(true);
      assertNotNull(shadowOf(notifications()).getNotification(10));
   }

   @Test
   public void withoutWriteSettingsPermissionOpensTheWriteSettingsScreen() throws Exception {
      // The write-settings app op is set to MODE_ERRORED, so the activity is expected to find
      // writing system settings refused.
      shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
            Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
      Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 7);
      ActivityController<AdjustActivity> controller = Robolectric.buildActivity(AdjustActivity.class).setup();
      AdjustActivity activity = controller.get();
      assertEquals("Now enable write settings to apply brightness", ShadowToast.getTextOfLatestToast());
      Intent started = shadowOf(activity).getNextStartedActivity();
      assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started.getAction());
      assertEquals("package:com.valrezo.brightnessdimmer", started.getDataString());

      // Leaving the screen does not write the brightness that it may not write.
      drag(activity, 228);
      // With access granted, pausing at progress 228 would write 128, as the pause test above the
      // overlay range shows; here 7 must remain.
      controller.pause();
      assertEquals(7, system(Settings.System.SCREEN_BRIGHTNESS));
   }

   @Test
   public void seekBarSetsBrightnessAbove100AndLaysTheOverlayAtOrBelow() {
      AdjustActivity activity = launch();
      assertNotNull(activity.adView.request);

      drag(activity, 20);
      assertEquals("-62%", activity.getLevelText().getText().toString());
      assertEquals(RED, activity.getLevelText().getCurrentTextColor());
      // At progress 20 the dimming is done by the overlay, and the window's own brightness is
      // expected at 0.1.
      assertEquals(0.1f, activity.getWindow().getAttributes().screenBrightness, 0.0001f);
      assertEquals(1, overlays());
      View overlay = OverlayController.instance.getOverlayView();
      // The expected alphas fit 200 − 2 × progress: 160 at progress 20 and 200 at progress 0.
      assertEquals(160, overlay.getBackground().getAlpha());
      assertEquals(20, OverlayController.instance.level);

      drag(activity, 0);
      // Still 1: moving within the overlay range reuses the same view rather than adding another.
      assertEquals(1, overlays());
      assertEquals(200, overlay.getBackground().getAlpha());
      assertEquals(0, OverlayController.instance.level);

      activity.getAutoCheckBox().setChecked(true);
      drag(activity, 228);
      assertEquals("50%", activity.getLevelText().getText().toString());
      assertEquals(WHITE, activity.getLevelText().getCurrentTextColor());
      // Above 100 the window brightness follows the system value: 128 / 255 for progress 228,
      // shown as 50%.
      assertEquals(128 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.0001f);
      assertEquals(0, overlays());
      assertFalse(activity.getAutoCheckBox().isChecked());
   }

   @Test
   public void autoBoxTurnsAutomaticBrightnessOnAndOff() throws Exception {
      AdjustActivity activity = launch();
      drag(activity, 50);

      activity.getAutoCheckBox().setChecked(true);
      // In SCREEN_BRIGHTNESS_MODE, 1 is automatic and 0 is manual.
      assertEquals(1, system(Settings.System.SCREEN_BRIGHTNESS_MODE));
      assertEquals(0, overlays());
      assertEquals("-- Auto --", activity.getLevelText().getText().toString());
      assertEquals(WHITE, activity.getLevelText().getCurrentTextColor());

      // The bar is moved without the drag helper; unchecking auto is then expected to restore
      // manual mode and write 128 for the bar's 228.
      activity.getSeekBar().setProgress(228);
      activity.getAutoCheckBox().setChecked(false);
      assertEquals(0, system(Settings.System.SCREEN_BRIGHTNESS_MODE));
      assertEquals(128, system(Settings.System.SCREEN_BRIGHTNESS));
   }

   @Test
   public void stuckBoxPutsUpAndTakesDownTheNotification() {
      AdjustActivity activity = launch();
      activity.getStuckCheckBox().setChecked(true);
      Notification shown = shadowOf(notifications()).getNotification(10);
      assertEquals("my_channel_01", shown.getChannelId());
      assertEquals(new ComponentName(app, AdjustActivity.class),
            shadowOf(shown.contentIntent).getSavedIntent().getComponent());

      activity.getStuckCheckBox().setChecked(false);
      assertEquals(0, shadowOf(notifications()).size());

      // With the overlay up, checking shows nothing.
      drag(activity, 50);
      activity.getStuckCheckBox().setChecked(true);
      assertEquals(0, shadowOf(notifications()).size());
   }

   @Test
   public void pauseInTheOverlayRangeKeepsTheServiceAndResumeRestoresTheLevel() throws Exception {
      ActivityController<AdjustActivity> controller = Robolectric.buildActivity(AdjustActivity.class).setup();
      AdjustActivity activity = controller.get();
      drag(activity, 50);
      activity.getStuckCheckBox().setChecked(true);
      controller.pause();
      // In the overlay range the pause writes system brightness 1 rather than a value from the
      // bar, and starts KeepService.
      assertEquals(1, system(Settings.System.SCREEN_BRIGHTNESS));
      assertEquals(KeepService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
      // The stuck state is saved in the "saved" preferences file so that resume can restore it.
      assertTrue(app.getSharedPreferences("saved", 0).getBoolean("stuck", false));
      assertEquals(0, shadowOf(notifications()).size());

      // The widgets are changed after pausing, so the resume assertions show the values come from
      // what the pause saved, not from the widgets.
      activity.getSeekBar().setProgress(300);
      activity.getStuckCheckBox().setChecked(false);
      controller.resume();
      assertEquals(50, activity.getSeekBar().getProgress());
      assertTrue(activity.getStuckCheckBox().isChecked());
      assertFalse(activity.getAutoCheckBox().isChecked());
   }

   @Test
   public void pauseAboveTheOverlayRangeStopsTheServiceAndResumeRestoresTheBrightness() throws Exception {
      ActivityController<AdjustActivity> controller = Robolectric.buildActivity(AdjustActivity.class).setup();
      AdjustActivity activity = controller.get();
      drag(activity, 228);
      activity.getStuckCheckBox().setChecked(true);
      // Cancelled so that the notification asserted after pausing must come from the pause itself.
      notifications().cancelAll();
      controller.pause();
      assertEquals(128, system(Settings.System.SCREEN_BRIGHTNESS));
      // Above the overlay range the pause stops KeepService instead of starting it.
      assertEquals(KeepService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
      assertNotNull(shadowOf(notifications()).getNotification(10));

      activity.getSeekBar().setProgress(0);
      controller.resume();
      assertEquals(228, activity.getSeekBar().getProgress());

      // In auto mode pausing only stops the service, and resuming checks the auto box.
      activity.getAutoCheckBox().setChecked(true);
      // A known brightness that the pause must leave alone in auto mode.
      Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 7);
      controller.pause();
      assertEquals(7, system(Settings.System.SCREEN_BRIGHTNESS));
      activity.getAutoCheckBox().setChecked(false);
      // The box is unchecked and the system mode set to 1 behind the activity's back, so resume
      // must read the mode from settings.
      Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
      controller.resume();
      assertTrue(activity.getAutoCheckBox().isChecked());
   }

   @Test
   public void keepServicePostsTheNotificationAndAsksToBeRestarted() {
      KeepService service = Robolectric.buildService(KeepService.class).create().get();
      // onStartCommand is called directly with start id 1 and must return START_STICKY, so the
      // system restarts the service if it is killed.
      assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(app, KeepService.class), 0, 1));
      Notification posted = shadowOf(notifications()).getNotification(10);
      assertEquals("my_channel_01", posted.getChannelId());
      // The service also creates the my_channel_01 channel that its notification names.
      assertNotNull(notifications().getNotificationChannel("my_channel_01"));
   }
}
