/*
 * Runs the same guide check as the one-way case, for an account the server puts in hedge mode
 * before its first visit. The test first waits for the tab's active order panel to become
 * PerpPlaceOrderBilateralFragment, then for the highlight. That order means the guide it checks is
 * the one laid over the hedge panel.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertSame;

import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPlaceOrderBilateralFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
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

/** The Perpetual tab's first-visit guide over the hedge order panel, for an account in hedge mode. */
@RunWith(RobolectricTestRunner.class)
public class PerpHedgeGuideTest {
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

  /** A hedge account's first visit lays the guide over the window, its steps on the hedge panel's own views. */
  @Test
  public void firstVisitShowsTheHedgeGuide() throws InterruptedException {
    String email = "hedge-newcomer@example.com";
    // Hedge mode is set on the server before the tab opens, so the account is already in hedge
    // mode when the tab first loads.
    server.perpHedgeMode(email);
    PerpetualTradeFragment perp = PerpTab.openFirstTime(server, email, started);
    // Waiting for the panel first ties the guide check below to the hedge panel rather than to one
    // shown earlier.
    SignIn.waitFor(server, "the hedge panel shows", () -> perp.getActiveOrderFragment() instanceof PerpPlaceOrderBilateralFragment);
    SignIn.waitFor(server, "the guide shows", () -> perp.getHighlight() != null && perp.getHighlight().isShowing());
    // This is an identity check: the highlight view's parent must be the window's decor view
    // itself.
    assertSame(perp.requireActivity().getWindow().getDecorView(), perp.getHighlight().getHighLightView().getParent());
  }
}
