/*
 * Builds a state-list animator that gives an app bar elevation f when it is simply enabled, and 0
 * when it is liftable but not lifted; each change animates over the
 * app_bar_elevation_anim_duration resource.
 */
package app.appbar;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

public abstract class AppBarElevation {
    public static final int[] stateListAnimatorAttrs = new int[] {android.R.attr.stateListAnimator};

    public static void addStateListAnimator(AppBarLayout layout, float f) {
        int i = layout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator animator = new StateListAnimator();
        int[] states = new int[] {
            android.R.attr.state_enabled,
            com.google.android.material.R.attr.state_liftable,
            -com.google.android.material.R.attr.state_lifted
        };
        long l = (long) i;
        // States are matched in the order they are added, so this liftable-and-not-lifted set must
        // come before the enabled-only set, which would otherwise match first.
        animator.addState(states, ObjectAnimator.ofFloat(layout, "elevation", 0.0F).setDuration(l));
        int[] enabledStates = new int[] {
            android.R.attr.state_enabled
        };
        animator.addState(enabledStates, ObjectAnimator.ofFloat(layout, "elevation", f).setDuration(l));
        // The empty state set matches everything else, such as a disabled bar, and snaps elevation
        // to 0 without animation.
        animator.addState(new int[0], ObjectAnimator.ofFloat(layout, "elevation", 0).setDuration(0));
        layout.setStateListAnimator(animator);
    }
}
