/*
 * Sets an activity's title, which the action bar shows when the theme has one.
 */
package com.miralio.helpers;

import android.app.Activity;

import javax.inject.Inject;

public class ToolbarHelper {

    @Inject
    public ToolbarHelper() {
    }

    public void setToolbarTitle(Activity activity, String title) {
        activity.setTitle(title);
    }
}
