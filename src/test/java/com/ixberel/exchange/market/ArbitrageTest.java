/*
 * Checks the arbitrage page by launching the app twice from its launcher intent against a local
 * exchange server that gets one channel with two coins. Each launch builds the splash screen and
 * lets six seconds of looper time pass. It then starts MainActivity from the intent the splash
 * screen started, switches to the Markets tab and selects the arbitrage page. The first launch
 * only needs the channels fetched. The second checks the listed names, BTC's premium label and the
 * order after the rank toggle. A local waitFor polls the main looper and real time together until
 * a condition holds.
 */
package com.ixberel.exchange.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.baseConfig.SplashActivity;
import com.ixberel.exchange.future.market.ui.fragment.ArbitrageFragment;
import com.ixberel.exchange.future.market.ui.fragment.ArbitrageListFragment;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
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

/**
 * The Markets tab's arbitrage page lists, per channel the server offers, each coin's premium over the
 * channel's price; the list comes ordered by turnover and the rank toggle orders it by premium, lowest first.
 * The page builds its channel tabs from the channels fetched on an earlier visit (or the copy it saved then).
 */
@RunWith(RobolectricTestRunner.class)
public class ArbitrageTest {
  private static ExchangeServer server;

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

  /**
   * Holds each MainActivity controller for destroyActivities; the splash controller is never
   * added, and unlike ArbitrageCollectTest this class does not log out after a test.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /** Starts the app from its launcher and opens the Markets tab's arbitrage page. */
  private ArbitrageFragment openArbitrage() throws InterruptedException {
    // The launcher intent of the app's own package, so the start goes through the same entry as a
    // tap on the app icon.
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    // Advances the main looper by six seconds, so the delayed work the splash screen posted in
    // that span runs.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
    started.add(controller);
    MainActivity main = controller.get();
    main.getMBinding().assetsTab.performClick(); // the Markets tab
    MarketMainFragment markets = (MarketMainFragment) main.getFragments().get(1);
    // Asserts without a message, so a timeout here only reports that the Markets pager never got
    // its adapter.
    assertTrue(waitFor(() -> markets.isAdded() && markets.mBinding.viewPager.getAdapter() != null));
    markets.mBinding.viewPager.setCurrentItem(2, false); // the arbitrage page
    ArbitrageFragment page = (ArbitrageFragment) markets.getFragments().get(2);
    assertTrue("the arbitrage page is shown", waitFor(page::isResumed));
    return page;
  }

  @Test
  public void premiumsByChannel() throws InterruptedException {
    // Stores true under isFirstWelcome before the first launch, as ArbitrageCollectTest does
    // before opening the main screen.
    new MMKVUtil().put(true, "isFirstWelcome");
    openArbitrage();
    // The message includes the server's request log, so a failure shows which requests were sent.
    assertTrue("the channels are fetched, " + server.received,
        waitFor(() -> server.received.contains("POST /app/api/v1/public/get_arbitrage_channels")));
    // Ends the first launch entirely, so the next open is a new start that finds the channels from
    // this one.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    started.clear();

    ArbitrageFragment page = openArbitrage(); // the app's next start
    assertTrue("the channel's list is shown", waitFor(() -> list(page) != null));
    ArbitrageListFragment upbit = list(page);
    RecyclerView rows = upbit.mBinding.recyclerView;
    // Waits on the count first and then checks the order, so a wrong order fails with the names
    // rather than a timeout.
    assertTrue("both coins are listed, " + server.received, waitFor(() -> names(rows).size() == 2));
    assertEquals(List.of("BTC", "ETH"), names(rows));
    // Strips everything except digits, dots and minus signs from BTC's row-0 label, so a label
    // such as "+3.13%" compares as "3.13".
    assertEquals("3.13", text(rows.getChildAt(0), R.id.basePriceLabel).replaceAll("[^0-9.-]", ""));

    // Lets 600 ms of real time pass before the rank toggle is tapped.
    Thread.sleep(600);
    upbit.mBinding.checkRankView.performClick();
    // The reordering appears only after the tap is handled on the looper, so the test polls for
    // ETH before BTC instead of checking once.
    assertTrue("ordered by premium, " + names(rows), waitFor(() -> names(rows).equals(List.of("ETH", "BTC"))));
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
   * Reads a row's TextView with the given id as a String; the cast fails if that id names some
   * other view type.
   */
  private static String text(View row, int id) {
    return String.valueOf(((TextView) row.findViewById(id)).getText());
  }

  /**
   * Collects the nameLabel text of each attached child view, top to bottom, and skips children
   * without one; rows not attached are not counted.
   */
  private static List<String> names(RecyclerView rows) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < rows.getChildCount(); i++) {
      View name = rows.getChildAt(i).findViewById(R.id.nameLabel);
      if (name != null) names.add(String.valueOf(((TextView) name).getText()));
    }
    return names;
  }

  /** Lets the main looper and the network threads run until the condition holds (at most 15 s). */
  private static boolean waitFor(Supplier<Boolean> condition) throws InterruptedException {
    // Up to 150 rounds, each with 100 ms of looper time and 100 ms of sleep. The condition is
    // checked after the idle in each round, so even a condition that already holds costs one idle.
    for (int i = 0; i < 150; i++) {
      // Idling first runs the main-thread callbacks queued since the last check; the sleep below
      // gives network threads real time to answer.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      if (condition.get()) return true;
      Thread.sleep(100);
    }
    // Returns false rather than failing, so each caller's assertTrue supplies its own message.
    return false;
  }
}
