package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PerpPositionTPSLDialog;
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
 * TP/SL on an open position (PerpPositionTPSLDialog): against the last price, a long takes profit above it and stops
 * loss below it, a short the other way round; a trigger on the wrong side or at the price itself, or none at all, is
 * refused with its notice and nothing reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PerpPositionTpslRulesTest {
  private static final String ETH = "ETH-USDT-PERPETUAL";
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    PerpTab.listBtc(server);
    server.listInstrument(ETH, "perpetual", 2, "0.01", "0.01");
    server.ticker(2, 3400, 0.01);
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
  public void triggersSitOnTheirSideOfTheLastPrice() throws InterruptedException {
    String email = "postpslrules@example.com";
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.5"); // a long at 64250
    server.perpMarketOrder(email, ETH, "sell", "2"); // a short at 3400
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    PerpPositionFragment positions = perp.getPositionFragment();
    SignIn.waitFor(server, "both positions are listed", () -> positions.getPositionList().size() == 2);

    PerpPositionTPSLDialog longSide = open(positions, PerpTab.BTC);
    refused(longSide, "64000", "", tip(R.string.buy_tpPriceTip, "64250.0"));
    refused(longSide, "64250", "", tip(R.string.buy_tpPriceTip, "64250.0"));
    refused(longSide, "", "64500", tip(R.string.buy_slPriceTip, "64250.0"));
    refused(longSide, "", "64250", tip(R.string.buy_slPriceTip, "64250.0"));
    refused(longSide, "", "", RuntimeEnvironment.getApplication().getString(R.string.position_tpsl_request_fail));
    SignIn.click(longSide.getMBinding().closeIcon);
    SignIn.waitFor(server, "the dialog closes", () -> !longSide.isAdded());

    PerpPositionTPSLDialog shortSide = open(positions, ETH);
    refused(shortSide, "3500", "", tip(R.string.sell_tpPriceTip, "3400.00"));
    refused(shortSide, "", "3300", tip(R.string.sell_slPriceTip, "3400.00"));
    refused(shortSide, "3300", "3400", tip(R.string.sell_slPriceTip, "3400.00")); // a good TP does not carry a bad SL
    JsonObject btc = server.position(email, PerpTab.BTC), eth = server.position(email, ETH);
    assertFalse(btc.has("take_profit_price") || btc.has("stop_loss_price") || eth.has("take_profit_price") || eth.has("stop_loss_price"));

    shortSide.getMBinding().tpTriggerEdit.setText("3300");
    shortSide.getMBinding().slTriggerEdit.setText("3500");
    SignIn.click(shortSide.getMBinding().titleText); // confirm
    SignIn.waitFor(server, "the server holds the short's TP/SL", () -> eth.has("take_profit_price") && eth.has("stop_loss_price"));
    assertEquals("3300.0 / 3500.0", eth.get("take_profit_price").getAsDouble() + " / " + eth.get("stop_loss_price").getAsDouble());
  }

  /** The TP/SL dialog of the row that shows [instrument]'s position. */
  private PerpPositionTPSLDialog open(PerpPositionFragment positions, String instrument) throws InterruptedException {
    SignIn.click(PerpTab.positionRow(server, positions, instrument).findViewById(R.id.iv_item_trade_position_um_tp_sl));
    return PerpTab.dialog(server, positions, PerpPositionTPSLDialog.class);
  }

  /** Take-profit [tp] and stop-loss [sl] confirmed: the dialog stays with [notice]. */
  private static void refused(PerpPositionTPSLDialog dialog, String tp, String sl, String notice) throws InterruptedException {
    FloatingWindowManager.dismiss("AppInnerNotice", true);
    dialog.getMBinding().tpTriggerEdit.setText(tp);
    dialog.getMBinding().slTriggerEdit.setText(sl);
    SignIn.click(dialog.getMBinding().titleText); // confirm
    assertEquals("TP " + tp + ", SL " + sl, notice, notice());
    assertTrue(dialog.isAdded());
  }

  /** The notice [id] naming the reference price as the instrument's step shows it. */
  private static String tip(int id, String price) {
    return RuntimeEnvironment.getApplication().getString(id).replace("{Price}", price);
  }

  /** The text of the in-app notice shown now, or null. */
  private static String notice() {
    FloatingWindowHelper shown = FloatingWindowManager.getHelper("AppInnerNotice");
    View view = shown == null ? null : shown.b();
    return view == null ? null : String.valueOf(((TextView) view.findViewById(R.id.title_tip)).getText());
  }
}
