/*
 * Base for screens that get their fields from the application's component. onCreate injects the
 * subclass right after the framework's onCreate, so a subclass that calls super first can use
 * injected helpers in the rest of its onCreate.
 */
package com.miralio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.miralio.MiraLioApplication;
import com.miralio.helpers.ProgressViewHelper;
import com.miralio.interfaces.ActivityComponent;
import com.miralio.models.ScreenModel;

public abstract class AveActivity extends AppCompatActivity {

    ProgressViewHelper progressViewHelper;

    ScreenModel screenModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectActivity(((MiraLioApplication) getApplication()).getActivityComponent());
    }

    /**
     * Each subclass passes itself to the component's inject overload for its own type.
     */
    public abstract AppCompatActivity injectActivity(ActivityComponent component);
}
