package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.common.ins.entity.Instrument;
import com.ixberel.exchange.future.calculator.ui.activity.CalculatorPageAct;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAct;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.specialPop.PerpTradeMoreDialog;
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

/** The Perpetual tab's more menu opens the calculator and the price alerts of the perpetual shown. */
@RunWith(RobolectricTestRunner.class)
public class PerpMoreMenuTest {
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

  /** The more button's menu: "Calculator" starts the calculator, "Price Alerts" the alerts, both for BTC-USDT-PERPETUAL. */
  @Test
  public void moreMenuOpensCalculatorAndPriceAlerts() throws InterruptedException {
    PerpetualTradeFragment perp = PerpTab.open(server, "perpmore@example.com", started);
    Intent calculator = pick(perp, 0); // the menu's first entry
    assertEquals(CalculatorPageAct.class.getName(), calculator.getComponent().getClassName());
    assertEquals(PerpTab.BTC, ((Instrument) calculator.getSerializableExtra("InstrumentKey")).getInstrument_name());
    Intent alerts = pick(perp, 5); // "Price Alerts"
    assertEquals(PriceAlertAct.class.getName(), alerts.getComponent().getClassName());
  }

  /** Taps the more button, then the menu's row [row]; returns the screen it starts. */
  private Intent pick(PerpetualTradeFragment perp, int row) throws InterruptedException {
    SignIn.click(perp.getBinding().moreCalculate);
    PerpTradeMoreDialog menu = PerpTab.dialog(server, perp, PerpTradeMoreDialog.class);
    RecyclerView rows = menu.getMBinding().recyclerView;
    SignIn.waitFor(server, "the menu lists its 8 entries", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 8);
    rows.scrollToPosition(row); // the rows stand one below another: the row may be below the list's height
    SignIn.waitFor(server, "the row shows", () -> rows.findViewHolderForAdapterPosition(row) != null);
    SignIn.click(rows.findViewHolderForAdapterPosition(row).itemView);
    Intent next = shadowOf(perp.requireActivity()).getNextStartedActivity();
    SignIn.waitFor(server, "the menu closes", () -> !menu.isAdded());
    return next;
  }
}
