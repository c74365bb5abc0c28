/*
 * Drives a one-way account through the switch to hedge mode, then places a hedged order. The test
 * calls the tab's MoreTopClickCallback directly rather than opening the more menu, and picks hedge
 * in the mode sheet. It then waits for two things: the server's config to hold dual_side_position,
 * and the tab to show a resumed PerpPlaceOrderBilateralFragment. Finally it fills price and
 * quantity on that panel, presses open long and confirms, then reads the single stored order back
 * from the server.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.baseConfig.OrderPlacementMode;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.MoreTopClickCallback;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPlaceOrderBilateralFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPlaceOrderSingleFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectSingleAndBilateralDailog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeBilaterlOrderDialog;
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

/** Switching a one-way account to hedge mode from the Perpetual tab's menu, then opening a long on the hedge panel (confirmed). */
@RunWith(RobolectricTestRunner.class)
public class PerpHedgeModeTest {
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

  /** The hedge choice goes to the server, the tab swaps to the hedge panel, and its open-long button places a LONG order. */
  @Test
  public void switchToHedgeAndOpenLong() throws InterruptedException {
    String email = "hedger@example.com";
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    // This confirms the starting state; without it, the later swap to the hedge panel would prove
    // nothing.
    SignIn.waitFor(server, "the one-way panel shows", () -> perp.getActiveOrderFragment() instanceof PerpPlaceOrderSingleFragment);
    // the more menu's "Position Mode" row (PerpTradeMoreDialog) hands this pick to the tab's callback
    new MoreTopClickCallback(perp).onPlacementModeSelected(OrderPlacementMode.SwitchMode, false);
    SelectSingleAndBilateralDailog modes = PerpTab.dialog(server, perp, SelectSingleAndBilateralDailog.class);
    SignIn.click(modes.getMBinding().openClosePanelIsolatedFixed); // hedge
    // The server's flag is checked separately from the panel, so a UI swap that never reached the
    // server still fails.
    SignIn.waitFor(server, "the server holds the account in hedge mode",
        () -> server.perpConfig(email, PerpTab.BTC).get("dual_side_position").getAsBoolean());
    // The panel's views are typed into next, so the wait also needs the fragment resumed, not just
    // set as the active order fragment.
    SignIn.waitFor(server, "the hedge panel shows", () -> perp.getActiveOrderFragment() instanceof PerpPlaceOrderBilateralFragment
        && perp.getActiveOrderFragment().isResumed());
    PerpPlaceOrderBilateralFragment panel = (PerpPlaceOrderBilateralFragment) perp.getActiveOrderFragment();
    panel.getBinding().priceInput.setText("60000");
    panel.getBinding().quantityInput.setText("0.5");
    SignIn.click(panel.getBinding().optionLabel); // open long
    MakeSureMakeBilaterlOrderDialog confirm = PerpTab.dialog(server, panel, MakeSureMakeBilaterlOrderDialog.class);
    SignIn.click(confirm.getMBinding().agreementNotice); // confirm
    // getOrDefault with an empty list keeps the check from throwing while the server has no order
    // entry for this email yet.
    SignIn.waitFor(server, "the server holds the order", () -> server.perpOrders.getOrDefault(email, List.of()).size() == 1);
    JsonObject order = server.perpOrders.get(email).get(0);
    // The four fields are joined into one string so a failure shows them all at once. The price is
    // read as a double, which is why it appears as "60000.0".
    assertEquals("buy LONG 0.5 @ 60000.0", order.get("direction").getAsString() + " " + order.get("position_side").getAsString() + " "
        + order.get("amount").getAsString() + " @ " + order.get("price").getAsDouble());
  }
}
