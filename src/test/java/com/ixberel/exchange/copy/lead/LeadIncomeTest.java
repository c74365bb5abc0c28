package com.ixberel.exchange.copy.lead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.copy.CopyTab;
import com.ixberel.exchange.future.copy.ui.fragment.IncomeManagementFrg;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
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
 * The lead trader's income page shows the profit share earned: from copies stopped (realised; the last day's
 * apart) and from running copies, in sum and per portfolio. The leader takes the portfolio's share rate of each copy's
 * profit.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadIncomeTest {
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
  public void profitShareIsSummedAndListed() throws InterruptedException {
    String email = "alice@example.com";
    server.addLeadTrader(email, "Alice");
    String id = server.addLeadPortfolio(email, "Alice", "Steady BTC", 10000, 100, 50);
    server.setLeadShareRate(id, 0.1);
    server.addCopy("bob@example.com", id, 1000, 10); // a tenth of the portfolio
    server.addCopy("carol@example.com", id, 2000, 10); // a fifth
    server.addLeadTrade(id, "BTC-USDT-PERPETUAL", 40000, 2000, 5); // bob's share 200, carol's 400
    server.endCopy("carol@example.com", id, 0.5); // carol stopped half a day ago: 40 realised today, bob's 20 not yet
    server.addCopy("dave@example.com", id, 1000, 10); // a tenth, stopped two days ago: 20 realised before the last day
    server.endCopy("dave@example.com", id, 2);

    ActivityController<MainActivity> main = CopyTab.main(started);
    SignIn.logIn(server, email).pause().stop().destroy();
    IncomeManagementFrg income = CopyTab.page(server, LeadSteps.leaderPage(server, main.get(), 3), IncomeManagementFrg.class);
    SignIn.waitFor(server, "the income summary shows", () -> CopyTab.texts(income.mBinding.itemSecond).contains("60.00000000"));
    assertEquals(Arrays.asList("40.00000000", "Yesterday profit"), CopyTab.texts(income.mBinding.itemFirst));
    assertEquals(Arrays.asList("60.00000000", "Realized PnL"), CopyTab.texts(income.mBinding.itemSecond));
    assertTrue(CopyTab.texts(income.mBinding.itemThird).toString(), CopyTab.texts(income.mBinding.itemThird).contains("20.00000000"));

    List<View> rows = CopyTab.rows(server, income.mBinding.recyclerView, R.id.tv_portfolio_name, 1);
    assertEquals("Steady BTC", CopyTab.text(rows.get(0), R.id.tv_portfolio_name));
    assertEquals("Active", CopyTab.text(rows.get(0), R.id.tv_project_status));
    assertEquals("60.00", CopyTab.text(rows.get(0), R.id.tv_earned));
    assertEquals("20", CopyTab.text(rows.get(0), R.id.tv_unrealized_profits));
    assertEquals("1", CopyTab.text(rows.get(0), R.id.tv_ongoing_copy_trades)); // bob
    assertEquals("2", CopyTab.text(rows.get(0), R.id.tv_finish_copy_trades)); // carol, dave
  }
}
