/*
 * Checks the Markets perpetual list's sort headers against a fake exchange listing ETH, SOL and
 * BTC in that order, with distinct prices and changes. The first test taps the price and change
 * headers and, after each tap, waits until the row prices match the expected order. The second
 * writes a saved name sort to the store before the activity starts and expects the loaded list
 * sorted by name. Both tests set main, which listPage needs. The expect helper polls the rows and
 * then asserts with the actual rows in its message.
 */
package com.ixberel.exchange.market;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.market.ui.fragment.MarketListPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.MarketSubPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.io.IOException;
import java.util.ArrayList;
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
 * The Markets list's sort headers: each tap of a header steps its column ascending, descending, then back to the
 * server's order; tapping another column drops the first one's state, so its next tap starts ascending again.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketSortTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // The listed order ETH, SOL, BTC matches neither the price order nor the name order, so every
    // sort shows a change.
    server.listInstrument("ETH-USDT-PERPETUAL", "perpetual", 1);
    server.listInstrument("SOL-USDT-PERPETUAL", "perpetual", 2);
    server.listInstrument("BTC-USDT-PERPETUAL", "perpetual", 3);
    server.ticker(1, 3120, -1.5);
    server.ticker(2, 150, 4);
    server.ticker(3, 64250, 2.5);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /**
   * Set by each test before listPage is called.
   */
  private MainActivity main;

  @Test
  public void headersCycleAndDropEachOthersState() throws InterruptedException {
    new MMKVUtil().put(true, "isFirstWelcome");
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    started.add(controller);
    main = controller.get();
    // BTC is the last instrument listed; the test waits until the market manager knows it.
    SignIn.waitFor(server, "the perpetual markets are loaded", () -> main.getMMarketManager().getInstrument("BTC-USDT-PERPETUAL") != null);
    main.getMBinding().assetsTab.performClick(); // the Markets tab; its first page is the perpetual "all" list
    SignIn.waitFor(server, "the perpetual list page is shown", () -> listPage() != null && listPage().isResumed());
    MarketListPageFrg page = listPage();
    RecyclerView list = page.mBinding.recyclerView;
    // Row prices for the listed order ETH, SOL, BTC, for price ascending and for price descending.
    List<String> listed = List.of("3120.00", "150.00", "64250.00"), up = List.of("150.00", "3120.00", "64250.00"), down = List.of("64250.00", "3120.00", "150.00");
    expect("the server's order with its prices", list, listed);
    SignIn.click(page.mBinding.textViewThird); // price
    expect("price ascending", list, up);
    SignIn.click(page.mBinding.textViewThird);
    expect("price descending", list, down);
    // Tapping change drops the price header's state, so the next price tap starts from ascending.
    SignIn.click(page.mBinding.textViewFirst); // change
    expect("change ascending: ETH -1.5 %, BTC 2.5 %, SOL 4 %", list, List.of("3120.00", "64250.00", "150.00"));
    SignIn.click(page.mBinding.textViewThird);
    expect("price starts over ascending", list, up);
    SignIn.click(page.mBinding.textViewThird);
    expect("price descending", list, down);
    // The third tap in a row on price: ascending, descending, then off.
    SignIn.click(page.mBinding.textViewThird);
    expect("the third tap puts back the server's order", list, listed);
  }

  @Test
  public void savedNameSortShowsTheLoadedList() throws InterruptedException {
    new MMKVUtil().put(true, "isFirstWelcome");
    // Written before MainActivity is built, so the list reads the saved sort when it loads.
    new MMKVUtil().put("Symbol/1", "market_list_sort_key"); // a name sort, ascending, saved on an earlier visit
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(controller);
    main = controller.get();
    SignIn.waitFor(server, "the perpetual markets are loaded", () -> main.getMMarketManager().getInstrument("BTC-USDT-PERPETUAL") != null);
    main.getMBinding().assetsTab.performClick();
    SignIn.waitFor(server, "the perpetual list page is shown", () -> listPage() != null && listPage().isResumed());
    // By name the rows read BTC, ETH, SOL, that is 64250, 3120, 150, unlike the listed order ETH,
    // SOL, BTC.
    expect("the loaded list by name: BTC, ETH, SOL", listPage().mBinding.recyclerView, List.of("64250.00", "3120.00", "150.00"));
    // Runs only after the check above passes.
    new MMKVUtil().put("Symbol/0", "market_list_sort_key"); // the store outlives the test: no sort for the next
  }

  private void expect(String what, RecyclerView list, List<String> rows) throws InterruptedException {
    // Polls until the rows match, then asserts again with the actual rows in the message so a
    // timeout shows what was on screen.
    SignIn.idleUntil(() -> rows(list).equals(rows));
    assertTrue(what + ", " + rows(list), rows(list).equals(rows));
  }

  private MarketListPageFrg listPage() {
    // Index 1 of the activity's fragments is taken to be the Markets fragment, and the current
    // pager item to be a MarketSubPageFrg; the casts throw otherwise.
    MarketMainFragment markets = (MarketMainFragment) main.getFragments().get(1);
    if (!markets.isAdded()) return null;
    MarketSubPageFrg sub = (MarketSubPageFrg) markets.getFragments().get(markets.mBinding.viewPager.getCurrentItem());
    PerpetualMainPageFrg perp = (PerpetualMainPageFrg) sub.getFragments().get(0);
    // The first page key is the list page; null while the perpetual page is detached or has no
    // pages yet.
    return perp.isAdded() && !perp.getPageKeys().isEmpty() ? perp.getPageKeys().get(0) : null;
  }

  /** The prices of the rows on screen, top to bottom. */
  private static List<String> rows(RecyclerView list) {
    List<String> rows = new ArrayList<>();
    // Only the rows laid out are read, top to bottom.
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView price = list.getChildAt(i).findViewById(R.id.currentPriceLabel);
      // Grouping commas are removed, so 64,250.00 reads 64250.00.
      rows.add(price.getText().toString().replace(",", ""));
    }
    return rows;
  }
}
