package ui;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for AndroidX Activity's ComponentDialog (a Dialog with back handling), not in this AndroidX version. */
public class AdDialog extends Dialog {
    public AdDialog(Context context) {
        super(context);
    }
}
