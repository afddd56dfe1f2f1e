package ads;

import android.content.DialogInterface;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public MainDialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        switch (mode) {
            case 0: d.dismiss(); break;
            // cancel() also fires the dialog's cancel listener, which dismiss() in mode 0 does
            // not.
            default: d.cancel(); break;
        }
    }
}
