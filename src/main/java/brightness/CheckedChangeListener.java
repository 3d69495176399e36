package brightness;

import android.widget.CompoundButton;

import com.valrezo.brightnessdimmer.AdjustActivity;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AdjustActivity activity;

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean visible = false;
        // The notification is shown only when checked while no overlay is attached. Every other
        // case cancels notification 10, the one showNotification posts.
        if (!OverlayController.instance.attached && isChecked) {
            visible = true;
        }
        if (visible)
            activity.showNotification();
        else
            activity.getNotificationManager().cancel(10);
    }


    public CheckedChangeListener(AdjustActivity activity) {
        this.activity = activity;
    }
}
