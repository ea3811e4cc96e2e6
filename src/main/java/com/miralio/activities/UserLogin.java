/*
 * Login screen that gets its helpers and the application by injection, then inflates user_login
 * and binds the web layout, web view and progress bar. Injection happens inside super.onCreate,
 * before the layout exists. Binding must follow setContentView because it looks the views up in
 * the inflated content.
 */
package com.miralio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralio.MiraLioApplication;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.helpers.NetworkHelper;
import com.miralio.helpers.SharedPrefHelper;
import com.miralio.helpers.ToolbarHelper;
import com.miralio.interfaces.ActivityComponent;
import com.miralio.preview.R;

import javax.inject.Inject;

public class UserLogin extends AveActivity {

    @BindView(R.id.web_layout)
    RelativeLayout webLayout;

    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.progressBar)
    ProgressBar loadingProgressBar;

    /**
     * Injected fields stay non-private because field injection assigns them directly.
     */
    @Inject
    ToolbarHelper toolbarHelper;

    @Inject
    LocalizationHelper localizationHelper;

    @Inject
    SharedPrefHelper sharedPrefHelper;

    @Inject
    NetworkHelper networkHelper;

    @Inject
    MiraLioApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_login);
        ButterKnife.bind(this);
    }

    @Override
    public AppCompatActivity injectActivity(ActivityComponent component) {
        // Calls the UserLogin overload, which fills every @Inject field here; the activity
        // returned is this one.
        component.inject(this);
        return this;
    }
}
