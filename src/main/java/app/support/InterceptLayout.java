package app.support;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that passes touch events seen at the interception stage
 * to a touch helper unless {@link #flag} is set, and never intercepts them itself.
 */
public final class InterceptLayout extends RelativeLayout {

    /**
     * The touch helper held by this layout.
     */
    public final helper.TouchTracker touchHelper;

    /**
     * The three strings are set on the touch helper before any event can arrive.
     */
    public InterceptLayout(
            final Context context,
            final String tag,
            final String label,
            final String source) {
        super(context);
        touchHelper = new helper.TouchTracker(context);
        touchHelper.tag = tag;
        touchHelper.label = label;
        touchHelper.source = source;
    }

    /**
     * While true, touches are not recorded, but the layout still never intercepts.
     */
    public boolean flag;

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        if (!flag) {
            touchHelper.record(event); // dispatch event to delegate
        }
        return false; // continue traversal through the view hierarchy
    }
}
