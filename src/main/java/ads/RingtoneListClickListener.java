/*
 * Drives the search bar and back button of RingtoneListActivity, with mode picking the action.
 * Mode 0 swaps the header for the search layout. Mode 1 clears the search text, reverses that swap
 * and hides the keyboard. Mode 2 hides the search panel, and any other mode calls
 * superBackPressed.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingtoneListActivity;

public final class RingtoneListClickListener implements View.OnClickListener {

    public final int mode;
    public final RingtoneListActivity activity;

    public RingtoneListClickListener(RingtoneListActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                ((LinearLayout) activity.binding.searchLayout).setVisibility(View.VISIBLE);
                ((LinearLayout) activity.binding.headerLayout).setVisibility(View.GONE);
                break;
            case 1:
                ((EditText) activity.binding.searchEdit).setText("");
                ((LinearLayout) activity.binding.searchLayout).setVisibility(View.GONE);
                ((LinearLayout) activity.binding.headerLayout).setVisibility(View.VISIBLE);
                try {
                    // The keyboard is hidden only when the window has a focused view to take a
                    // token from. Any exception is printed, and the click still finishes normally.
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null && activity.getCurrentFocus() != null)
                        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) { e.printStackTrace(); }
                break;
            case 2:
                ((ConstraintLayout) activity.binding.searchPanel).setVisibility(View.GONE);
                break;
            default:
                RingtoneListActivity.superBackPressed(activity);
                break;
        }
    }
}
