/*
 * Reports whether the device has a connected network by asking the system connectivity service
 * through the injected application.
 */
package com.miralio.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.miralio.MiraLioApplication;

import javax.inject.Inject;

public class NetworkHelper {

    private final MiraLioApplication app;

    @Inject
    public NetworkHelper(MiraLioApplication app) {
        this.app = app;
    }

    public boolean isConnected() {
        NetworkInfo info = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
