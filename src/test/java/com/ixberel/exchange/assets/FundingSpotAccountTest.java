/*
 * Checks the Assets tab's funding and spot pages against balances seeded on a local ExchangeServer
 * shared by the class. Each test deposits to an account, signs in, opens the tab through AssetsTab
 * and switches the pager. It then polls with SignIn.waitFor until the page shows the expected
 * figure and reads the coin rows straight from the page's adapter. Activities opened along the way
 * go into started, and the @After hook destroys them and logs out.
 */
package com.ixberel.exchange.assets;

import static org.junit.Assert.assertEquals;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment;
import com.ixberel.exchange.future.assets.ui.fragment.FundingAccountFrg;
import com.ixberel.exchange.future.assets.ui.fragment.SpotAccountFrg;
import com.ixberel.exchange.future.common.user.data.entity.FundingDetail;
import com.ixberel.exchange.future.common.user.data.entity.SPOTDetail;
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

/** The Assets tab's funding and spot pages show each account's total and its coins, as the server holds them. */
@RunWith(RobolectricTestRunner.class)
public class FundingSpotAccountTest {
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
    AssetsTab.logOut();
  }

  @Test
  public void fundingAndSpotPagesListTheirCoins() throws InterruptedException {
    server.listInstrument("BTC-USDT", "spot", 7);
    server.ticker(7, 60000);
    String email = "saver@example.com";
    // The WALLET deposit is what the funding page totals (250.00). The 0.25 BTC on spot is worth
    // 15,000 at the 60000 ticker.
    server.deposit(email, "WALLET", "USDT", 250);
    server.deposit(email, "SPOT", "BTC", 0.25);
    SignIn.logIn(server, email).pause().stop().destroy();
    AssetTabMainFragment tab = AssetsTab.open(server, started);

    tab.getBinding().pager.setCurrentItem(1, false); // Funding
    FundingAccountFrg funding = AssetsTab.page(tab, FundingAccountFrg.class);
    // contentEquals compares the view's CharSequence directly, without needing it to be a String.
    SignIn.waitFor(server, "the funding total shows", () -> "250.00".contentEquals(funding.mBinding.hideAmountView.getText()));
    BaseQuickAdapter<?, ?> fundingCoins = (BaseQuickAdapter<?, ?>) funding.mBinding.recyclerView.getAdapter();
    // The row of each coin held (the app's store also keeps coins of the other tests' sessions: no log-out between them).
    FundingDetail usdt = null;
    // The loop keeps the last matching row. If there is no USDT row, usdt stays null and the next
    // line throws NullPointerException instead of reporting a failed assertion.
    for (Object row : fundingCoins.getData()) if (((FundingDetail) row).getCoin_type().equals("USDT")) usdt = (FundingDetail) row;
    assertEquals(250.0, usdt.getAvailable(), 0);

    tab.getBinding().pager.setCurrentItem(2, false); // Spot
    SpotAccountFrg spot = AssetsTab.page(tab, SpotAccountFrg.class);
    SignIn.waitFor(server, "the spot total shows", () -> "15,000.00".contentEquals(spot.mBinding.hideValueThree.getText()));
    BaseQuickAdapter<?, ?> spotCoins = (BaseQuickAdapter<?, ?>) spot.mBinding.hideValueRecycler.getAdapter();
    SPOTDetail btc = null;
    for (Object row : spotCoins.getData()) if (((SPOTDetail) row).getCoin_type().equals("BTC")) btc = (SPOTDetail) row;
    assertEquals(0.25, btc.getTotal(), 0);

    // A deposit arrives; back on the spot page (its onResume reloads the assets), the new balance shows.
    server.deposit(email, "SPOT", "BTC", 0.25);
    // Waiting until the spot page is no longer resumed makes the return a real resume, not a
    // switch to a page that was never left. After the resume, 0.5 BTC at 60000 gives 30,000.00.
    tab.getBinding().pager.setCurrentItem(1, false);
    SignIn.waitFor(server, "the funding page is back", () -> funding.isResumed() && !spot.isResumed());
    tab.getBinding().pager.setCurrentItem(2, false);
    SignIn.waitFor(server, "the spot total follows the deposit", () -> "30,000.00".contentEquals(spot.mBinding.hideValueThree.getText()));
  }

  @Test
  public void aSpotCoinOpensItsSpotTrade() throws InterruptedException {
    server.listSpotPair("ETH", "USDT", 8, "0.01", "0.001", "5");
    String email = "spotter@example.com";
    server.deposit(email, "SPOT", "ETH", 2);
    SignIn.logIn(server, email).pause().stop().destroy();
    AssetTabMainFragment tab = AssetsTab.open(server, started);

    tab.getBinding().pager.setCurrentItem(2, false); // Spot
    SpotAccountFrg spot = AssetsTab.page(tab, SpotAccountFrg.class);
    BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) spot.mBinding.hideValueRecycler.getAdapter();
    // A one-element array lets the lambda, which may capture only effectively final locals, store
    // the row index it finds; -1 means not found yet.
    int[] eth = {-1};
    SignIn.waitFor(server, "the ETH row shows", () -> {
      for (int i = 0; i < rows.getData().size(); i++) if (((SPOTDetail) rows.getData().get(i)).getCoin_type().equals("ETH")) eth[0] = i;
      return eth[0] >= 0;
    });
    // A tap on the coin's row opens the spot trade of its pair (ETH/USDT), the main screen's Spot tab.
    rows.getOnItemClickListener().onItemClick(rows, spot.mBinding.hideValueRecycler, eth[0]);
    MainActivity main = (MainActivity) tab.requireActivity();
    // The main pager's item 3 is the Spot tab this test expects.
    SignIn.waitFor(server, "the Spot tab opens", () -> main.getMBinding().pager.getCurrentItem() == 3);
  }
}
