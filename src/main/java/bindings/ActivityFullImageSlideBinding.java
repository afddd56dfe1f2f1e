package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The full image screen's views (activity_full_image_slide), filled in one by one by the activity.
 * downloadButton is the save button, favoriteButton favourite, shareButton share, whatsappButton WhatsApp,
 * wallpaperButton set-wallpaper, backButton back and favoriteIcon the favourite icon.
 */
public final class ActivityFullImageSlideBinding {
    public final int kind;
    public LinearLayout bannerContainer;
    public LinearLayout downloadButton;
    public LinearLayout favoriteButton;
    public LinearLayout shareButton;
    public LinearLayout wallpaperButton;
    public LinearLayout whatsappButton;
    public ImageView backButton;
    public ImageView favoriteIcon;
    public ViewPager viewPager;

    /**
     * Only kind is set here. Every view field stays null until the activity assigns it, so read
     * views only after setup.
     */
    public ActivityFullImageSlideBinding(int kind) {
        this.kind = kind;
    }
}
