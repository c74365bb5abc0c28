/*
 * Drives the open-orders page of the Perpetual tab against a local ExchangeServer. A resting buy
 * order is seeded for one account, and the tab is opened and switched to its open-orders page. The
 * order's row then opens the TP/SL sheet. The confirmed prices are checked first on the server's
 * stored order and then in the fragment's own list. One server serves the whole class, while the
 * activities and the session are torn down after each test.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpOpenOrderFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.EditOpenOrderTpslDialog;
import com.ixberel.exchange.views.PriceEditText;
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

/** Setting an open perpetual order's take-profit and stop-loss from its row on the open-orders page. */
@RunWith(RobolectricTestRunner.class)
public class PerpOrderTpslTest {
  private static ExchangeServer server;
  /**
   * Each activity controller that PerpTab.open builds is added here, so that destroyActivities can
   * take it down after the test.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // Lists BTC-USDT-PERPETUAL with a last price of 64250, and PerpTab.open waits until this
    // instrument is known.
    PerpTab.listBtc(server);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    // Pause, stop, then destroy, in lifecycle order. logOut then clears the token so the next test
    // starts signed out.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
  }

  /** The row's TP/SL area opens the order's TP/SL sheet; a take-profit above and a stop-loss below the buy price, confirmed, go onto the order on the server and in the list. */
  @Test
  public void setTakeProfitAndStopLoss() throws InterruptedException {
    String email = "tpsl-order@example.com";
    // A 0.2 buy at 60000, below the 64250 last price that listBtc sets.
    server.perpOrder(email, PerpTab.BTC, "buy", "0.2", 60000); // placed earlier
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    // Passing false switches pages without a smooth scroll.
    perp.getBinding().pager.setCurrentItem(1, false); // open orders
    PerpOpenOrderFragment orders = perp.getOpenOrderFragment();
    RecyclerView list = orders.getMBinding().d;
    // A one-element array lets the lambda hand the row out, because captured locals must be
    // effectively final.
    View[] row = new View[1];
    // The row is taken only when exactly one data row shows; otherwise the slot stays null and the
    // wait goes on.
    SignIn.waitFor(server, "the order's row shows", () -> (row[0] = SignIn.dataRows(list) == 1 ? list.getChildAt(0) : null) != null);
    SignIn.click(row[0].findViewById(R.id.layout_tp_sl));
    // The sheet is looked up among the orders page's child fragments once it is resumed.
    View sheet = PerpTab.dialog(server, orders, EditOpenOrderTpslDialog.class).requireView();
    ((PriceEditText) sheet.findViewById(2131365751)).setText("65000"); // take-profit price
    ((PriceEditText) sheet.findViewById(2131365323)).setText("55000"); // stop-loss price
    SignIn.click(sheet.findViewById(2131365477)); // confirm
    // The wait below reads this same object repeatedly, so it sees only changes the server makes
    // to the stored entry.
    JsonObject order = server.perpOrders.get(email).get(0);
    // An exact double comparison is sound here, because 65000 is exactly representable.
    SignIn.waitFor(server, "the server holds the TP/SL", () -> order.has("take_profit_price") && order.get("take_profit_price").getAsDouble() == 65000
        && order.has("stop_loss_price"));
    assertEquals(55000, order.get("stop_loss_price").getAsDouble(), 0);
    // The size-1 check makes index 0 the seeded order.
    SignIn.waitFor(server, "the list's order carries the TP/SL", () -> orders.getOpenOrders().size() == 1
        && orders.getOpenOrders().get(0).getTake_profit_price() == 65000 && orders.getOpenOrders().get(0).getStop_loss_price() == 55000);
  }
}
