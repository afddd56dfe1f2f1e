package app.appbar;

import android.view.View;

/** Stand-in for Material's package-private ViewOffsetHelper (appbar): the fields and call ViewOffsetBehavior uses. */
public class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int offset;
    public View view;

    /**
     * Does nothing here, unlike Material, which moves the view by its offsets.
     */
    public void updateOffsets() {
    }
}
