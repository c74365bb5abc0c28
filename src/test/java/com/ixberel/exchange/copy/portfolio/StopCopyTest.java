/*
 * Checks that stopping a copy from the copier's panel closes it and returns its amount. The server
 * starts once for the class. Each test opens screens through helpers that add their activity
 * controllers to a shared list, and those controllers are torn down after the test. The test has
 * the server open a lead portfolio and give the copier a 400 copy of it. It then switches the copy
 * page to its copy trading tab and waits until the panel has loaded that portfolio. Finally it
 * taps stop, checks the amount in the dialog, confirms, and checks the server's copy, wallet and
 * request log.
 */
package com.ixberel.exchange.copy.portfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment;
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg;
import com.ixberel.exchange.future.copy.ui.fragment.trade.StudentOrderEntryFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CopyTradeStopPortfolioDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A copier's copy trading page shows its copy in the copier's panel; the panel's stop action opens the stop
 * dialog with the copy's amount, and confirming ends the copy and returns the amount to the funding balance.
 */
@RunWith(RobolectricTestRunner.class)
public class StopCopyTest {
  /**
   * One fake exchange server shared by every test in the class; it is started before the first
   * test and closed after the last.
   */
  private static ExchangeServer server;
  /**
   * Controllers of the activities the screen helpers start, so the teardown can shut each one
   * down.
   */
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
    // Each started activity is paused, stopped and destroyed in that order, so nothing from this
    // test stays running into the next.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void stoppedCopyReturnsItsAmount() throws InterruptedException {
    String email = "copier@example.com";
    String id = LeadTab.portfolio(server);
    // The copier holds 400 in this portfolio, which is the amount the stop dialog must show and
    // the wallet must get back.
    server.addCopy(email, id, 400, 3);
    CopyMainFragment copy = LeadTab.copyTab(server, email, 3, started);
    CommonNavigator tabs = (CommonNavigator) copy.mBinding.tabIndicator.getNavigator();
    SignIn.click((View) tabs.getPagerTitleView(1)); // copy trading
    // One-slot array, because the lambda passed to waitFor cannot assign a local variable.
    StudentOrderEntryFrg[] panel = new StudentOrderEntryFrg[1];
    SignIn.waitFor(server, "the copier's panel shows the copy", () -> {
      // Looks through the copy page's child fragments for a resumed copy trading page whose order
      // panel is the copier's kind.
      for (Fragment f : copy.getChildFragmentManager().getFragments()) if (f instanceof CopyTradingFrg && f.isResumed()
          && ((CopyTradingFrg) f).getPlaceOrderFragment() instanceof StudentOrderEntryFrg) panel[0] = (StudentOrderEntryFrg) ((CopyTradingFrg) f).getPlaceOrderFragment();
      // Keeps waiting until the panel is resumed and has a current portfolio, since the stop
      // action needs that portfolio.
      return panel[0] != null && panel[0].isResumed() && panel[0].getCurrentPortfolio() != null;
    });
    // The panel's portfolio must be the one the copy was made on.
    assertEquals(id, panel[0].getCurrentPortfolio().getPortfolioId());
    SignIn.click(panel[0].getBinding().labelKText); // stop copying
    CopyTradeStopPortfolioDialog stop = PerpTab.dialog(server, panel[0], CopyTradeStopPortfolioDialog.class);
    assertEquals("400 USDT", String.valueOf(stop.getMBinding().tvCopyAmount.getText()));
    SignIn.click(stop.getMBinding().cardConfirm);
    // The server marks the copy as ended by giving its first stored copy an endTime field.
    SignIn.waitFor(server, "the copy ends", () -> server.copies.get(email).get(0).has("endTime"));
    // The copier's WALLET USDT balance ends at exactly 400, the copy's amount.
    assertEquals(400, server.balance(email, "WALLET", "USDT"), 0);
    // The close must also have reached the server as this request.
    assertTrue(server.received.contains("POST /app/api/v1/private/copy/copier/closePortfolio"));
  }
}
