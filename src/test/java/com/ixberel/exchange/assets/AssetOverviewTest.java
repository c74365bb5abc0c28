/*
 * Drives the Assets tab's summary page against the local server. Each test seeds a user's
 * balances, logs in, opens the main screen's Assets tab with AssetsTab.open and finds pages with
 * AssetsTab.page, which retries until the wanted child fragment is resumed. The first test checks
 * the totals worked out from the server's ticker. The second checks the summary's view after the
 * pager has gone through the other account pages. The third checks that the chart's week tab sets
 * the view model's range. A server for the whole class and a started list for each test are torn
 * down in the JUnit hooks.
 */
package com.ixberel.exchange.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.FragmentAssetOverviewBindingImpl;
import com.ixberel.exchange.future.assets.ui.fragment.AccountBalanceFrg;
import com.ixberel.exchange.future.assets.ui.fragment.AssetSummaryFrg;
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment;
import com.ixberel.exchange.future.assets.ui.fragment.FundingAccountFrg;
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualAccountFrg;
import com.ixberel.exchange.future.assets.ui.fragment.SpotAccountFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.views.assetkline.TimeRangeConfig;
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

/** The Assets tab shows the account's total equity, today's PnL and each account's balance, as the server holds them. */
@RunWith(RobolectricTestRunner.class)
public class AssetOverviewTest {
  private static ExchangeServer server;
  /**
   * Controllers opened by AssetsTab.open; destroyActivities winds each one down after the test.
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
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    AssetsTab.logOut();
  }

  @Test
  public void overviewShowsTotalPnlAndAccounts() throws InterruptedException {
    // Lists a spot pair under id 7; the ticker on the next line uses the same id, so the BTC held
    // in spot gets a USDT price.
    server.listInstrument("BTC-USDT", "spot", 7);
    server.ticker(7, 100000, 0.25); // BTC rose 25% today (80,000 -> 100,000)
    String email = "holder@example.com";
    // Worked total: 1200 funding + 0.5 × 100,000 spot + 300 perpetual = 51,500, the equity
    // expected below.
    server.deposit(email, "WALLET", "USDT", 1200);
    server.deposit(email, "SPOT", "BTC", 0.5);
    server.deposit(email, "PERPETUAL", "USDT", 300);
    SignIn.logIn(server, email).pause().stop().destroy();

    AssetTabMainFragment tab = AssetsTab.open(server, started);
    AssetSummaryFrg summary = AssetsTab.page(tab, AssetSummaryFrg.class);
    // contentEquals compares the view's CharSequence text without needing it to be a String.
    SignIn.waitFor(server, "the total equity shows", () -> "51,500.00".contentEquals(summary.mBinding.amountView.getText()));
    // The "+" sign and the trailing " >" are part of the shown text, not of the number: 0.5 ×
    // (100,000 − 80,000) = 10,000.
    assertEquals("today's PnL: 0.5 BTC up 20,000 each", "+10,000.00 >", summary.mBinding.pnlView.getText().toString());

    // The account balances are a child page of the summary, not of the tab.
    AccountBalanceFrg accounts = AssetsTab.page(summary, AccountBalanceFrg.class);
    // The fourth, third and second value views are checked as funding, spot and perpetual; 0.5 BTC
    // at 100,000 gives the spot value 50,000.00.
    SignIn.waitFor(server, "the funding account's balance shows", () -> "1,200.00".contentEquals(accounts.mBinding.fourthValueView.getText()));
    assertEquals("spot", "50,000.00", accounts.mBinding.thirdValueView.getText().toString());
    assertEquals("perpetual", "300.00", accounts.mBinding.secondValueView.getText().toString());
  }

  @Test
  public void summaryShowsAgainAfterTheOtherAccountPages() throws InterruptedException {
    String email = "browser@example.com";
    server.deposit(email, "WALLET", "USDT", 40);
    SignIn.logIn(server, email).pause().stop().destroy();

    AssetTabMainFragment tab = AssetsTab.open(server, started);
    AssetsTab.page(tab, AssetSummaryFrg.class);
    // Through the funding, spot and perpetual pages and back: the pager makes the summary's view again.
    Class<?>[] pages = {AssetSummaryFrg.class, FundingAccountFrg.class, SpotAccountFrg.class, PerpetualAccountFrg.class};
    // 1, 2, 3 and then 0 visit every page and come back; each step waits for its page to be
    // resumed before going on.
    for (int i : new int[] {1, 2, 3, 0}) {
      tab.getBinding().pager.setCurrentItem(i, false);
      AssetsTab.page(tab, pages[i]);
    }
    AssetSummaryFrg summary = AssetsTab.page(tab, AssetSummaryFrg.class);
    // The summary whose view was made again must hold exactly one child in its indicator.
    assertEquals("the summary's tab strip", 1, summary.mBinding.indicator.getChildCount());
  }

  @Test
  public void weekTabSetsTheChartsWeekRange() throws InterruptedException {
    String email = "weekly@example.com";
    server.deposit(email, "WALLET", "USDT", 10);
    SignIn.logIn(server, email).pause().stop().destroy();

    AssetTabMainFragment tab = AssetsTab.open(server, started);
    AssetSummaryFrg summary = AssetsTab.page(tab, AssetSummaryFrg.class);
    // The cast is needed because getExpandIcon is read from the generated binding class, not from
    // the type of mBinding.
    View toggle = ((FragmentAssetOverviewBindingImpl) summary.mBinding).getExpandIcon(); // the chart's range tabs show
    // The size is checked as well as isShown, since isShown only looks at visibility up the tree,
    // not at whether the view was laid out.
    assertTrue("the chart toggle shows", toggle.isShown() && toggle.getWidth() > 0 && toggle.getHeight() > 0);
    SignIn.click(toggle);
    // Looked up inside the radio group only after the toggle has been clicked.
    View week = summary.mBinding.radioGroup.findViewById(R.id.rbtn_one_week);
    assertTrue("the week tab shows", week.isShown() && week.getWidth() > 0 && week.getHeight() > 0);
    SignIn.click(week);
    // The expected value is the SevenDays companion's constant, compared by equals with the view
    // model's current range.
    assertEquals("the chart's range after the week tab", TimeRangeConfig.SevenDays.Companion.getSEVEN_DAYS(),
        summary.mBinding.mViewModel.getTimeRangeConfig());
  }
}
