/*
 * Adds a banner ad to a layout when the stored preference allows it, sizing it through
 * ScreenHelper so it is 50 density-independent pixels tall on any screen.
 */
package com.miralio.helpers;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import javax.inject.Inject;

public class BannerHelper {

    private final SharedPrefHelper sharedPrefHelper;

    private final ScreenHelper screenHelper;

    @Inject
    public BannerHelper(SharedPrefHelper sharedPrefHelper, ScreenHelper screenHelper) {
        this.sharedPrefHelper = sharedPrefHelper;
        this.screenHelper = screenHelper;
    }

    /** When banner ads are on, a 50dp banner at the bottom of the layout. */
    public void addBannerAd(RelativeLayout layout) {
        // The preference defaults to false, so when nothing is stored no banner is added.
        if (sharedPrefHelper.getIsBannerAdEnabled()) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, screenHelper.getHeightForDevice(50, layout.getContext()));
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layout.addView(new AdView(layout.getContext()), params);
        }
    }
}
