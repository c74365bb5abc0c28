/*
 * Checks that margin taken out of an isolated BTC perpetual position through the margin dialog
 * reaches both the server and the app's screens. One ExchangeServer is started for the class and
 * shared by its tests, and the BTC perpetual is listed on it once. The test seeds an isolated
 * position on the server, then walks the UI: the row's margin icon, the dialog, the reduce option,
 * the amount and the confirm button. It then polls the server, the order panel and the position
 * list with SignIn.waitFor until each shows the new margin.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPlaceOrderSingleFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeMarginDialog;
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

/** Margin taken out of an isolated position through the margin dialog's reduce mode. */
@RunWith(RobolectricTestRunner.class)
public class PerpMarginRemoveTest {
  /**
   * Shared by every test in the class; the tests keep their data apart by signing in with their
   * own email.
   */
  private static ExchangeServer server;
  /**
   * Each activity controller a test starts is collected here so destroyActivities can take it down
   * afterwards.
   */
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
    // Each controller is paused, stopped and destroyed in the lifecycle's order, then the account
    // is logged out before the next test opens its own.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
  }

  /** Reduce chosen, 100 typed and confirmed: the position's margin drops from 642.5 to 542.5 and the 100 returns to the available balance. */
  @Test
  public void removeMargin() throws InterruptedException {
    String email = "marginout@example.com";
    // The tier's 20 is the leverage that the 642.5 margin below is divided by.
    server.leverageTier(PerpTab.BTC, 20, "1000000", 0.005);
    server.perpConfig(email, PerpTab.BTC).addProperty("margin_type", "isolate");
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.2"); // 0.2 x 64250 / 20 = 642.5 USDT margin
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    PerpPositionFragment positions = perp.getPositionFragment();
    View row = PerpTab.positionRow(server, positions);
    SignIn.click(row.findViewById(R.id.iv_item_trade_position_um_margin_clicked));
    TradeChangeMarginDialog dialog = PerpTab.dialog(server, positions, TradeChangeMarginDialog.class);
    SignIn.click(dialog.getMBinding().labelText4); // reduce margin
    dialog.getMBinding().amountEdit.setText("100");
    SignIn.click(dialog.getMBinding().arrowIcon); // confirm
    // Compared as a string, so the server must report exactly 542.5, which is 642.5 minus the 100
    // typed.
    SignIn.waitFor(server, "the server takes the margin out", () -> "542.5".equals(server.position(email, PerpTab.BTC).get("margin").getAsString()));
    assertEquals(10000, server.balance(email, "PERPETUAL", "USDT"), 1e-9); // the wallet balance stays; the order panel has the 100 free again
    // 10000 minus the 542.5 still held is 9457.5; startsWith lets the label show the thousands
    // comma and carry more digits or text after it.
    SignIn.waitFor(server, "the panel shows it", () -> ((PerpPlaceOrderSingleFragment) perp.getActiveOrderFragment()).getBinding().availableBalance.getText().toString().startsWith("9,457.5"));
    // Index 0 is the account's only position.
    SignIn.waitFor(server, "the row holds the new margin", () -> "542.5".equals(positions.getPositionList().get(0).getMargin()));
  }
}
