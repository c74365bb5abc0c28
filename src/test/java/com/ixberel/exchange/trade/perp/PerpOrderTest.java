/*
 * Drives perpetual orders end to end against a shared ExchangeServer. The first test places a
 * limit buy through the one-way panel and checks it on the server. It then checks the margin the
 * panel holds back, fills the order on the server and reads the fill notice drawn over the main
 * window. Finally it adds a market buy and checks that the panel's available balance follows the
 * larger position. The second test seeds a BTC and an ETH order, filters the open-orders page to
 * ETH, checks that the filter survives leaving and returning to the tab, then cancels the order
 * and checks its state on the server.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpOpenOrderFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPlaceOrderSingleFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeSingleOrderDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Perpetual orders from the Perpetual tab: placing one in one-way mode, the open-order list and cancel. */
@RunWith(RobolectricTestRunner.class)
public class PerpOrderTest {
  /**
   * Shared by both tests; each signs in with its own email.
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
    // Every started controller is paused, stopped and destroyed, then the account is logged out.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
  }

  /** A limit buy typed into the one-way order panel and confirmed rests on the server as the account's open order. */
  @Test
  public void limitBuyRestsOnTheServer() throws InterruptedException {
    String email = "maker@example.com";
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    SignIn.waitFor(server, "the one-way panel shows", () -> perp.getActiveOrderFragment() instanceof PerpPlaceOrderSingleFragment
        && perp.getActiveOrderFragment().isResumed());
    PerpPlaceOrderSingleFragment panel = (PerpPlaceOrderSingleFragment) perp.getActiveOrderFragment();
    panel.getBinding().priceInput.setText("60000");
    panel.getBinding().quantityInput.setText("0.5");
    SignIn.click(panel.getBinding().confirmButton);
    MakeSureMakeSingleOrderDialog confirm = PerpTab.dialog(server, panel, MakeSureMakeSingleOrderDialog.class);
    SignIn.click(confirm.getMBinding().agreementNotice); // confirm
    // Polls the server's order list for this email until exactly one order is there; getOrDefault
    // covers the time before any order exists.
    SignIn.waitFor(server, "the server holds the order", () -> server.perpOrders.getOrDefault(email, List.of()).size() == 1);
    JsonObject order = server.perpOrders.get(email).get(0);
    // getAsDouble turns the price into 60000.0, which is why the expected string ends that way.
    assertEquals("BTC-USDT-PERPETUAL buy limit 0.5 @ 60000.0", order.get("instrument_name").getAsString() + " "
        + order.get("direction").getAsString() + " " + order.get("order_type").getAsString() + " "
        + order.get("amount").getAsString() + " @ " + order.get("price").getAsDouble());
    // 0.5 at 60000 is 30000; at 20x that holds 1500 back, and 10000 minus 1500 leaves 8500.
    SignIn.waitFor(server, "the panel holds the order's margin back", () -> panel.getBinding().availableBalance.getText().toString().startsWith("8,500.0")); // 30000 / 20

    // Filled by the server: the fill's notice (layout_usdt_item) shows over the main screen, back in front after the log-in.
    started.get(0).pause().resume();
    // The final 0 is the fill's fee value, passed the same way the order detail test passes 0.6.
    server.fillPerpOrder(email, order.get("order_id").getAsString(), 0);
    // The notice is drawn over the main screen, so the search starts at the window's decor view
    // rather than the panel.
    View decor = perp.requireActivity().getWindow().getDecorView();
    String filled = perp.getString(R.string.filled);
    // A one-slot array lets the lambda below hand out the name view it finds.
    TextView[] name = new TextView[1];
    SignIn.waitFor(server, "the fill's notice shows", () -> {
      TextView f = findText(decor, R.id.tvFilled, filled);
      // The name is looked up through the Filled label's parent, so only the notice holding that
      // label counts.
      return f != null && (name[0] = ((View) f.getParent()).findViewById(R.id.tvName)) != null;
    });
    assertEquals("Open buy BTC-USDT-PERPETUAL-20X 0.500 BTC", name[0].getText() + " "
        + ((TextView) ((View) name[0].getParent()).findViewById(R.id.tvAmount)).getText());
    // No margin type is set for this account, so the notice shows cross margin.
    assertEquals("its margin mode", "USDT " + perp.getString(R.string.cross_margin),
        String.valueOf(((TextView) ((View) name[0].getParent()).findViewById(R.id.tvSymbol)).getText()));
    assertNotNull("the notice has a background of its own", ((View) name[0].getParent()).getBackground());
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.5"); // added at 64250: the position's margin is 1500 + 1606.25
    // The position now holds 1500 plus 1606.25, which is 3106.25, and 10000 minus that is 6893.75.
    SignIn.waitFor(server, "the panel holds the position's margin back", () -> panel.getBinding().availableBalance.getText().toString().startsWith("6,893.75"));
  }

