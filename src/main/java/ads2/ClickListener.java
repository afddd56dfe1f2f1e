/*
 * One View.OnClickListener whose behaviour is chosen by kind, with target cast to the type that
 * kind expects. Kind 0 completes a downloaded in-app update, 2 clears a text field, 3 forwards to
 * an EndIconHandler, and any other value except 1 toggles password visibility. A target of the
 * wrong type for its kind throws ClassCastException on the first click.
 */
package ads2;

import com.google.android.play.core.appupdate.AppUpdateManager;

import holder.MainScreenHelper;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import textfield.ClearTextEndIcon;
import textfield.EndIconHandler;
import textfield.PasswordToggleEndIcon;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // complete a downloaded in-app update
                MainScreenHelper updateHelper = (MainScreenHelper) target;
                AppUpdateManager appUpdateManager = (AppUpdateManager) updateHelper.payload;
                // A null payload makes the click do nothing.
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
                break;

            case 1:
                com.google.android.material.datepicker.k_2 d = (com.google.android.material.datepicker.k_2) target;
                d.N();
                throw null;

            case 2:
                ClearTextEndIcon dlg = (ClearTextEndIcon) target;
                EditText b = dlg.editText;
                // With no EditText attached the click is ignored and the icon state is not
                // refreshed.
                if (b != null) {
                    Editable e = b.getText();
                    if (e != null) {
                        e.clear();
                    }
                    dlg.refreshIconState();
                }
                break;

            case 3:
                EndIconHandler j = (EndIconHandler) target;
                j.onEndIconClicked();
                break;
            // Every kind other than 0 to 3 lands here, so the target must be a
            // PasswordToggleEndIcon.
            default:
                PasswordToggleEndIcon k = (PasswordToggleEndIcon) target;
                TextView b2 = k.editText;
                if (b2 != null) {
                    // The cursor position is read before the transformation changes so that it can
                    // be restored afterwards. A value of -1 (no selection) skips the restore.
                    int selEnd = b2.getSelectionEnd();
                    TextView b3 = k.editText;
                    // This toggles the mask: a password mask is removed, and any other
                    // transformation, including none, is replaced by the mask.
                    if (b3 != null && (b3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        k.editText.setTransformationMethod(null);
                    } else {
                        k.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selEnd >= 0) {
                        k.editText.setSelection(selEnd);
                    }
                    k.refreshIconState();
                }
                break;
        }
    }
}
