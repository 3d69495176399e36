/*
 * Applies a 0..255 brightness to a window and, when save is true, persists it as the system
 * brightness. It reads its Context from AppContextHolder.instance, so setContext must have been
 * called first. Before writing the value it switches the system mode to manual. A value of 1 or
 * less starts KeepService, and a larger one stops it.
 */
package brightness;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.valrezo.brightnessdimmer.KeepService;

public final class BrightnessController
{
  public static BrightnessController instance;

  // brightness is 0..255; the window never goes below 0.1.
  public void applyBrightness(Window window, int brightness, boolean save)
  {
    WindowManager.LayoutParams lp = window.getAttributes();
    Context context = AppContextHolder.instance.context;
    // Example: 128 gives 128/255 ≈ 0.502; 20 gives about 0.078, which the next line raises to 0.1;
    // 0 or a negative value goes straight to 0.1.
    lp.screenBrightness = brightness> 0 ? (brightness / 255.0f) :0.1f;
    if(lp.screenBrightness<=0.1f) lp.screenBrightness=0.1f;
    window.setAttributes(lp);
    if (save)
    {
      setAutoMode(false, context);
      // The stored system value never goes below 1. Without write permission it is left as it is.
      if (Settings.System.canWrite(context))
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness > 1 ? brightness : 1);
      if (brightness > 1)
      {
        context.stopService(new Intent(context, KeepService.class));
      }
      else
      {
        context.startService(new Intent(context, KeepService.class));
      }

    }
  }

  public void setAutoMode(boolean auto, Context context)
  {
    if (Settings.System.canWrite(context))
    {
      Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, auto ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
      // Turning auto mode on also removes the dimming overlay.
      if (auto) OverlayController.instance.removeOverlay();
    }
  }

  static
  {
    new BrightnessController();
  }

  public BrightnessController ()
  {
    BrightnessController.instance = this;
  }

}
