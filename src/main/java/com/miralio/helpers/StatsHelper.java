/*
 * Reports a screen display to the backend's Stats/ScreenDisplay endpoint with a GET on a new
 * background thread, so the caller returns at once. The query carries the stored username as
 * accountEmail, plus the screen id, title and class name, each URL-encoded as UTF-8.
 */
package com.miralio.helpers;

import android.app.Activity;

import com.miralio.constants.Constants;

import java.net.URLEncoder;

import javax.inject.Inject;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class StatsHelper {

    @Inject
    public StatsHelper() {
    }

    /** Tells the backend, off the main thread, that the account's user saw the screen; it answers the count. */
    public void ScreenDisplayStats(Activity activity, final String title, final String className, final String screenId) {
        new Thread(new Runnable() {

            public void run() {
                DefaultHttpClient httpclient = new DefaultHttpClient();
                try {
                    // A missing username is sent as the text "null", because String.valueOf turns
                    // null into that.
                    String url = Constants.MiraLio_Stats_ScreenDisplay + "accountEmail=" + URLEncoder.encode(String.valueOf(SharedPrefHelper.getUsername()), "UTF-8")
                            + "&screenId=" + URLEncoder.encode(screenId, "UTF-8") + "&title=" + URLEncoder.encode(title, "UTF-8")
                            + "&className=" + URLEncoder.encode(className, "UTF-8");
                    // The answer body is read and dropped; consuming it lets the connection be
                    // released.
                    EntityUtils.consume(httpclient.execute(new HttpGet(url)).getEntity());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The client is shut down whether or not the request worked.
                    httpclient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }
}
