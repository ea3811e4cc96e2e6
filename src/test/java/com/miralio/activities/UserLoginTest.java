/*
 * Checks that starting UserLogin runs the path AveActivity sets up. The application's component
 * injects every helper and the application itself, and the three views from user_login are bound.
 */
package com.miralio.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {

    @Test
    public void startInjectsHelpersAndBindsViewsThroughTheApplicationGraph() {
        UserLogin login = Robolectric.setupActivity(UserLogin.class);

        assertSame(RuntimeEnvironment.getApplication(), login.app);
        assertNotNull(login.app.getActivityComponent());
        assertNotNull(login.toolbarHelper);
        assertNotNull(login.localizationHelper);
        assertNotNull(login.sharedPrefHelper);
        assertNotNull(login.networkHelper);
        assertNotNull(login.webLayout);
        // The web view and the progress bar are both direct children of the web layout.
        assertSame(login.webLayout, login.mWebView.getParent());
        assertSame(login.webLayout, login.loadingProgressBar.getParent());
    }
}
