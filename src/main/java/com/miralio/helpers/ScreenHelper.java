/*
 * Converts density-independent sizes to pixels for the current display.
 */
package com.miralio.helpers;

import android.content.Context;

import javax.inject.Inject;

public class ScreenHelper {

    @Inject
    public ScreenHelper() {
    }

    /** dp in this device's pixels. */
    public int getHeightForDevice(int dp, Context context) {
        // At density 1.5, 50dp gives 75 pixels; Math.round rounds halves up.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
