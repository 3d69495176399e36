/* Stand-in for the bundled Play Services safe-parcelable base (outside code), handed on to play-services-basement's. */
package c.b.b.a.e.i.a;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class a_2 extends AbstractSafeParcelable
{
}
