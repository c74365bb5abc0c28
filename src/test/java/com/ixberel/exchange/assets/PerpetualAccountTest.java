/*
 * Exercises the Assets tab's perpetual page, pager item 3, against a USDT margin balance seeded on
 * a local ExchangeServer shared by the class. Each test deposits, signs in and opens the tab
 * through AssetsTab. It reaches the perpetual fragment and its child pages with AssetsTab.page,
 * polling with SignIn.waitFor wherever the page loads from the server. The tests cover the total
 * and coin row, the coin's action dialog, the tab strip after the pager rebuilds the page, and the
 * two child tabs. The @After hook destroys every activity recorded in started and logs out.
 */
package com.ixberel.exchange.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.assets.ui.fragment.AssetSummaryFrg;
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment;
import com.ixberel.exchange.future.assets.ui.fragment.FundingAccountFrg;
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualAccountFrg;
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualCoinListFrg;
import com.ixberel.exchange.future.assets.ui.fragment.PerpetualPositionListFrg;
import com.ixberel.exchange.future.assets.ui.fragment.SpotAccountFrg;
import com.ixberel.exchange.future.common.user.data.entity.PerpAssetDetail;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AssetPerpOperationDialog;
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

/** The Assets tab's perpetual page shows the margin account's total and its coins, as the server holds them. */
@RunWith(RobolectricTestRunner.class)
public class PerpetualAccountTest {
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
  public void perpetualPageShowsMarginAndCoins() throws InterruptedException {
    String email = "futures@example.com";
    // The 875.5 deposit shows as 875.50 in the page total, while the coin row keeps the unpadded
    // string 875.5.
    server.deposit(email, "PERPETUAL", "USDT", 875.5);
    SignIn.logIn(server, email).pause().stop().destroy();
    AssetTabMainFragment tab = AssetsTab.open(server, started);

    tab.getBinding().pager.setCurrentItem(3, false); // Perpetual
    PerpetualAccountFrg perpetual = AssetsTab.page(tab, PerpetualAccountFrg.class);
    SignIn.waitFor(server, "the perpetual total shows", () -> "875.50".contentEquals(perpetual.mBinding.hideSixthView.getText()));
    // The coin list is found under the perpetual page, not under the tab, because it is that
    // page's child.
    PerpetualCoinListFrg coins = AssetsTab.page(perpetual, PerpetualCoinListFrg.class);
    BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) coins.mBinding.recyclerView.getAdapter();
    SignIn.waitFor(server, "the coin list shows the account's coin", () -> rows.getData().size() == 1);
    PerpAssetDetail usdt = (PerpAssetDetail) rows.getData().get(0);
    assertEquals("USDT", usdt.getCoin_type());
    assertEquals("875.5", usdt.getAvailable());

    // A tap on the coin opens its action menu (withdraw, transfer, convert) with the account's figures.
    rows.getOnItemClickListener().onItemClick(rows, coins.mBinding.recyclerView, 0);
    // The one-element array lets the polling lambda keep the dialog it finds under the tag
    // perpOperation. The wait also requires the dialog to be resumed before its labels are read.
    AssetPerpOperationDialog[] menu = new AssetPerpOperationDialog[1];
    SignIn.waitFor(server, "the coin's action menu opens", () -> (menu[0] = (AssetPerpOperationDialog)
        coins.getChildFragmentManager().findFragmentByTag("perpOperation")) != null && menu[0].isResumed());
    assertEquals("USDT", menu[0].getMBinding().labelText6.getText().toString());
    // startsWith lets the wallet balance text carry more digits or a unit after 875.5.
    assertTrue("wallet balance " + menu[0].getMBinding().labelText2.getText(), menu[0].getMBinding().labelText2.getText().toString().startsWith("875.5"));
  }

  @Test
  public void perpetualPageShowsAgainAfterTheOtherAccountPages() throws InterruptedException {
    String email = "returner@example.com";
    server.deposit(email, "PERPETUAL", "USDT", 20);
    SignIn.logIn(server, email).pause().stop().destroy();
    AssetTabMainFragment tab = AssetsTab.open(server, started);

    // The perpetual page, then the spot, funding and summary pages and back: the pager makes its view again.
    Class<?>[] pages = {AssetSummaryFrg.class, FundingAccountFrg.class, SpotAccountFrg.class, PerpetualAccountFrg.class};
    // pages is indexed by pager position. The walk 3, 2, 1, 0, 3 leaves the perpetual page and
    // comes back, and each step looks the current page up through AssetsTab.page.
    for (int i : new int[] {3, 2, 1, 0, 3}) {
      tab.getBinding().pager.setCurrentItem(i, false);
      AssetsTab.page(tab, pages[i]);
    }
    PerpetualAccountFrg perpetual = AssetsTab.page(tab, PerpetualAccountFrg.class);
    // The assertion fails if the rebuilt view ends up with more than one child in its indicator.
    assertEquals("the perpetual page's tab strip", 1, perpetual.mBinding.magicIndicator.getChildCount());
  }

  @Test
  public void perpetualPageHasOneTabPerPage() throws InterruptedException {
    String email = "tabs@example.com";
    server.deposit(email, "PERPETUAL", "USDT", 5);
    SignIn.logIn(server, email).pause().stop().destroy();
    AssetTabMainFragment tab = AssetsTab.open(server, started);

    tab.getBinding().pager.setCurrentItem(3, false); // Perpetual
    PerpetualAccountFrg perpetual = AssetsTab.page(tab, PerpetualAccountFrg.class);
    // The titles come from the CommonNavigator's title container, one TextView per child page, in
    // tab order.
    LinearLayout titles = ((CommonNavigator) perpetual.mBinding.magicIndicator.getNavigator()).getTitleContainer();
    assertEquals("tabs", 2, titles.getChildCount());
    assertEquals("System assets", ((TextView) titles.getChildAt(0)).getText().toString());
    assertEquals("Positions", ((TextView) titles.getChildAt(1)).getText().toString());
    // Tapping the second title switches to the positions page, which AssetsTab.page must then find
    // under the perpetual page.
    SignIn.click(titles.getChildAt(1));
    AssetsTab.page(perpetual, PerpetualPositionListFrg.class);
  }
}
