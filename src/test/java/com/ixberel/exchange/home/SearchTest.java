/*
 * Drives the search screen against a server stocked with two perpetual pairs, their tickers and
 * one arbitrage channel. The first test launches through SplashActivity into MainActivity, opens
 * search from the home box, and checks the hot searches with their prices. It then covers typed
 * filtering, the favourite star both logged out and logged in, its effect on Markets' Favourites
 * page, the search history, and narrowing the arbitrage tab. Views fill from network replies, so
 * every check goes through waitFor. waitFor alternates real sleeps with main-looper idling and
 * reports the server's request log on failure. The second test checks that the view model sets the
 * search box's text and cursor in the same frame.
 */
package com.ixberel.exchange.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.baseConfig.SplashActivity;
import com.ixberel.exchange.databinding.ActivitySearchBinding;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct;
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct;
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment;
import com.ixberel.exchange.future.home.ui.fragment.SearchMarketFragment;
import com.ixberel.exchange.future.home.ui.viewmodel.SearchVm;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.future.market.ui.fragment.ArbitrageListFragment;
import com.ixberel.exchange.future.market.ui.fragment.FavoriteListPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.views.checkView.CheckBoxImgView;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.stream.Collectors;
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

/**
 * The home screen's search box opens the search screen, whose hot searches are the server's, busiest first; a
 * typed text lists the matching pairs in their place, a tap on one opens it and keeps it in the history; the arbitrage
 * tab narrows its channel's coins to the text.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // Two perpetual pairs with ids 1 and 2; later ticker and arbitrage calls refer to these ids.
    server.listInstrument("BTC-USDT-PERPETUAL", "perpetual", 1);
    server.listInstrument("ETH-USDT-PERPETUAL", "perpetual", 2);
    // The second argument becomes the shown price (64250 → "64250.00") and the third the change
    // (0.02 → "+2.00%"). ETH has the larger last value, 9e6 against 5e6, and the test expects it
    // listed first.
    server.ticker(1, 64250, 0.02, 5e6);
    server.ticker(2, 3120, 0.05, 9e6);
    // Channel 1 holds both coins, so the arbitrage tab should list two rows before any text
    // narrows it.
    server.arbitrageChannel(1, "Upbit");
    server.arbitragePrice(1, 1, "BTC", 66000, 64000, 9_000_000);
    server.arbitragePrice(1, 2, "ETH", 3000, 3100, 5_000_000);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  /**
   * Controllers started by a test, so destroyActivities can tear them down even when an assertion
   * fails part-way.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /**
   * Shortcut for a fixed failure message.
   */
  private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
    waitFor(() -> what, done);
  }

  /**
   * The message is a Supplier so that it is built only after polling ends and shows the last state
   * seen, such as the collected names.
   */
  private static void waitFor(java.util.function.Supplier<String> what, BooleanSupplier done) throws InterruptedException {
    // At most 100 rounds: each sleeps 100 ms of real time so work on other threads can progress,
    // then advances the main looper 100 ms to run posted callbacks. That gives about 10 s in
    // total.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    // The condition is checked once more after the loop; a failure lists what the server received
    // and which requests it did not serve.
    assertTrue(what.get() + "; the server received " + server.received + ", not served " + server.unserved, done.getAsBoolean());
  }

  @Test
  public void searchShowsTheServersHotSearches() throws InterruptedException {
    // Stored as true before the splash screen runs; the test relies on the splash then starting
    // the activity that becomes MainActivity.
    new MMKVUtil().put(true, "isFirstWelcome");
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    // Advances the main looper six seconds of virtual time so the splash's delayed work runs and
    // records its next intent.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    ActivityController<MainActivity> main =
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
    started.add(main);
    HomeMainFragment home = (HomeMainFragment) main.get().getFragments().get(0);
    waitFor("the perpetual markets are loaded", () -> main.get().getMMarketManager().getInstrument("ETH-USDT-PERPETUAL") != null);
    // Waits for the arbitrage data requested at start-up, which the arbitrage tab uses at the end
    // of this test.
    waitFor("the arbitrage channels are fetched at the start", () -> !main.get().getMMarketManager().getArbitrageManager().getPendingItems().isEmpty());

    home.mBinding.homeLinearLayout2.performClick(); // the search box at the top of Home
    // The tap's start request is read from the application's shadow after the looper runs.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    Intent search = shadowOf(app).getNextStartedActivity();
    assertNotNull("the search box starts a screen", search);
    assertEquals(SearchMainAct.class.getName(), search.getComponent().getClassName());
    // Robolectric does not start the recorded intent, so the search activity is built from it
    // here.
    ActivityController<SearchMainAct> act = Robolectric.buildActivity(SearchMainAct.class, search).setup();
    started.add(act);

    List<String> names = new ArrayList<>();
    // names is cleared on every poll so that repeated rounds do not pile up rows; the message
    // shows the last set read.
    waitFor(() -> "the hot searches are shown, " + names, () -> {
      names.clear();
      for (Fragment f : act.get().getSupportFragmentManager().getFragments()) {
        // Skips pages without a view, so only laid-out search pages are read.
        if (!(f instanceof SearchMarketFragment) || f.getView() == null) continue;
        RecyclerView list = ((SearchMarketFragment) f).mBinding.resultList;
        for (int i = 0; i < list.getChildCount(); i++)
          names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_search_name)).getText().toString());
      }
      return names.size() == 2;
    });
    // Order matters: ETH must come first.
    assertEquals(List.of("ETH-USDT-PERPETUAL", "BTC-USDT-PERPETUAL"), names);
    List<String> prices = new ArrayList<>();
    waitFor(() -> "each row shows its pair's price and change, " + prices, () -> {
      prices.clear();
      for (Fragment f : act.get().getSupportFragmentManager().getFragments()) {
        if (!(f instanceof SearchMarketFragment) || f.getView() == null) continue;
        RecyclerView list = ((SearchMarketFragment) f).mBinding.resultList;
        for (int i = 0; i < list.getChildCount(); i++)
          for (int id : new int[] {R.id.tv_search_price, R.id.tv_search_trend})
            prices.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
      }
      // Each row adds its price and then its change, top row first, so this list checks both the
      // values and the order of rows.
      return prices.equals(List.of("3120.00", "+5.00%", "64250.00", "+2.00%"));
    });

    // typing part of a pair's name into the search box lists that pair only; no match shows the no-result view
    SearchMarketFragment page = SignIn.page(act.get().getSupportFragmentManager(), SearchMarketFragment.class);
    TextView box = act.get().getBinding().searchInput;
    // Checks that the box is actually laid out with a height and a hint, not merely present in the
    // binding.
    assertTrue("the search box is shown with its hint", box.isShown() && box.getHeight() > 0 && box.getHint() != null);
    box.setText("eth");
    // The row check runs only when the result list is shown, so a hidden list with one stale row
    // does not pass.
    waitFor("only ETH is listed", () -> page.mBinding.listView.isShown() && SignIn.rows(page.mBinding.listView, R.id.tvSymbol) == 1
        && "ETH-USDT-PERPETUAL".equals(((TextView) page.mBinding.listView.getChildAt(0).findViewById(R.id.tvSymbol)).getText().toString()));
    // While results show, the hot searches (resultList) and the history (tagFlowLayout) are
    // hidden.
    assertTrue("the results replace the history and hot searches", !page.mBinding.resultList.isShown() && !page.mBinding.tagFlowLayout.isShown());
    // id_7f0a067e is the star view in a result row.
    View star = page.mBinding.listView.getChildAt(0).findViewById(R.id.id_7f0a067e);
    assertTrue("the row shows its star", star.isShown() && star.getWidth() > 0);
    SignIn.click(star); // logged out, the star opens the log-in screen
    Intent login = shadowOf(app).getNextStartedActivity();
    // Comparing against null gives a clear failure when no activity was started.
    assertEquals(LoginAct.class.getName(), login == null ? null : login.getComponent().getClassName());
    // After signing in, the same page stays open and the next star tap is expected to reach the
    // server.
    SignIn.logIn(server, "fan@example.com").pause().stop().destroy(); // logged in, the star adds ETH to the favourites
    SignIn.click(page.mBinding.listView.getChildAt(0).findViewById(R.id.id_7f0a067e));
    waitFor("the server holds ETH as a favourite", () -> server.favourites("fan@example.com").equals(List.of("ETH-USDT-PERPETUAL")));
    waitFor("ETH's star shows checked", () -> ((CheckBoxImgView) page.mBinding.listView.getChildAt(0).findViewById(R.id.id_7f0a067e)).getImgChecked());
    // Saves the checked star's colour to compare with the unchecked one at the end of the loop.
    int starred = ((GradientDrawable) ((ImageView) page.mBinding.listView.getChildAt(0).findViewById(R.id.id_7f0a067e)).getDrawable()).getColor().getDefaultColor();
    main.get().getMBinding().assetsTab.performClick(); // Markets -> Favourites lists ETH
    // Markets is taken as the second fragment of MainActivity once its tab is clicked.
    MarketMainFragment markets = (MarketMainFragment) main.get().getFragments().get(1);
    waitFor("the Markets tab opens", markets::isResumed);
    // Page 0 of the Markets pager is expected to be Favourites, which the next line fetches.
    markets.mBinding.viewPager.setCurrentItem(0, false);
    FavoriteListPageFrg favo = SignIn.page(main.get().getSupportFragmentManager(), FavoriteListPageFrg.class);
    waitFor("Favourites lists ETH", () -> favo.getViewModel().getMarketAdapter().getData().size() == 1
        && "ETH-USDT-PERPETUAL".equals(favo.getViewModel().getMarketAdapter().getData().get(0).getInstrument_name()));
    // Worked example: after the first round BTC is starred, so both pairs are held. In the second
    // round ETH is tapped again and removed, leaving only BTC, and its star must show unchecked.
    for (String pair : List.of("BTC-USDT-PERPETUAL", "ETH-USDT-PERPETUAL")) { // BTC starred, then ETH's second tap: the open page follows
      // Types the pair's first three letters in lower case: "btc", then "eth".
      box.setText(pair.substring(0, 3).toLowerCase());
      waitFor(pair + " is listed", () -> SignIn.rows(page.mBinding.listView, R.id.tvSymbol) == 1
          && pair.equals(((TextView) page.mBinding.listView.getChildAt(0).findViewById(R.id.tvSymbol)).getText().toString()));
      SignIn.click(page.mBinding.listView.getChildAt(0).findViewById(R.id.id_7f0a067e));
      // The expected favourites after this round's tap, which must match on the server and in
      // Favourites.
      Set<String> held = pair.startsWith("BTC") ? Set.of("ETH-USDT-PERPETUAL", "BTC-USDT-PERPETUAL") : Set.of("BTC-USDT-PERPETUAL");
      Supplier<Set<String>> listed = () -> favo.getViewModel().getMarketAdapter().getData().stream().map(d -> d.getInstrument_name()).collect(Collectors.toSet());
      // The star must show checked exactly when the typed pair is in the held set; the message
      // reports what Favourites listed.
      waitFor(() -> "the server holds " + held + ", the star shows so and Favourites lists them, not " + listed.get(),
          () -> new HashSet<>(server.favourites("fan@example.com")).equals(held) && listed.get().equals(held)
              && ((CheckBoxImgView) page.mBinding.listView.getChildAt(0).findViewById(R.id.id_7f0a067e)).getImgChecked() == held.contains(pair));
    }
    // The loop ends on ETH with its star unchecked, so its colour must differ from the checked
    // colour saved earlier.
    assertNotEquals("the unchecked star looks unlike the checked one", starred,
        ((GradientDrawable) ((ImageView) page.mBinding.listView.getChildAt(0).findViewById(R.id.id_7f0a067e)).getDrawable()).getColor().getDefaultColor());
    // Tapping a result row, rather than its star, opens the chart.
    SignIn.click(page.mBinding.listView.getChildAt(0)); // a tap on the result opens its chart and keeps ETH in the history
    Intent chart = shadowOf(app).getNextStartedActivity();
    assertEquals(ChartInfoAct.class.getName(), chart == null ? null : chart.getComponent().getClassName());
    box.setText("xrp");
    // With no match the list hides and the count text shows instead.
    waitFor("no pair matches", () -> !page.mBinding.listView.isShown() && page.mBinding.countText.isShown());
    box.setText("");
    // Emptying the box hides both the results and the no-match text and brings back the hot
    // searches.
    waitFor("an empty box shows the hot searches again", () -> !page.mBinding.listView.isShown() && !page.mBinding.countText.isShown()
        && page.mBinding.resultList.isShown());
    // The history tag shows only the base coin, "ETH", not the full pair name.
    waitFor("the history shows ETH", () -> page.mBinding.tagFlowLayout.isShown() && page.mBinding.tagFlowLayout.getChildCount() == 1
        && "ETH".equals(((TextView) page.mBinding.tagFlowLayout.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
    box.setText("btc"); // a second pair opened: the history holds each once
    waitFor("only BTC is listed", () -> page.mBinding.listView.isShown() && SignIn.rows(page.mBinding.listView, R.id.tvSymbol) == 1);
    SignIn.click(page.mBinding.listView.getChildAt(0));
    box.setText("");
    // Two tags after opening ETH and then BTC shows that each opened pair is kept once.
    waitFor(() -> "the history shows two tags, not " + page.mBinding.tagFlowLayout.getChildCount(),
        () -> page.mBinding.tagFlowLayout.isShown() && page.mBinding.tagFlowLayout.getChildCount() == 2);

    // the arbitrage tab lists the channel's coins; a typed text narrows them
    View arbitrage = (View) ((CommonNavigator) act.get().getBinding().indicator.getNavigator()).getPagerTitleView(1);
    // The second title in the indicator must be the Arbitrage tab.
    assertEquals("Arbitrage", ((TextView) arbitrage).getText().toString());
    SignIn.click(arbitrage);
    ArbitrageListFragment upbit = SignIn.page(act.get().getSupportFragmentManager(), ArbitrageListFragment.class);
    // Both coins from channel 1 are listed before any narrowing.
    waitFor("the arbitrage tab lists BTC and ETH", () -> SignIn.rows(upbit.mBinding.recyclerView, R.id.nameLabel) == 2);
    // "et" matches ETH but not BTC, so one row must remain.
    box.setText("et");
    waitFor("only ETH is listed", () -> SignIn.rows(upbit.mBinding.recyclerView, R.id.nameLabel) == 1 && "ETH".equals(
        ((TextView) upbit.mBinding.recyclerView.getChildAt(0).findViewById(R.id.nameLabel)).getText().toString()));
  }

  @Test
  public void searchBoxTakesTextAndCursorTogether() throws InterruptedException {
    // Started directly, without the splash screen or MainActivity, since only the box's binding is
    // checked.
    ActivityController<SearchMainAct> act = Robolectric.buildActivity(SearchMainAct.class,
        new Intent(RuntimeEnvironment.getApplication(), SearchMainAct.class)).setup();
    started.add(act);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    ActivitySearchBinding b = act.get().getBinding();
    // The view model is taken from the binding, so its fields are the ones the layout observes.
    SearchVm vm = b.getViewModel();
    // the view model fills the box and puts the cursor after the text in the same frame
    vm.getInputText().set("eth");
    // 3 is the length of "eth", which puts the cursor after the last character.
    vm.getSelection().set(3);
    // Lets the bound changes reach the EditText before the asserts read it.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals("eth", b.searchInput.getText().toString());
    assertEquals(3, b.searchInput.getSelectionStart());
  }
}
