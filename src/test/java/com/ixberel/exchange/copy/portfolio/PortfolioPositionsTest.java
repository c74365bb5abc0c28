/*
 * Checks the lead trader's close-all action on the copy trading page against a local exchange
 * server. A 0.3 long is seeded into the portfolio before the page opens. The test waits until the
 * positions title counts it and the close-all text is visible, then taps that text. It finds the
 * resumed confirmation dialog and confirms. It then waits for the server's position list to empty
 * and for the title to count zero, and checks that the close-all request reached the server.
 */
package com.ixberel.exchange.copy.portfolio;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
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

/** The copy trading page counts the portfolio's position; its close-all action, confirmed, closes it on the server. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioPositionsTest {
  /**
   * Started once for the class and closed after it.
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
  public void closeAllClosesThePosition() throws InterruptedException {
    String id = LeadTab.portfolio(server);
    server.portfolioPosition(id, LeadTab.BTC, 0.3); // a long opened earlier
    CopyTradingFrg page = LeadTab.open(server, id, started);
    CommonNavigator tabs = page.getTabNavigator();
    // The position count is the "(1)" suffix of title 0. The close-all text is only tapped once it
    // is visible, so both conditions must hold first.
    SignIn.waitFor(server, "the positions tab counts the position and offers close all", () ->
        String.valueOf(((TextView) tabs.getPagerTitleView(0)).getText()).endsWith("(1)") && page.getMBinding().titleTextView.getVisibility() == View.VISIBLE);
    SignIn.click(page.getMBinding().titleTextView);
    CommonDialogNew[] confirm = new CommonDialogNew[1];
    // The dialog may sit in the activity's fragment manager or in the page's child manager, so
    // both are searched, and a resumed match in the child manager wins.
    SignIn.waitFor(server, "the confirmation opens", () -> {
      for (Fragment f : page.requireActivity().getSupportFragmentManager().getFragments()) if (f instanceof CommonDialogNew && f.isResumed()) confirm[0] = (CommonDialogNew) f;
      for (Fragment f : page.getChildFragmentManager().getFragments()) if (f instanceof CommonDialogNew && f.isResumed()) confirm[0] = (CommonDialogNew) f;
      return confirm[0] != null;
    });
    SignIn.click(confirm[0].getMBinding().dialogNewConfirm);
    // The server's own record is checked first, and then the page's count must drop from "(1)" to
    // "(0)".
    SignIn.waitFor(server, "the position is closed", () -> server.portfolioPositions.get(id).isEmpty());
    SignIn.waitFor(server, "the positions tab counts none", () -> String.valueOf(((TextView) tabs.getPagerTitleView(0)).getText()).endsWith("(0)"));
    // received logs each request as its method and path, and the close-all path must be among
    // them.
    assertTrue(server.received.contains("POST /app/api/v1/private/copy/trade/position/closeAll"));
  }
}
