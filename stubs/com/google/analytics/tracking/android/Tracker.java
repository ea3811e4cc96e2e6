/*
 * Stand-in for the analytics SDK's tracker (that SDK is not served here): it only keeps the views sent.
 */
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

public class Tracker {

    public final List<String> views = new ArrayList<>();

    public void sendView(String appScreen) {
        views.add(appScreen);
    }
}
