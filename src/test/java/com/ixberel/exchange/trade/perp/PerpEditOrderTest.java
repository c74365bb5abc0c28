/*
 * Places a resting limit buy on the server and opens the Perpetual tab on its open-orders page. It
 * then edits the order through the sheet that the row's price opens. The test first checks that
 * the sheet is pre-filled from the order, then types a new price and quantity and confirms.
 * Finally it waits until the server's stored order and the fragment's open-order list both carry
 * the change.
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
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.EditOpenOrderDialog;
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

/** Editing an open perpetual order's price and quantity from its row on the open-orders page. */
@RunWith(RobolectricTestRunner.class)
public class PerpEditOrderTest {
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
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
  }

  /** The row's price opens the edit sheet with the order's values; a new price and quantity confirmed change the order on the server and in the list. */
  @Test
  public void editPriceAndQuantity() throws InterruptedException {
    String email = "editor@example.com";
    // The order is seeded on the server before the tab opens, so the open-orders page finds it
    // when it loads.
    server.perpOrder(email, PerpTab.BTC, "buy", "0.2", 60000); // placed earlier
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    perp.getBinding().pager.setCurrentItem(1, false); // open orders
    PerpOpenOrderFragment orders = perp.getOpenOrderFragment();
    RecyclerView list = orders.getMBinding().d;
    View[] row = new View[1];
    // The assignment inside the lambda stores the row only when SignIn.dataRows counts exactly one
    // data row, so the wait ends with row[0] holding that order's view.
    SignIn.waitFor(server, "the order's row shows", () -> (row[0] = SignIn.dataRows(list) == 1 ? list.getChildAt(0) : null) != null);
    SignIn.click(row[0].findViewById(R.id.tv_price_value_item));
    EditOpenOrderDialog edit = PerpTab.dialog(server, orders, EditOpenOrderDialog.class);
    // Both values are compared as parsed doubles, so "60000" and "60000.0" both pass.
    assertEquals(60000, Double.parseDouble(edit.getBinding().stopPriceInput.getValue()), 0); // the sheet opens on the order's values
    assertEquals(0.2, Double.parseDouble(edit.getBinding().amountInput.getValue()), 0);
    edit.getBinding().stopPriceInput.setText("61000");
    edit.getBinding().amountInput.setText("0.3");
    SignIn.click(edit.getBinding().titleText); // confirm
    // The wait below re-reads this same JsonObject, so the test relies on the server changing the
    // stored order in place.
    JsonObject order = server.perpOrders.get(email).get(0);
    SignIn.waitFor(server, "the server holds the new price", () -> order.get("price").getAsDouble() == 61000);
    // The amount is compared as text, so the server must keep the quantity exactly as "0.3".
    assertEquals("0.3", order.get("amount").getAsString());
    // A size of 1 also shows the edit replaced the listed order rather than adding a second one.
    SignIn.waitFor(server, "the list shows the new price", () -> orders.getOpenOrders().size() == 1 && orders.getOpenOrders().get(0).getPrice() == 61000);
  }
}
