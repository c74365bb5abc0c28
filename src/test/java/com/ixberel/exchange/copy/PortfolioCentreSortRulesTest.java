/*
 * Three lead portfolios are seeded whose single trades give distinct results (4%, 20% and −5%).
 * The portfolio centre is opened without any log-in, and the rows' names are read after each
 * sort-tab click. The default order, highest first, is the baseline. The third tab must reverse
 * it. The first tab, favourites, must end with no rows, and none of the requests the server
 * received may be a favourites request. names lays the list out again on each call, so it can be
 * polled inside idleUntil.
 */
package com.ixberel.exchange.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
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

/**
 * The portfolio centre's list rules (ProjectCenterVm.loadList): the third sort tab alone asks for its figure in ascending order; the
 * first (favourites) tab lists nothing for a logged-out user and asks the server for nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PortfolioCentreSortRulesTest {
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
  public void ascendingTabAndFavouritesNeedingALogIn() throws InterruptedException {
    // The figures behind the orders are 400 on 10,000 (4%), 1000 on 5,000 (20%) and −100 on 2,000
    // (−5%).
    String steady = server.addLeadPortfolio("alice@example.com", "Alice", "Steady BTC", 10000, 100, 50);
    server.addLeadTrade(steady, "BTC-USDT-PERPETUAL", 20000, 400, 5); // 4%
    String bold = server.addLeadPortfolio("bob@example.com", "Bob", "Bold ETH", 5000, 50, 20);
    server.addLeadTrade(bold, "ETH-USDT-PERPETUAL", 30000, 1000, 3); // 20%
    String quiet = server.addLeadPortfolio("carol@example.com", "Carol", "Quiet SOL", 2000, 10, 10);
    server.addLeadTrade(quiet, "SOL-USDT-PERPETUAL", 4000, -100, 2); // -5%

    // No log-in happens in this test, which is the state the favourites check depends on.
    ProjectCenterFrg centre = CopyTab.page(server, CopyTab.open(server, CopyTab.main(started).get()), ProjectCenterFrg.class);
    CopyTab.rows(server, centre.mBinding.recyclerView, R.id.tv_project_name, 3);
    assertEquals(List.of("Bold ETH", "Steady BTC", "Quiet SOL"), names(centre)); // the default tab: highest first

    CommonNavigator tabs = (CommonNavigator) centre.mBinding.indicator.getNavigator();
    SignIn.click((View) tabs.getPagerTitleView(2));
    // The list reloads after the click, so the test waits for the lowest portfolio to reach the
    // top before comparing the whole order.
    SignIn.idleUntil(() -> names(centre).indexOf("Quiet SOL") == 0);
    assertEquals("the third tab ranks lowest first", List.of("Quiet SOL", "Steady BTC", "Bold ETH"), names(centre));

    SignIn.click((View) tabs.getPagerTitleView(0));
    // A count of 0 waits until no row with a project name is left in the list.
    CopyTab.rows(server, centre.mBinding.recyclerView, R.id.tv_project_name, 0);
    // Every request the server received is checked, so a favourites request sent at any point
    // fails the test.
    for (String r : server.received) assertFalse(r, r.endsWith("myFavoritePortfolioList"));
  }

  /**
   * Each call measures and lays out the list again through CopyTab.rows, then reads the names in
   * layout order.
   */
  private static List<String> names(ProjectCenterFrg centre) {
    List<String> out = new ArrayList<>();
    for (View row : CopyTab.rows(centre.mBinding.recyclerView, R.id.tv_project_name)) out.add(CopyTab.text(row, R.id.tv_project_name));
    return out;
  }
}
