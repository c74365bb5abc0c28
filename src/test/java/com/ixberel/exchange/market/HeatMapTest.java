/*
 * Launches the app from its launcher intent through the splash screen and opens the Markets tab's
 * opportunities page. It taps the page's view-all text and builds the heat-map activity from the
 * intent that tap started. The fake exchange lists three perpetuals with turnovers of 5, 9 and 1
 * million, so the map is expected to read ETH, BTC, SOL. waitFor advances the main looper and
 * sleeps in turns, so both looper work and network replies can arrive before each check.
 */
package com.ixberel.exchange.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.baseConfig.SplashActivity;
import com.ixberel.exchange.future.market.ui.HeatMapAct;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.OpportunityFrg;
import com.ixberel.exchange.future.widget.TreeMapView.TreeMapItem;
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

/** "view all" on the Markets tab's opportunities page opens the heat map of the perpetual tickers, largest turnover first. */
@RunWith(RobolectricTestRunner.class)
public class HeatMapTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.listInstrument("BTC-USDT-PERPETUAL", "perpetual", 1);
    server.listInstrument("ETH-USDT-PERPETUAL", "perpetual", 2);
    server.listInstrument("SOL-USDT-PERPETUAL", "perpetual", 3);
    // Turnovers of 5,000,000, 9,000,000 and 1,000,000 give the expected order ETH, BTC, SOL; ETH's
    // price and turnover are checked at the end.
    server.ticker(1, 64250, 2.5, 5_000_000);
    server.ticker(2, 3120, -1.5, 9_000_000);
    server.ticker(3, 150, 4, 1_000_000);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  /**
   * Activities built by the test, torn down after it in destroyActivities.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void viewAllOpensTheHeatMapByTurnover() throws InterruptedException {
    new MMKVUtil().put(true, "isFirstWelcome");
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    // Advances the main looper's clock so the splash's posted work runs and it starts its next
    // activity.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    // MainActivity is built from the intent the splash started, since Robolectric only records
    // that start.
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
    started.add(controller);
    MainActivity main = controller.get();
    main.getMBinding().assetsTab.performClick(); // the Markets tab
    MarketMainFragment markets = (MarketMainFragment) main.getFragments().get(1);
    // The pager must have an adapter before a page can be selected.
    assertTrue(waitFor(() -> markets.isAdded() && markets.mBinding.viewPager.getAdapter() != null));
    markets.mBinding.viewPager.setCurrentItem(3, false); // the opportunities page
    // Index 3 is taken to be the opportunities page; the cast throws otherwise.
    OpportunityFrg page = (OpportunityFrg) markets.getFragments().get(3);
    assertTrue("the opportunities page is shown", waitFor(page::isResumed));

    page.mBinding.textView.performClick(); // "view all"
    // The view-all tap only records the start; the test checks the target class and builds the
    // activity itself.
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(HeatMapAct.class.getName(), next.getComponent().getClassName());
    ActivityController<HeatMapAct> heat = Robolectric.buildActivity(HeatMapAct.class, next).setup();
    started.add(heat);
    assertTrue("the map shows the server's tickers by turnover, " + keys(heat.get()),
        waitFor(() -> keys(heat.get()).equals(List.of("ETH-USDT-PERPETUAL", "BTC-USDT-PERPETUAL", "SOL-USDT-PERPETUAL"))));
    TreeMapItem eth = heat.get().getBinding().treeMap.getTreeMapItemList().get(0);
    // The price text may carry grouping commas, so they are removed before parsing: 3,120 reads as
    // 3120.
    assertEquals(3120, Double.parseDouble(eth.getLastPrice().replace(",", "")), 1e-9);
    assertEquals(9_000_000, eth.getTurnOver(), 1e-9);
  }

  private static List<String> keys(HeatMapAct act) {
    List<String> keys = new ArrayList<>();
    for (TreeMapItem i : act.getBinding().treeMap.getTreeMapItemList()) keys.add(i.getInstrumentkey());
    return keys;
  }

  /** Lets the main looper and the network threads run until the condition holds (at most 15 s). */
  private static boolean waitFor(Supplier<Boolean> condition) throws InterruptedException {
    // Each round lets the looper run 100 ms of its time, checks, then sleeps 100 ms of real time
    // for network threads. 150 rounds bound the real wait near 15 s, and false is returned so the
    // caller's assertion reports the failure.
    for (int i = 0; i < 150; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      if (condition.get()) return true;
      Thread.sleep(100);
    }
    return false;
  }
}
