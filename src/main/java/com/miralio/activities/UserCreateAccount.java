/*
 * Lets a user register a new account from a form holding a name, email, password and password
 * confirmation. The button handler trims all four inputs and checks them in order: any empty
 * field, then email format, then the password rule, then a matching confirmation. It shows the
 * first failure through one shared dialog builder. When all checks pass, a background task posts
 * the form to the registration endpoint and turns the reply text into a dialog message while a
 * progress view covers the wait; the success dialog finishes the activity when closed.
 */
package com.miralio.activities;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralio.constants.Constants;
import com.miralio.helpers.ProgressViewHelper;
import com.miralio.helpers.SharedPrefHelper;
import com.miralio.interfaces.ActivityComponent;
import com.miralio.preview.R;
import com.miralio.util.ValidationUtil;

import java.net.URLEncoder;

import javax.inject.Inject;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * The five view fields stay null until ButterKnife.bind runs in onCreate, and sharedPrefHelper is
 * filled through injectActivity.
 */
public class UserCreateAccount extends AveActivity {

    @Inject
    SharedPrefHelper sharedPrefHelper;

    @BindView(R.id.user_create_name_surname)
    EditText nameSurname;

    @BindView(R.id.user_create_email)
    EditText email;

    @BindView(R.id.user_create_password)
    EditText pass;

    @BindView(R.id.user_create_password_validation)
    EditText passValidate;

