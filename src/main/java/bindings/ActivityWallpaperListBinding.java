/*
 * Holds the list screen's views as final references handed in once, so the activity reaches the
 * title, grid, back button, ad container and root through one object.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The wallpaper / wishes list screen's views (activity_wallpaper_list), found by the activity. */
public final class ActivityWallpaperListBinding {
    /**
     * The same screen lists both wallpapers and wishes, so the title is a view the activity can
     * set rather than fixed layout text.
     */
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final ImageView backButton;
    public final LinearLayout adContainer;
    public final ConstraintLayout root;

    public ActivityWallpaperListBinding(TextView titleText, RecyclerView recyclerView, ImageView backButton,
            LinearLayout adContainer, ConstraintLayout root) {
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.root = root;
    }
}
