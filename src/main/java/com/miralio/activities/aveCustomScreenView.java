/*
 * Shows one custom screen whose HTML content and title arrive in a serialized screen model on the
 * launching intent. onCreate binds the layout, sets the toolbar title and background from the
 * model, configures the web view and loads the HTML into it. When a network is connected and the
 * stage flag is set, a refresh button is added. Otherwise it records display stats, sends a
 * tracker view and, if banner ads are enabled, reserves bottom space for the banner that onResume
 * attaches.
 */
package com.miralio.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralio.MiraLioApplication;
import com.miralio.constants.Constants;
import com.miralio.helpers.BannerHelper;
import com.miralio.helpers.LayoutHelper;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.helpers.NetworkHelper;
import com.miralio.helpers.ScreenHelper;
import com.miralio.helpers.SharedPrefHelper;
import com.miralio.helpers.StatsHelper;
import com.miralio.helpers.ToolbarHelper;
import com.miralio.interfaces.ActivityComponent;
import com.miralio.models.ScreenModel;
import com.miralio.preview.R;

import javax.inject.Inject;

public class aveCustomScreenView extends AveActivity {

    @BindView(R.id.custom_screen_layout)
    RelativeLayout customScreenLayout;

    @BindView(R.id.custom_screen_view)
    WebView customScreenView;

    @Inject
    LayoutHelper layoutHelper;

    @Inject
    BannerHelper bannerHelper;

    @Inject
    StatsHelper statsHelper;
    @Inject
    ScreenHelper screenHelper;

    @Inject
    LocalizationHelper localizationHelper;


    @Inject
    SharedPrefHelper sharedPrefHelper;

    @Inject
    NetworkHelper networkHelper;

    @Inject
    ToolbarHelper toolbarHelper;

    @Inject
    MiraLioApplication app;


    String htmlContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custom_screen);
        ButterKnife.bind(this);
        // An alpha of 1 out of 255 makes the web view nearly transparent, so the layout background
        // set below shows through.
        customScreenView.setBackgroundColor(Color.argb(1, 0, 0, 0));


        // The intent must carry a "screenModel" extra; without it, the title lookup on the next
        // line throws a NullPointerException.
        screenModel = (ScreenModel) getIntent().getSerializableExtra("screenModel");
        toolbarHelper.setToolbarTitle(this, localizationHelper.getLocalizedTitle(this, screenModel.getTitle()));
        htmlContent = screenModel.getContentHtml();
        layoutHelper.setRelativeBackground(customScreenLayout, screenModel);
        customScreenView.setPadding(0, 0, 0, 0);
        // Scales the page so that a 400-pixel reference width fills the screen width; see
        // getScale.
        customScreenView.setInitialScale(getScale());

        // Clears history, form data and cache before the load, so earlier content of this web view
        // does not carry into the new page.
        customScreenView.clearHistory();
        customScreenView.clearFormData();
        customScreenView.clearCache(true);

        customScreenView.getSettings().setSupportZoom(false);
        customScreenView.getSettings().setDefaultTextEncodingName("utf-8");
        customScreenView.getSettings().setJavaScriptEnabled(true);
        customScreenView.getSettings().setPluginState(WebSettings.PluginState.ON);
        customScreenView.getSettings().setAllowFileAccess(true);
        customScreenView.getSettings().setDomStorageEnabled(true);
        customScreenView.setWebChromeClient(new WebChromeClient());
        customScreenView.setWebViewClient(new WebViewClient());
        customScreenView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The HTML is loaded from a string with a placeholder base URL, so relative links resolve
        // against that base and not against a real server.
        customScreenView.loadDataWithBaseURL("blarg://ignored", htmlContent, "text/html", "UTF-8", "");

        // Without a connection, neither the refresh button nor the stats, tracking and banner
        // margin are set up.
        if (networkHelper.isConnected()) {
            if (Constants.MiraLio_Stage) {
                layoutHelper.setRelativeLayoutRefreshButton(customScreenLayout, getIntent(), this);
            } else {
                // Stats are keyed by the localized title, this class name and the intent's
                // "screenId" extra.
                statsHelper.ScreenDisplayStats(this, localizationHelper.getLocalizedTitle(this, screenModel.getTitle()), getClass().getSimpleName(), getIntent().getStringExtra("screenId"));
                if (app.getTracker() != null) {
                    app.getTracker().sendView(getClass().getSimpleName() + " - " + localizationHelper.getLocalizedTitle(this, screenModel.getTitle()));
                }

                if (sharedPrefHelper.getIsBannerAdEnabled()) {
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) customScreenView.getLayoutParams();
                    // A bottom margin of 50 scaled to the device leaves room for the banner added
                    // in onResume.
                    relativeParams.setMargins(0, 0, 0, screenHelper.getHeightForDevice(50, this));
                    customScreenView.setLayoutParams(relativeParams);
                }
            }
        }

    }

    @Override
    public AppCompatActivity injectActivity(ActivityComponent component) {
        component.inject(this);
        return this;
    }

    /**
     * Initial scale as a percent of a 400-pixel reference width: a 1080-pixel-wide display gives
     * 1080 / 400 * 100 = 270, cut down to an int.
     */
    private int getScale() {
        Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        return (int) (width / 400d * 100d);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after onCreate has bound the layout.
        if (customScreenLayout != null) bannerHelper.addBannerAd(customScreenLayout);
    }
}
