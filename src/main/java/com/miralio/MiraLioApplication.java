/*
 * Builds the app-wide objects once, when the process starts: the dependency component that every
 * AveActivity injects itself from, and the analytics tracker that screens report views to. Both
 * fields stay null until onCreate has run.
 */
package com.miralio;

import android.app.Application;

import com.google.analytics.tracking.android.Tracker;
import com.miralio.interfaces.ActivityComponent;
import com.miralio.interfaces.ApplicationModule;
import com.miralio.interfaces.DaggerActivityComponent;

public class MiraLioApplication extends Application {

    private ActivityComponent activityComponent;

    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // The module hands this application to anything that needs a MiraLioApplication, such as
        // NetworkHelper and SharedPrefHelper.
        activityComponent = DaggerActivityComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        tracker = new Tracker();
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public Tracker getTracker() {
        return tracker;
    }
}
