package textfield;

import android.widget.EditText;

/** Stand-in for Material's package-private PasswordToggleEndIconDelegate (TextInputLayout). */
public class PasswordToggleEndIcon {
    public EditText editText;

    public void refreshIconState() {
    }
}
