/*
 * Robolectric tests for the screen that shows a ScreenModel. Every test opens it with one intent
 * holding a model titled app_name, HTML content, the colour #336699 and the screen id 42.
 * Meanwhile a Backend on port 8765 counts displays under ACCOUNT. stopBackend also resets
 * MiraLio_Stage, a static flag that would otherwise carry into later tests.
 */
package com.miralio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.miralio.MiraLioApplication;
import com.miralio.backend.Backend;
import com.miralio.constants.Constants;
import com.miralio.models.ScreenModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class aveCustomScreenViewTest {

    /**
     * Used both as the stored username and as the account that Backend counts displays under.
     */
    private static final String ACCOUNT = "owner@miralio.test";

    private Backend backend;

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh intent.
     */
    private final Intent intent = new Intent(RuntimeEnvironment.getApplication(), aveCustomScreenView.class)
            .putExtra("screenModel", new ScreenModel("app_name", "<h1>Welcome</h1>", "#336699"))
            .putExtra("screenId", "42");

    @Before
    public void startBackend() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("username", ACCOUNT).commit();
        backend = new Backend(8765, "key");
    }

    @After
    public void stopBackend() {
        backend.stop();
        Constants.MiraLio_Stage = false;
    }

    private aveCustomScreenView open() {
        // setup runs create, start and resume, so work done on resume, such as adding the banner,
        // has already happened.
        return Robolectric.buildActivity(aveCustomScreenView.class, intent).setup().get();
    }

    private MiraLioApplication app() {
        return (MiraLioApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void showsTheScreenAndCountsTheDisplay() throws Exception {
        aveCustomScreenView screen = open();

        // app_name is shown through its string resource, "MiraLio Preview".
        assertEquals("MiraLio Preview", screen.getActionBar().getTitle().toString());
        // parseColor adds full alpha, so #336699 reads back as 0xFF336699.
        assertEquals(0xFF336699, ((ColorDrawable) screen.customScreenLayout.getBackground()).getColor());
        assertEquals("<h1>Welcome</h1>", shadowOf(screen.customScreenView).getLastLoadDataWithBaseURL().data);
        // A single child means neither a banner nor a refresh button was added.
        assertEquals(1, screen.customScreenLayout.getChildCount());
        assertEquals("[aveCustomScreenView - MiraLio Preview]", app().getTracker().views.toString());
        // The count is sent from a background thread, so this waits up to 200 rounds of 25 ms for
        // it.
        for (int i = 0; i < 200 && backend.displays(ACCOUNT, "42") == 0; i++) {
            Thread.sleep(25);
        }
        assertEquals(1, backend.displays(ACCOUNT, "42"));
    }

    @Test
    public void bannerAdsLeaveRoomAndTheBannerIsAddedOnResume() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("isBannerAdEnabled", true).commit();
        aveCustomScreenView screen = open();

        // The same dp-to-pixel rounding that ScreenHelper uses, applied to a 50dp banner.
        int banner = Math.round(50 * screen.getResources().getDisplayMetrics().density);
        // The web view keeps a bottom margin as tall as the banner, which leaves room for the ad.
        assertEquals(banner, ((RelativeLayout.LayoutParams) screen.customScreenView.getLayoutParams()).bottomMargin);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) screen.customScreenLayout.getChildAt(1).getLayoutParams();
        assertTrue(screen.customScreenLayout.getChildAt(1) instanceof AdView);
        assertEquals(banner, params.height);
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
    }

    @Test
    public void stageModeCountsNothingAndRefreshReloadsTheScreen() {
        // Set before opening so the screen sees stage mode when it starts.
        Constants.MiraLio_Stage = true;
        aveCustomScreenView screen = open();

        assertTrue(app().getTracker().views.isEmpty());
        assertEquals(0, backend.displays(ACCOUNT, "42"));
        ((Button) screen.customScreenLayout.getChildAt(1)).performClick();
        assertTrue(screen.isFinishing());
        Intent reload = shadowOf(screen).getNextStartedActivity();
        // Refresh must finish this screen and start the same screen again with the original
        // extras.
        assertEquals(intent.getComponent(), reload.getComponent());
        assertEquals("42", reload.getStringExtra("screenId"));
    }
}
