/*
 * Manages one full-screen black view shown as an overlay window. The constructor is run by the
 * static initializer. It builds the window LayoutParams and publishes itself as instance.
 * getOverlayView creates the view lazily from AppContextHolder's Context, so a Context must be set
 * before its first call. removeOverlay detaches that view through WindowManager and clears
 * attached.
 */
package brightness;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import d.l;

public final class OverlayController
{
  public static OverlayController instance;

  public int level = 0;

  public boolean attached=false;

  /**
   * Volatile so that a thread which sees true also sees the overlay written before it.
   */
  public volatile boolean viewCreated;

  public View overlay;

  public final WindowManager.LayoutParams layoutParams;

  // Creates the black overlay view once, with double-checked locking.
  public View getOverlayView()
  {

    if (!this.viewCreated) {
      synchronized (this) {
        if (!this.viewCreated) {
          View view = new View(AppContextHolder.instance.context);
          view.setBackgroundColor(Color.BLACK);
          this.overlay = view;
          this.viewCreated = true;
        }
      }
    }

    return this.overlay;
  }

  public void removeOverlay()
  {

    // Does nothing unless attached. A failed removal is only logged, and attached is still
    // cleared, so later calls skip the removal.
    if (this.attached)
    {
      try
      {
        ((WindowManager) AppContextHolder.instance.context.getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(this.getOverlayView());
      }catch (Exception e){
        d.u.c_2 parts = l.b.b(new String[]{"remove unattached view.."});
        Log.w("well", "FilterUtil> " + parts.q0(" , "));
      }
      this.attached = false;
    }
  }
  static
  {
    new OverlayController();
  }

  // Full-screen, untouchable overlay window parameters.
  public OverlayController()
  {
    OverlayController.instance = this;
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
    layoutParams.format = PixelFormat.TRANSLUCENT;
    // Uses TYPE_APPLICATION_OVERLAY from Android O on and the older system overlay type below it.
    layoutParams.type = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
    layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.screenBrightness= 0.1F;

    this.layoutParams = layoutParams;

  }

}
