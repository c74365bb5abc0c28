/*
 * Follows the deposit path from the lead trader's order panel into the portfolio's transfer
 * screen, against a local exchange server. The trader gets 5,000 USDT in the WALLET balance and
 * leads a portfolio of 10,000. Tapping the panel's available funds records an intent; the test
 * checks that it names the transfer screen and then starts that screen itself. The screen's
 * binding is read by reflection, and 2,000 is typed and confirmed. The server must then hold 3,000
 * in the wallet and 12,000 in the portfolio, and the screen must finish.
 */
package com.ixberel.exchange.copy.portfolio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.gson.JsonObject;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.ActivityCopyTransferBinding;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.CopyTransferAct;
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg;
import com.ixberel.exchange.future.copy.ui.fragment.trade.TeacherOrderEntryFrg;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The order panel's available funds open the portfolio's transfer screen; a confirmed amount moves from the funding balance into the portfolio. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioTransferTest {
  /**
   * Started once before the class and closed after it.
   */
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void fundsMoveIntoThePortfolio() throws Exception {
    String id = LeadTab.portfolio(server);
    server.deposit(LeadTab.TRADER, "WALLET", "USDT", 5000);
    CopyTradingFrg page = LeadTab.open(server, id, started);
    TeacherOrderEntryFrg panel = (TeacherOrderEntryFrg) page.getPlaceOrderFragment();
    SignIn.click(panel.getBinding().labelBText); // the portfolio's available funds
    // Robolectric records started activities instead of launching them, so the intent is taken
    // from the shadow and built into a controller below.
    Intent next = shadowOf(panel.requireActivity()).getNextStartedActivity();
    assertEquals(CopyTransferAct.class.getName(), next.getComponent().getClassName());
    ActivityController<CopyTransferAct> transfer = Robolectric.buildActivity(CopyTransferAct.class, next).setup();
    started.add(transfer);
    // The binding field is not public, so reflection reads it, and a renamed field fails here with
    // NoSuchFieldException.
    java.lang.reflect.Field f = CopyTransferAct.class.getDeclaredField("mBinding");
    f.setAccessible(true);
    ActivityCopyTransferBinding b = (ActivityCopyTransferBinding) f.get(transfer.get());
    // Waiting for an available amount other than "0" and for the portfolio name as the receiver
    // means both sides have loaded before anything is read.
    SignIn.waitFor(server, "the funding balance shows as available, the portfolio as the receiver", () -> !"0".equals(b.viewModel.getAvailableAmount())
        && "Alpha BTC".equals(String.valueOf(b.maxText.getText())));
    // The 5,000 deposited shows with a thousands separator and its currency.
    assertEquals("5,000 USDT", String.valueOf(b.confirmText.getText()));
    b.amountInput.getItemInput().setText("2000");
    SignIn.click(b.hintText); // confirm
    // 5,000 − 2,000 = 3,000 left in the funding balance.
    SignIn.waitFor(server, "the amount moved into the portfolio", () -> server.balance(LeadTab.TRADER, "WALLET", "USDT") == 3000);
    JsonObject pf = null;
    // The search holds the list's monitor, so it reads under the same lock as any code that
    // synchronizes on the list. The portfolio matching the id is kept.
    synchronized (server.leadPortfolios) { for (JsonObject p : server.leadPortfolios) if (id.equals(p.get("portfolioId").getAsString())) pf = p; }
    // 10,000 seeded + 2,000 moved = 12,000, and the tolerance absorbs double rounding.
    assertEquals(12000, pf.get("funds").getAsDouble(), 1e-9);
    SignIn.waitFor(server, "the transfer screen closes", transfer.get()::isFinishing);
  }
}
