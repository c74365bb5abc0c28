/*
 * Checks the restricted-account flow end to end by driving MainActivity against an ExchangeServer
 * run inside the test. One server serves the whole class with a BTC perpetual listed. Each test
 * seeds an account on it, restricts it, gives it a position (and sometimes a resting order), logs
 * in through SignIn and opens the main screen. Each step is waited for with SignIn.waitFor before
 * the next: the top bar, then the ban notice fragment tagged "band", then the confirm dialog
 * inside it, then the result on the server. Activities a test builds go into started and are
 * destroyed after it.
 */
package com.ixberel.exchange.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.gson.JsonObject;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityMainBinding;
import com.ixberel.exchange.databinding.DialogBannedConfirmBinding;
import com.ixberel.exchange.databinding.DialogExitBannedFullBinding;
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarKind;
import com.ixberel.exchange.future.common.appConfig.data.entity.TopbarEntity;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.utils.MessageShowManagerKt;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.BannedConfirmDialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.BannedFullDialog;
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
 * An account under risk control (restricted trading) sees the mainland risk notice in the home top bar; tapping it opens
 * the full-screen ban notice, which turns to the forced-close notice while the account holds a position, and its
 * confirm (asked again) clears all the account's orders and positions.
 */
@RunWith(RobolectricTestRunner.class)
public class RestrictedAccountTest {
  /**
   * Started once for the class and never reset here, so accounts and orders one test adds stay for
   * the next; that is why each test uses its own email.
   */
  private static ExchangeServer server;
  /**
   * JUnit builds a fresh instance for each test, so this list holds only the current test's
   * controllers.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // Lists the BTC perpetual both tests trade, before any test runs.
    PerpTab.listBtc(server);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    // Runs each controller down to destroy so no activity from one test outlives it.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void banNoticeClosesAllOrdersAndPositions() throws InterruptedException {
    String email = "restricted@example.com";
    server.addUser(email, "Secret123");
    // The restriction ends one hour after now (3 600 000 ms), so it is still in force for the
    // whole test.
    server.restrict(email, 1, System.currentTimeMillis() + 3_600_000L);
    // A 0.5 long opened at market: this is the position the notice must force-close.
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.5");
    // A 0.2 limit buy at 60000 left resting, so the clear must cancel orders as well as close
    // positions.
    server.perpOrder(email, PerpTab.BTC, "buy", "0.2", 60000);
    // Logs in on the sign-in screen and tears that screen down; the session it leaves is what
    // MainActivity starts with.
    SignIn.logIn(server, email).pause().stop().destroy();

    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    ActivityMainBinding b = main.get().mBinding;
    // Both parts must hold: the view model's current bar is the risk kind, and the bar view is
    // actually visible so the tap below lands.
    SignIn.waitFor(server, "the top bar shows the risk notice", () -> {
      TopbarEntity bar = main.get().getMainViewModel().getCurrentTopBar();
      return bar != null && bar.getTopBarKind() == TopBarKind.ChinaNotice && b.announcementBar.getVisibility() == View.VISIBLE;
    });
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.main_base_top_bar_china_notice),
        main.get().getMainViewModel().getCurrentTopBar().getBarInfo());
    SignIn.click(b.announcementBar);
    // The notice is found by the fragment tag "band" in MainActivity's fragment manager.
    SignIn.waitFor(server, "the ban notice opens", () -> main.get().getSupportFragmentManager().findFragmentByTag("band") != null);
    BannedFullDialog notice = (BannedFullDialog) main.get().getSupportFragmentManager().findFragmentByTag("band");
    // A positive expire time marks the notice as switched to the forced-close variant, which it
    // does because the account holds a position.
    SignIn.waitFor(server, "the notice turns to the forced close of the open position", () -> notice.getExpireTime() > 0);

    // Tapping d does not clear at once; it opens a BannedConfirmDialog inside the notice that asks
    // again.
    SignIn.click(((DialogExitBannedFullBinding) notice.getMBinding()).d);
    SignIn.waitFor(server, "the close-all confirm opens", () -> confirm(notice) != null);
    SignIn.click(((DialogBannedConfirmBinding) confirm(notice).getMBinding()).confirmText);

    // The orders are checked only once the position is gone, so the clear has reached the server
    // before the loop reads it.
    SignIn.waitFor(server, "the position is closed", () -> server.position(email, PerpTab.BTC) == null);
    // Every order of this account, the resting limit buy included, must have left the "open"
    // state.
    for (JsonObject o : server.perpOrders.get(email)) {
      if ("open".equals(o.get("order_state").getAsString())) throw new AssertionError("order left open: " + o);
    }
    assertNull(server.position(email, PerpTab.BTC));
  }

  /** The forced-close notice offers no cancel, and its clear reports its success before the notice closes. */
  @Test
  public void forcedCloseNoticeHasNoCancelAndReportsTheClear() throws InterruptedException {
    // This account holds only a position and no resting order, which is enough for the notice to
    // switch to forced close.
    String email = "forced@example.com";
    server.addUser(email, "Secret123");
    server.restrict(email, 1, System.currentTimeMillis() + 3_600_000L);
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.5");
    SignIn.logIn(server, email).pause().stop().destroy();
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    SignIn.waitFor(server, "the top bar shows the risk notice", () -> main.get().mBinding.announcementBar.getVisibility() == View.VISIBLE);
    SignIn.click(main.get().mBinding.announcementBar);
    SignIn.waitFor(server, "the ban notice opens", () -> main.get().getSupportFragmentManager().findFragmentByTag("band") != null);
    BannedFullDialog notice = (BannedFullDialog) main.get().getSupportFragmentManager().findFragmentByTag("band");
    SignIn.waitFor(server, "the notice turns to the forced close", () -> notice.getExpireTime() > 0);
    DialogExitBannedFullBinding nb = (DialogExitBannedFullBinding) notice.getMBinding();
    // e is the notice's cancel control; in the forced-close variant it must be hidden, not just
    // disabled.
    assertEquals("the restricted notice's cancel is gone", View.GONE, nb.e.getVisibility());

    SignIn.click(nb.d);
    SignIn.waitFor(server, "the close-all confirm opens", () -> confirm(notice) != null);
    SignIn.click(((DialogBannedConfirmBinding) confirm(notice).getMBinding()).confirmText);
    String done = RuntimeEnvironment.getApplication().getString(R.string.c_rest_setting_position);
    // The success text is looked for in the in-app notification window first, and the notice is
    // checked only after it, so the report must come before the notice closes.
    SignIn.waitFor(server, "the clear is reported", () -> done.equals(tip()));
    SignIn.waitFor(server, "the notice closes", () -> main.get().getSupportFragmentManager().findFragmentByTag("band") == null);
  }

  /**
   * Reads the title of the in-app notification floating window; returns null when no such window
   * or view exists yet, which keeps the wait above polling safely.
   */
  private static String tip() {
    FloatingWindowHelper window = FloatingWindowManager.getHelper(MessageShowManagerKt.AppInnerNotification);
    View view = window == null ? null : window.b();
    return view == null ? null : String.valueOf(((TextView) view.findViewById(R.id.title_tip)).getText());
  }

  /**
   * Searches the notice's own child fragments, because the confirm is shown from the notice and
   * not from the activity; returns the first BannedConfirmDialog found, or null.
   */
  private static BannedConfirmDialog confirm(BannedFullDialog notice) {
    for (Fragment f : notice.getChildFragmentManager().getFragments()) if (f instanceof BannedConfirmDialog) return (BannedConfirmDialog) f;
    return null;
  }
}
