/*
 * Checks that the lead trader's management page lists only that trader's running portfolios, each
 * with its copier count, its copiers' funds and its profit, plus a summary over them. The page's
 * second tab must show the ended portfolios. The server is seeded with one running portfolio
 * holding two copies and a trade, one ended portfolio, and another trader's portfolio that must
 * not appear. After sign-in, the test reaches the management page through LeadSteps.leaderPage and
 * waits for rows with the CopyTab helpers. It then switches the management navigator to its second
 * tab.
 */
package com.ixberel.exchange.copy.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.copy.CopyTab;
import com.ixberel.exchange.future.copy.ui.fragment.ProjectManagementFrg;
import com.ixberel.exchange.future.copy.ui.fragment.manage.ActiveProjectManagementFrg;
import com.ixberel.exchange.future.copy.ui.fragment.manage.HistoricalProjectManagementFrg;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The lead trader's management page shows its running portfolios with their copiers and the copiers' funds
 * (and the summary over them), and its second page the ended portfolios.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadPortfolioManageTest {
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
  public void runningAndEndedPortfoliosAreListed() throws InterruptedException {
    String email = "alice@example.com";
    server.addLeadTrader(email, "Alice");
    // The row's 2/50 pairs the two copies added below with the 50 passed last here.
    String running = server.addLeadPortfolio(email, "Alice", "Steady BTC", 10000, 100, 50);
    // The two copies' amounts, 1000 + 2500, give the 3,500.00 the row must show as its current
    // fund.
    server.addCopy("bob@example.com", running, 1000, 10);
    server.addCopy("carol@example.com", running, 2500, 5);
    // This trade's 600 is the profit the row must show as 600.00.
    server.addLeadTrade(running, "BTC-USDT-PERPETUAL", 20000, 600, 3);
    String ended = server.addLeadPortfolio(email, "Alice", "Old ETH", 5000, 50, 20);
    server.endLeadPortfolio(ended);
    // Another trader's portfolio; the row lookup below asks for exactly one row, so this one must
    // not be listed.
    server.addLeadPortfolio("dave@example.com", "Dave", "Not mine", 8000, 100, 10);

    ActivityController<MainActivity> main = CopyTab.main(started);
    SignIn.logIn(server, email).pause().stop().destroy();
    // Index 2 picks the management page of the lead trader's four pages.
    ProjectManagementFrg manage = CopyTab.page(server, LeadSteps.leaderPage(server, main.get(), 2), ProjectManagementFrg.class);
    ActiveProjectManagementFrg active = CopyTab.page(server, manage, ActiveProjectManagementFrg.class);
    // Asks CopyTab.rows for one bound row carrying a title view, the running portfolio.
    List<View> rows = CopyTab.rows(server, active.mBinding.recyclerView, R.id.tv_title, 1);
    View row = rows.get(0);
    assertEquals("Steady BTC", CopyTab.text(row, R.id.tv_title));
    assertEquals("2/50", CopyTab.text(row, R.id.tv_copy_num));
    // The fund view holds several texts, so the test looks for 3,500.00 among them and prints them
    // all on failure.
    assertTrue(CopyTab.texts(row.findViewById(R.id.view_current_fund)).toString(), CopyTab.texts(row.findViewById(R.id.view_current_fund)).contains("3,500.00"));
    assertEquals("600.00", CopyTab.text(row, R.id.tvProfit));
    // The summary loads apart from the rows, hence a wait; it must show the 3500 total in plain
    // digits, while the row shows 3,500.00.
    SignIn.waitFor(server, "the summary counts the copiers", () -> CopyTab.texts(active.mBinding.topItemView).contains("2/50")
        && CopyTab.texts(active.mBinding.bottomItemView).contains("3500"));
    assertTrue(String.valueOf(active.mBinding.emptyText.getText()).contains("1/6"));

    // Taps the management navigator's second title to move to the ended portfolios.
    SignIn.click((View) ((CommonNavigator) manage.mBinding.magicIndicator.getNavigator()).getPagerTitleView(1));
    HistoricalProjectManagementFrg history = CopyTab.page(server, manage, HistoricalProjectManagementFrg.class);
    // The history fragment's list is found by walking its view tree to the first RecyclerView.
    List<View> closed = CopyTab.rows(server, LeadSteps.list(history.getView()), R.id.tv_copy_project_name, 1);
    assertEquals("Old ETH", CopyTab.text(closed.get(0), R.id.tv_copy_project_name));
  }
}
