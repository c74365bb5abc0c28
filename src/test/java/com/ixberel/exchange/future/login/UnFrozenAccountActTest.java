/*
 * Walks a frozen account's log-in through unfreezing, with Robolectric and a local server stub.
 * The account is typed into the log-in screen, and the same button is clicked again once the
 * password field appears. The intent aimed at the unfreeze screen is picked from those the log-in
 * recorded, and the unfreeze activity is built from it. Its action opens a verification dialog
 * fragment. The test asks for an e-mail code, reads that code from the server's record and enters
 * it. It then checks that the server dropped the frozen mark and that clicking log-in again on the
 * first screen signs in.
 */
package com.ixberel.exchange.future.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.future.login.ui.activity.UnFrozenAccountAct;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A self-frozen account's log-in opens the unfreeze screen with the server's self-unfreeze step; the user confirms,
 * passes the mailed code (the dialog names the address it goes to), the account is unfrozen and the next log-in succeeds.
 */
@RunWith(RobolectricTestRunner.class)
public class UnFrozenAccountActTest {
  /**
   * Started once for the class and closed after it.
   */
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
   * Returns the first attached dialog of this type whose view exists, or null while it is still
   * opening.
   */
  private static VerifyForThreeCodeDialog dialog(UnFrozenAccountAct act) {
    for (Fragment f : act.getSupportFragmentManager().getFragments()) {
      if (f instanceof VerifyForThreeCodeDialog && f.getView() != null) return (VerifyForThreeCodeDialog) f;
    }
    return null;
  }

  @Test
  public void selfFrozenAccountUnfreezesFromTheLogIn() throws InterruptedException {
    String email = "user@example.com";
    server.addUser(email, "Secret123");
    // The stub keeps frozen addresses in this set; the log-in of a listed address takes the
    // unfreeze path.
    server.frozen.add(email); // its owner froze it (selfFreezing)
    LoginAct login = Robolectric.buildActivity(LoginAct.class, new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup().get();
    ActivityLoginNewBinding b = login.getMBinding();
    b.accountEdit.getMBinding().getItemInput().setText(email);
    // The first click submits the account only; the password field appears afterwards, which is
    // why the test waits for it.
    SignIn.click(b.loginHintText);
    SignIn.waitFor(server, "the password field opens", () -> b.passwordEdit.getVisibility() == View.VISIBLE);
    b.passwordEdit.getMBinding().getItemInput().setText("Secret123");
    SignIn.click(b.loginHintText);
    Intent[] next = new Intent[1];
    SignIn.waitFor(server, "the log-in opens the unfreeze screen", () -> {
      // getNextStartedActivity removes each intent it returns, so every poll drains all recorded
      // intents and keeps one aimed at the unfreeze screen, skipping any others.
      for (Intent i; (i = shadowOf(login).getNextStartedActivity()) != null; ) {
        if (i.getComponent() != null && UnFrozenAccountAct.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
      }
      return next[0] != null;
    });
    // The step extra selects which form the unfreeze screen shows.
    assertEquals("its code-check form", "STEP_SELF_UNFREEZING", next[0].getStringExtra("step"));

    UnFrozenAccountAct act = Robolectric.buildActivity(UnFrozenAccountAct.class, next[0]).setup().get();
    act.mBinding.actionText.performClick();
    SignIn.waitFor(server, "the verify dialog opens", () -> dialog(act) != null);
    PopVerifyThreeCodeBinding codes = (PopVerifyThreeCodeBinding) dialog(act).getMBinding();
    assertEquals("the e-mail line names the account's address", email, codes.thirdSubmitTextView.getText().toString());
    SignIn.click(codes.tertiaryTextView); // send the e-mail code
    SignIn.waitFor(server, "a code is mailed", () -> server.emailCodes.containsKey(email));
    // The code is committed through the view's input connection, the way a keyboard sends text. No
    // submit click follows; the next wait expects the screen to finish after this entry.
    codes.codeInputField.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);
    SignIn.waitFor(server, "the unfreezing is accepted and the screen closes", act::isFinishing);
    assertFalse(server.frozen.contains(email));

    // The log-in screen still holds the typed credentials, so one click signs in. Success means
    // the screen finishes and the user manager reports a login.
    SignIn.click(b.loginHintText); // the next log-in
    SignIn.waitFor(server, "logged in", () -> login.isFinishing() && UserManager.getInstance().isLoggedIn());
  }
}
