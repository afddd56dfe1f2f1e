package fragment;

import android.content.Intent;

/** Stand-in for AndroidX Fragment's Fragment as a result target. */
public class FragmentPage {
    public void onResult(int requestCode, int resultCode, Intent data) {
    }
}
