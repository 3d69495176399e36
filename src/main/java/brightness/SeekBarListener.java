/*
 * Updates a percentage label as the seek bar moves. Only for moves made by the user does it pass
 * the raw progress to AdjustActivity.setBrightness.
 */
package brightness;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valrezo.brightnessdimmer.AdjustActivity;

import d.l;
import d.u.g1.m0;

import kotlin.Function;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AdjustActivity activity;
    public final Function<?> callback;

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seek bar values are offset by 100: above it the label is white, otherwise red.
        int level = progress - 100;
        TextView levelText = activity.getLevelText();
        d.g formatter = l.b;
        m0 format;
        d.u.h1.m0 formatArgs;
        // Example: progress 355 gives level 255 and 255*100/255 = 100%. Progress 0 gives level
        // -100 and (-100*200)/255 = -78%, because integer division truncates toward zero.
        if(level>0) {
            format = new m0("%d%%");
            formatArgs = formatter.a(new Object[]{((level * 100) / 255)});
        } else {
            format = new m0("%d%%");
            formatArgs = formatter.a(new Object[]{((level * 200) / 255)});
        }
        levelText.setText(format.r(formatArgs));

        levelText.setTextColor(progress > 100 ? Color.WHITE : Color.RED);
        // Changes made from code only refresh the label, so setting the bar programmatically does
        // not reapply brightness.
        if (fromUser) {
            activity.setBrightness(progress);
        }

    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public SeekBarListener(AdjustActivity activity, Function<?> callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
