/*
 * Robolectric tests for the lead trader's page, reached the way the app reaches it.
 * PortfolioInfoAct is opened for one portfolio until its companion holds the loaded detail. That
 * detail is then passed under "info" to TeacherPortfolioInfoAct. The first test seeds trades and
 * an ended portfolio and checks the figures on the active and closed pages. The second visits both
 * pages, recreates the activity, and checks that the active page keeps its trader id argument and
 * still lists the portfolio.
 */
package com.ixberel.exchange.copy;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.TeacherPortfolioInfoAct;
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.TraderActiveProjectFrg;
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.TraderClosedProjectFrg;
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

/**
 * The lead trader's page, opened from a portfolio's detail with the detail it loaded (as the older detail screen's
 * trader link does: "info"), lists the trader's active portfolios, each figure over its caption, and, on its second page,
 * the ended ones.
 */
@RunWith(RobolectricTestRunner.class)
public class TraderProfileTest {
  /**
   * Started before the first test and closed after the last, so portfolios seeded by one test
   * remain on the server for the other.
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
  public void traderPageListsActiveAndEndedPortfolios() throws InterruptedException {
    // Worked figures for this portfolio: funds 10000 plus trade profits 500 and -100 give
    // 10,400.00 USDT, and 400 / 10000 gives the 4.00% ROI. One of its two trades made a profit,
    // giving the 50.00% win rate; "0/50" pairs no copies with the last number passed here.
    String btc = server.addLeadPortfolio("alice@example.com", "Alice", "Steady BTC", 10000, 100, 50);
    server.addLeadTrade(btc, "BTC-USDT-PERPETUAL", 20000, 500, 5);
    server.addLeadTrade(btc, "BTC-USDT-PERPETUAL", 8000, -100, 2);
    // This portfolio ends with 4000 plus the 200 profit below, the 4,200.00 USDT shown on the
    // closed page.
    String eth = server.addLeadPortfolio("alice@example.com", "Alice", "Old ETH", 4000, 50, 10);
    server.addLeadTrade(eth, "ETH-USDT-PERPETUAL", 9000, 200, 4);
    server.endLeadPortfolio(eth);
    // Bob's portfolio belongs to another trader, so Alice's active page must still show exactly
    // one row.
    server.addLeadPortfolio("bob@example.com", "Bob", "Bold SOL", 5000, 50, 20); // another trader's

    Intent open = new Intent(RuntimeEnvironment.getApplication(), PortfolioInfoAct.class).putExtra("portfolioId", btc);
    started.add(Robolectric.buildActivity(PortfolioInfoAct.class, open).setup());
    // The detail is read from a static on PortfolioInfoAct's companion, filled once the screen's
    // server call completes.
    SignIn.waitFor(server, "the detail loads", () -> PortfolioInfoAct.Companion.getPortfolioDetails() != null);

    Bundle info = new Bundle();
    // The detail is passed under the "info" key, the key the trader page is opened with.
    info.putSerializable("info", PortfolioInfoAct.Companion.getPortfolioDetails());
    ActivityController<TeacherPortfolioInfoAct> trader = Robolectric.buildActivity(TeacherPortfolioInfoAct.class,
        new Intent(RuntimeEnvironment.getApplication(), TeacherPortfolioInfoAct.class).putExtras(info)).setup();
    started.add(trader);
    // Asserted without waiting, since the trader's name comes from the detail passed in the
    // intent.
    assertEquals("Alice", String.valueOf(trader.get().mBinding.subtitleView.getText()));

    TraderActiveProjectFrg active = SignIn.page(trader.get().getSupportFragmentManager(), TraderActiveProjectFrg.class);
    // Rows are looked up by the portfolio name view, and exactly one row is expected.
    List<View>[] rows = new List[] {CopyTab.rows(server, active.mBinding.recyclerView, R.id.tvProjectName, 1)};
    assertEquals("Steady BTC", CopyTab.text(rows[0].get(0), R.id.tvProjectName));
    assertEquals("0/50", CopyTab.text(rows[0].get(0), R.id.tvUserNum));
    assertEquals(List.of("4.00%", "30D ROI"), CopyTab.texts(rows[0].get(0).findViewById(R.id.copyRoiView))); // figure over caption
    assertEquals(List.of("50.00%", "30D win rate"), CopyTab.texts(rows[0].get(0).findViewById(R.id.copyOrderRateView))); // one of two won
    assertEquals("10,400.00 USDT", CopyTab.text(rows[0].get(0), R.id.tvWalletBalance));

    // Switching without smooth scroll makes the pager create the closed page straight away, so it
    // can be looked up on the next line.
    trader.get().mBinding.pager.setCurrentItem(1, false);
    TraderClosedProjectFrg closed = SignIn.page(trader.get().getSupportFragmentManager(), TraderClosedProjectFrg.class);
    rows[0] = CopyTab.rows(server, closed.mBinding.recyclerView, R.id.tvProjectName, 1);
    assertEquals("Old ETH", CopyTab.text(rows[0].get(0), R.id.tvProjectName));
    assertEquals("4,200.00 USDT", CopyTab.text(rows[0].get(0), R.id.tvWalletBalance));
  }

  /** The trader's page, both lists opened, is rotated: the system makes its pages again, the active page keeps the trader's id and its list still shows the portfolio. */
  @Test
  public void traderPageSurvivesRotation() throws InterruptedException {
    String carol = "carol@example.com", btc = server.addLeadPortfolio(carol, "Carol", "Calm BTC", 10000, 100, 50);
    Intent open = new Intent(RuntimeEnvironment.getApplication(), PortfolioInfoAct.class).putExtra("portfolioId", btc);
    started.add(Robolectric.buildActivity(PortfolioInfoAct.class, open).setup());
    // The portfolio id is checked as well, so a detail already held for another portfolio does not
    // end the wait.
    SignIn.waitFor(server, "the detail loads", () -> PortfolioInfoAct.Companion.getPortfolioDetails() != null
        && btc.equals(PortfolioInfoAct.Companion.getPortfolioDetails().getPortfolioId()));

    Bundle info = new Bundle();
    info.putSerializable("info", PortfolioInfoAct.Companion.getPortfolioDetails());
    ActivityController<TeacherPortfolioInfoAct> trader = Robolectric.buildActivity(TeacherPortfolioInfoAct.class,
        new Intent(RuntimeEnvironment.getApplication(), TeacherPortfolioInfoAct.class).putExtras(info)).setup();
    started.add(trader);
    // Both pages are visited before rotating, so the fragment manager holds both fragments when
    // the activity is recreated.
    trader.get().mBinding.pager.setCurrentItem(1, false);
    SignIn.page(trader.get().getSupportFragmentManager(), TraderClosedProjectFrg.class);
    trader.get().mBinding.pager.setCurrentItem(0, false);
    SignIn.page(trader.get().getSupportFragmentManager(), TraderActiveProjectFrg.class);
    // recreate() runs a configuration change: the activity and its fragments are destroyed and
    // made again from saved state.
    trader.recreate();
    TraderActiveProjectFrg active = SignIn.page(trader.get().getSupportFragmentManager(), TraderActiveProjectFrg.class);
    // The trader id argument must survive recreation; it is the email passed to addLeadPortfolio
    // as the portfolio's trader.
    assertEquals(carol, active.requireArguments().getString("leadTraderUserId"));
    List<View> rows = CopyTab.rows(server, active.mBinding.recyclerView, R.id.tvProjectName, 1);
    assertEquals("Calm BTC", CopyTab.text(rows.get(0), R.id.tvProjectName));
  }

}
