package behavior;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Stand-in for Material SwipeDismissBehavior's package-private swipe direction, which its
 * accessibility dismiss action reads and the real class does not expose.
 */
public class SwipeDismissState extends SwipeDismissBehavior {
    public int w;
}
