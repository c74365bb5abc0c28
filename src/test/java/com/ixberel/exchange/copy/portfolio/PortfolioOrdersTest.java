/*
 * Runs the lead trader's order cancel flow on the copy trading page against a local exchange
 * server. A portfolio and a resting buy order are seeded on the server before the page opens, so
 * its first load already carries them. The test then waits for the orders tab's count, opens that
 * tab, and taps the row's cancel button until a confirmation is attached. It confirms, then checks
 * both the emptied list and the state the server recorded for the order.
 */
package com.ixberel.exchange.copy.portfolio;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg;
import com.ixberel.exchange.future.copy.ui.fragment.trade.OpenOrderListFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The portfolio's open order shows on the copy trading page's orders tab; its cancel button cancels it on the server. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioOrdersTest {
  /**
   * Started before the class and closed after it, so the seeded data lives on the server for the
   * whole class.
   */
  private static ExchangeServer server;
  /**
   * A helper adds every activity it sets up here, so the teardown can destroy each one.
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
  public void destroyActivities() {
    // Each screen goes through pause, stop and destroy in lifecycle order, so none is left resumed
    // for the next test.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void openOrderIsListedAndCancelled() throws InterruptedException {
    String id = LeadTab.portfolio(server);
    server.portfolioOrder(id, LeadTab.BTC, "buy", "0.2", 60000); // placed earlier
    CopyTradingFrg page = LeadTab.open(server, id, started);
    CommonNavigator tabs = page.getTabNavigator();
    // The orders title ends with its count in parentheses, so "(1)" means the page has loaded the
    // single seeded order.
    SignIn.waitFor(server, "the orders tab counts the order", () -> String.valueOf(((android.widget.TextView) tabs.getPagerTitleView(1)).getText()).endsWith("(1)"));
    SignIn.click((View) tabs.getPagerTitleView(1));
    // Index 1 of the page's fragment list matches title 1, the tab just clicked.
    OpenOrderListFrg orders = (OpenOrderListFrg) page.getFragmentList().get(1);
    RecyclerView list = orders.getMBinding().orderList;
    // A one-element array lets the wait's lambda hand the found rows out, since a lambda captures
    // only effectively final locals.
    List<View>[] rows = new List[1];
    // Rows are picked out by the cancel button they hold, and exactly one must show, for the one
    // seeded order.
    SignIn.waitFor(server, "the order's row shows", () -> orders.isResumed() && (rows[0] = LeadTab.rows(list, R.id.tvBottomCancelBtn)).size() == 1);
    SignIn.click(rows[0].get(0).findViewById(R.id.tvBottomCancelBtn));
    // The list reloads while the page settles; a tap on a row it has just replaced does nothing, so tap the new one.
    SignIn.waitFor(server, "the cancel asks first", () -> {
      if (orders.getChildFragmentManager().findFragmentByTag("cancelOrder") != null) return true;
      List<View> now = LeadTab.rows(list, R.id.tvBottomCancelBtn);
      if (now.size() == 1) now.get(0).findViewById(R.id.tvBottomCancelBtn).performClick();
      return false;
    });
    MakeSureCancleOrderDialog confirm = PerpTab.dialog(server, orders, MakeSureCancleOrderDialog.class);
    // Only the dialog's confirm sends the cancel.
    SignIn.click(confirm.getMBinding().confirm);
    // Both the laid-out rows and the adapter's data must be empty, so a leftover view cannot pass
    // alone.
    SignIn.waitFor(server, "the list empties", () -> LeadTab.rows(list, R.id.tvBottomCancelBtn).isEmpty() && orders.getAdapter().getData().isEmpty());
    // The server keeps the portfolio's orders by id, and the first and only one must now read
    // canceled.
    assertEquals("canceled", server.portfolioOrders.get(id).get(0).get("order_state").getAsString());
  }
}
