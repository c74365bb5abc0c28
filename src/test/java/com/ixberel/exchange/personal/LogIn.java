package com.ixberel.exchange.personal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding;
import com.ixberel.exchange.server.ExchangeServer;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the personal-area tests: waiting, clicking, and a user logging in on LoginAct as LoginTest does. */
final class LogIn {
  private LogIn() {}

  static void waitFor(ExchangeServer server, String what, BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    assertTrue(what + "; the server received " + server.received + "; unserved " + server.unserved, done.getAsBoolean());
  }

  /** Clicks after the button's debounce time (500 ms) has passed since the last click. */
  static void click(View button) throws InterruptedException {
    Thread.sleep(600);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    button.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A new user who logs in with e-mail and password; the login screen is closed after. */
  static void newUser(ExchangeServer server, String email, String password) throws InterruptedException {
    server.addUser(email, password);
    ActivityController<LoginAct> c = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup();
    ActivityLoginNewBinding b = c.get().getMBinding();
    b.accountEdit.getMBinding().getItemInput().setText(email);
    click(b.loginHintText);
    waitFor(server, "the account step opens the password field", () -> b.passwordEdit.getVisibility() == View.VISIBLE);
    b.passwordEdit.getMBinding().getItemInput().setText(password);
    click(b.loginHintText);
    waitFor(server, "the user is logged in", () -> c.get().isFinishing() && b.mViewModel.getMUserCase().getMUserManager().isLoggedIn());
    c.pause().stop().destroy();
  }
}