    @BindView(R.id.user_account_create_button)
    Button createAccount;
    /**
     * One builder serves every message: each path sets its message and calls show, which builds a
     * new dialog from the builder's current settings.
     */
    private AlertDialog.Builder dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.gray);
        // The full-screen flag hides the status bar while the form is shown.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.create_account);
        ButterKnife.bind(this);
        // Back icon on the action bar; with home enabled, a tap on it arrives as android.R.id.home
        // in onOptionsItemSelected.
        ActionBar actBar = getActionBar();
        if (actBar != null) {
            actBar.setIcon(R.drawable.back);
            actBar.setHomeButtonEnabled(true);
            actBar.setDisplayHomeAsUpEnabled(false);

            actBar.show();
        }

        // Pans rather than resizes, so the focused field stays visible above the keyboard without
        // reflowing the form.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Puts both password fields back on the default typeface, so they look like the other
        // fields whatever face the layout's input type picked.
        pass.setTypeface(Typeface.DEFAULT);
        passValidate.setTypeface(Typeface.DEFAULT);

        // The wrapper applies the custom alert style; the neutral Close button below starts out
        // only dismissing the dialog.
        dialog = new AlertDialog.Builder(new ContextThemeWrapper(this,
                R.style.AlertDialogCustom), AlertDialog.THEME_HOLO_DARK);

        dialog.setNeutralButton(
                getResources().getString(R.string.close),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                });

        createAccount.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Inputs are trimmed first, so a field holding only spaces counts as empty below,
                // and leading or trailing spaces never reach the server, the password included.
                final String nameSurnameText = nameSurname.getText().toString().trim();
                final String emailText = email.getText().toString().trim();
                final String password = pass.getText().toString().trim();
                final String passwordValidate = passValidate.getText().toString().trim();

                // Checks run in a fixed order and stop at the first failure; for example, a blank
                // name together with a bad email reports only the blank fields.
                if (nameSurnameText.equals("") || emailText.equals("") || password.equals("") || passwordValidate.equals("")) {
                    dialog.setMessage(getResources().getString(R.string.please_fill_all_fields));
                    dialog.show();
                } else {
                    if (ValidationUtil.isValidEmail(emailText)) {
                        if (ValidationUtil.isValidPassword(password)) {
                            if (password.equals(passwordValidate)) {
                                // Runs the request off the UI thread, and a new task is created
                                // for each click that passes validation.
                                new AsyncTask<Void, Void, Void>() {
                                    Boolean registrationStatus = false;

                                    @Override
                                    protected void onPreExecute() {
                                        super.onPreExecute();
                                        // Created on the UI thread before the request starts; the
                                        // same field is dismissed in onPostExecute.
                                        progressViewHelper = new ProgressViewHelper(UserCreateAccount.this);
                                        progressViewHelper.setProgressStyle(android.R.style.Widget_ProgressBar_Large);
                                    }

                                    @Override
                                    protected Void doInBackground(Void... arg0) {
                                        HttpClient httpclient = new DefaultHttpClient();
                                        try {
                                            // Builds a form-encoded body: the user fields are
                                            // percent-encoded as UTF-8, accountEmail comes from
                                            // the stored username, and the key string resource is
                                            // appended unencoded.
                                            String form = "nameSurname=" + URLEncoder.encode(nameSurnameText, "UTF-8") + "&username=" + URLEncoder.encode(emailText, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8") + "&accountEmail=" + URLEncoder.encode(String.valueOf(SharedPrefHelper.getUsername()), "UTF-8") + "&key=" + getResources().getString(R.string.reg_key);
                                            // URLEncoder already turns spaces into '+', so this
                                            // only rewrites spaces left in unencoded text, such as
                                            // the key resource.
                                            form = form.replaceAll(" ", "%20");

                                            // The endpoint URL comes from Constants, and the body
                                            // is sent with the form content type.
                                            HttpPost request = new HttpPost(Constants.MiraLio_UserLogin_RegisterUser);
                                            request.setEntity(new StringEntity(form, ContentType.APPLICATION_FORM_URLENCODED));
                                            HttpResponse response = httpclient
                                                    .execute(request);

                                            HttpEntity resEntity = response.getEntity();
                                            if (resEntity != null) {
                                                // The whole reply body is read as text and compared
                                                // exactly: "1" is success, "2" is a duplicate
                                                // registration, and anything else, including "1"
                                                // with trailing whitespace, is a failure.
                                                String out = EntityUtils.toString(resEntity);
                                                if (out.equals("1")) {
                                                    // Dialogs must be built and shown on the UI thread,
                                                    // so every outcome posts back through runOnUiThread.
                                                    runOnUiThread(new Runnable() {
                                                        public void run() {
                                                            dialog.setMessage(getResources().getString(R.string.user_register_successful));
                                                            // Swaps the neutral button listener on the shared
                                                            // builder, so closing the success message ends this
                                                            // activity.
                                                            dialog.setNeutralButton(
                                                                    getResources().getString(R.string.close),
                                                                    new DialogInterface.OnClickListener() {

                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            finish();
                                                                        }
                                                                    });
                                                            dialog.show();

                                                        }

                                                    });
                                                    registrationStatus = true;
                                                } else if (out.equals("2")) {
                                                    runOnUiThread(new Runnable() {
                                                        public void run() {
                                                            dialog.setMessage(getResources().getString(R.string.duplicate_registration));
                                                            dialog.show();
                                                        }

                                                    });
                                                } else {
                                                    runOnUiThread(new Runnable() {
                                                        public void run() {
                                                            dialog.setMessage(getResources().getString(R.string.user_register_failed));
                                                            dialog.show();
                                                        }

                                                    });
                                                }
                                            } else {
                                                // A response with no entity is reported as a generic
                                                // error rather than as a failed registration.
                                                runOnUiThread(new Runnable() {
                                                    public void run() {
                                                        dialog.setMessage(getResources().getString(R.string.common_error));
                                                        dialog.show();
                                                    }

                                                });
                                            }
                                        } catch (Exception e) {
                                            // Any exception, whether from encoding, transport or
                                            // reading the body, shows the same generic error, and
                                            // the stack trace is printed.
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    dialog.setMessage(getResources().getString(R.string.common_error));
                                                    dialog.show();
                                                }

                                            });
                                            e.printStackTrace();
                                        } finally {
                                            // Runs on every path and releases the client's
                                            // connections once the request is finished.
                                            httpclient.getConnectionManager().shutdown();
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void result) {
                                        super.onPostExecute(result);
                                        // Runs on the UI thread after doInBackground returns;
                                        // because doInBackground catches its exceptions, the
                                        // progress view is removed on each outcome.
                                        progressViewHelper.dismiss();
                                    }
                                }.execute();
                            } else {
                                dialog.setMessage(getResources().getString(R.string.passwords_not_match));
                                dialog.show();
                            }
                        } else {
                            dialog.setMessage(getResources().getString(R.string.invalid_password));
                            dialog.show();
                        }
                    } else {
                        dialog.setMessage(getResources().getString(R.string.invalid_email));
                        dialog.show();
                    }
                }
            }
        });
    }

    /**
     * Lets the component fill the injected sharedPrefHelper field, then returns this activity.
     */
    @Override
    public AppCompatActivity injectActivity(ActivityComponent component) {
        component.inject(this);
        return this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared action menu for this screen.
        getMenuInflater().inflate(R.menu.main_activity_actions, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item has behaviour, mapped to back navigation; every item, handled or not,
        // reports true.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }
}
