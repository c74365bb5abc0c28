/*
 * Drives the password change against an in-process ExchangeServer. Security settings open
 * ChangePsdWarnConfirmDialog, and accepting it starts ModifyPwdAct. A submit with a wrong old
 * password must raise the in-app notification and no verify dialog. A second submit with the right
 * old password is the server's second old-password check, and it leads to the three-code dialog,
 * where the mailed code completes the change. Success is read from the server's user record, and
 * the screen must finish after starting LoginAct.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.future.personal.ui.activity.ModifyPwdAct;
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivityChangPasswordBinding;
import com.ixberel.exchange.user.databinding.ActivitySafeSettingBindingImpl;
import com.ixberel.exchange.utils.MessageShowManagerKt;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
import com.lzf.easyfloat.core.FloatingWindowManager;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ChangePsdWarnConfirmDialog;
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

/**
 * With the verify dialog: from security settings the user accepts the withdrawal-lock warning, enters the old
 * and a new password, confirms with the mailed code: the password changes, the app logs out and opens the log-in screen.
 * (Both passwords go out under the server's key: the stand-in checks the old one, so a wrong one is refused with its
 * message, and keeps the new one.)
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
  /**
   * One server for the class, opened before the first test and closed after the last.
   */
  private static ExchangeServer server;
  /**
   * Controllers started in the current test, destroyed in order after it.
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
    // Each controller is taken through pause, stop and destroy so that no activity outlives its
    // test.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void passwordIsChanged() throws Exception {
    String email = "trader@example.com";
    SignIn.logIn(server, email).pause().stop().destroy();
    ActivityController<SecureSetAct> sec = Robolectric.buildActivity(SecureSetAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SecureSetAct.class)).setup();
    started.add(sec);
    // The password row is clicked only after the profile has reached UserManager's store.
    SignIn.waitFor(server, "the profile loads", () -> UserManager.getInstance().getUserProfileDataStore().getUserInfo().getValue() != null);
    SignIn.click(((ActivitySafeSettingBindingImpl) sec.get().mBinding).changePasswordLayout);
    SignIn.waitFor(server, "the warning shows", () -> TrustedDevicesTest.shown(sec.get(), ChangePsdWarnConfirmDialog.class) != null);
    SignIn.click(TrustedDevicesTest.shown(sec.get(), ChangePsdWarnConfirmDialog.class).getMBinding().b);
    // Accepting the warning must start ModifyPwdAct. The recorded intent is taken here and used to
    // build that activity.
    Intent next = shadowOf(sec.get()).getNextStartedActivity();
    assertNotNull("accepting the warning opens a screen", next);
    assertEquals(ModifyPwdAct.class.getName(), next.getComponent().getClassName());

    ActivityController<ModifyPwdAct> modify = Robolectric.buildActivity(ModifyPwdAct.class, next).setup();
    started.add(modify);
    ActivityChangPasswordBinding b = modify.get().mBinding;
    // The field titled "old password" is the binding's confirmPasswordInput (its text goes to the old password).
    b.confirmPasswordInput.getMBinding().getItemInput().setText("Wrong1234");
    // The new password and its confirmation match and meet the rules, so only the old password can
    // cause the refusal.
    b.newPasswordInput.getMBinding().getItemInput().setText("NewSecret#2027");
    b.oldPasswordInput.getMBinding().getItemInput().setText("NewSecret#2027");
    SignIn.click(b.titleText);
    // The refusal shows as a floating window registered under
    // MessageShowManagerKt.AppInnerNotification, and the test waits until that helper exists.
    SignIn.waitFor(server, "a wrong old password is refused", () -> FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification) != null);
    View tip = FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification).b();
    // The message is read from the title_tip view inside that floating window.
    assertEquals("The old password is incorrect", ((TextView) tip.findViewById(R.id.title_tip)).getText().toString());
    // The refused request must not lead on to the three-code dialog.
    assertNull("no code check for it", TrustedDevicesTest.shown(modify.get(), VerifyForThreeCodeDialog.class));

    // Only the old password changes; the new password and confirmation fields keep their earlier
    // text.
    b.confirmPasswordInput.getMBinding().getItemInput().setText("Secret123");
    SignIn.click(b.titleText);
    // Two old-password checks in the log: the refused one and this one.
    SignIn.waitFor(server, "the passwords are sent", () -> server.received.stream().filter(r -> r.endsWith("/private/check_old_password")).count() == 2);

    // The verify dialog's binding is cast to the three-code layout to reach the e-mail code field.
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) TfaEnableTest.verifyDialog(server, modify.get()).getMBinding();
    SignIn.click(codes.tertiaryTextView);
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    // The mailed code is committed as a keyboard would commit it, which is enough to send it.
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);

    // The change is seen in the server's user record, whose password field must now equal the new
    // password.
    SignIn.waitFor(server, "the password is changed", () -> "NewSecret#2027".equals(server.user(email).get("password").getAsString()));
    SignIn.waitFor(server, "the screen closes", () -> modify.get().isFinishing());
    // Finishing alone does not pass the test: the log-in screen must also have been started.
    Intent login = shadowOf(modify.get()).getNextStartedActivity();
    assertNotNull("the log-in screen opens", login);
    assertEquals(LoginAct.class.getName(), login.getComponent().getClassName());
  }
}
