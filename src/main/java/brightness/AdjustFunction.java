/*
 * Adapts a one-argument Kotlin function call to AdjustActivity.setBrightness: the argument is read
 * as a Number, converted to int and forwarded, and Unit is returned.
 */
package brightness;

import com.valrezo.brightnessdimmer.AdjustActivity;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public class AdjustFunction extends Lambda<Object> implements Serializable {
    public final AdjustActivity activity;

    public Object invoke(Object o) {
        int brightness = ((Number) o).intValue();
        this.activity.setBrightness(brightness);
        return Unit.INSTANCE;
    }


    public AdjustFunction(AdjustActivity activity) {
        // The 1 passed to Lambda is the function's arity.
        super(1);
        this.activity = activity;
    }
}
