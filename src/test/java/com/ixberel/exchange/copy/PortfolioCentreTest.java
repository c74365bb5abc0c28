/*
 * Three tests exercise the portfolio centre with a signed-out user. The first seeds portfolios
 * whose 30-day ROI differ and checks the default order and a row's tiles, then checks that the
 * fifth sort tab orders by funds. The second adds a portfolio with a blank trader name and a
 * copier limit of −1, checks that the masked texts show, and always removes that portfolio from
 * the server's list afterwards. The third checks that the Copy tab binding's view-model getter
 * returns the same object as its field.
 */
package com.ixberel.exchange.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment;
import com.ixberel.exchange.future.copy.ui.fragment.ProjectCenterFrg;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Copy tab's portfolio centre lists the lead portfolios ranked by their 30-day ROI, or by another sort tab's figure. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioCentreTest {
  /**
   * The server is shared across the three tests in any order; the first test expects exactly three
   * rows, which is why the blank-name test removes its portfolio in finally.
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
  public void centreRanksPortfoliosByMonthRoi() throws InterruptedException {
    String steady = server.addLeadPortfolio("alice@example.com", "Alice", "Steady BTC", 10000, 100, 50);
    server.addLeadTrade(steady, "BTC-USDT-PERPETUAL", 20000, 500, 5);
    // The two results give the 4% and the +400 that the second row's tiles must show.
    server.addLeadTrade(steady, "BTC-USDT-PERPETUAL", 8000, -100, 2); // 400 on 10,000: 4%
    String bold = server.addLeadPortfolio("bob@example.com", "Bob", "Bold ETH", 5000, 50, 20);
    server.addLeadTrade(bold, "ETH-USDT-PERPETUAL", 30000, 1000, 3); // 1,000 on 5,000: 20%
    String old = server.addLeadPortfolio("carol@example.com", "Carol", "Quiet SOL", 2000, 10, 10);
    // This trade is too old to count for the ROI, so the portfolio ranks last even though its
    // result is positive.
    server.addLeadTrade(old, "SOL-USDT-PERPETUAL", 4000, 300, 40); // nothing in the last 30 days: 0%

    CopyMainFragment copy = CopyTab.open(server, CopyTab.main(started).get());
    ProjectCenterFrg centre = CopyTab.page(server, copy, ProjectCenterFrg.class);
    // The array lets rows be replaced after the sort-tab switch, and the call waits until exactly
    // three rows show.
    List<View>[] rows = new List[] {CopyTab.rows(server, centre.mBinding.recyclerView, R.id.tv_project_name, 3)};

    assertEquals("Bold ETH", CopyTab.text(rows[0].get(0), R.id.tv_project_name));
    assertEquals("Steady BTC", CopyTab.text(rows[0].get(1), R.id.tv_project_name));
    assertEquals("Quiet SOL", CopyTab.text(rows[0].get(2), R.id.tv_project_name));
    assertEquals("Bob", CopyTab.text(rows[0].get(0), R.id.tv_max_persons_name));
    // Reads as current copiers over the limit, which was given as 20 when the portfolio was added,
    // and no one has copied it yet.
    assertEquals("0/20", CopyTab.text(rows[0].get(0), R.id.tv_current_persons));
    List<String> roi = CopyTab.texts(rows[0].get(1).findViewById(R.id.leader_win_rate));
    // Index 1 is Steady BTC in the default order, and its ROI is 400 / 10,000 = 4.00%.
    assertTrue("the 30-day ROI tile shows 4%: " + roi, roi.contains("4.00%"));
    List<String> pnl = CopyTab.texts(rows[0].get(1).findViewById(R.id.profit_accumulated));
    // The total result is 500 − 100 = +400.00.
    assertTrue("the total result tile shows +400: " + pnl, pnl.contains("+400.00"));

    // the fifth sort tab ranks by the portfolios' funds (start plus results) and shows them in the first tile
    SignIn.click((View) ((CommonNavigator) centre.mBinding.indicator.getNavigator()).getPagerTitleView(4));
    // The list reloads after the click, so the test waits for the new top row before re-reading
    // with a strict count.
    SignIn.idleUntil(() -> names(CopyTab.rows(centre.mBinding.recyclerView, R.id.tv_project_name)).indexOf("Steady BTC") == 0);
    rows[0] = CopyTab.rows(server, centre.mBinding.recyclerView, R.id.tv_project_name, 3);
    assertEquals(List.of("Steady BTC", "Bold ETH", "Quiet SOL"), names(rows[0]));
    List<String> funds = CopyTab.texts(rows[0].get(0).findViewById(R.id.leader_win_rate));
    // The funds are 10,000 + 400 = 10,400 for Steady, 5,000 + 1,000 = 6,000 for Bold and 2,000 +
    // 300 = 2,300 for Quiet, which gives this order.
    assertTrue("the funds tile shows 10,400: " + funds, funds.contains("10,400.00"));
  }

  @Test
  public void blankTraderNameAndHiddenLimitShowMasked() throws InterruptedException {
    // The empty string is the trader name, the case the masking covers.
    server.addLeadPortfolio("dave@example.com", "", "Quiet ADA", 1000, 10, -1); // -1: the copier limit is hidden
    try {
      CopyMainFragment copy = CopyTab.open(server, CopyTab.main(started).get());
      ProjectCenterFrg centre = CopyTab.page(server, copy, ProjectCenterFrg.class);
      List<View>[] rows = new List[1];
      // idleUntil's result is asserted, and the rows last polled stay in rows[0] so the matched
      // row can be picked from them.
      assertTrue("Quiet ADA is listed", SignIn.idleUntil(() -> names(rows[0] = CopyTab.rows(centre.mBinding.recyclerView, R.id.tv_project_name)).contains("Quiet ADA")));
      View row = rows[0].get(names(rows[0]).indexOf("Quiet ADA"));
      assertEquals("", CopyTab.text(row, R.id.tv_max_persons));
      assertEquals("**/**", CopyTab.text(row, R.id.tv_current_persons));
    } finally {
      // The removal runs in finally, so the portfolio is removed even when an assertion fails.
      server.leadPortfolios.removeIf(pf -> "Quiet ADA".equals(pf.get("portfolioName").getAsString()));
    }
  }

  @Test
  public void copyTabBindingReturnsItsViewModel() throws InterruptedException {
    CopyMainFragment copy = CopyTab.open(server, CopyTab.main(started).get());
    assertNotNull("the Copy tab's binding holds its view model", copy.mBinding.getViewModel());
    // assertSame checks identity, so a getter that built a new or different object would fail.
    assertSame(copy.mBinding.viewModel, copy.mBinding.getViewModel());
  }

  /**
   * Reads the names in the order the rows were given.
   */
  private static List<String> names(List<View> rows) {
    List<String> out = new ArrayList<>();
    for (View row : rows) out.add(CopyTab.text(row, R.id.tv_project_name));
    return out;
  }
}
