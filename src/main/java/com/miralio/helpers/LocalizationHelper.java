package com.miralio.helpers;

import android.content.Context;

import javax.inject.Inject;

public class LocalizationHelper {

    @Inject
    public LocalizationHelper() {
    }

    /** The string resource named by the title, in the device's language, or else the title itself. */
    public String getLocalizedTitle(Context context, String title) {
        int id = context.getResources().getIdentifier(title, "string", context.getPackageName());
        return id == 0 ? title : context.getString(id);
    }
}
