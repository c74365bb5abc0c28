/*
 * Drives a log-in that the server holds until a new device is confirmed, all against an
 * ExchangeServer shared by the class. The account is marked as a new device before the password is
 * sent. The test then waits for the code dialog and for the server's mailed code, and types that
 * code into the dialog. Each wait uses waitFor, and each tap goes through click.
 */
package com.ixberel.exchange.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.databinding.PopSendcodeTfaLoginBinding;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.LoginCodeSendTFADialog;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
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
 * A log-in from a device the account has not confirmed: after the password the server holds the log-in, the
 * code dialog opens and mails a code, the mailed code passes the device and the held log-in goes on to a session.
 */
@RunWith(RobolectricTestRunner.class)
public class NewDeviceLoginTest {
  private static ExchangeServer server;
  /**
   * Kept in a field so the activity can be torn down after the test; it stays null if the test
   * fails before building it.
   */
  private ActivityController<LoginAct> controller;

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
    // Pauses, stops and destroys the activity in lifecycle order; the null check covers a test
    // that failed before the activity was built.
    if (controller != null) controller.pause().stop().destroy();
  }

  private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
    // Polls at most 100 times, sleeping 100 ms of real time and advancing the main looper 100 ms
    // each round, about ten seconds in all.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    // Checks the condition once more, so a last-round success passes, and the failure message
    // shows every request the server received.
    assertTrue(what + "; the server received " + server.received, done.getAsBoolean());
  }

  private static void click(View button) throws InterruptedException {
    // Lets real time and a second of looper time pass, and runs pending main-thread work, before
    // the click.
    Thread.sleep(600);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    button.performClick();
  }

  private static LoginCodeSendTFADialog dialog(LoginAct act) {
    for (Fragment f : act.getSupportFragmentManager().getFragments()) {
      // Only a dialog with a view counts, so one that was added but not yet created is not
      // returned.
      if (f instanceof LoginCodeSendTFADialog && f.getView() != null) return (LoginCodeSendTFADialog) f;
    }
    return null;
  }

  @Test
  public void mailedCodeConfirmsTheNewDevice() throws InterruptedException {
    String email = "traveller@example.com";
    server.addUser(email, "Secret123");
    // Marks this account's device as unconfirmed, so the server holds the log-in after the
    // password.
    server.newDevices.add(email);
    controller = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup();
    LoginAct act = controller.get();
    ActivityLoginNewBinding b = act.getMBinding();
    b.accountEdit.getMBinding().getItemInput().setText(email);
    click(b.loginHintText);
    waitFor("the password field opens", () -> b.passwordEdit.getVisibility() == View.VISIBLE);
    b.passwordEdit.getMBinding().getItemInput().setText("Secret123");
    click(b.loginHintText);

    waitFor("the new-device code dialog opens", () -> dialog(act) != null);
    // The code only exists on the server after the dialog has asked for it, which is why this wait
    // comes after the dialog opens.
    waitFor("a code is mailed to the account", () -> server.emailCodes.containsKey(email));
    // While the log-in is held, no session may exist for the account.
    assertFalse("no session before the device is confirmed", server.sessions.containsValue(email));
    PopSendcodeTfaLoginBinding codes = (PopSendcodeTfaLoginBinding) dialog(act).getMBinding();
    // Commits the code through the view's input connection, the way a keyboard enters text, using
    // exactly the code the server stored for this e-mail.
    codes.verficationIput.onCreateInputConnection(new EditorInfo()).commitText(server.emailCodes.get(email), 1);

    waitFor("the log-in finishes", act::isFinishing);
    // The cookie stored in MMKV must map on the server to this account, which shows the held
    // log-in went on to a session.
    assertEquals("the session of the held log-in is stored", email,
        server.sessions.get(new MMKVUtil().getString(MMKVUtil.tokenKey)));
    // A confirmed device is taken off the server's new-device list.
    assertFalse("the device is confirmed", server.newDevices.contains(email));
  }
}
