/*
 * Walks the forgotten-password flow through LoginAct, ChangePwdNoticeAct, ForgetPwdVerifyEmailAct
 * and ForgetPwdAndResetAct against a local ExchangeServer, then checks which password logs in.
 * next() finds each new screen among the intents its predecessor started and sets it up.
 * codeDialog() clicks the e-mail step's button and returns the code dialog once shown, notice()
 * reads the current in-app notice, and sent() counts received requests by path suffix. The other
 * tests launch the e-mail step directly with an "email" extra to check a wrong code, an unknown
 * address and an empty phone code.
 */
package com.ixberel.exchange.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.Fragment;
import android.widget.TextView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.login.ui.activity.ChangePwdNoticeAct;
import com.ixberel.exchange.future.login.ui.activity.ForgetPwdAndResetAct;
import com.ixberel.exchange.future.login.ui.activity.ForgetPwdVerifyEmailAct;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding;
import com.ixberel.exchange.utils.MessageShowManagerKt;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
import com.lzf.easyfloat.core.FloatingWindowManager;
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
 * From the log-in screen's forgotten-password entry the user goes on past the notice, has a code mailed to the
 * account's e-mail, enters it and sets a new password; the log-in screen opens, where the old password no longer logs
 * in and the new one does. A wrong code is refused in the code dialog, an e-mail that no account has by the send.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
  /**
   * Shared by all tests; each test uses its own e-mail address so their accounts do not collide.
   */
  private static ExchangeServer server;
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
    // Runs pause, stop and destroy in lifecycle order on each screen the test built.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /** The screen of [type] that [from] starts, once it does. */
  private <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) throws InterruptedException {
    // A one-slot array lets the lambda store the found intent, since it can only capture
    // effectively final locals.
    Intent[] next = new Intent[1];
    SignIn.waitFor(server, type.getSimpleName() + " opens", () -> {
      // Drains every intent started so far, skipping those for other screens, and stops at the
      // first match. Because this runs inside waitFor, it is retried until the wanted screen has
      // been started.
      for (Intent i; next[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
        if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) next[0] = i;
      }
      return next[0] != null;
    });
    ActivityController<T> c = Robolectric.buildActivity(type, next[0]).setup();
    started.add(c);
    return c;
  }

  /** The code dialog that the e-mail step's button opens. */
  private static VerifyForThreeCodeDialog codeDialog(ForgetPwdVerifyEmailAct verify) throws InterruptedException {
    // Each call clicks the button again, so it is called once per screen.
    SignIn.click(verify.mBinding.verifyButton);
    VerifyForThreeCodeDialog[] shown = new VerifyForThreeCodeDialog[1];
    SignIn.waitFor(server, "the code dialog opens", () -> {
      for (Fragment f : verify.getSupportFragmentManager().getFragments())
        if (f instanceof VerifyForThreeCodeDialog && f.getView() != null) shown[0] = (VerifyForThreeCodeDialog) f;
      return shown[0] != null;
    });
    return shown[0];
  }

  /** The text of the in-app notice shown last, if any. */
  private static String notice() {
    // No helper means no notice is shown, and the method returns null.
    if (FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification) == null) return null;
    View tip = FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification).b();
    return ((TextView) tip.findViewById(R.id.title_tip)).getText().toString();
  }

  /**
   * Matches by suffix, so "/public/log_in" counts that path under any prefix. It locks the list
   * while streaming, so the count does not race with requests being added.
   */
  private static long sent(String request) {
    synchronized (server.received) {
      return server.received.stream().filter(r -> r.endsWith(request)).count();
    }
  }

  @Test
  public void forgottenPasswordIsReset() throws Exception {
    String email = "trader@example.com";
    server.addUser(email, "Secret123");
    ActivityController<LoginAct> login = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup();
    started.add(login);
    login.get().getMBinding().accountEdit.getMBinding().getItemInput().setText(email);
    SignIn.click(login.get().getMBinding().loginButton); // "Forgot password?"
    ActivityController<ChangePwdNoticeAct> notice = next(login.get(), ChangePwdNoticeAct.class);
    // On the notice screen, cancelText is the control that moves on to the e-mail step.
    SignIn.click(notice.get().mBinding.cancelText);
    ActivityController<ForgetPwdVerifyEmailAct> verify = next(notice.get(), ForgetPwdVerifyEmailAct.class);

    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) codeDialog(verify.get()).getMBinding();
    SignIn.click(codes.tertiaryTextView);
    SignIn.waitFor(server, "a code is mailed to the account", () -> server.emailCodes.containsKey(email));
    // Commits the mailed code through the field's input connection, as a keyboard would; entering
    // the full code moves the flow on to the reset screen.
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);

    ActivityController<ForgetPwdAndResetAct> reset = next(verify.get(), ForgetPwdAndResetAct.class);
    reset.get().mBinding.passwordInput.getMBinding().getItemInput().setText("NewSecret#2027");
    reset.get().mBinding.confirmPasswordInput.getMBinding().getItemInput().setText("NewSecret#2027");
    // tipText submits the new password; the log-in screen that it opens is taken from the reset
    // screen's started intents.
    SignIn.click(reset.get().mBinding.tipText);
    ActivityController<LoginAct> again = next(reset.get(), LoginAct.class);

    ActivityLoginNewBinding b = again.get().getMBinding();
    b.accountEdit.getMBinding().getItemInput().setText(email);
    SignIn.click(b.loginHintText);
    SignIn.waitFor(server, "the password field opens", () -> b.passwordEdit.getVisibility() == View.VISIBLE);
    // A baseline count, so the wait below sees exactly the requests this attempt makes.
    long before = sent("/public/log_in");
    b.passwordEdit.getMBinding().getItemInput().setText("Secret123");
    SignIn.click(b.loginHintText);
    // A log-in attempt here sends two log_in requests, so the old password has been fully tried
    // once the count rises by 2.
    SignIn.waitFor(server, "both log_in steps sent", () -> sent("/public/log_in") == before + 2);
    SignIn.idleUntil(() -> false);
    // No session for this e-mail means the old password was refused.
    assertFalse("the old password no longer logs in", server.sessions.containsValue(email));
    b.passwordEdit.getMBinding().getItemInput().setText("NewSecret#2027");
    SignIn.click(b.loginHintText);
    // Success requires both a session on the server and the log-in screen finishing.
    SignIn.waitFor(server, "the new password logs in", () -> again.get().isFinishing() && server.sessions.containsValue(email));
  }

  @Test
  public void wrongCodeAndUnknownEmailAreRefused() throws Exception {
    String email = "owner@example.com";
    server.addUser(email, "Secret123");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPwdVerifyEmailAct.class).putExtra("email", email);
    ActivityController<ForgetPwdVerifyEmailAct> verify = Robolectric.buildActivity(ForgetPwdVerifyEmailAct.class, intent).setup();
    started.add(verify);
    VerifyForThreeCodeDialog dialog = codeDialog(verify.get());
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) dialog.getMBinding();
    SignIn.click(codes.tertiaryTextView);
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    // Baseline for the reset step's request, which the wrong code must not trigger.
    long resets = sent("/public/verify_reset_mail");
    // Picks a code that cannot be the mailed one: if the server mailed "000000" the test types
    // "111111", otherwise it types "000000".
    String wrong = "000000".equals(server.emailCodes.get(email)) ? "111111" : "000000";
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(wrong, 1);
    // The refusal shows in the dialog's view model as an e-mail error message, which stays null
    // until then.
    SignIn.waitFor(server, "the wrong code is refused", () -> dialog.getViewModelLazy().getEmailErrorMessage().get() != null);
    assertEquals(dialog.getViewModelLazy().getStringsManager().getOnlineString(verify.get(), R.string.enter_the_email_verification),
        dialog.getViewModelLazy().getEmailErrorMessage().get());
    assertEquals("no reset step without the mailed code", resets, sent("/public/verify_reset_mail"));

    intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPwdVerifyEmailAct.class).putExtra("email", "nobody@example.com");
    ActivityController<ForgetPwdVerifyEmailAct> unknown = Robolectric.buildActivity(ForgetPwdVerifyEmailAct.class, intent).setup();
    started.add(unknown);
    // Waits for the first send's notice to clear, so the check below cannot match a notice left
    // from that send.
    SignIn.idleUntil(() -> notice() == null); // the first send's notice has gone
    SignIn.click(((PopVerifyThreeCodeBinding) codeDialog(unknown.get()).getMBinding()).tertiaryTextView);
    // The notice must carry the server's message word for word.
    SignIn.waitFor(server, "the send is refused with the server's message", () -> "The account does not exist".equals(notice()));
    assertFalse("nothing is mailed", server.emailCodes.containsKey("nobody@example.com"));
  }

  @Test
  public void noDefaultCountryShowsNoPhoneCode() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPwdVerifyEmailAct.class).putExtra("email", "owner@example.com");
    ActivityController<ForgetPwdVerifyEmailAct> verify = Robolectric.buildActivity(ForgetPwdVerifyEmailAct.class, intent).setup();
    started.add(verify);
    // phoneCodeText stays null until the default-country lookup completes.
    SignIn.waitFor(server, "the default country is looked up", () -> verify.get().getViewModel().getPhoneCodeText().get() != null);
    // With no default country the lookup leaves an empty string, not null.
    assertEquals("", verify.get().getViewModel().getPhoneCodeText().get());
  }
}
