/*
 * Binds the progress bar, the web view and the web view's container layout of UserLogin by id, and
 * nulls them on unbind; a missing or mistyped view throws during binding.
 */
package com.miralio.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.R;

public class UserLogin_ViewBinding implements Unbinder {
  private UserLogin target;

  @UiThread
  public UserLogin_ViewBinding(UserLogin target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLogin_ViewBinding(UserLogin target, View source) {
    this.target = target;

    // The progress bar id comes from the Google Play services R class while the other two come
    // from the app's own R, so the layout must carry that library id or binding throws.
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, com.miralio.preview.R.id.web_view, "field 'mWebView'", WebView.class);
    target.webLayout = Utils.findRequiredViewAsType(source, com.miralio.preview.R.id.web_layout, "field 'webLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLogin target = this.target;
    // Calling unbind again after the fields are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgressBar = null;
    target.mWebView = null;
    target.webLayout = null;
  }
}
