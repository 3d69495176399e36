/*
 * Dims the screen with one slider whose range runs from 0 to 355. Above 100 it passes progress
 * minus 100 to BrightnessController.applyBrightness and removes the OverlayController overlay. At
 * or below 100 it passes 1 to applyBrightness and darkens further with a translucent overlay view
 * added through the window manager. Setup runs in onCreate when overlay permission already exists,
 * or otherwise in onActivityResult after the user returns from the settings screen opened for
 * request 5534. onResume rebuilds the slider and check boxes from system settings and saved
 * preferences, and onPause reapplies the slider value, may post a persistent notification and
 * saves the stuck box; views and the window come from lazy, flag-guarded getters.
 */
package com.valrezo.brightnessdimmer;

import a.b.c.a.c0;
import a.b.d.a.g;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertController;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import brightness.AdjustFunction;
import brightness.AppContextHolder;
import brightness.BrightnessController;
import brightness.CheckedChangeListener;
import brightness.OverlayController;
import brightness.SeekBarListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdjustActivity extends Activity {
   // bit flags marking which of the lazily initialised fields are set
   public volatile byte flags;
   /**
    * Application context captured in onCreate; the slider and auto listeners pass it to
    * BrightnessController.setAutoMode.
    */
   public Context appContext;
   /**
    * Bits in flags: 1 seekBar, 2 autoCheckBox, 4 levelText, 8 stuckCheckBox, 0x10 dimWindow, 0x20
    * notificationManager; each getter fills its field once and then sets its bit.
    */
   public SeekBar seekBar;
   public CheckBox autoCheckBox;
   public CheckBox stuckCheckBox;
   public TextView levelText;

   public AdView adView;

   public Window dimWindow;

   public NotificationManager notificationManager;

   /**
    * Applies a slider value the user chose. Above 100 the brightness is progress minus 100, so
    * 101–355 gives 1–255; at or below 100 the overlay alone makes the screen darker.
    */
   public void setBrightness(int progress) {
      if (progress > 100) {
         BrightnessController.instance.applyBrightness(getDimWindow(), progress - 100, false);
         OverlayController.instance.removeOverlay();
      } else {
         BrightnessController.instance.applyBrightness(getDimWindow(), 1, false);

         OverlayController overlay = OverlayController.instance;
         WindowManager windowManager = (WindowManager) AppContextHolder.instance.context.getSystemService(Context.WINDOW_SERVICE);
         overlay.level = progress;
         // Alpha falls as the level rises: level 0 gives 255 − 55 = 200, level 50 gives 100, and
         // level 100 gives 0, so the overlay is darkest at the bottom of the slider and fully
         // transparent at 100.
         overlay.getOverlayView().getBackground().setAlpha(255 - (overlay.level * 2 + 55));
         // An overlay that is already attached is only updated, so it is never added twice;
         // attached is set after each addView so later calls take this branch.
         if (overlay.attached) {
            try {
               windowManager.updateViewLayout(overlay.getOverlayView(), overlay.layoutParams);
            } catch (IllegalArgumentException e) {
               // the overlay is no longer attached, add it again
               windowManager.addView(overlay.getOverlayView(), overlay.layoutParams);
               overlay.attached = true;
            }
         } else {
            windowManager.addView(overlay.getOverlayView(), overlay.layoutParams);
            overlay.attached = true;
         }
      }

      // Any manual move leaves auto mode: unchecking fires the auto listener's unchecked branch,
      // which turns auto mode off and reapplies the slider value.
      if (getAutoCheckBox().isChecked())
         getAutoCheckBox().setChecked(false);
   }

   /**
    * Double-checked lazy lookup: the volatile read of flags skips the lock once bit 2 is set, and
    * the second test inside the lock stops two threads from both doing the lookup. Call it only
    * after setContentView, because the bit is set even when findViewById finds nothing and that
    * null would then be kept.
    */
   public CheckBox getAutoCheckBox() {
      if ((flags & 2) != 0)
         return autoCheckBox;

      synchronized (this) {
         if ((flags & 2) == 0) {
            autoCheckBox = findViewById(R.id.auto);
            flags |= 2;
         }
      }
      return autoCheckBox;
   }

   /**
    * Same pattern as getAutoCheckBox, guarded by bit 4.
    */
   public TextView getLevelText() {
      if ((flags & 4) != 0)
         return levelText;

      synchronized (this) {
         if ((flags & 4) == 0) {
            levelText = findViewById(R.id.level);
            flags |= 4;
         }
      }
      return levelText;
   }

   /**
    * Same pattern, guarded by bit 0x20.
    */
   public NotificationManager getNotificationManager() {
      if ((flags & 0x20) != 0)
         return notificationManager;

      synchronized (this) {
         if ((flags & 0x20) == 0) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            flags |= 0x20;
         }
      }

      return notificationManager;
   }

   /**
    * Same pattern, guarded by bit 1.
    */
   public SeekBar getSeekBar() {
      if ((flags & 1) != 0)
         return seekBar;

      synchronized (this) {
         if ((flags & 1) == 0) {
            seekBar = findViewById(R.id.seek);
            flags |= 1;
         }
      }
      return seekBar;
   }

   /**
    * Same pattern, guarded by bit 8.
    */
   public CheckBox getStuckCheckBox() {
      if ((flags & 8) != 0)
         return stuckCheckBox;

      synchronized (this) {
         if ((flags & 8) == 0) {
            stuckCheckBox = findViewById(R.id.stuck);
            flags |= 8;
         }
      }

      return stuckCheckBox;
   }

   /**
    * Same pattern, guarded by bit 0x10; it caches the activity's own window, which every
    * applyBrightness call receives.
    */
   public Window getDimWindow() {
      if ((flags & 0x10) != 0)
         return dimWindow;

      synchronized (this) {
         if ((flags & 0x10) == 0) {
            dimWindow = getWindow();
            flags |= 0x10;
         }
      }
      return dimWindow;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      // 5534 is the request code that the onCreate dialog uses. When overlay permission is now
      // granted, this repeats the setup onCreate skipped, with SeekBarListener in place of the
      // inline slider listener; if permission is still missing, nothing is wired up.
      if (requestCode == 5534) {
         if (Settings.canDrawOverlays(this)) {
            if (!Settings.System.canWrite(this)) {
               Toast.makeText(this, "Now enable write settings to apply brightness", Toast.LENGTH_LONG)
                     .show();

               // The write-settings screen is opened with startActivity rather than for a result,
               // so the setup below goes on without waiting for the user.
               Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
               intent.setData(Uri.parse("package:" + getPackageName()));
               startActivity(intent);
            }

            adView = findViewById(R.id.adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            // 355 is 100 overlay steps plus 255 brightness steps above them.
            getSeekBar().setMax(355);
            getSeekBar().setOnSeekBarChangeListener(new SeekBarListener(this, new AdjustFunction(this)));

            getAutoCheckBox().setOnCheckedChangeListener(getAutoListener());

            getStuckCheckBox().setOnCheckedChangeListener(getCheckedListener());
         }
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.main);

      appContext = getApplicationContext();

      // Without overlay permission only the dialog is shown; its button opens the overlay settings
      // screen for result 5534, and onActivityResult finishes setup.
      if (!Settings.canDrawOverlays(this)) {
         g.a_2 builder = new g.a_2(this);
         AlertController.b_2 params = builder.a_4;
         params.d = "Need Permissions";
         params.f = "You need to enable Draw over the other apps permission.";

         DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               Intent alarmSettings = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
               startActivityForResult(alarmSettings, 5534);
            }
         };
         params.g = "OK";
         params.h = listener;
         builder.a()
                .show();
      } else {
         if (!Settings.System.canWrite(this)) {
            Toast.makeText(this, "Now enable write settings to apply brightness", Toast.LENGTH_LONG)
                  .show();

            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
         }

         adView = findViewById(R.id.adView);

         AdRequest adRequest = new AdRequest.Builder().build();
         adView.loadAd(adRequest);

         getSeekBar().setMax(355);
         getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               // fromUser is false for the setProgress calls in onResume, so those only refresh
               // the label and apply nothing.
               if (fromUser)
                  BrightnessController.instance.setAutoMode(false, appContext);
               // Label example: progress 355 gives perc 255 and 255*100/255 = 100%; progress 0
               // gives perc −100 and −100*200/255 = −78% after integer division; progress 100 and
               // 101 both show 0%.
               int perc = progress - 100;

               getLevelText().setText((perc > 0) ? String.format("%d%%", perc * 100 / 255) : String.format("%d%%", perc * 200 / 255));

               // Red marks the overlay range.
               getLevelText().setTextColor((progress > 100) ? Color.WHITE : Color.RED);

               if (fromUser)
                  setBrightness(progress);
            }
         });

         getAutoCheckBox().setOnCheckedChangeListener(getAutoListener());

         getStuckCheckBox().setOnCheckedChangeListener(getCheckedListener());
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      if (Settings.canDrawOverlays(this)) {
         // With auto checked, KeepService is stopped. Otherwise the slider value is applied again
         // with the same above-100 mapping as setBrightness, this time with the last argument
         // true.
         if (getAutoCheckBox().isChecked()) {
            getApplicationContext().stopService(new Intent(getApplicationContext(), KeepService.class));
         } else {

            int progress = getSeekBar().getProgress();
            if (progress > 100)
               BrightnessController.instance.applyBrightness(getDimWindow(), progress - 100, true);
            else
               BrightnessController.instance.applyBrightness(getDimWindow(), 1, true);
         }

         // The notification is posted only when the stuck box is checked and no overlay is
         // attached at pause time.
         if (!OverlayController.instance.attached && getStuckCheckBox().isChecked())
            showNotification();
         boolean checked = getStuckCheckBox().isChecked();
         // commit writes synchronously before onPause returns; onResume reads the same key from
         // the same file and defaults to false.
         getSharedPreferences("saved", MODE_PRIVATE).edit().putBoolean("stuck", checked).commit();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // Without overlay permission the controls keep whatever state they already had.
      if (Settings.canDrawOverlays(this)) {
         boolean auto = false;
         try {
            // If the brightness-mode setting is missing, the exception is logged and the mode
            // counts as manual.
            auto = (Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
         } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
         }
         // Falls back to 100 when the brightness setting is missing.
         int brightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);

         // Auto mode, or a brightness of 2 or more, maps back into the upper range, so 128 becomes
         // progress 228. A manual brightness of 1 or less matches the 1 that setBrightness passes
         // in the overlay range, so the stored overlay level is restored instead.
         if (auto || ((brightness > 1)))
            getSeekBar().setProgress(100 + brightness);
         else
            getSeekBar().setProgress(OverlayController.instance.level);

         // This is set after the slider so that, when the box changes state, the auto listener's
         // label replaces the percentage the slider listener just wrote.
         getAutoCheckBox().setChecked(auto);

         getStuckCheckBox().setChecked(getSharedPreferences("saved", MODE_PRIVATE).getBoolean("stuck", false));
      }
   }

   /**
    * Each call returns a new listener. Checking enables auto mode and shows the auto label;
    * unchecking disables it and reapplies the slider value with the above-100 mapping.
    */
   public CompoundButton.OnCheckedChangeListener getAutoListener() {
      return new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            BrightnessController value = BrightnessController.instance;
            if (isChecked) {
               value.setAutoMode(isChecked, appContext);
               getLevelText().setText("-- " + getString(R.string.auto) + " --");
               getLevelText().setTextColor(Color.WHITE);
            } else {
               value.setAutoMode(false, appContext);
               int progress = getSeekBar().getProgress();
               if (progress > 100)
                  value.applyBrightness(getDimWindow(), progress - 100, true);
               else
                  value.applyBrightness(getDimWindow(), 1, true);
            }
         }
      };
   }

   public CompoundButton.OnCheckedChangeListener getCheckedListener() {
      return new CheckedChangeListener(this);
   }

   /**
    * Posts a notification that reopens this activity when tapped; on API 26 and later a channel is
    * created first, because notifications there need one.
    */
   public void showNotification() {
      PendingIntent pIntent = PendingIntent.getActivity(this, 0,
            new Intent(this, AdjustActivity.class), 0);

      NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         NotificationChannel channel =
               new NotificationChannel("my_channel_01",
                     "noti", NotificationManager.IMPORTANCE_HIGH);
         notificationManager.createNotificationChannel(channel);
      }

      c0 builder = new c0(this, "my_channel_01");
      builder.l.icon = R.drawable.app;
      builder.c(getString(R.string.app_name));
      builder.f = pIntent;
      builder.k = "my_channel_01";
      builder.a();
      Notification noti = builder.a();

      noti.tickerText = getString(R.string.app_name);

      // The user cannot swipe the notification away.
      noti.flags = Notification.FLAG_NO_CLEAR;
      // Id 10 is shared with KeepService, so a later post from either one replaces the earlier
      // notification.
      notificationManager.notify(10, noti);
   }
}
