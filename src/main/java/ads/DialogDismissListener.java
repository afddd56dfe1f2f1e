/*
 * Button handler that closes its dialog. Types 0 to 2 call dismiss(), while 3 and any other value
 * call cancel(), which also runs the dialog's OnCancelListener before dismissing.
 */
package ads;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogDismissListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 0:
                dialogInterface.dismiss();
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            case 2:
                dialogInterface.dismiss();
                break;
            case 3:
                dialogInterface.cancel();
                break;
            default:
                dialogInterface.cancel();
                break;
        }
    }
}
