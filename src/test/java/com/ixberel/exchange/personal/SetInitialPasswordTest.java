/*
 * Creates an account through Google sign-in on LoginAct, which leaves it with no log-in password.
 * It then walks from security settings to the set-password screen, submits the same password twice
 * and enters the mailed code in the verify dialog. Each next screen is built from the intent the
 * previous one recorded. The test checks that the server stored that password, that the screen
 * finished and that security settings, read again, swapped the set row for the change row.
 * Controllers after the log-in screen are kept in started and destroyed after the test.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import com.google.android.gms.standin.DeviceCredentialProvider;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.login.RegisterTest;
import com.ixberel.exchange.databinding.DialogGoogleChooseCountyBinding;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.future.login.ui.dialog.GoogleChooseCountyDialog;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.future.personal.ui.activity.SetPwdAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.user.databinding.ActivitySetPsdBinding;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * An account made through Google sign-up has no log-in password, so security settings offer "set password"; the
 * user enters a new password twice and confirms with the mailed code: the account has that password (sent under the
 * server's key, which the stand-in reads), the screen closes and security settings offer changing it instead.
 */
@RunWith(RobolectricTestRunner.class)
public class SetInitialPasswordTest {
  /**
   * One server for the class, started before and closed after all tests.
   */
  private static ExchangeServer server;
  /**
   * JUnit makes a fresh instance per test, so this list holds only this test's controllers.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void googleAccountSetsItsPassword() throws Exception {
    // The account is made as GoogleLoginTest makes it: Google sign-in on the log-in screen, the country picked.
    ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
    // The account is never added with server.addUser; it comes from the Google flow below, which
    // is why it has no password.
    String email = "newbie@gmail.com";
    // Registers the Google account on the device side so the sign-in button has an account to
    // pick.
    DeviceCredentialProvider.addGoogleAccount(email, "Newbie");
    // Adds Japan to the server's country list so the country dialog can offer it.
    server.countries.add(RegisterTest.country("JP", "Japan", "81", false));
    // The server sees the client in Japan, which is what the dialog preselects.
    server.ipCountry = "JP";
    ActivityController<LoginAct> login = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup();
    SignIn.click(login.get().getMBinding().clearAccountIcon); // the Google sign-in button
    SignIn.waitFor(server, "the country dialog opens", () -> TrustedDevicesTest.shown(login.get(), GoogleChooseCountyDialog.class) != null);
    // Looked up again after the wait, since the dialog is only known to exist once the wait
    // returns.
    DialogGoogleChooseCountyBinding country = (DialogGoogleChooseCountyBinding) TrustedDevicesTest.shown(login.get(), GoogleChooseCountyDialog.class).getMBinding();
    SignIn.waitFor(server, "the country is preselected", () -> "Japan".contentEquals(country.googleCountryName.getText()));
    // Confirming the country completes sign-up and logs the new account in.
    SignIn.click(country.googleNext);
    SignIn.waitFor(server, "logged in", () -> UserManager.getInstance().isLoggedIn());
    // The log-in screen is not in started, so it is torn down here once the session exists.
    login.pause().stop().destroy();

    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    ActivitySafeSettingBindingImpl b = (ActivitySafeSettingBindingImpl) sec.get().mBinding;
    // Both rows are checked, because the page picks one or the other from the profile.
    SignIn.waitFor(server, "security settings offer setting a password",
        () -> b.setPasswordLayout.getVisibility() == View.VISIBLE && b.changePasswordLayout.getVisibility() == View.GONE);
    SignIn.click(b.setPasswordLayout);
    // Robolectric records the started activity rather than launching it, so it is built by hand
    // below.
    Intent next = shadowOf(sec.get()).getNextStartedActivity();
    assertNotNull("the set-password row opens a screen", next);
    assertEquals(SetPwdAct.class.getName(), next.getComponent().getClassName());

    ActivityController<SetPwdAct> set = Robolectric.buildActivity(SetPwdAct.class, next).setup();
    started.add(set);
    ActivitySetPsdBinding p = set.get().mBinding;
    p.newPsdEdit.getMBinding().getItemInput().setText("NewSecret2027");
    p.confirmPsdEdit.getMBinding().getItemInput().setText("NewSecret2027");
    // Both fields match and meet the rules, so submit goes on to the verify dialog.
    SignIn.click(p.submitText);

    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) TfaEnableTest.verifyDialog(server, set.get()).getMBinding();
    // tertiaryTextView asks the server to mail a code, which it keeps in emailCodes under the
    // email.
    SignIn.click(codes.tertiaryTextView);
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    // Commits the code through an input connection, as a keyboard would, instead of setting text
    // on the field.
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);

    // The server user gains a password property only once the verified request arrives.
    SignIn.waitFor(server, "the password is set", () -> server.user(email).has("password"));
    // Equality shows the typed value reached the account unchanged after the server read it.
    assertEquals("the password the server read is the account's", "NewSecret2027", server.user(email).get("password").getAsString());
    // The screen finishing is the app's own signal that the change succeeded.
    SignIn.waitFor(server, "the screen closes", () -> set.get().isFinishing());
    sec.pause().resume(); // back on security settings, which read the profile again
    SignIn.waitFor(server, "security settings offer changing the password",
        () -> b.changePasswordLayout.getVisibility() == View.VISIBLE && b.setPasswordLayout.getVisibility() == View.GONE);
  }
}
