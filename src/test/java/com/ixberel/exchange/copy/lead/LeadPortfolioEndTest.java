/*
 * Robolectric test of ending a running portfolio. A lead trader with two portfolios opens the
 * management page's active list and picks the "Old ETH" row. The test clicks that row's control
 * and finds the CommonDialogNew it opens in either the page's child fragment manager or the
 * activity's. After confirming, it waits for the list to hold only "Steady BTC". It then checks
 * the server received the close request and that the funding balance rose by the ended portfolio's
 * value.
 */
package com.ixberel.exchange.copy.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.copy.CopyTab;
import com.ixberel.exchange.future.copy.ui.fragment.ProjectManagementFrg;
import com.ixberel.exchange.future.copy.ui.fragment.manage.ActiveProjectManagementFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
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
 * The leader ends a running portfolio from its row on the management page; once confirmed the portfolio
 * leaves the running list and its funds go back to the funding balance.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadPortfolioEndTest {
  /**
   * Shared by every test in the class, closed once after them.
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
  public void endingAPortfolioMovesItOutOfTheRunningList() throws InterruptedException {
    String email = "alice@example.com";
    server.addLeadTrader(email, "Alice");
    // 5000 funds plus this trade's 250 profit give the 5250 expected back in the funding wallet.
    String ending = server.addLeadPortfolio(email, "Alice", "Old ETH", 5000, 50, 20);
    server.addLeadTrade(ending, "ETH-USDT-PERPETUAL", 8000, 250, 2);
    server.addLeadPortfolio(email, "Alice", "Steady BTC", 10000, 100, 50);

    ActivityController<MainActivity> main = CopyTab.main(started);
    SignIn.logIn(server, email).pause().stop().destroy();
    ProjectManagementFrg manage = CopyTab.page(server, LeadSteps.leaderPage(server, main.get(), 2), ProjectManagementFrg.class);
    ActiveProjectManagementFrg active = CopyTab.page(server, manage, ActiveProjectManagementFrg.class);
    // Two rows are expected, and their order is not assumed, so the "Old ETH" row is picked by its
    // title.
    List<View> rows = CopyTab.rows(server, active.mBinding.recyclerView, R.id.tv_title, 2);
    View row = "Old ETH".equals(CopyTab.text(rows.get(0), R.id.tv_title)) ? rows.get(0) : rows.get(1);
    assertEquals("Old ETH", CopyTab.text(row, R.id.tv_title));
    // Clicking the row's R.id.id_7f0a0adf view is what brings up the confirmation the next step
    // waits for.
    SignIn.click(row.findViewById(R.id.id_7f0a0adf));

    // A one-element array lets the lambda keep the dialog it found.
    CommonDialogNew[] confirm = new CommonDialogNew[1];
    SignIn.waitFor(server, "the end confirmation opens", () -> {
      // The dialog may sit in the page's child fragment manager or the activity's, so both are
      // searched, and only a resumed dialog is taken.
      for (Fragment f : active.getChildFragmentManager().getFragments()) if (f instanceof CommonDialogNew && f.isResumed()) confirm[0] = (CommonDialogNew) f;
      for (Fragment f : active.requireActivity().getSupportFragmentManager().getFragments()) if (f instanceof CommonDialogNew && f.isResumed()) confirm[0] = (CommonDialogNew) f;
      return confirm[0] != null;
    });
    SignIn.click(confirm[0].getMBinding().dialogNewConfirm);

    // The wait ends only when exactly one row remains and it is the other portfolio.
    SignIn.waitFor(server, "the running list holds the other portfolio only", () -> {
      List<View> left = CopyTab.rows(active.mBinding.recyclerView, R.id.tv_title);
      return left.size() == 1 && "Steady BTC".equals(CopyTab.text(left.get(0), R.id.tv_title));
    });
    // server.received records each request line, so this shows the close request was sent.
    assertTrue(server.received.contains("POST /app/api/v1/private/copy/leader/closePortfolio"));
    // 5000 funds plus 250 profit give 5250, compared with a small tolerance.
    assertEquals(5250, server.balance(email, "WALLET", "USDT"), 1e-6);
  }
}
