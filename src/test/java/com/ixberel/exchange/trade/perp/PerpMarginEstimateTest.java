package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;

import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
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

/**
 * The margin dialog (TradeChangeMarginDialog.refreshMarginDisplay): the liquidation price an isolated position would have
 * with the margin typed added or taken out, (position value -+ new margin) / (size x (1 -+ maintenance rate)) for a long
 * (a short), cut to the price's decimals; none for an empty or zero amount, and 0 when the margin would outgrow the position.
 */
@RunWith(RobolectricTestRunner.class)
public class PerpMarginEstimateTest {
  private static final String ETH = "ETH-USDT-PERPETUAL", SOL = "SOL-USDT-PERPETUAL";
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    PerpTab.listBtc(server);
    server.listInstrument(ETH, "perpetual", 2, "0.01", "0.01");
    server.ticker(2, 3400, 0.01);
    server.leverageTier(PerpTab.BTC, 20, "1000000", 0.005);
    server.leverageTier(ETH, 20, "1000000", 0.005);
    server.listInstrument(SOL, "perpetual", 3, "0.01", "0.01");
    server.ticker(3, 150, 0.01);
    server.leverageTier(SOL, 50, "10000", 0.004); // the server lists the tiers smallest first
    server.leverageTier(SOL, 20, "1000000", 0.005);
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
  public void liquidationEstimateFollowsSideAndMargin() throws InterruptedException {
    String email = "marginestimate@example.com";
    server.perpConfig(email, PerpTab.BTC).addProperty("margin_type", "isolate");
    server.perpConfig(email, ETH).addProperty("margin_type", "isolate");
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.2"); // 12850 USDT at 20x: 642.5 margin
    server.perpMarketOrder(email, ETH, "sell", "2"); // 6800 USDT at 20x: 340 margin
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    PerpPositionFragment positions = perp.getPositionFragment();
    SignIn.waitFor(server, "both positions are listed", () -> positions.getPositionList().size() == 2);

    TradeChangeMarginDialog longSide = open(positions, PerpTab.BTC);
    estimate(longSide, "", "--");
    estimate(longSide, "0", "--");
    estimate(longSide, "100", "60841.7 USDT"); // (12850 - 742.5) / (0.2 x 0.995)
    estimate(longSide, "13000", "0.0 USDT"); // 13642.5 of margin: below zero, shown as 0
    SignIn.click(longSide.getMBinding().labelText4); // reduce
    estimate(longSide, "100", "61846.7 USDT"); // (12850 - 542.5) / 0.199
    longSide.requireDialog().onBackPressed(); // the sheet has no close button
    SignIn.waitFor(server, "the dialog closes", () -> !longSide.isAdded());

    TradeChangeMarginDialog shortSide = open(positions, ETH);
    estimate(shortSide, "100", "3601.99 USDT"); // (6800 + 440) / (2 x 1.005)
    SignIn.click(shortSide.getMBinding().labelText4); // reduce
    estimate(shortSide, "100", "3502.48 USDT"); // (6800 + 240) / 2.01
  }

  /** A position worth more than the first tier's most takes the next tier's maintenance rate. */
  @Test
  public void tierFollowsPositionValue() throws InterruptedException {
    String email = "margintier@example.com";
    server.perpConfig(email, SOL).addProperty("margin_type", "isolate");
    server.perpMarketOrder(email, SOL, "buy", "100"); // 15000 USDT at 20x: 750 margin
    PerpPositionFragment positions = PerpTab.open(server, email, started).getPositionFragment();
    SignIn.waitFor(server, "the position is listed", () -> positions.getPositionList().size() == 1);
    SignIn.click(PerpTab.positionRow(server, positions, SOL).findViewById(R.id.iv_item_trade_position_um_margin_clicked));
    TradeChangeMarginDialog dialog = PerpTab.dialog(server, positions, TradeChangeMarginDialog.class);
    SignIn.waitFor(server, "the dialog has a tier", () -> dialog.getMaintenanceInfo()[1] != 0);
    assertEquals(0.005, dialog.getMaintenanceInfo()[1], 0);
  }

  /** The margin dialog of the row that shows [instrument]'s position, once it has the position's maintenance tier. */
  private TradeChangeMarginDialog open(PerpPositionFragment positions, String instrument) throws InterruptedException {
    SignIn.click(PerpTab.positionRow(server, positions, instrument).findViewById(R.id.iv_item_trade_position_um_margin_clicked));
    TradeChangeMarginDialog dialog = PerpTab.dialog(server, positions, TradeChangeMarginDialog.class);
    SignIn.waitFor(server, "the dialog has the tier", () -> dialog.getMaintenanceInfo()[1] == 0.005);
    return dialog;
  }

  /** [amount] typed: the estimated liquidation price reads [shown]. */
  private static void estimate(TradeChangeMarginDialog dialog, String amount, String shown) {
    dialog.getMBinding().amountEdit.setText(amount);
    assertEquals("amount " + amount, shown, String.valueOf(dialog.getMBinding().labelText5.getText()));
  }
}
