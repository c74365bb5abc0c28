/*
 * Checks that a coin can be collected on the arbitrage page, against a local exchange server that
 * gets one channel with two coins once for the class. The test logs in and opens the main screen
 * once, only so the page fetches the channels. It then tears those activities down and opens the
 * page again, because the tabs are built from channels fetched on an earlier visit. Next it taps a
 * row's star and waits for both the server's favourites and the reordered list. Every controller
 * it starts is tracked, so that after each test the controllers are destroyed and the user is
 * logged out.
 */
package com.ixberel.exchange.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.assets.AssetsTab;
import com.ixberel.exchange.future.market.data.entity.ArbitrageItem;
import com.ixberel.exchange.future.market.ui.fragment.ArbitrageFragment;
import com.ixberel.exchange.future.market.ui.fragment.ArbitrageListFragment;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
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
 * Collecting: on the arbitrage page a logged-in user taps a coin's star; the server keeps the coin as collected
 * and the reloaded list shows it first, starred.
 */
@RunWith(RobolectricTestRunner.class)
public class ArbitrageCollectTest {
  private static ExchangeServer server;
  /**
   * Every controller that openArbitrage builds; destroyActivities pauses, stops and destroys each
   * one.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.arbitrageChannel(1, "Upbit");
    server.arbitragePrice(1, 1, "BTC", 66000, 64000, 9_000_000);
    server.arbitragePrice(1, 2, "ETH", 3000, 3100, 5_000_000);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    // Logging out after each test keeps this test's session from reaching the next test in the
    // class.
    AssetsTab.logOut();
  }

  /** Opens the main screen (a returning user's) and its Markets tab's arbitrage page. */
  private ArbitrageFragment openArbitrage() throws InterruptedException {
    // Stores true under isFirstWelcome before the main screen is built.
    new MMKVUtil().put(true, "isFirstWelcome");
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(controller);
    MainActivity main = controller.get();
    main.getMBinding().assetsTab.performClick(); // the Markets tab
    // The Markets page is at index 1 of the main screen's fragment list, and the cast fails if
    // that order changes.
    MarketMainFragment markets = (MarketMainFragment) main.getFragments().get(1);
    // The pager needs its adapter before page 2 can be selected, so the test waits for the
    // fragment to be attached and its adapter set.
    SignIn.waitFor(server, "the Markets page shows", () -> markets.isAdded() && markets.mBinding.viewPager.getAdapter() != null);
    markets.mBinding.viewPager.setCurrentItem(2, false); // the arbitrage page
    // The test relies on pager page 2 and index 2 of the Markets fragment's list being the same
    // arbitrage fragment.
    ArbitrageFragment page = (ArbitrageFragment) markets.getFragments().get(2);
    SignIn.waitFor(server, "the arbitrage page shows", page::isResumed);
    return page;
  }

  @Test
  public void collectedCoinComesFirst() throws InterruptedException {
    String email = "collector@example.com";
    // The controller SignIn.logIn returns is torn down at once; only the logged-in session is
    // kept.
    SignIn.logIn(server, email).pause().stop().destroy();
    openArbitrage(); // the page builds its channel tabs from the channels fetched on an earlier visit
    SignIn.waitFor(server, "the channels are fetched",
        () -> server.received.contains("POST /app/api/v1/public/get_arbitrage_channels"));
    // Destroying the first visit and clearing the list makes the second open build a fresh page,
    // which now has fetched channels to build its tabs from.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    started.clear();

    ArbitrageFragment page = openArbitrage();
    // list() returns null until one of the channel list fragments is resumed.
    SignIn.waitFor(server, "the channel's list shows", () -> list(page) != null);
    RecyclerView rows = list(page).mBinding.recyclerView;
    // Before any coin is collected, BTC comes before ETH.
    SignIn.waitFor(server, "both coins are listed", () -> names(rows).equals(List.of("BTC", "ETH")));

    // Row index 1 holds ETH, going by the order the test waited for just above.
    SignIn.click(rows.getChildAt(1).findViewById(R.id.avatarHolder)); // ETH's star
    // Favourites are kept per e-mail, and getOrDefault gives an empty set until the first collect
    // reaches the server.
    SignIn.waitFor(server, "the coin is collected",
        () -> server.arbitrageFavourites.getOrDefault(email, Set.of()).contains("1:ETH"));
    // Only ETH is collected: the set holds exactly that one key.
    assertEquals(Set.of("1:ETH"), server.arbitrageFavourites.get(email));
    SignIn.waitFor(server, "the collected coin comes first", () -> names(rows).equals(List.of("ETH", "BTC")));
    // Reads the first adapter item rather than a view, so the check covers the model's favourite
    // flag.
    ArbitrageItem eth = (ArbitrageItem) list(page).getViewModel().getAdapter().getData().get(0);
    assertTrue("ETH is starred", eth.isFavorite());
  }

  /**
   * Returns the resumed ArbitrageListFragment among the page's child fragments, or null while none
   * is resumed.
   */
  private static ArbitrageListFragment list(ArbitrageFragment page) {
    for (Fragment f : page.getChildFragmentManager().getFragments())
      if (f instanceof ArbitrageListFragment && f.isResumed()) return (ArbitrageListFragment) f;
    return null;
  }

  /**
   * Collects the nameLabel text of each attached child view, top to bottom, and skips children
   * that lack that view. Only rows currently attached are counted.
   */
  private static List<String> names(RecyclerView rows) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < rows.getChildCount(); i++) {
      View name = rows.getChildAt(i).findViewById(R.id.nameLabel);
      if (name != null) names.add(String.valueOf(((TextView) name).getText()));
    }
    return names;
  }
}
