/*
 * Drives the sub-account edit screen's log-in switch end to end against a local exchange server
 * started once for the class. The test signs in as the main account, opens the sub-account list,
 * follows the edit intent into the edit screen and then taps the switch three times: with no
 * e-mail, with an e-mail but no password, and with both. Between taps it edits the server's
 * sub-account record directly, then pauses and resumes the edit screen. Each started activity
 * controller is kept so teardown can close it.
 */
package com.ixberel.exchange.subaccount;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.subaccount.activity.SubAccountAct;
import com.ixberel.exchange.future.subaccount.activity.SubAccountEditAct;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.user.databinding.ActivitySubInfoEditBinding;
import com.lzf.easyfloat.core.FloatingWindowHelper;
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
 * A sub-account's log-in switch turns log-in on only once the sub-account has an e-mail and a password;
 * before that the switch stays off, nothing is sent, and the screen says which one is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class SubAccountLoginSwitchTest {
  /**
   * Shared by every test in the class: opened before the first test and closed after the last.
   */
  private static ExchangeServer server;
  /**
   * Filled in start order by the test. JUnit makes a fresh instance for each test, so each list
   * holds only that test's controllers.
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
  public void destroy() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /** The in-app notice now shown, or null. */
  private static String notice() {
    FloatingWindowHelper shown = FloatingWindowManager.getHelper("AppInnerNotice");
    // Null when no helper is registered under that tag or its b() returns null, so callers can
    // poll this before any notice exists; otherwise the text of the title_tip view.
    return shown == null || shown.b() == null ? null : String.valueOf(((TextView) shown.b().findViewById(R.id.title_tip)).getText());
  }

  private static void tap(View toggle) throws InterruptedException {
    Thread.sleep(600); // past the switch's 500 ms guard
    long now = SystemClock.uptimeMillis();
    // Only an ACTION_UP is dispatched, at point (1, 1) inside the view and with down time equal to
    // event time; no ACTION_DOWN comes before it.
    toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
  }

  @Test
  public void loginNeedsAnEmailAndAPassword() throws InterruptedException {
    String email = "owner@example.com";
    // sub is the server's own record. Properties added to it below change what the app reads on
    // its next reload, and its login_enabled flag shows whether the app sent anything.
    JsonObject sub = server.createSubAccount(email);
    started.add(SignIn.logIn(server, email));

    ActivityController<SubAccountAct> accounts = Robolectric.buildActivity(SubAccountAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SubAccountAct.class)).setup();
    started.add(accounts);
    RecyclerView rows = SignIn.list(accounts.get().getWindow().getDecorView());
    // Two children means the main account's row at index 0 and the sub-account's row at index 1,
    // which is why the edit button is taken from child 1.
    SignIn.waitFor(server, "the sub-account is listed", () -> rows.getChildCount() == 2);
    SignIn.click(rows.getChildAt(1).findViewById(R.id.edit));
    // Robolectric records the intent the list started instead of launching it, so the edit screen
    // is built from that recorded intent.
    ActivityController<SubAccountEditAct> edit = Robolectric.buildActivity(SubAccountEditAct.class,
        shadowOf(accounts.get()).getNextStartedActivity()).setup();
    started.add(edit);
    ActivitySubInfoEditBinding b = edit.get().mBinding;
    SignIn.waitFor(server, "the sub-account is loaded", () -> sub.get("username").getAsString()
        .equals(String.valueOf(b.textView1.getText())));
    // Both expected notices come from the app's own strings manager, so the comparisons below
    // match whatever text the screen would show.
    String needsEmail = b.infoEditVm.getMStringsManager().getOnlineString(edit.get(), R.string.kProLongNetSubaccountEnableLoginNeedsEmail);
    String needsPassword = b.infoEditVm.getMStringsManager().getOnlineString(edit.get(), R.string.kProLongNetSubaccountEnableLoginNeedsPassword);

    tap(b.toggle1); // no e-mail yet
    SignIn.waitFor(server, "the screen asks for an e-mail first", () -> needsEmail.equals(notice()));
    assertFalse(b.toggle1.isChecked());

    sub.addProperty("email", "desk@example.com"); // the e-mail was set and activated
    sub.addProperty("emailSetted", true);
    edit.pause().resume(); // back on the edit screen, which reloads the sub-account
    SignIn.waitFor(server, "the e-mail shows", () -> String.valueOf(b.textViewUid.getText()).endsWith("desk@example.com"));
    tap(b.toggle1); // an e-mail, no password
    SignIn.waitFor(server, "the screen asks for a password first", () -> needsPassword.equals(notice()));
    assertFalse(b.toggle1.isChecked());
    assertFalse("nothing was sent", sub.get("login_enabled").getAsBoolean());

    sub.addProperty("password", "Subpass123"); // the password was set
    sub.addProperty("is_password", true);
    edit.pause().resume();
    // The status field holds a string resource id; R.string.Reset is expected once the reloaded
    // record marks the password as set.
    SignIn.waitFor(server, "the password shows as set", () -> b.infoEditVm.getPasswordStatusText().get() == R.string.Reset);
    tap(b.toggle1);
    // Both waits are needed: the server flag proves the request was sent, and the checked switch
    // proves the screen applied the answer.
    SignIn.waitFor(server, "log-in is turned on", () -> sub.get("login_enabled").getAsBoolean());
    SignIn.waitFor(server, "the switch shows log-in on", () -> b.toggle1.isChecked());
  }
}
