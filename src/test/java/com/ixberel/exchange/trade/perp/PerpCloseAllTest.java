/*
 * Runs the positions page's close-all flow against a local ExchangeServer under Robolectric. The
 * server starts once per class with the BTC perpetual listed, and the test seeds a long and a
 * short on it before opening the tab, so the app loads them like any account data. The test
 * presses close all and finds the confirmation dialog in either fragment manager. It confirms,
 * then waits until both the list model and the RecyclerView are empty before checking the server.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The positions page's close-all button closes every position of the account at market. */
@RunWith(RobolectricTestRunner.class)
public class PerpCloseAllTest {
  /**
   * Shared by every test in the class and created once in startServer, so anything seeded stays
   * for the class; the test uses its own email to keep its account apart.
   */
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    PerpTab.listBtc(server);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    // Each activity is walked through pause, stop and destroy in lifecycle order, and the user is
    // signed out, so the next test starts with no screen and no session.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
  }

  /** A long and a short on two perpetuals: close all, confirmed, leaves none on the server and none listed. */
  @Test
  public void closeAllClosesEveryPosition() throws InterruptedException {
    String email = "closeall@example.com";
    server.listInstrument("ETH-USDT-PERPETUAL", "perpetual", 2, "0.01", "0.01");
    server.ticker(2, 3400, 0.01);
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.5");
    server.perpMarketOrder(email, "ETH-USDT-PERPETUAL", "sell", "2");
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    PerpPositionFragment positions = perp.getPositionFragment();
    // The count of 2 shows both seeded positions reached the page before close all is pressed.
    SignIn.waitFor(server, "both positions are listed", () -> positions.getPositionList().size() == 2);
    SignIn.waitFor(server, "close all is enabled", () -> perp.getBinding().clearAllOrders.isEnabled());
    SignIn.click(perp.getBinding().clearAllOrders);
    // This is a one-element array because the lambda below can only assign into an effectively
    // final local.
    CommonDialogNew[] confirm = new CommonDialogNew[1];
    SignIn.waitFor(server, "the confirmation opens", () -> {
      // The dialog may sit in the fragment's child manager or the activity's, so both lists are
      // searched. Only a resumed instance is taken, so one still being added is not clicked.
      List<Fragment> shown = new ArrayList<>(perp.getChildFragmentManager().getFragments());
      shown.addAll(perp.requireActivity().getSupportFragmentManager().getFragments());
      for (Fragment f : shown) if (f instanceof CommonDialogNew && f.isResumed()) confirm[0] = (CommonDialogNew) f;
      return confirm[0] != null;
    });
    SignIn.click(confirm[0].getMBinding().dialogNewConfirm);
    // This checks the adapter's data and the RecyclerView's children, so the wait also covers the
    // rows leaving the screen.
    SignIn.waitFor(server, "the list empties", () -> positions.getPositionList().isEmpty() && positions.getMBinding().rvPosition.getChildCount() == 0);
    // null means the server holds no position on that instrument, so both closes reached it.
    assertNull(server.position(email, PerpTab.BTC));
    assertNull(server.position(email, "ETH-USDT-PERPETUAL"));
  }
}
