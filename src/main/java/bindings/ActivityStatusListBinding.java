/*
 * Holds the status list screen's views as final references handed in once, together with an int
 * kind, so the activity reaches them through one object.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The status list screen's views (activity_status_list), found by the activity. */
public final class ActivityStatusListBinding {
    public final ConstraintLayout root;
    public final LinearLayout bannerLayout;
    public final ImageView backIcon;
    public final RecyclerView recyclerView;
    /**
     * Passed last to the constructor, after the four views; the code here only stores it.
     */
    public final int kind;

    public ActivityStatusListBinding(ConstraintLayout root, LinearLayout bannerLayout, ImageView backIcon,
            RecyclerView recyclerView, int kind) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }
}
