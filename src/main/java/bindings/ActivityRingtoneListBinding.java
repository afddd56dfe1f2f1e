/*
 * Groups the ringtone list screen's views for the activity, with search, header, list and
 * empty-text views kept in one object.
 */
package bindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The ringtone list screen's views (activity_ringtone_list), filled in by the activity. */
public final class ActivityRingtoneListBinding {
    public final int kind;
    /**
     * Every view field starts null and stays null until the activity assigns it; only kind is set
     * by the constructor.
     */
    public LinearLayout bannerLayout;
    public ConstraintLayout searchPanel;
    public EditText searchEdit;
    public ImageView backIcon;
    public ImageView searchIcon;
    public ImageView closeSearchIcon;
    public ImageView cancelIcon;
    public LinearLayout searchLayout;
    public LinearLayout headerLayout;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public TextView titleText;

    public ActivityRingtoneListBinding(int kind) {
        this.kind = kind;
    }
}
