/*
 * Keeps the one bar it added so dismiss can take it away. The bar is appended last to
 * android.R.id.content and centred, so it lies above the earlier children.
 */
package com.miralio.helpers;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A progress indicator over the activity's content, shown from setProgressStyle until dismiss. */
public class ProgressViewHelper {

    private final Activity activity;

    private ProgressBar progressBar;

    public ProgressViewHelper(Activity activity) {
        this.activity = activity;
    }

    public void setProgressStyle(int style) {
        // The style is passed as the default style resource, so it decides how the bar looks.
        progressBar = new ProgressBar(activity, null, 0, style);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void dismiss() {
        // Dismiss with no bar shown does nothing, and clearing the field makes a second dismiss do
        // nothing as well.
        if (progressBar != null) {
            ((ViewGroup) progressBar.getParent()).removeView(progressBar);
            progressBar = null;
        }
    }
}
