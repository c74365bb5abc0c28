/*
 * Runs two Robolectric tests of the main activity's home fragment against a server stub seeded
 * with one banner, two perpetual instruments and their tickers. The first test launches as a
 * returning user through the splash screen. It checks the banner adapter, the visible text, the
 * coins page's sign-up and log-in views, and the hot list's order. The second calls the home view
 * model's banner click directly and expects the web view to start. await pairs real sleeps, which
 * give background work time, with main looper idling, which runs the callbacks that work posts.
 */
package com.ixberel.exchange.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.baseConfig.SplashActivity;
import com.ixberel.exchange.baseConfig.WebViewAct;
import com.ixberel.exchange.databinding.FragmentAssetMarketListBindingImpl;
import com.ixberel.exchange.future.home.ui.adapter.HomeMarketVO;
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment;
import com.ixberel.exchange.future.home.ui.fragment.HotListFrg;
import com.ixberel.exchange.future.market.ui.fragment.AssetMarketListPageFrg;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeMarketEntity;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.youth.banner.adapter.BannerAdapter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home tab shows the server's banner and its hot derivatives list, busiest first, and its words. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
  /**
   * Started and seeded once for the class.
   */
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // The banner is placed at location "index", which the test reads as the home location.
    server.addBanner("Launch week", "index", server.baseUrl() + "/banner/1.png", server.baseUrl() + "/launch");
    server.listInstrument("BTC-PERPETUAL", "perpetual", 1);
    server.listInstrument("ETH-PERPETUAL", "perpetual", 2);
    server.ticker(1, 100000, 0.02, 5e6);
    // Instrument 2, ETH-PERPETUAL, has the larger last value (9e6 against 5e6), and the hot list
    // is expected to put it first.
    server.ticker(2, 4000, 0.05, 9e6);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  /**
   * At most 80 rounds of 100 ms, about 8 seconds in all. It returns quietly on timeout, so the
   * assertion that follows reports the failure.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  /**
   * Depth-first collection of the text of TextViews that are shown and have non-zero width, so
   * views never laid out do not count.
   */
  private static void words(View v, List<String> into) {
    if (v instanceof TextView && v.isShown() && v.getWidth() > 0) into.add(String.valueOf(((TextView) v).getText()));
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) words(((ViewGroup) v).getChildAt(i), into);
  }

  @Test
  public void homeShowsBannerAndHotList() throws InterruptedException {
    // Launched as AppStartTest does: a returning user, launcher intent, splash, then the main screen.
    new MMKVUtil().put(true, "isFirstWelcome");
    // The launcher intent comes from the package manager, as a home-screen start would use.
    android.app.Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    // Advances the main looper six seconds so the splash's pending work runs before the intent it
    // started is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    Intent next = shadowOf(splash.get()).getNextStartedActivity();
    // The main activity is built from the splash's recorded intent, so it gets any extras the
    // splash added.
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    HomeMainFragment home = (HomeMainFragment) main.get().getFragments().get(0);

    // The banner view's adapter holds the server's banner for the home location.
    BannerAdapter<?, ?> banners = home.mBinding.homeBannerView.getAdapter();
    await(() -> banners.getRealCount() > 0);
    // Exactly one banner is expected for the home location.
    assertEquals(1, banners.getRealCount());
    assertEquals("Launch week", ((BannerEntity) banners.getRealData(0)).getBannerName());

    // The page's words, as shown (laid out with a size): the KYC card, the shortcuts' first row, the first list tab.
    List<String> shown = new ArrayList<>();
    words(home.getView(), shown);
    // containsAll ignores order and extra words; the message prints everything collected.
    assertTrue(shown.toString(), shown.containsAll(List.of("Get verified", "Complete identity verification", "Referral", "Deposit", "Futures", "Favorites")));

    // The coins tab (home page 1), logged out: its Sign up and Log in show.
    home.mBinding.homeViewPager.setCurrentItem(1, false);
    // The pages come from the home view model's tab list; index 1 is the coins page, logged out in
    // this test.
    FragmentAssetMarketListBindingImpl coins = (FragmentAssetMarketListBindingImpl) ((AssetMarketListPageFrg) home.getHomePageVm().getTabFragments().get(1)).mBinding;
    // await does not fail by itself; the assertion that follows does.
    await(() -> coins.getRegisterView().isShown() && coins.getLoginView().isShown());
    assertTrue("logged out, the coins tab offers Sign up and Log in", coins.getRegisterView().isShown() && coins.getLoginView().isShown());

    // The hot derivatives tab (home page 2) lists the perpetual markets by turnover.
    home.mBinding.homeViewPager.setCurrentItem(2, false);
    HotListFrg hot = (HotListFrg) home.getHomePageVm().getTabFragments().get(2);
    List<String> rows = new ArrayList<>();
    await(() -> {
      // Cleared on every poll, so the rows reflect the adapter's latest data and are not appended
      // twice.
      rows.clear();
      // Only body rows are counted; rows of other types in the adapter are skipped.
      for (HomeMarketVO vo : hot.getHotListVm().getAdapter().getData())
        if (vo.getType() == HomeMarketVO.Item_TYPE_BODY) rows.add(((HomeMarketEntity) vo.getEntity()).getInstrumentName());
      return rows.size() == 2;
    });
    assertEquals(List.of("ETH-PERPETUAL", "BTC-PERPETUAL"), rows);
    // This class keeps no started list, so the test destroys its main activity itself.
    main.pause().stop().destroy();
  }

  /** A banner to the site's in-app navigation page that names no target opens in the web view, as other site pages do. */
  @Test
  public void bannerToNavigationPageWithoutTargetOpensTheWebView() throws InterruptedException {
    // Built without an intent; this test needs only the home fragment and its view model.
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    HomeMainFragment home = (HomeMainFragment) main.get().getFragments().get(0);
    // The banner has link type "inUrl" and location "index", and its URL points at the site's
    // navigation page without naming a target.
    home.getHomePageVm().onBannerClick(new BannerEntity("2", "App page", "", "", "inUrl", "en", "index",
        "https://www.orangex.com/en-us/internal-app-navigation"), 0);
    // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can then take
    // it.
    await(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
    Intent next = shadowOf(main.get()).getNextStartedActivity();
    assertEquals(WebViewAct.class.getName(), next.getComponent().getClassName());
    main.pause().stop().destroy();
  }
}
