/*
 * One test follows the launch path. After three seconds of main-looper time the splash activity
 * must start MainActivity, and MainActivity, built from the same intent the splash sent, must hold
 * a DrawerLayout and a categories list with two entries.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTestBase {
    @Test
    public void splashOpensHomeAfterThreeSecondsWithItsDrawerTilesAndCategories() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        // Both views are looked up by raw integer id. The test only requires the first to be a
        // DrawerLayout and the second a RecyclerView whose adapter has two items.
        assertNotNull((DrawerLayout) home.findViewById(2131362004));
        RecyclerView categories = home.findViewById(2131362293);
        assertEquals(2, categories.getAdapter().getItemCount());
    }
}
