/*
 * On every start, posts the same notification that AdjustActivity.showNotification builds, with id
 * 10 on channel my_channel_01, and asks the system to recreate the service if it is killed.
 */
package com.valrezo.brightnessdimmer;

import a.b.c.a.c0;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class KeepService
      extends Service {
   @Override
   public IBinder onBind(Intent intent) {
      // Returning null refuses any binding.
      return null;
   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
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

      // The assignment replaces the builder's flags, so the user cannot clear the notification.
      noti.flags = Notification.FLAG_NO_CLEAR;
      notificationManager.notify(10, noti);

      // START_STICKY has the system restart the service after it is killed, which runs this method
      // again and reposts the notification.
      return START_STICKY;
   }
}
