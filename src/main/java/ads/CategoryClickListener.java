/*
 * Turns a tap on one of the home screen's category tiles into an interstitial-ad request on
 * MainActivity, naming the category to open by a fixed string.
 */
package ads;

import android.view.View;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;

public final class CategoryClickListener implements View.OnClickListener {
    // selects the category opened on click
    public final int kind;
    /**
     * Each tap reads the activity's categoryItem at click time, so the value passed is whatever
     * MainActivity holds then, not at construction.
     */
    public final MainActivity activity;

    public CategoryClickListener(MainActivity mainActivity, int categoryIndex) {
        this.kind = categoryIndex;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // The mapping is 0 "Wall", 1 "Quotes", 2 "Wishes" and 3 "Favo"; any other index, such as 4
        // or 7, falls to the default branch and opens "Video".
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                mainActivity.showInterstitialAd("Wall", mainActivity.categoryItem);
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.showInterstitialAd("Quotes", mainActivity2.categoryItem);
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                mainActivity3.showInterstitialAd("Wishes", mainActivity3.categoryItem);
                return;
            case 3:
                MainActivity mainActivity4 = this.activity;
                mainActivity4.showInterstitialAd("Favo", mainActivity4.categoryItem);
                return;
            default:
                MainActivity mainActivity5 = this.activity;
                mainActivity5.showInterstitialAd("Video", mainActivity5.categoryItem);
                return;
        }
    }
}