  /** The view of that id below [root] whose text is [text], or null. */
  private static TextView findText(View root, int id, String text) {
    // Depth-first: the root is checked before its children, and the first match in child order is
    // returned.
    if (root.getId() == id && root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
    if (root instanceof android.view.ViewGroup)
      for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
        TextView t = findText(((android.view.ViewGroup) root).getChildAt(i), id, text);
        if (t != null) return t;
      }
    return null;
  }

  /**
   * The account's open orders are listed on the open-orders page; the instrument filter narrows them to the picked
   * instrument's; the row's cancel button cancels it on the server.
   */
  @Test
  public void openOrderIsListedAndCancelled() throws InterruptedException {
    // Both orders are seeded on the server before the app opens, so the page must load them rather
    // than receive them from the panel.
    String email = "orders@example.com";
    String eth = "ETH-USDT-PERPETUAL";
    server.listInstrument(eth, "perpetual", 2, "0.01", "0.01");
    server.perpOrder(email, PerpTab.BTC, "sell", "0.2", 70000); // placed earlier
    server.perpOrder(email, eth, "buy", "1", 3000);
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    // Passing false skips the page animation, so the open-orders page is current at once.
    perp.getBinding().pager.setCurrentItem(1, false); // open orders
    PerpOpenOrderFragment orders = perp.getOpenOrderFragment();
    RecyclerView list = orders.getMBinding().d;
    // Holds the row found inside the wait's lambda for the cancel click below.
    View[] row = new View[1];
    // Waits for both the fragment's data and at least one laid-out row, since the adapter fills
    // the list after the data arrives.
    SignIn.waitFor(server, "both orders are listed", () -> orders.getOpenOrders().size() == 2 && list.getChildCount() > 0);
    SignIn.click(orders.getMBinding().b); // the instrument filter offers All, BTC, ETH
    RecyclerView names = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.id_7f0a0d4c);
    // Three entries are expected, and index 2 must read the ETH name before it is clicked.
    SignIn.waitFor(server, "the filter offers ETH", () -> names.getChildCount() == 3
        && eth.contentEquals(((TextView) names.getChildAt(2).findViewById(R.id.tv_item_content)).getText()));
    SignIn.click(names.getChildAt(2));
    // Passes only when exactly one row shows and the fragment's list holds nothing but the ETH
    // order.
    SignIn.waitFor(server, "only ETH's order shows", () -> (row[0] = list.getChildCount() == 1 ? list.getChildAt(0) : null) != null
        && orders.getOpenOrders().size() == 1 && eth.equals(orders.getOpenOrders().get(0).getInstrument_name()));
    assertEquals(eth, String.valueOf(orders.getMBinding().b.getText()));
    // Index 0 is the main activity's controller, the first one PerpTab.open added.
    MainActivity main = (MainActivity) started.get(0).get();
    SignIn.click(main.getMBinding().tradeTab); // leave for Home, then come back to the Perpetual tab
    SignIn.click(main.getMBinding().profileTab);
    // The row is captured again after returning to the tab, since the list may have rebound its
    // views while the tab was away.
    SignIn.waitFor(server, "back on the tab, the filter still reads ETH and lists ETH's order only", () -> perp.isResumed() && eth.contentEquals(orders.getMBinding().b.getText())
        && orders.getOpenOrders().size() == 1 && eth.equals(orders.getOpenOrders().get(0).getInstrument_name())
        && (row[0] = list.getChildCount() == 1 ? list.getChildAt(0) : null) != null);
    SignIn.click(row[0].findViewById(R.id.tv_cancel_item));
    MakeSureCancleOrderDialog confirm = PerpTab.dialog(server, orders, MakeSureCancleOrderDialog.class);
    SignIn.click(confirm.getMBinding().confirm);
    SignIn.waitFor(server, "the list empties", () -> orders.getOpenOrders().isEmpty() && list.getChildCount() == 0);
    // Index 1 is the ETH order, the second one seeded for this email; the server keeps it in its
    // list with the state canceled.
    assertEquals("canceled", server.perpOrders.get(email).get(1).get("order_state").getAsString());
  }
}
