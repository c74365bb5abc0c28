/*
 * Runs a Robolectric test of a logged-in user adding the recommended markets to favourites,
 * against a server stub that lists two perpetual instruments. It logs in, opens the main activity
 * and waits for market data. It goes to the Markets tab's favourites page and waits until the
 * resumed page recommends both markets. After the add click, it checks the server's stored
 * favourites and the page's list. It then visits the Coins page, clicks through the other sub-tabs
 * and bottom tabs, and returns to confirm the list is still there. Helpers return a visible
 * sub-tab title, the resumed favourites page, and instrument names.
 */
package com.ixberel.exchange.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.FragmentAssetMarketListBindingImpl;
import com.ixberel.exchange.databinding.FragmentFavoListBindingImpl;
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.AssetMarketListPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.FavoMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.FavoriteListPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail;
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

/** A user without favourites adds the markets the favourites page recommends; the server holds them, the page lists them. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteMarketsTest {
  /**
   * Started and seeded once for the class.
   */
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.listInstrument("BTC-PERPETUAL", "perpetual", 1);
    server.listInstrument("ETH-PERPETUAL", "perpetual", 2);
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
  public void recommendedMarketsBecomeFavourites() throws InterruptedException {
    String email = "fan@example.com";
    // The log-in's controller is destroyed at once; only the signed-in state carries over to the
    // main activity.
    SignIn.logIn(server, email).pause().stop().destroy();
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    // Waits until the market manager knows ETH-PERPETUAL, the second instrument listed.
    SignIn.waitFor(server, "the markets are loaded", () -> main.get().getMMarketManager().getInstrument("ETH-PERPETUAL") != null);
    // Fragment 0 of the main activity is the home page; its homeText2 view must be hidden while
    // logged in.
    assertFalse("the logged-in home shows no Log in", ((HomeMainFragment) main.get().getFragments().get(0)).mBinding.homeText2.isShown());
    // The bottom tab named assetsTab is the one that opens the Markets fragment, at index 1.
    main.get().getMBinding().assetsTab.performClick(); // the Markets tab
    MarketMainFragment markets = (MarketMainFragment) main.get().getFragments().get(1);
    SignIn.waitFor(server, "the Markets tab opens", markets::isResumed);
    // Switches to page 0 without a smooth scroll, so the favourites fragment is current at once.
    markets.mBinding.viewPager.setCurrentItem(0, false); // its favourites page
    FavoMainFragment favo = (FavoMainFragment) markets.getFragments().get(0);

    List<String> both = List.of("BTC-PERPETUAL", "ETH-PERPETUAL");
    // page(favo) is null until the child page resumes, so the lambda checks for null before
    // reading its adapter.
    SignIn.waitFor(server, "the page recommends the markets",
        () -> page(favo) != null && names(page(favo).getViewModel().getRecommendAdapter().getData()).equals(both));
    FragmentFavoListBindingImpl b = (FragmentFavoListBindingImpl) page(favo).mBinding;
    assertFalse("no Sign up / Log in while logged in", b.getMTextViewFirst().isShown() || b.getMTextViewSixth().isShown());
    // The fourth text view is the add button; the test relies on every recommendation being picked
    // by default.
    SignIn.click(b.getMTextViewFourth()); // add the recommended (all picked)
    // The server's list must equal both names in this order.
    SignIn.waitFor(server, "the server holds the favourites", () -> server.favourites(email).equals(both));
    SignIn.waitFor(server, "the favourites page lists them",
        () -> page(favo) != null && names(page(favo).getViewModel().getMarketAdapter().getData()).equals(both));

    SignIn.click(title(markets, 4)); // the Coins page
    // The Coins page is index 4 both among the sub-tab titles and among the Markets fragment's
    // pages.
    FragmentAssetMarketListBindingImpl coins = (FragmentAssetMarketListBindingImpl) ((AssetMarketListPageFrg) markets.getFragments().get(4)).mBinding;
    assertFalse("Coins: no Sign up / Log in while logged in", coins.getRegisterView().isShown() || coins.getLoginView().isShown());

    // The Markets tab reopened: its other sub-tabs and back to the favourites, its futures page, Home, Markets again.
    for (int i : new int[] {4, 1, 3, 0, 1}) SignIn.click(title(markets, i));
    // Leaves the Markets tab through the bottom bar and comes back, then selects the favourites
    // sub-tab again.
    SignIn.click(main.get().getMBinding().tradeTab);
    SignIn.click(main.get().getMBinding().assetsTab);
    SignIn.click(title(markets, 0));
    // The same favourites container is queried again; page() finds whichever list page is resumed
    // now.
    SignIn.waitFor(server, "the reopened favourites page lists them",
        () -> page(favo) != null && names(page(favo).getViewModel().getMarketAdapter().getData()).equals(both));
  }

  /** The Markets tab's sub-tab title [i], as the user sees it. */
  private static View title(MarketMainFragment markets, int i) {
    // Fails with the tab index if the title is hidden or has no size, so the clicks land only
    // where a user could tap.
    View t = (View) ((CommonNavigator) markets.mBinding.magicIndicator.getNavigator()).getPagerTitleView(i);
    assertTrue("sub-tab " + i + " is shown", t.isShown() && t.getWidth() > 0 && t.getHeight() > 0);
    return t;
  }

  /** The favourites page on screen (the resumed one). */
  private static FavoriteListPageFrg page(FavoMainFragment favo) {
    // A container that is not added gives null, and the waits keep polling instead of touching its
    // child manager.
    if (!favo.isAdded()) return null;
    for (Fragment f : favo.getChildFragmentManager().getFragments())
      if (f instanceof FavoriteListPageFrg && f.isResumed()) return (FavoriteListPageFrg) f;
    return null;
  }

  /**
   * Keeps the adapter's order, so a comparison with a List checks order as well as content.
   */
  private static List<String> names(List<InstrumentMarketDetail> rows) {
    List<String> names = new ArrayList<>();
    for (InstrumentMarketDetail d : rows) names.add(d.getInstrument_name());
    return names;
  }
}
