/*
 * Hands the application context to AppContextHolder at startup, before any activity is created.
 */
package com.valrezo.brightnessdimmer;

import android.app.Application;

import brightness.AppContextHolder;

public class MyApp extends Application {
   @Override
   public void onCreate() {
      super.onCreate();
      AppContextHolder.instance.setContext(getApplicationContext());
   }
}
