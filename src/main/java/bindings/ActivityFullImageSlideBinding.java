package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The full image screen's views (activity_full_image_slide), filled in one by one by the activity.
 * setBgLayout is the save button, setWallet favourite, setLockLayout share, setHomeLayout WhatsApp,
 * setFav set-wallpaper, imgShare back and fav the favourite icon.
 */
public final class ActivityFullImageSlideBinding {
    public final int kind;
    public LinearLayout unutwo;
    public LinearLayout setBgLayout;
    public LinearLayout setWallet;
    public LinearLayout setLockLayout;
    public LinearLayout setFav;
    public LinearLayout setHomeLayout;
    public ImageView imgShare;
    public ImageView fav;
    public ViewPager viewPager;

    public ActivityFullImageSlideBinding(int kind) {
        this.kind = kind;
    }
}
