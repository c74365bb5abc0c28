package com.ixberel.exchange;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test steps shared by the logged-in jobs: a user of the server logs in on LoginAct as LoginTest does. */
public final class SignIn {
  private SignIn() {}

  /** Runs the main looper until done (at most 10 s). */
  public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    return done.getAsBoolean();
  }

  public static void waitFor(ExchangeServer server, String what, BooleanSupplier done) throws InterruptedException {
    idleUntil(done);
    assertTrue(what + "; the server received " + server.received + ", not served " + server.unserved, done.getAsBoolean());
  }

  /** Clicks after the button's debounce time (500 ms) has passed. */
  public static void click(View button) throws InterruptedException {
    Thread.sleep(600);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    button.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Adds the user, logs in with e-mail and password; returns the (finished) log-in screen's controller to destroy. */
  public static ActivityController<LoginAct> logIn(ExchangeServer server, String email) throws InterruptedException {
    server.addUser(email, "Secret123");
    ActivityController<LoginAct> c = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup();
    ActivityLoginNewBinding b = c.get().getMBinding();
    b.accountEdit.getMBinding().getItemInput().setText(email);
    click(b.loginHintText);
    waitFor(server, "the password field opens", () -> b.passwordEdit.getVisibility() == View.VISIBLE);
    b.passwordEdit.getMBinding().getItemInput().setText("Secret123");
    click(b.loginHintText);
    waitFor(server, "logged in", () -> c.get().isFinishing() && UserManager.getInstance().isLoggedIn());
    return c;
  }
}
