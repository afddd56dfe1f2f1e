/*
 * Lays out the child normally, then passes its laid-out top and left, plus any pending offset, to
 * a ViewOffsetHelper that is created on the first layout.
 */
package app.appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public int pendingOffset = 0;
    public ViewOffsetHelper offsetHelper;

    public ViewOffsetBehavior() {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int i) {
        layoutChild(parent, child, i);
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper();
            offsetHelper.view = child;
        }
        View view = (View) offsetHelper.view;
        offsetHelper.layoutTop = view.getTop();
        offsetHelper.layoutLeft = view.getLeft();
        offsetHelper.updateOffsets();
        // pendingOffset is applied once on the next layout and then reset; because 0 means nothing
        // is pending, a pending offset of 0 cannot be expressed.
        if (pendingOffset != 0) {
            if (offsetHelper.offset != pendingOffset) {
                offsetHelper.offset = pendingOffset;
                offsetHelper.updateOffsets();
            }
            pendingOffset = 0;
        }
        return true;
    }

    /**
     * Returns 0 until the first layout creates the helper.
     */
    public final int getOffset() {
        if (offsetHelper != null)
            return offsetHelper.offset;
        return 0;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int i) {
        parent.onLayoutChild(child, i);
    }

    public ViewOffsetBehavior(int i) {}
}
