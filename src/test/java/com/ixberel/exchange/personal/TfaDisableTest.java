/*
 * Checks turning 2FA off from security settings. The account is logged in, then marked on the
 * server as having 2FA on with a stored authenticator secret. The test then flips the switch,
 * accepts the CancelOTPDialog warning and answers the verify dialog: first the mailed code, then
 * an authenticator code made from the same secret. Success is read from the server, which drops
 * the secret and sets tfa to false. A newly built settings screen must then show the switch off.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CancelOTPDialog;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
import java.io.IOException;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * With 2FA on, the security settings' 2FA switch warns first; confirming asks for the mailed code and the
 * authenticator's code, and 2FA goes off.
 */
@RunWith(RobolectricTestRunner.class)
public class TfaDisableTest {
  /**
   * One server for the class, started before and closed after all tests.
   */
  private static ExchangeServer server;
  /**
   * Reassigned partway through the test, so destroyActivities tears down whichever screen is
   * current.
   */
  private ActivityController<SecureSetAct> sec;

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
    // Null when the test failed before building the screen.
    if (sec != null) sec.pause().stop().destroy();
  }

  /**
   * Reads the profile cached in UserManager; false while that profile has not loaded yet as well
   * as when 2FA is off.
   */
  private static boolean tfaOn() {
    QryUserInfoRsp u = UserManager.getInstance().getUserProfileDataStore().getUserInfo().getValue();
    return u != null && u.getTfa_enabled();
  }

  @Test
  public void authenticatorIsUnbound() throws Exception {
    String email = "trader@example.com";
    String secret = "JBFHX9CSUMMI2IFV";
    SignIn.logIn(server, email).pause().stop().destroy();
    // 2FA is set on only at the server and after log-in, so the settings page must learn of it
    // from the profile it fetches.
    server.tfaSecrets.put(email, secret); // the account bound its authenticator earlier
    server.user(email).addProperty("tfa", true);

    sec = Robolectric.buildActivity(SecureSetAct.class, new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    // The switch is touched only once the profile says 2FA is on, so the touch means turning it
    // off.
    SignIn.waitFor(server, "the profile shows 2FA on", TfaDisableTest::tfaOn);
    // The switch goes through TfaEnableTest.touch instead of SignIn.click.
    TfaEnableTest.touch(((ActivitySafeSettingBindingImpl) sec.get().mBinding).tfaSwitch);
    SignIn.waitFor(server, "the warning opens", () -> TrustedDevicesTest.shown(sec.get(), CancelOTPDialog.class) != null);
    // rightText is the warning's confirm button; the verify dialog opens only after it.
    SignIn.click(TrustedDevicesTest.shown(sec.get(), CancelOTPDialog.class).getView().findViewById(R.id.rightText));

    VerifyForThreeCodeDialog dialog = TfaEnableTest.verifyDialog(server, sec.get());
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) dialog.getMBinding();
    SignIn.click(codes.tertiaryTextView);
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);
    // The authenticator code is entered only after the dialog's view model reports the mailed code
    // passed.
    SignIn.waitFor(server, "the mailed code passes", dialog.getViewModelLazy()::getVcodePassed);
    // The code is made from the same secret the server holds, so the two agree.
    codes.thirdCodeInputField.onCreateInputConnection(new EditorInfo()).commitText(TfaEnableTest.authenticatorCode(secret), 1);

    // The server drops the stored secret when 2FA is turned off.
    SignIn.waitFor(server, "2FA is off", () -> !server.tfaSecrets.containsKey(email));
    assertFalse(server.user(email).get("tfa").getAsBoolean());
    // Opened again, the settings show the switch off.
    sec.pause().stop().destroy();
    // A new screen, not a resume, so it starts from a fresh profile fetch.
    sec = Robolectric.buildActivity(SecureSetAct.class, new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    SignIn.waitFor(server, "the profile shows 2FA off", () -> !tfaOn());
    // The switch is checked only after the profile says 2FA is off, since it follows that profile.
    SignIn.waitFor(server, "the switch is off", () -> !((ActivitySafeSettingBindingImpl) sec.get().mBinding).tfaSwitch.isChecked());
  }
}
