/*
 * One portfolio is seeded with three trades. The test taps its row in the portfolio centre and
 * builds PortfolioInfoAct from the intent the tap recorded. The detail is read through
 * PortfolioInfoAct.Companion's portfolio details, polled until the load fills them. Then the stats
 * page ProjectDataFrg is taken from the activity's fragments, and its volume list, symbol-share
 * list and ROI line chart are checked against worked totals. The second test opens the detail
 * directly by its "portfolioId" extra, rebuilds it, and waits for a shown stats page that still
 * lists its volume.
 */
package com.ixberel.exchange.copy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct;
import com.ixberel.exchange.future.copy.ui.fragment.ProjectCenterFrg;
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDataFrg;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A portfolio tapped in the Copy tab opens its detail; the stats page shows its results, volumes and symbol shares. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioDetailTest {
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
  public void detailShowsTheStatsOfItsTrades() throws InterruptedException {
    String id = server.addLeadPortfolio("alice@example.com", "Alice", "Steady BTC", 10000, 100, 50);
    server.addLeadTrade(id, "BTC-USDT-PERPETUAL", 20000, 500, 5);
    server.addLeadTrade(id, "ETH-USDT-PERPETUAL", 5000, -100, 3);
    // The three results add to 500 − 100 + 200 = 600, the total the detail must report.
    server.addLeadTrade(id, "BTC-USDT-PERPETUAL", 10000, 200, 1);

    ActivityController<MainActivity> main = CopyTab.main(started);
    ProjectCenterFrg centre = CopyTab.page(server, CopyTab.open(server, main.get()), ProjectCenterFrg.class);
    List<View>[] rows = new List[] {CopyTab.rows(server, centre.mBinding.recyclerView, R.id.tv_project_name, 1)};
    SignIn.click(rows[0].get(0));
    // Robolectric only records the start request; the test checks it and then builds the activity
    // from it.
    Intent next = shadowOf(main.get()).getNextStartedActivity();
    assertNotNull("the row opens the portfolio's detail", next);
    assertEquals(PortfolioInfoAct.class.getName(), next.getComponent().getClassName());

    ActivityController<PortfolioInfoAct> detail = Robolectric.buildActivity(PortfolioInfoAct.class, next).setup();
    started.add(detail);
    SignIn.waitFor(server, "the detail loads", () -> PortfolioInfoAct.Companion.getPortfolioDetails() != null);
    assertEquals("600", PortfolioInfoAct.Companion.getPortfolioDetails().getTotalPnl());
    ProjectDataFrg stats = null;
    // There is no wait here, so the stats page must already exist once setup and the detail load
    // have run; the last match wins.
    for (Fragment f : detail.get().getSupportFragmentManager().getFragments()) if (f instanceof ProjectDataFrg) stats = (ProjectDataFrg) f;
    assertNotNull("the stats page is the first page", stats);
    ProjectDataFrg page = stats;

    // volume per instrument over the last week, largest first, with its share of winning trades
    List<View>[] volumes = new List[] {CopyTab.rows(server, page.mBinding.topList, R.id.tvName, 2)};
    assertEquals("BTC-USDT-PERPETUAL", CopyTab.text(volumes[0].get(0), R.id.tvName));
    assertEquals("[30,000.00 USDT, 100.00%]", texts(volumes[0].get(0), R.id.copyTraderView, R.id.copyWinRateView));
    assertEquals("[5,000.00 USDT, 0.00%]", texts(volumes[0].get(1), R.id.copyTraderView, R.id.copyWinRateView));
    // symbol preference: the instruments' shares of that volume
    List<View>[] shares = new List[] {CopyTab.rows(server, page.mBinding.bottomList, R.id.tv_ratio, 2)};
    // The shares are of 35,000 in total. BTC is 30,000 / 35,000 = 85.714, shown as 85.71%. ETH is
    // 5,000 / 35,000 = 14.2857, shown as 14.28%, so the ratio is cut to two decimals rather than
    // rounded.
    assertEquals("BTC-USDT-PERPETUAL 85.71%", CopyTab.text(shares[0].get(0), R.id.tv_name) + " " + CopyTab.text(shares[0].get(0), R.id.tv_ratio));
    assertEquals("ETH-USDT-PERPETUAL 14.28%", CopyTab.text(shares[0].get(1), R.id.tv_name) + " " + CopyTab.text(shares[0].get(1), R.id.tv_ratio));
    // ROI curve over 30 days: one point per trading day, on the funds at the start
    SignIn.waitFor(server, "the ROI curve is drawn", () -> page.mBinding.lineChart.getData() != null
        && ((LineDataSet) page.mBinding.lineChart.getData().getDataSetByIndex(0)).getEntryCount() == 3);
    List<Float> roi = new ArrayList<>();
    for (Entry e : ((LineDataSet) page.mBinding.lineChart.getData().getDataSetByIndex(0)).getValues()) roi.add(e.getY());
    // Each point is the running result over the starting 10,000, trade by trade: 500 gives 0.05,
    // then −100 gives 0.04, then +200 gives 0.06.
    assertEquals(List.of(0.05f, 0.04f, 0.06f), roi);
  }

  /** The detail's pages come back when the screen is rebuilt (a rotation), the stats page still showing its portfolio's volumes. */
  @Test
  public void detailSurvivesRecreation() throws InterruptedException {
    String id = server.addLeadPortfolio("bob@example.com", "Bob", "Steady ETH", 10000, 100, 50);
    server.addLeadTrade(id, "ETH-USDT-PERPETUAL", 5000, 100, 1);
    ActivityController<PortfolioInfoAct> detail = Robolectric.buildActivity(PortfolioInfoAct.class,
        new Intent(RuntimeEnvironment.getApplication(), PortfolioInfoAct.class).putExtra("portfolioId", id)).setup();
    started.add(detail);
    // This destroys and rebuilds the activity, so its fragments come back from saved state.
    detail.recreate();
    ProjectDataFrg[] shown = new ProjectDataFrg[1];
    SignIn.waitFor(server, "the stats page shows again", () -> {
      for (Fragment f : detail.get().getSupportFragmentManager().getFragments())
        if (f instanceof ProjectDataFrg && f.getView() != null && f.getView().isShown()) shown[0] = (ProjectDataFrg) f;
      return shown[0] != null;
    });
    // The single ETH trade gives exactly one volume row.
    List<View> volumes = CopyTab.rows(server, shown[0].mBinding.topList, R.id.tvName, 1);
    assertEquals("ETH-USDT-PERPETUAL", CopyTab.text(volumes.get(0), R.id.tvName));
  }

  /** The texts of the row's views with these ids, the values of their tiles. */
  private static String texts(View row, int... ids) {
    List<String> out = new ArrayList<>();
    for (int id : ids) {
      List<String> t = CopyTab.texts(row.findViewById(id));
      // The last text under each view is taken as the tile's value, and an empty string is used
      // when the view holds no text.
      out.add(t.isEmpty() ? "" : t.get(t.size() - 1));
    }
    return out.toString();
  }
}
