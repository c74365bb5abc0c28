package com.ixberel.exchange.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Log in with e-mail + password on LoginAct: the account step (no passkey: the password field opens), then
 * the password, sent in the two log_in steps; the session cookie is turned into tokens over the account web socket,
 * the app stores the session and the screen closes. A wrong password leaves the screen open. A phone account (the address's
 * country offers log-in by phone, the device's own isn't listed) logs in the same way with its number and password, sent in
 * one mobile_log_in, and its session cookie is stored too.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.countries.add(RegisterTest.country("GB", "United Kingdom", "44", true)); // the address's country offers phone log-in
    server.ipCountry = "GB"; // the device's own (US) isn't listed: read with the e-mail domains (supportEmailByCountry.json)
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    assertTrue(what + "; the server received " + server.received, done.getAsBoolean());
  }

  /** Clicks after the button's debounce time (500 ms) has passed since the last click. */
  private static void click(View button) throws InterruptedException {
    Thread.sleep(600);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    button.performClick();
  }

  private static long count(String request) {
    synchronized (server.received) {
      return server.received.stream().filter(r -> r.endsWith(request)).count();
    }
  }

  @Test
  public void logInWithEmailAndPassword() throws InterruptedException {
    String email = "trader@example.com";
    server.addUser(email, "Secret123");
    // Started as the app starts it (e.g. the "My" screen's log-in entry): a plain intent.
    LoginAct act = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup().get();
    ActivityLoginNewBinding b = act.getMBinding();

    b.accountEdit.getMBinding().getItemInput().setText(email);
    click(b.loginHintText);
    waitFor("the account step opens the password field", () -> b.passwordEdit.getVisibility() == View.VISIBLE);

    b.passwordEdit.getMBinding().getItemInput().setText("Wrong123");
    click(b.loginHintText);
    waitFor("both log_in steps sent", () -> count("/public/log_in") == 2);
    Thread.sleep(500);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("a wrong password gets no session", 0, count("/public/auth"));
    assertFalse(act.isFinishing());

    b.passwordEdit.getMBinding().getItemInput().setText("Secret123");
    click(b.loginHintText);
    waitFor("the screen closes after the login", act::isFinishing);

    String cookie = new MMKVUtil().getString(MMKVUtil.tokenKey);
    assertEquals("the session cookie the server issued is stored", email, server.sessions.get(cookie));
    assertEquals(email, new MMKVUtil().getString("account_key"));
    String token = b.mViewModel.getMUserCase().getUserTokenRepository().getToken();
    assertNotNull(token);
    assertEquals("the web socket's token is the session's", email, server.tokens.get(token));
    assertTrue(server.received.contains("WS /app/ws/api/v1 /public/auth"));

    String phone = "1012345678";
    server.addUser(phone, "Phone123");
    LoginAct byPhone = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup().get();
    ActivityLoginNewBinding p = byPhone.getMBinding();
    p.accountEdit.getMBinding().getItemInput().setText(phone);
    assertFalse("the phone number is not masked",
        p.accountEdit.getMBinding().getItemInput().getTransformationMethod() instanceof PasswordTransformationMethod);
    assertTrue("the password is", p.passwordEdit.getMBinding().getItemInput().getTransformationMethod() instanceof PasswordTransformationMethod);
    click(p.loginHintText);
    waitFor("the phone's account step opens the password field", () -> p.passwordEdit.getVisibility() == View.VISIBLE);
    long auths = count("/public/auth");
    p.passwordEdit.getMBinding().getItemInput().setText("Wrong123");
    click(p.loginHintText);
    waitFor("the phone log-in sent", () -> count("/public/mobile_log_in") == 1);
    Thread.sleep(500);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("a wrong password gets no session", auths, count("/public/auth"));
    assertFalse(byPhone.isFinishing());
    p.passwordEdit.getMBinding().getItemInput().setText("Phone123");
    click(p.loginHintText);
    waitFor("the screen closes after the phone login", byPhone::isFinishing);
    String phoneToken = p.mViewModel.getMUserCase().getUserTokenRepository().getToken();
    assertEquals("the web socket's token is the phone account's", phone, server.tokens.get(phoneToken));
    assertEquals("the phone session's cookie is stored", phone, server.sessions.get(new MMKVUtil().getString(MMKVUtil.tokenKey)));
  }
}
