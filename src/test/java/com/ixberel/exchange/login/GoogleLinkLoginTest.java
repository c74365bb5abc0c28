/*
 * Runs the Google link flow end to end against an in-process ExchangeServer that is started once
 * for the class and shared by the single test. The server and the device's Google account are
 * given the same e-mail, which routes the first Google sign-in to LoginAndLinkedAct instead of
 * sign-up. The test then checks the link, the token and the web socket log-in, and finally that a
 * second sign-in skips the password check.
 */
package com.ixberel.exchange.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.standin.DeviceCredentialProvider;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.future.login.ui.activity.LoginAndLinkedAct;
import com.ixberel.exchange.login.databinding.ActivityLinkLoginBinding;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The Google account on the device has the e-mail of an existing user; signing in with it from the log-in
 * screen opens the link page for that e-mail, the user's password is checked, Google is linked to the account and
 * the user is logged in, the main screen next. A second Google sign-in then goes straight in.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleLinkLoginTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    // Started once before the test; all requests the app sends are appended to server.received,
    // which count and the assertions read.
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  private static long count(String request) {
    // Holds the list's monitor while streaming it, so the count does not run alongside other code
    // that synchronizes on the same list.
    synchronized (server.received) {
      // Matches by suffix, so count("/public/bindPartCheckPsd") counts every recorded request
      // whose text ends in that path, whatever comes before it.
      return server.received.stream().filter(r -> r.endsWith(request)).count();
    }
  }

  @Test
  public void existingUserLinksGoogleWithPassword() throws InterruptedException {
    // Set before the activity is built, so LoginAct starts with the platform credential service
    // reported unavailable.
    ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
    String email = "holder@gmail.com";
    // The server user and the Google account share one e-mail; that match is what leads to the
    // link page and its password check.
    server.addUser(email, "Secret123");
    DeviceCredentialProvider.addGoogleAccount(email, "Holder");
    LoginAct login = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup().get();

    SignIn.click(login.getMBinding().clearAccountIcon); // the Google sign-in button
    // A one-element array lets the lambda store the intent it polls, since a lambda cannot assign
    // a local variable.
    Intent[] next = new Intent[1];
    // peekNextStartedActivity leaves the intent queued, so the intent read here is the same one
    // the link activity is built from.
    SignIn.waitFor(server, "the link page opens", () -> (next[0] = shadowOf(login).peekNextStartedActivity()) != null);
    assertEquals(LoginAndLinkedAct.class.getName(), next[0].getComponent().getClassName());
    LoginAndLinkedAct link = Robolectric.buildActivity(LoginAndLinkedAct.class, next[0]).setup().get();
    ActivityLinkLoginBinding b = link.getMBinding();
    assertEquals("the page names the account's e-mail", email, b.accountEdit.getMBinding().getItemInput().getText().toString());

    b.passwordEdit.getMBinding().getItemInput().setText("Secret123");
    SignIn.click(b.linkButton);
    // Waits for both conditions, because being logged in alone does not yet mean the link screen
    // has finished and started the next one.
    SignIn.waitFor(server, "logged in", () -> UserManager.getInstance().isLoggedIn() && link.isFinishing());
    Intent main = shadowOf(link).peekNextStartedActivity();
    assertNotNull("the main screen opens", main);
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertEquals("Google is linked to the account", email, server.googleLinks.get(email));
    // The token comes from the view model's repository; the server must map it back to the same
    // e-mail for the socket session to belong to this account.
    String token = link.getLoginViewModel().getMUserCase().getUserTokenRepository().getToken();
    assertNotNull(token);
    assertEquals("the web socket's token is the account's", email, server.tokens.get(token));
    assertTrue(server.received.contains("WS /app/ws/api/v1 /public/auth"));

    // A fresh LoginAct on the same shared server, so the link recorded above is still in place.
    LoginAct again = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup().get();
    SignIn.click(again.getMBinding().clearAccountIcon);
    SignIn.waitFor(server, "the second Google sign-in goes straight in", again::isFinishing);
    Intent second = shadowOf(again).peekNextStartedActivity();
    assertNotNull("the main screen opens, no link page", second);
    assertEquals(MainActivity.class.getName(), second.getComponent().getClassName());
    // Exactly one password check over both sign-ins: the first made it, the second went straight
    // in without another.
    assertEquals(1, count("/public/bindPartCheckPsd"));
  }
}
