package com.ixberel.exchange.assets;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the Assets tests: waiting, clicking, logging in on LoginAct (as LoginTest does), opening the Assets tab. */
final class AssetsTab {
  private AssetsTab() {}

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

  /** A user who logs in with e-mail and password on LoginAct; the login screen is closed after. */
  static void logIn(ExchangeServer server, String email, String password) throws InterruptedException {
    server.addUser(email, password);
    ActivityController<LoginAct> c = Robolectric.buildActivity(LoginAct.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginAct.class)).setup();
    ActivityLoginNewBinding b = c.get().getMBinding();
    b.accountEdit.getMBinding().getItemInput().setText(email);
    click(b.loginHintText);
    waitFor(server, "the account step opens the password field", () -> b.passwordEdit.getVisibility() == View.VISIBLE);
    b.passwordEdit.getMBinding().getItemInput().setText(password);
    click(b.loginHintText);
    waitFor(server, "the user is logged in", () -> c.get().isFinishing() && UserManager.getInstance().isLoggedIn());
    c.pause().stop().destroy();
  }

  /**
   * Ends the test's session (no stored session, logged out), so the app's one UserManager does not carry it into
   * the next test class.
   */
  static void logOut() {
    new MMKVUtil().put("", MMKVUtil.tokenKey);
    UserManager.getInstance().getUserProfileDataStore().getLoading().setValue(false);
  }

  /** The page of [type] that [parent] shows in its pager (its child fragments). */
  static <T> T page(androidx.fragment.app.Fragment parent, Class<T> type) throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      for (androidx.fragment.app.Fragment f : parent.getChildFragmentManager().getFragments())
        if (type.isInstance(f) && f.isResumed()) return type.cast(f);
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    throw new AssertionError(type.getSimpleName() + " is not shown");
  }

  /** The main screen (a returning user's), with its Assets tab button clicked; the controller goes to [started]. */
  static AssetTabMainFragment open(ExchangeServer server, List<ActivityController<?>> started) throws InterruptedException {
    new MMKVUtil().put(true, "isFirstWelcome");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    click(main.get().getMBinding().homeTab); // the sixth tab button (MainActivity's list) is Assets
    waitFor(server, "the Assets page shows", () -> main.get().getMBinding().pager.getCurrentItem() == 5);
    return (AssetTabMainFragment) main.get().getFragments().get(5);
  }
}
