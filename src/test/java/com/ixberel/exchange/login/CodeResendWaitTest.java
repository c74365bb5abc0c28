/*
 * Logs in through LoginAct against a local ExchangeServer set to treat the account as a new device
 * and to refuse the first mailed code with a 3-second wait. The test types the e-mail, clicks
 * loginHintText to reveal the password field, types the password and clicks again. It then polls
 * the fragment manager until the code dialog's view exists. From there it follows the in-app
 * notice, the server's mailed codes, and the resend label's text and clickability as the countdown
 * runs.
 */
package com.ixberel.exchange.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopSendcodeTfaLoginBinding;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.MessageShowManagerKt;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginCodeSendTFADialog;
import com.lzf.easyfloat.core.FloatingWindowManager;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The resend wait in the new-device code dialog: the server refuses the first mailed code as asked for too often and
 * names the seconds to wait; the dialog says so, counts them down with resend locked, then offers resend, and a resend
 * mails the code and locks resend again for the next countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeResendWaitTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  /**
   * Returns the dialog only after its view is created and null before, so it is used inside
   * waitFor.
   */
  private static LoginCodeSendTFADialog dialog(LoginAct act) {
    for (Fragment f : act.getSupportFragmentManager().getFragments()) {
      if (f instanceof LoginCodeSendTFADialog && f.getView() != null) return (LoginCodeSendTFADialog) f;
    }
    return null;
  }

  @Test
  public void refusedCodeCountsDownThenResends() throws InterruptedException {
    String email = "traveller@example.com";
    server.addUser(email, "Secret123");
    server.newDevices.add(email);
    // Three seconds are set, so a label ending in "(2s)" shows the countdown has ticked at least
    // once from the server's value.
    server.codeWaits.put(email, 3);
    LoginAct act = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup().get();
    ActivityLoginNewBinding b = act.getMBinding();
    b.accountEdit.getMBinding().getItemInput().setText(email);
    SignIn.click(b.loginHintText);
    SignIn.waitFor(server, "the password field opens", () -> b.passwordEdit.getVisibility() == View.VISIBLE);
    b.passwordEdit.getMBinding().getItemInput().setText("Secret123");
    SignIn.click(b.loginHintText);
    SignIn.waitFor(server, "the new-device code dialog opens", () -> dialog(act) != null);

    StringsManager strings = b.mViewModel.getMStringsManager();
    TextView resend = ((PopSendcodeTfaLoginBinding) dialog(act).getMBinding()).tvwait;
    // The refusal shows as a floating in-app notice; its helper is null until the notice appears.
    SignIn.waitFor(server, "the refusal shows", () -> FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification) != null);
    View tip = FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification).b();
    // The notice text must equal the app's online string for too many attempts.
    assertEquals(strings.getOnlineString(act, R.string.err_too_many_attempts),
        ((TextView) tip.findViewById(R.id.title_tip)).getText().toString());
    assertFalse("no code was mailed", server.emailCodes.containsKey(email));
    // Checked right after the refusal shows, before any countdown tick, so resend is locked from
    // the start.
    assertFalse("resend is locked at once for the server's wait", resend.isClickable());
    SignIn.waitFor(server, "the wait counts down", () -> resend.getText().toString().endsWith("(2s)"));
    assertFalse(resend.isClickable());

    String again = strings.getOnlineString(act, R.string.resend);
    // Resend is offered only when the label is clickable and reads exactly the resend string, with
    // no countdown suffix.
    SignIn.waitFor(server, "after the wait resend is offered", () -> resend.isClickable() && again.equals(resend.getText().toString()));
    resend.performClick();
    SignIn.waitFor(server, "the resend mails the code", () -> server.emailCodes.containsKey(email));
    // Any suffix ending in "s)" counts, because the new countdown may start from a value the test
    // does not set.
    SignIn.waitFor(server, "the next countdown locks resend", () -> !resend.isClickable() && resend.getText().toString().endsWith("s)"));
    // During a countdown the label is the resend string followed by the remaining seconds.
    assertTrue(resend.getText().toString().startsWith(again));
  }
}
