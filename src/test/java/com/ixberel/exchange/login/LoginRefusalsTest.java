/*
 * Drives refused log-ins on LoginAct against an ExchangeServer that is started once for the class,
 * and reads the results from the server's request log, tries and sessions. logIn is the shared
 * step: it sets the password, clicks, and waits both for the two log_in requests and for the view
 * model to stop loading. That way each try is fully handled before the next one starts. The single
 * test depends on order: four wrong passwords use up the tries, and only then is the account
 * marked frozen for the correct password.
 */
package com.ixberel.exchange.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.DialogPsdWarnBinding;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.future.login.ui.activity.UnFrozenAccountAct;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.MessageShowManagerKt;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.PsdErrorWarnDialog;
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
 * Refused log-ins on LoginAct: a wrong password with tries left shows the server's message with the count filled
 * in; at the last try the password warning opens instead; a frozen account's right password opens the unfreeze screen
 * with the account and the hours the server names; an address with no account is refused as such.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRefusalsTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    // Shared by everything in the class; users, frozen marks and tries added in the test stay on
    // it until the class finishes.
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  private static long steps() {
    // Holds the list's monitor while counting, so the stream does not run alongside other code
    // that synchronizes on the same list.
    synchronized (server.received) {
      // Counts every recorded request ending in /public/log_in; logIn compares the totals taken
      // before and after a try.
      return server.received.stream().filter(r -> r.endsWith("/public/log_in")).count();
    }
  }

  private static PsdErrorWarnDialog warning(LoginAct act) {
    for (Fragment f : act.getSupportFragmentManager().getFragments()) {
      // Only a dialog that still has a view counts, so a warning whose view is gone reads as null,
      // as the check after Close needs.
      if (f instanceof PsdErrorWarnDialog && f.getView() != null) return (PsdErrorWarnDialog) f;
    }
    return null;
  }

  /** Sends [password] through both log_in steps. */
  private static void logIn(ActivityLoginNewBinding b, String password) throws InterruptedException {
    // Taken before the click, so a try whose count starts at 2 waits until exactly 4 log_in
    // requests are recorded.
    long before = steps();
    b.passwordEdit.getMBinding().getItemInput().setText(password);
    SignIn.click(b.loginHintText);
    SignIn.waitFor(server, "both log_in steps sent", () -> steps() == before + 2);
    // Without this wait, the next try's click could land while the previous try is still loading.
    SignIn.idleUntil(() -> false == b.mViewModel.isLoading());
  }

  @Test
  public void triesCountDownToTheWarningAndAFrozenAccountGoesToUnfreeze() throws InterruptedException {
    String email = "careful@example.com";
    server.addUser(email, "Secret123");
    LoginAct act = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup().get();
    ActivityLoginNewBinding b = act.getMBinding();
    // The account step comes first: the password field must be visible before logIn can type into
    // it.
    b.accountEdit.getMBinding().getItemInput().setText(email);
    SignIn.click(b.loginHintText);
    SignIn.waitFor(server, "the password field opens", () -> b.passwordEdit.getVisibility() == View.VISIBLE);

    logIn(b, "Wrong123");
    SignIn.waitFor(server, "the refusal shows", () -> FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification) != null);
    View tip = FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification).b();
    // After the first wrong password the server's message has the remaining count filled in, here
    // 4.
    assertEquals("Incorrect password, 4 attempts left", ((TextView) tip.findViewById(R.id.title_tip)).getText().toString());
    assertNull("no warning while tries are left", warning(act));

    // Three more wrong tries make four in all; the count goes 4, 3, 2, 1, and at one try left the
    // warning opens instead of the plain message.
    for (int i = 0; i < 3; i++) logIn(b, "Wrong123");
    SignIn.waitFor(server, "the last try opens the password warning", () -> warning(act) != null);
    DialogPsdWarnBinding w = (DialogPsdWarnBinding) warning(act).getMBinding();
    assertEquals("Incorrect password", w.title.getText().toString());
    assertEquals("You have 1 attempt left. One more failed attempt will lock your account for 4 hours. If you have forgotten your password,"
        + " reset it with Forgot password.", w.message.getText().toString());
    assertEquals("Close", w.cancelBtn.getText().toString());
    SignIn.click(w.cancelBtn);
    // Checked right after the click with no wait, so the dialog's view must already be gone by
    // then.
    assertNull("the warning closes", warning(act));

    // Frozen only after the wrong tries, so the correct password below is refused as frozen and
    // not as wrong.
    server.frozen.add(email);
    server.frozenHours.put(email, 12f);
    logIn(b, "Secret123");
    Intent[] next = new Intent[1];
    SignIn.waitFor(server, "the frozen account's log-in opens the unfreeze screen", () -> {
      // getNextStartedActivity removes each intent from the queue, so this loop drains every
      // started intent and keeps the unfreeze one if it is there.
      for (Intent i; (i = shadowOf(act).getNextStartedActivity()) != null; ) {
        if (i.getComponent() != null && UnFrozenAccountAct.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
      }
      return next[0] != null;
    });
    assertEquals(email, next[0].getStringExtra("email"));
    // The hours put on the server, 12, must arrive unchanged as the float extra "time"; 0 is only
    // the default if the extra is missing.
    assertEquals(12f, next[0].getFloatExtra("time", 0f), 0f);
    assertFalse("no session for a frozen account", server.sessions.containsValue(email));
    // The login screen stays open under the unfreeze screen.
    assertFalse(act.isFinishing());

    // An address with no account is refused as such, and no tries are counted for it.
    ActivityLoginNewBinding u = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup().get().getMBinding();
    // An address the server has no user for, entered on a fresh login screen.
    u.accountEdit.getMBinding().getItemInput().setText("ingrid.vold@example.no");
    SignIn.click(u.loginHintText);
    SignIn.waitFor(server, "the password field opens", () -> u.passwordEdit.getVisibility() == View.VISIBLE);
    logIn(u, "Secret123");
    // The text is checked too, because the helper found after the first refusal can still be
    // present, so its presence alone would prove nothing.
    SignIn.waitFor(server, "the unknown account is refused", () -> FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification) != null
        && "The account does not exist".equals(((TextView) FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification).b().findViewById(R.id.title_tip)).getText().toString()));
    // An unknown address must not start a try count on the server.
    assertFalse("no tries counted", server.loginTries.containsKey("ingrid.vold@example.no"));
  }
}
