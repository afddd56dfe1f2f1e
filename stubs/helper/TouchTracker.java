package helper;

import android.content.Context;
import android.view.MotionEvent;

/** Stand-in for the Google Mobile Ads SDK's internal debug-gesture touch tracker. Records nothing. */
public class TouchTracker {
    public String label;
    public String source;
    public String tag;

    public TouchTracker(Context context) {
    }

    public void record(MotionEvent event) {
    }
}
