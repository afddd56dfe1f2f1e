/*
 * Shows the splash layout and, three seconds later, runs DelayedNavigationTask with index 16
 * through a Handler. Before that, it confirms the logo view exists and throws with its resource
 * name if not.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import common.DelayedNavigationTask;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        if (view.findViewById(R.id.iv_splash_logo) == null) {
            String resourceName = view.getResources().getResourceName(R.id.iv_splash_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) view);
        FirebaseAnalytics.getInstance(this);
        // Handler() binds to the calling thread's looper, which here is the main thread because
        // onCreate runs there.
        new Handler().postDelayed(
                new DelayedNavigationTask(this, 16),
                3000);
    }
}
