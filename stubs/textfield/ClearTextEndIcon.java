package textfield;

import android.widget.EditText;

/** Stand-in for Material's package-private ClearTextEndIconDelegate (TextInputLayout). */
public class ClearTextEndIcon {
    public EditText editText;

    public void refreshIconState() {
    }
}
