package com.ixberel.exchange.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.future.set.ui.activity.SetMainAct;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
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
 * A user logged in on LoginAct opens settings (SetMainAct): the log-out entry shows (the app's login state),
 * and its confirm dialog hides the entry and opens the login screen in place of settings; the session ends (logged
 * out, stored cookie cleared), so the socket, opened afresh at once, does not log in again; another account then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
  private static ExchangeServer server;
  private final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();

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
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    assertTrue(what + "; the server received " + server.received, done.getAsBoolean());
  }

  private static void click(View button) throws InterruptedException {
    Thread.sleep(600);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    button.performClick();
  }

  @Test
  public void logOutFromSettings() throws InterruptedException {
    String email = "trader@example.com";
    server.addUser(email, "Secret123");
    // Logged in as LoginTest does it (LoginAct: account, then password).
    ActivityController<LoginAct> loginController = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup();
    started.add(loginController);
    LoginAct login = loginController.get();
    ActivityLoginNewBinding b = login.getMBinding();
    b.accountEdit.getMBinding().getItemInput().setText(email);
    click(b.loginHintText);
    waitFor("the password field opens", () -> b.passwordEdit.getVisibility() == View.VISIBLE);
    b.passwordEdit.getMBinding().getItemInput().setText("Secret123");
    click(b.loginHintText);
    waitFor("the login screen closes", login::isFinishing);
    waitFor("logged in", () -> UserManager.getInstance().isLoggedIn());

    // Started as the "My" screen's settings entry starts it: a plain intent.
    ActivityController<SetMainAct> controller = Robolectric.buildActivity(SetMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SetMainAct.class)).setup();
    started.add(controller);
    SetMainAct act = controller.get();
    View logout = act.mBinding.textView2;
    assertEquals("the log-out entry shows while logged in", View.VISIBLE, logout.getVisibility());
    assertEquals("the entry says what it does", "Log out", String.valueOf(act.mBinding.textView2.getText()));

    click(logout);
    shadowOf(Looper.getMainLooper()).idle();
    CommonDialogNew dialog = null;
    for (Fragment f : act.getSupportFragmentManager().getFragments()) if (f instanceof CommonDialogNew) dialog = (CommonDialogNew) f;
    assertNotNull("log out asks for confirmation", dialog);
    int before = server.received.size();
    click(dialog.getMBinding().dialogNewConfirm);

    waitFor("settings close", act::isFinishing);
    Intent next = shadowOf(act).getNextStartedActivity();
    assertNotNull("the login screen opens", next);
    assertEquals(LoginAct.class.getName(), next.getComponent().getClassName());
    assertEquals("the log-out entry is hidden", View.GONE, logout.getVisibility());

    // The session is over: the account socket comes back at once without logging in again.
    Thread.sleep(1000);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue("the account socket reconnects: " + after(before), after(before).contains("GET /app/ws/api/v1"));
    assertFalse("no new log-in: " + after(before), after(before).contains("WS /app/ws/api/v1 /public/auth"));
    assertFalse("logged out", UserManager.getInstance().isLoggedIn());
    String cookie = new MMKVUtil().getString(MMKVUtil.tokenKey);
    assertTrue("the stored session cookie is cleared: " + cookie, cookie == null || cookie.isEmpty());
    // Another account logs in on the log-in screen in the same run.
    started.add(com.ixberel.exchange.SignIn.logIn(server, "second@example.com"));
  }

  private static java.util.List<String> after(int index) {
    java.util.List<String> all = new java.util.ArrayList<>(server.received);
    return all.subList(index, all.size());
  }
}
