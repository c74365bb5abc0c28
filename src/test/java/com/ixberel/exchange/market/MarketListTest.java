/*
 * Launches the app through the splash screen onto the Markets tab's perpetual list and checks it
 * against a fake exchange listing BTC and ETH with tickers. openPerpetualList stores the activity
 * in main. listPage needs main to walk from the Markets fragment through the current sub-page and
 * the perpetual page to the list page. rows reads the price labels of the rows laid out. One test
 * checks the prices and the first row's name; the other taps the change header and expects the
 * rows reordered.
 */
package com.ixberel.exchange.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.baseConfig.SplashActivity;
import com.ixberel.exchange.future.market.ui.fragment.MarketListPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.MarketSubPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Markets tab lists the server's perpetual instruments with their tickers, and sorts them by change. */
@RunWith(RobolectricTestRunner.class)
public class MarketListTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.listInstrument("BTC-USDT-PERPETUAL", "perpetual", 1);
    server.listInstrument("ETH-USDT-PERPETUAL", "perpetual", 2);
    // Prices 64250 and 3120 appear in the rows as 64250.00 and 3120.00 once commas are removed;
    // the changes +2.5 and -1.5 decide the change sort.
    server.ticker(1, 64250, 2.5);
    server.ticker(2, 3120, -1.5);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  private final List<ActivityController<?>> started = new ArrayList<>();

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void perpetualListShowsTheServersTickers() throws InterruptedException {
    RecyclerView list = openPerpetualList();
    assertTrue("both rows show the server's prices, " + rows(list),
        waitFor(() -> rows(list).contains("64250.00") && rows(list).contains("3120.00")));
    // The adapter holds only the two listed instruments, counted apart from the rows drawn.
    assertEquals(2, list.getAdapter().getItemCount());
    // Child 0 is the BTC row because the list keeps the server's order before any sort.
    assertEquals("the row shows the pair's name", "BTC-USDT-PERPETUAL",
        ((TextView) list.getChildAt(0).findViewById(R.id.nameLabel)).getText().toString());
  }

  @Test
  public void changeHeaderSortsByChange() throws InterruptedException {
    RecyclerView list = openPerpetualList();
    assertTrue(waitFor(() -> rows(list).equals(List.of("64250.00", "3120.00")))); // BTC, ETH in the server's order
    listPage().mBinding.textViewFirst.performClick(); // ascending change: ETH (-1.5 %) before BTC (+2.5 %)
    assertTrue("rows by change, " + rows(list), waitFor(() -> rows(list).equals(List.of("3120.00", "64250.00"))));
  }

  /**
   * Set by openPerpetualList; listPage reads it, so listPage must not run before a launch.
   */
  private MainActivity main;

  /** Launches the app as AppStartTest does and taps the Markets tab; its first page is the perpetual "all" list. */
  private RecyclerView openPerpetualList() throws InterruptedException {
    new MMKVUtil().put(true, "isFirstWelcome");
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    // Advances looper time so the splash starts MainActivity; the intent it started is read next.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    Intent next = shadowOf(splash.get()).getNextStartedActivity();
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
    started.add(controller);
    main = controller.get();
    // The home screen loads the perpetual instruments at start.
    assertTrue(waitFor(() -> main.getMMarketManager().getInstrument("ETH-USDT-PERPETUAL") != null));
    main.getMBinding().assetsTab.performClick();
    // listPage is null until the Markets fragment and the perpetual page are attached and the page
    // keys exist, so the condition checks it before resumed.
    assertTrue("the perpetual list page is shown", waitFor(() -> listPage() != null && listPage().isResumed()));
    return listPage().mBinding.recyclerView;
  }

  private MarketListPageFrg listPage() {
    // Index 1 of the activity's fragments is taken to be the Markets fragment; each cast here
    // throws if the pages are built in another order.
    MarketMainFragment markets = (MarketMainFragment) main.getFragments().get(1);
    if (!markets.isAdded()) return null;
    // The sub-page at the pager's current item, whose first fragment is the perpetual page.
    MarketSubPageFrg sub = (MarketSubPageFrg) markets.getFragments().get(markets.mBinding.viewPager.getCurrentItem());
    PerpetualMainPageFrg perp = (PerpetualMainPageFrg) sub.getFragments().get(0);
    // The first page key is the list page; the result is null while the perpetual page is detached
    // or has no pages yet.
    return perp.isAdded() && !perp.getPageKeys().isEmpty() ? perp.getPageKeys().get(0) : null;
  }

  /** The prices of the rows on screen, top to bottom. */
  private static List<String> rows(RecyclerView list) {
    List<String> rows = new ArrayList<>();
    // Only the rows laid out are read, so rows off screen are not in the list.
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView price = list.getChildAt(i).findViewById(R.id.currentPriceLabel);
      // Grouping commas are removed, so 64,250.00 reads 64250.00.
      rows.add(price.getText().toString().replace(",", ""));
    }
    return rows;
  }

  /** Lets the main looper and the network threads run until the condition holds (at most 15 s). */
  private static boolean waitFor(Supplier<Boolean> condition) throws InterruptedException {
    // Each round runs 100 ms of looper time, checks, then sleeps 100 ms of real time for network
    // threads; 150 rounds give up after about 15 s of sleep.
    for (int i = 0; i < 150; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      if (condition.get()) return true;
      Thread.sleep(100);
    }
    return false;
  }
}
