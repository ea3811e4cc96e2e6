/*
 * Binds the five form views of UserCreateAccount by id into its fields and clears them again on
 * unbind. Every lookup is required: a missing view, or one of the wrong type, throws with the
 * field name in the message.
 */
package com.miralio.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralio.preview.R;

public class UserCreateAccount_ViewBinding implements Unbinder {
  private UserCreateAccount target;

  @UiThread
  public UserCreateAccount_ViewBinding(UserCreateAccount target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCreateAccount_ViewBinding(UserCreateAccount target, View source) {
    this.target = target;

    target.nameSurname = Utils.findRequiredViewAsType(source, R.id.user_create_name_surname, "field 'nameSurname'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.user_create_email, "field 'email'", EditText.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.user_create_password, "field 'pass'", EditText.class);
    target.passValidate = Utils.findRequiredViewAsType(source, R.id.user_create_password_validation, "field 'passValidate'", EditText.class);
    target.createAccount = Utils.findRequiredViewAsType(source, R.id.user_account_create_button, "field 'createAccount'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCreateAccount target = this.target;
    // A second unbind throws; clearing target first marks this binding as spent before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameSurname = null;
    target.email = null;
    target.pass = null;
    target.passValidate = null;
    target.createAccount = null;
  }
}
