/*
 * Handles a dialog button press by mode: 0 dismisses the dialog, and any other value cancels it,
 * which also runs any cancel listener the dialog has.
 */
package ads;

import android.content.DialogInterface;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public MainDialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0: dialogInterface.dismiss(); break;
            default: dialogInterface.cancel(); break;
        }
    }
}
