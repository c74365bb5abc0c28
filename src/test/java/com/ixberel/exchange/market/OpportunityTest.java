/*
 * Launches the app through the splash screen onto the Markets tab's opportunities page. It checks
 * the fear & greed gauge and the movers' tree map against a fake exchange. The server holds three
 * perpetual tickers with turnovers and three fear & greed readings. The page is expected to show
 * 72, keep two readings for seven days and three for thirty, and list the movers as ETH, BTC, SOL.
 * It also opens the gauge's dialog, switches it to the 30-day tab and checks the tab marks.
 */
package com.ixberel.exchange.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.baseConfig.SplashActivity;
import com.ixberel.exchange.databinding.PopFearGreedBinding;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.OpportunityFrg;
import com.ixberel.exchange.future.widget.TreeMapView.TreeMapItem;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.FearGreedDialog;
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

/** The Markets tab's opportunities page shows the latest fear & greed reading and the movers by turnover. */
@RunWith(RobolectricTestRunner.class)
public class OpportunityTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.listInstrument("BTC-USDT-PERPETUAL", "perpetual", 1);
    server.listInstrument("ETH-USDT-PERPETUAL", "perpetual", 2);
    server.listInstrument("SOL-USDT-PERPETUAL", "perpetual", 3);
    // Turnovers of 9,000,000 for ETH, 5,000,000 for BTC and 1,000,000 for SOL give the movers'
    // order ETH, BTC, SOL.
    server.ticker(1, 64250, 2.5, 5_000_000);
    server.ticker(2, 3120, -1.5, 9_000_000);
    server.ticker(3, 150, 4, 1_000_000);
    // Three readings: the test expects 72 on the gauge, two of them in the 7-day history and all
    // three in the 30-day history.
    server.fearGreed(20, 30);
    server.fearGreed(3, 45);
    server.fearGreed(0, 72);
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
  public void pageShowsFearGreedAndMovers() throws InterruptedException {
    new MMKVUtil().put(true, "isFirstWelcome");
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    // Advances looper time so the splash starts its next activity, whose intent builds
    // MainActivity below.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
    started.add(controller);
    MainActivity main = controller.get();
    main.getMBinding().assetsTab.performClick(); // the Markets tab
    MarketMainFragment markets = (MarketMainFragment) main.getFragments().get(1);
    // A page can be selected only once the Markets pager has its adapter.
    assertTrue(waitFor(() -> markets.isAdded() && markets.mBinding.viewPager.getAdapter() != null));
    markets.mBinding.viewPager.setCurrentItem(3, false); // the opportunities page
    // Index 3 is taken to be the opportunities page; the cast throws otherwise.
    OpportunityFrg page = (OpportunityFrg) markets.getFragments().get(3);
    assertTrue("the opportunities page is shown", waitFor(page::isResumed));

    assertTrue("the gauge shows the latest reading, " + shown(page),
        waitFor(() -> shown(page).equals("72")));
    assertEquals(2, page.getHistoryFearGreed().getLast7Days().size()); // handed to the gauge's dialog
    assertEquals(3, page.getHistoryFearGreed().getLast30Days().size());
    page.mBinding.fearGreedView.performClick(); // the gauge's dialog, switched to 30 days
    // Looked up again on each call because the dialog fragment is added after the click; a dialog
    // counts only once its view exists.
    Supplier<FearGreedDialog> dialog = () -> (FearGreedDialog) page.getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof FearGreedDialog && f.getView() != null).findFirst().orElse(null);
    assertTrue(waitFor(() -> dialog.get() != null));
    PopFearGreedBinding tabs = dialog.get().getMBinding();
    tabs.tabLast30Days.performClick();
    // Checked without waiting: the click must mark the tabs at once.
    assertTrue("the 30-day tab is marked", tabs.tabLast30Days.isSelected() && !tabs.tabLast7Days.isSelected());
    assertTrue("the movers show the server's tickers by turnover, " + keys(page),
        waitFor(() -> keys(page).equals(List.of("ETH-USDT-PERPETUAL", "BTC-USDT-PERPETUAL", "SOL-USDT-PERPETUAL"))));
    // Index 1 is BTC, second by turnover; its price text may carry grouping commas, which are
    // removed before parsing.
    TreeMapItem btc = page.mBinding.treeMapView.getTreeMapItemList().get(1);
    assertEquals(64250, Double.parseDouble(btc.getLastPrice().replace(",", "")), 1e-9);
  }

  /** The reading under the gauge. */
  private static String shown(OpportunityFrg page) {
    // Child 1 of the gauge view is taken to be the reading's TextView; the cast throws otherwise.
    return ((TextView) page.mBinding.fearGreedView.getChildAt(1)).getText().toString();
  }

  private static List<String> keys(OpportunityFrg page) {
    List<String> keys = new ArrayList<>();
    // Instrument keys in the tree map's item order.
    for (TreeMapItem i : page.mBinding.treeMapView.getTreeMapItemList()) keys.add(i.getInstrumentkey());
    return keys;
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
