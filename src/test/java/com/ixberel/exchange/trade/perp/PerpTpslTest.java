/*
 * Sets a take-profit on a fresh BTC long through the position row's TP/SL dialog. It checks that
 * the server stores the price and that the app's position list then reports TP/SL orders. The
 * server is started once for the class with the BTC market listed. After each test, every activity
 * it built is destroyed and PerpTab.logOut runs.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog;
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

/** Take-profit set on a position from its row's TP/SL dialog. */
@RunWith(RobolectricTestRunner.class)
public class PerpTpslTest {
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

  /** A take-profit at 70000 typed into the position's TP/SL dialog and confirmed is held by the server on the position. */
  @Test
  public void takeProfitIsSetOnThePosition() throws InterruptedException {
    String email = "tpsl@example.com";
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.3"); // filled at the last price, 64250
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    PerpPositionFragment positions = perp.getPositionFragment();
    View row = PerpTab.positionRow(server, positions);
    SignIn.click(row.findViewById(R.id.iv_item_trade_position_um_tp_sl)); // no TP/SL yet: the dialog opens
    // PerpTab.dialog looks up the TP/SL dialog shown from the positions fragment.
    PerpPositionTPSLDialog dialog = PerpTab.dialog(server, positions, PerpPositionTPSLDialog.class);
    dialog.getMBinding().tpTriggerEdit.setText("70000");
    SignIn.click(dialog.getMBinding().titleText); // confirm
    // The field is polled for first because confirming only starts a request; reading it before
    // the server has it would find no value.
    SignIn.waitFor(server, "the server holds the take-profit", () -> server.position(email, PerpTab.BTC).has("take_profit_price"));
    // 70000 lies above the 64250 fill, which makes it a take-profit for a long. A delta of 0
    // demands the exact price.
    assertEquals(70000, server.position(email, PerpTab.BTC).get("take_profit_price").getAsDouble(), 0);
    // The app's own list updates after the server does, so it is waited for separately.
    SignIn.waitFor(server, "the listed position has it", () -> positions.getPositionList().get(0).hasTPSLOrders());
  }
}
