package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeClosePositionPopNew;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The position close dialog (TradeClosePositionPopNew, ClosePositionClickHandler): a limit close needs its price, and the amount
 * must be given and above zero; a refused close keeps the dialog open and sends nothing. The estimated PnL of a long's
 * limit close is (price - entry) x amount, a gain above the entry and a loss below it.
 */
@RunWith(RobolectricTestRunner.class)
public class PerpCloseRulesTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    PerpTab.listBtc(server);
    server.perpCurrencies(PerpTab.BTC, "BTC", "USDT");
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

  @Test
  public void limitCloseNeedsPriceAndAmount() throws InterruptedException {
    String email = "closerules@example.com";
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.5"); // filled at the last price, 64250
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    PerpPositionFragment positions = perp.getPositionFragment();
    View row = PerpTab.positionRow(server, positions);
    SignIn.click(row.findViewById(R.id.tv_item_trade_position_um_close_cross));
    TradeClosePositionPopNew pop = PerpTab.dialog(server, positions, TradeClosePositionPopNew.class);
    SignIn.click(pop.getMBinding().labelText1); // market -> limit
    int ordersBefore = server.perpOrders.get(email).size(); // the opening market order

    refused(pop, "", "0.2", R.string.m04041); // limit without a price
    refused(pop, "65250", "", R.string.m04033); // no amount
    refused(pop, "65250", "0", R.string.m04033); // a zero amount
    assertEquals(ordersBefore, server.perpOrders.get(email).size());
    assertEquals(0.5, server.position(email, PerpTab.BTC).get("size").getAsDouble(), 0);

    pop.getMBinding().priceEdit.setText("63250");
    pop.getMBinding().amountEdit.setText("0.2");
    assertEquals("a long closed 1000 below its entry", "≈-200.00 BTC", String.valueOf(pop.getMBinding().labelText3.getText()));
    pop.getMBinding().priceEdit.setText("65250");
    assertEquals("a long closed 1000 above its entry", "≈200.00 BTC", String.valueOf(pop.getMBinding().labelText3.getText()));
    SignIn.click(pop.getMBinding().confirmText);
    SignIn.waitFor(server, "the limit close rests on the server", () -> server.perpOrders.get(email).size() == ordersBefore + 1);
    JsonObject close = server.perpOrders.get(email).get(ordersBefore);
    assertEquals("sell limit 0.2 @ 65250.0 reduce-only", close.get("direction").getAsString() + " " + close.get("order_type").getAsString() + " "
        + close.get("amount").getAsString() + " @ " + close.get("price").getAsDouble() + (close.get("reduce_only").getAsBoolean() ? " reduce-only" : ""));
    SignIn.waitFor(server, "the dialog closes", () -> !pop.isAdded());
  }

  /** Price [price] and amount [amount] confirmed: the dialog stays with the notice [id]. */
  private static void refused(TradeClosePositionPopNew pop, String price, String amount, int id) throws InterruptedException {
    FloatingWindowManager.dismiss("AppInnerNotice", true);
    pop.getMBinding().priceEdit.setText(price);
    pop.getMBinding().amountEdit.setText(amount);
    SignIn.click(pop.getMBinding().confirmText);
    assertEquals("price " + price + ", amount " + amount, RuntimeEnvironment.getApplication().getString(id), notice());
    assertTrue(pop.isAdded());
  }

  /** The text of the in-app notice shown now, or null. */
  private static String notice() {
    FloatingWindowHelper shown = FloatingWindowManager.getHelper("AppInnerNotice");
    View view = shown == null ? null : shown.b();
    return view == null ? null : String.valueOf(((TextView) view.findViewById(R.id.title_tip)).getText());
  }
}
