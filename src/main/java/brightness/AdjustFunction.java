package brightness;

import com.valrezo.brightnessdimmer.AdjustActivity;

import java.io.Serializable;

public class AdjustFunction extends d.z.b_2 implements Serializable {
    public final AdjustActivity activity;

    /**
     * Every call forwards the converted value to the activity's setBrightness and returns a fixed
     * constant.
     */
    public Object g(Object o) {
        int brightness = ((Number) o).intValue();
        this.activity.setBrightness(brightness);
        return d.z.e.b;
    }


    public AdjustFunction(AdjustActivity activity) {
        this.activity = activity;
    }
}
