/*
 * Robolectric tests for the account creation screen: each test fills the four form fields, clicks
 * create and reads the message of the newest alert dialog. The registration tests start a Backend
 * on port 8765, the port of the default backend URL. stopBackend shuts it down after each test so
 * the next one can bind that port. logIn stores the account that every registration is filed
 * under.
 */
package com.miralio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.miralio.backend.Backend;
import com.miralio.preview.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UserCreateAccountTest {

    /**
     * Stays null in tests that run without a server.
     */
    private Backend backend;

    private UserCreateAccount activity;

    @Before
    public void logIn() {
        // commit writes synchronously, so the username is stored before any activity starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("username", "owner@miralio.test").commit();
    }

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
    }

    private AlertDialog fill(String name, String email, String password, String again) {
        // Dialogs are told apart by identity: callers compare the newest dialog with this earlier
        // one, which may be null.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // setupActivity takes the screen through create, start and resume, so it is ready for
        // input.
        activity = Robolectric.setupActivity(UserCreateAccount.class);
        activity.nameSurname.setText(name);
        activity.email.setText(email);
        activity.pass.setText(password);
        activity.passValidate.setText(again);
        activity.createAccount.performClick();
        return before;
    }

    private boolean progressShown() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The progress bar is appended to the content view, so while it is shown it is the last
        // child.
        return content.getChildAt(content.getChildCount() - 1) instanceof ProgressBar;
    }

    /** Sends a good form and waits for the backend's answer on the screen. */
    private String register(String name, String email) throws Exception {
        AlertDialog before = fill(name, email, "secret1", "secret1");
        assertTrue(progressShown());
        // Polls for up to 200 rounds of 25 ms, about five seconds. Each round runs the main looper
        // so the answer posted from the request can show its dialog.
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == before; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the answer has arrived, the progress bar must be gone.
        assertFalse(progressShown());
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void newUsersAreCreatedAndADuplicateIsRefused() throws Exception {
        backend = new Backend(8765, string(R.string.reg_key));
        // Each register call opens a new screen. Ada is the account's first user, so Backend
        // answers 1.
        assertEquals(string(R.string.user_register_successful), register("Ada Lovelace", "ada@example.com"));
        // Pressing the success dialog's neutral button must end the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(string(R.string.user_register_successful), register("Alan Turing", "alan@example.com"));
        // Ada again under the same account gets Backend's 2, which shows the duplicate message.
        assertEquals(string(R.string.duplicate_registration), register("Ada Lovelace", "ada@example.com"));
    }

    @Test
    public void aWrongRegistrationKeyFails() throws Exception {
        // Backend compares the key with its own, so any key other than reg_key is answered with 0,
        // a failed registration.
        backend = new Backend(8765, "another-key");
        assertEquals(string(R.string.user_register_failed), register("Ada Lovelace", "ada@example.com"));
    }

    @Test
    public void noBackendGivesTheCommonError() throws Exception {
        // No server listens on 8765 in this test, so the request fails outright.
        assertEquals(string(R.string.common_error), register("Ada Lovelace", "ada@example.com"));
    }

    @Test
    public void formChecksShowTheirDialogAndSendNothing() {
        // Each row holds a name, an email, a password, the repeated password and the expected
        // message. The rows cover an empty name, an email with no dot part, a five-character
        // password and two passwords that differ.
        String[][] forms = {
                {"", "ada@example.com", "secret1", "secret1", string(R.string.please_fill_all_fields)},
                {"Ada", "ada@example", "secret1", "secret1", string(R.string.invalid_email)},
                {"Ada", "ada@example.com", "short", "short", string(R.string.invalid_password)},
                {"Ada", "ada@example.com", "secret1", "secret2", string(R.string.passwords_not_match)}};
        for (String[] form : forms) {
            AlertDialog before = fill(form[0], form[1], form[2], form[3]);
            assertTrue(ShadowAlertDialog.getLatestAlertDialog() != before);
            assertEquals(form[4], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // No progress bar means the form never reached the sending step.
            assertFalse(progressShown());
        }
    }

    @Test
    public void homeInTheActionBarEndsTheScreen() {
        activity = Robolectric.setupActivity(UserCreateAccount.class);
        assertNotNull(activity.getActionBar());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theScreenOpensUnderAThemeWithoutAFrameworkActionBar() {
        ActivityController<UserCreateAccount> controller = Robolectric.buildActivity(UserCreateAccount.class);
        // The theme is set before setup so it is in force when the screen is created;
        // Theme_AppCompat has no framework action bar.
        controller.get().setTheme(R.style.Theme_AppCompat);
        activity = controller.setup().get();
        assertNull(activity.getActionBar());
        activity.createAccount.performClick();
        assertEquals(string(R.string.please_fill_all_fields), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
