/*
 * Connects aveCustomScreenView's layout and web view fields to the views with their ids, and
 * clears them again on unbind. The one-argument constructor searches the whole window from the
 * decor view, and the two-argument one searches a given view. A missing view, or one of the wrong
 * type, makes the lookup throw with the field named in the message.
 */
package com.miralio.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralio.preview.R;

public class aveCustomScreenView_ViewBinding implements Unbinder {
  private aveCustomScreenView target;

  @UiThread
  public aveCustomScreenView_ViewBinding(aveCustomScreenView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public aveCustomScreenView_ViewBinding(aveCustomScreenView target, View source) {
    this.target = target;

    target.customScreenLayout = Utils.findRequiredViewAsType(source, R.id.custom_screen_layout, "field 'customScreenLayout'", RelativeLayout.class);
    target.customScreenView = Utils.findRequiredViewAsType(source, R.id.custom_screen_view, "field 'customScreenView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    aveCustomScreenView target = this.target;
    // Only the first unbind clears the fields; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customScreenLayout = null;
    target.customScreenView = null;
  }
}
