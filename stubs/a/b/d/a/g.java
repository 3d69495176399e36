/* Stand-in for the support library's alert dialog (outside code): its builder a_2 gathers the params a_4 and
   hands them on to android.app.AlertDialog. */
package a.b.d.a;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AlertController;

public class g
{
  public static class a_2
  {
    public final AlertController.b_2 a_4 = new AlertController.b_2();
    private final Context context;

    public a_2(Context context)
    {
      this.context = context;
    }

    public AlertDialog a()
    {
      return new AlertDialog.Builder(context).setTitle(a_4.d).setMessage(a_4.f).setPositiveButton(a_4.g, a_4.h).create();
    }
  }
}
