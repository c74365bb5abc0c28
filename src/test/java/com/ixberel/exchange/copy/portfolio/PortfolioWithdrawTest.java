/*
 * Covers the opposite transfer direction, from the portfolio back to the trader's funding balance,
 * against a local exchange server. A resting buy order is seeded so that part of the portfolio is
 * held as margin. The transfer screen is reached the same way as for a deposit, and its swap icon
 * turns the direction around. The screen must then offer 8,500 as free funds. After 4,000 is
 * confirmed, the server must show 4,000 in the wallet and 6,000 in the portfolio.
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

/** Turned the other way, the transfer screen offers the portfolio's free funds and a confirmed amount goes back to the funding balance. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioWithdrawTest {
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
  public void fundsGoBackToTheFundingBalance() throws Exception {
    String id = LeadTab.portfolio(server);
    server.portfolioOrder(id, LeadTab.BTC, "buy", "0.5", 60000); // holds 1,500 of its 10,000 as margin
    CopyTradingFrg page = LeadTab.open(server, id, started);
    TeacherOrderEntryFrg panel = (TeacherOrderEntryFrg) page.getPlaceOrderFragment();
    SignIn.click(panel.getBinding().labelBText); // the portfolio's available funds
    // The intent recorded by the shadow is used as it is to start the transfer screen.
    Intent next = shadowOf(panel.requireActivity()).getNextStartedActivity();
    ActivityController<CopyTransferAct> transfer = Robolectric.buildActivity(CopyTransferAct.class, next).setup();
    started.add(transfer);
    // The binding is read by reflection because the field is not public.
    java.lang.reflect.Field f = CopyTransferAct.class.getDeclaredField("mBinding");
    f.setAccessible(true);
    ActivityCopyTransferBinding b = (ActivityCopyTransferBinding) f.get(transfer.get());
    // Before the swap the portfolio is the receiving side; waiting for its name means the screen
    // has loaded.
    SignIn.waitFor(server, "the portfolio shows as the receiver", () -> "Alpha BTC".equals(String.valueOf(b.maxText.getText())));
    SignIn.click(b.iconImage); // portfolio -> funding
    // 10,000 in funds − 1,500 held by the order = 8,500 free, and only that much is offered.
    SignIn.waitFor(server, "the portfolio's free funds show as available", () -> "8,500 USDT".equals(String.valueOf(b.confirmText.getText())));
    // After the swap the portfolio's name sits on the sending side.
    assertEquals("Alpha BTC", String.valueOf(b.balanceText.getText()));
    b.amountInput.getItemInput().setText("4000");
    SignIn.click(b.hintText); // confirm
    // No deposit is seeded in this test, so the wallet's 4,000 is exactly the amount moved.
    SignIn.waitFor(server, "the amount went back to the funding balance", () -> server.balance(LeadTab.TRADER, "WALLET", "USDT") == 4000);
    JsonObject pf = null;
    // Reads the portfolio under the list's monitor and keeps the entry whose id matches.
    synchronized (server.leadPortfolios) { for (JsonObject p : server.leadPortfolios) if (id.equals(p.get("portfolioId").getAsString())) pf = p; }
    // 10,000 − 4,000 = 6,000 left in the portfolio, and the tolerance absorbs double rounding.
    assertEquals(6000, pf.get("funds").getAsDouble(), 1e-9);
  }
}
