/*
 * Checks that an isolated BTC perpetual position can take extra margin from its row, and that its
 * auto-add margin switch can be turned on. The class shares one ExchangeServer across its tests,
 * and each controller the test starts is torn down after the test. The test first seeds a 642.5
 * USDT isolated position directly on the server. It then drives the margin dialog and the auto-add
 * tip dialog, and after each step waits until both the server's copy of the position and the app's
 * views agree.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPlaceOrderSingleFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeMarginDialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog;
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

/** An isolated position's margin raised from its row, and its auto-add margin switched on. */
@RunWith(RobolectricTestRunner.class)
public class PerpMarginTest {
  /**
   * One server for the class, started in startServer and closed in stopServer.
   */
  private static ExchangeServer server;
  /**
   * Controllers started by PerpTab.open land here, so destroyActivities can pause, stop and
   * destroy each one.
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
    // The activities are taken down before the logout, so no screen of this test is still running
    // when the account is logged out for the next one.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
  }

  /** 100 USDT added through the margin dialog lands in the position's margin; the auto-add switch turns on on the server. */
  @Test
  public void addMarginAndAutoAdd() throws InterruptedException {
    String email = "margin@example.com";
    server.leverageTier(PerpTab.BTC, 20, "1000000", 0.005); // the operators' tier: up to 20x, 0.5 % maintenance
    server.perpConfig(email, PerpTab.BTC).addProperty("margin_type", "isolate"); // isolated margin, chosen earlier
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.2"); // 0.2 x 64250 / 20 = 642.5 USDT margin
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    PerpPositionFragment positions = perp.getPositionFragment();
    View row = PerpTab.positionRow(server, positions);
    SignIn.click(row.findViewById(R.id.iv_item_trade_position_um_margin_clicked)); // add margin
    // The dialog opens in its add mode, so no mode option is clicked before the amount is typed.
    TradeChangeMarginDialog dialog = PerpTab.dialog(server, positions, TradeChangeMarginDialog.class);
    dialog.getMBinding().amountEdit.setText("100");
    SignIn.click(dialog.getMBinding().arrowIcon); // confirm
    // 642.5 plus the 100 typed gives 742.5, compared as the exact string the server reports.
    SignIn.waitFor(server, "the server adds the margin", () -> "742.5".equals(server.position(email, PerpTab.BTC).get("margin").getAsString()));
    assertEquals(10000, server.balance(email, "PERPETUAL", "USDT"), 1e-9); // the wallet balance stays; the order panel holds the 100 back
    // The panel's available balance is 10000 minus the 742.5 now held, so 9257.5, with the
    // thousands comma.
    SignIn.waitFor(server, "the panel shows it", () -> ((PerpPlaceOrderSingleFragment) perp.getActiveOrderFragment()).getBinding().availableBalance.getText().toString().startsWith("9,257.5"));
    // The row is fetched again because the list may have been redrawn after the margin changed.
    SignIn.click(PerpTab.positionRow(server, positions).findViewById(R.id.iv_item_trade_position_um_margin_default)); // auto-add margin
    CommonDescribeWithCheckDialog tip = PerpTab.dialog(server, positions, CommonDescribeWithCheckDialog.class); // first time: what it does
    // The buttons are found by position: the last child of the tip's root holds them, and the one
    // at index 1 is clicked.
    ViewGroup tipRoot = (ViewGroup) tip.requireView(), buttons = (ViewGroup) tipRoot.getChildAt(tipRoot.getChildCount() - 1);
    SignIn.click(buttons.getChildAt(1)); // confirm
    SignIn.waitFor(server, "auto-add is on", () -> server.position(email, PerpTab.BTC).get("autoIncreaseMargin").getAsBoolean());
    // Waits until the app's own copy of the position carries the flag, not just the server's.
    SignIn.waitFor(server, "the row shows it", () -> positions.getPositionList().get(0).getAutoIncreaseMargin());
    assertTrue(positions.getPositionList().get(0).getAutoIncreaseMargin());
  }
}
