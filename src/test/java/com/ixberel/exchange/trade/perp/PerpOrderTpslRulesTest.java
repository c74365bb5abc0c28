package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPlaceOrderSingleFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeTPSLDialog;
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
 * TP/SL on entry (TradeTPSLDialog from the one-way panel): against the order's price, a long takes profit above
 * it and stops loss below it, a short the other way round; a price on the wrong side, or at the price itself, is
 * refused with the matching notice and nothing reaches the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class PerpOrderTpslRulesTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    PerpTab.listBtc(server);
    server.perpCurrencies(PerpTab.BTC, "BTC", "USDT"); // the dialog's price unit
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
  public void takeProfitAndStopLossSitOnTheirSideOfThePrice() throws InterruptedException {
    PerpetualTradeFragment perp = PerpTab.open(server, "tpslrules@example.com", started);
    SignIn.waitFor(server, "the one-way panel shows", () -> perp.getActiveOrderFragment() instanceof PerpPlaceOrderSingleFragment
        && perp.getActiveOrderFragment().isResumed());
    PerpPlaceOrderSingleFragment panel = (PerpPlaceOrderSingleFragment) perp.getActiveOrderFragment();
    panel.getBinding().priceInput.setText("60000");
    panel.getBinding().quantityInput.setText("0.5");

    TradeTPSLDialog longSide = open(panel);
    refused(longSide, "59000", "", tip(R.string.tpsl_pos_notice_tp_lower_open));
    refused(longSide, "60000", "", tip(R.string.tpsl_pos_notice_tp_lower_open));
    refused(longSide, "", "61000", tip(R.string.tpsl_pos_notice_sl_more_open));
    refused(longSide, "", "60000", tip(R.string.tpsl_pos_notice_sl_more_open));
    SignIn.click(longSide.requireView().findViewById(R.id.tpPercent25)); // a preset fills the take-profit in percent
    assertEquals("25", longSide.getMBinding().tpTriggerEdit.getValue());
    SignIn.click(longSide.getMBinding().closeIcon);
    SignIn.waitFor(server, "the dialog closes", () -> !longSide.isAdded());

    SignIn.click(panel.getBinding().secondTabButton); // sell / short
    panel.getBinding().quantityInput.setText("0.5");
    TradeTPSLDialog shortSide = open(panel);
    refused(shortSide, "61000", "", tip(R.string.tpsl_pos_notice_tp_more_open));
    refused(shortSide, "60000", "", tip(R.string.tpsl_pos_notice_tp_more_open));
    refused(shortSide, "", "59000", tip(R.string.tpsl_pos_notice_sl_lower_open));
    refused(shortSide, "", "60000", tip(R.string.tpsl_pos_notice_sl_lower_open));
    shortSide.getMBinding().tpTriggerEdit.setText("59000");
    shortSide.getMBinding().slTriggerEdit.setText("61000");
    SignIn.click(shortSide.getMBinding().titleText); // confirm
    SignIn.waitFor(server, "the panel takes the short's TP/SL", () -> panel.getTradeTPSLEntity() != null && !shortSide.isAdded());
    assertEquals("59000 / 61000", panel.getTradeTPSLEntity().getTriggerPrice() + " / " + panel.getTradeTPSLEntity().getPrice());
    assertEquals(View.VISIBLE, panel.getBinding().tpslInfoRow.getVisibility());
  }

  /** The TP/SL row of the panel opens the dialog for the order typed. */
  private TradeTPSLDialog open(PerpPlaceOrderSingleFragment panel) throws InterruptedException {
    SignIn.click(panel.getBinding().tpslAddRow);
    return PerpTab.dialog(server, panel, TradeTPSLDialog.class);
  }

  /** Take-profit [tp] and stop-loss [sl] confirmed: the dialog stays with [notice] and the panel has no TP/SL. */
  private static void refused(TradeTPSLDialog dialog, String tp, String sl, String notice) throws InterruptedException {
    FloatingWindowManager.dismiss("AppInnerNotice", true);
    dialog.getMBinding().tpTriggerEdit.setText(tp);
    dialog.getMBinding().slTriggerEdit.setText(sl);
    SignIn.click(dialog.getMBinding().titleText); // confirm
    assertEquals("TP " + tp + ", SL " + sl, notice, notice());
    assertTrue(dialog.isAdded());
    assertNull(((PerpPlaceOrderSingleFragment) dialog.getParentFragment()).getTradeTPSLEntity());
  }

  /** The dialog's notice [id] for an order at 60000 (the price as the instrument's 0.1 step shows it). */
  private static String tip(int id) {
    return RuntimeEnvironment.getApplication().getString(id).replace("{Price}", "60000.0");
  }

  /** The text of the in-app notice shown now, or null. */
  private static String notice() {
    FloatingWindowHelper shown = FloatingWindowManager.getHelper("AppInnerNotice");
    View view = shown == null ? null : shown.b();
    return view == null ? null : String.valueOf(((TextView) view.findViewById(R.id.title_tip)).getText());
  }
}
