/*
 * Reads the username and the banner-ad flag from the application's default shared preferences.
 */
package com.miralio.helpers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.miralio.MiraLioApplication;

import javax.inject.Inject;

/** The app's preferences; the login of the larger program writes them. */
public class SharedPrefHelper {

    private static final String USERNAME = "username";

    private static final String IS_BANNER_AD_ENABLED = "isBannerAdEnabled";

    /**
     * This is static and set by each constructor, so the static getUsername works only after some
     * instance has been built; until then it is null.
     */
    private static SharedPreferences preferences;

    @Inject
    public SharedPrefHelper(MiraLioApplication app) {
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
    }

    public static String getUsername() {
        // Returns null when no username is stored.
        return preferences.getString(USERNAME, null);
    }

    public boolean getIsBannerAdEnabled() {
        return preferences.getBoolean(IS_BANNER_AD_ENABLED, false);
    }
}
