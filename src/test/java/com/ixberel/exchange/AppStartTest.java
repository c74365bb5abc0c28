package com.ixberel.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.viewpager2.widget.ViewPager2;
import com.ixberel.exchange.baseConfig.SplashActivity;
import com.ixberel.exchange.baseConfig.WelcomeAct;
import com.ixberel.exchange.future.assets.ui.fragment.AssetTabMainFragment;
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment;
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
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
 * The app starts the way Android starts it (the manifest's launcher, splash, main screen with six tabs).
 * For a new user: the welcome screen first, its Start opens the main screen.
 * Each tab button switches the main screen's page and attaches its fragment; Assets asks for a login. Both against the stand-in exchange server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  private static ExchangeServer server;

  /** Runs before the application is created, so the app takes its addresses from the stand-in server. */
  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  /** The activities a test started; destroyed after it, as some app state outlives a test (UserManager's instance). */
  private final List<ActivityController<?>> started = new java.util.ArrayList<>();

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  private static void idle(Duration time) {
    shadowOf(Looper.getMainLooper()).idleFor(time);
  }

  /** Launcher intent -> SplashActivity -> after the splash timer the activity it starts, built from that intent. */
  private MainActivity launch() {
    // A returning user: the welcome screen was seen. Stored the way SplashActivity stores it after the first
    // run, through a new MMKVUtil (as the injector makes one), whose store is looked up now, in this test's app.
    new MMKVUtil().put(true, "isFirstWelcome");
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertNotNull("the manifest declares a launcher activity", launcher);
    assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    idle(Duration.ofSeconds(6)); // the splash moves on after its animation, at the latest after 5 s
    Intent next = shadowOf(splash.get()).getNextStartedActivity();
    assertNotNull("the splash starts the next screen", next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.get().isFinishing());

    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
    started.add(controller);
    MainActivity main = controller.get();
    idle(Duration.ofSeconds(1));
    return main;
  }

  @Test
  public void startShowsTheSixTabs() throws InterruptedException {
    MainActivity main = launch();

    List<Class<?>> tabs = Arrays.asList(HomeMainFragment.class, MarketMainFragment.class, PerpetualTradeFragment.class,
        SpotTradeFragment.class, CopyMainFragment.class, AssetTabMainFragment.class);
    assertEquals(6, main.getFragments().size());
    for (int i = 0; i < tabs.size(); i++) assertEquals(tabs.get(i), main.getFragments().get(i).getClass());
    ViewPager2 pager = main.getMBinding().pager;
    assertEquals(6, pager.getAdapter().getItemCount());
    assertEquals(0, pager.getCurrentItem());
    assertTrue("the home tab is shown", main.getFragments().get(0).isAdded());

    // The home screen loaded from the stand-in server (its top bar for the home location).
    for (int i = 0; i < 50 && !asked("/public/topBar"); i++) {
      Thread.sleep(100);
      idle(Duration.ofMillis(100));
    }
    System.out.println("AppStart: reached " + main.getLocalClassName() + ", texts on screen: " + texts(main.getWindow().getDecorView()));
    System.out.println("AppStart: server received " + server.received + "; not served " + server.unserved);
    assertTrue("the app asked the stand-in server for the home top bar", asked("/public/topBar"));
  }

  @Test
  public void eachTabButtonAttachesItsPage() {
    MainActivity main = launch();
    ViewPager2 pager = main.getMBinding().pager;
    // The tab bar's buttons in tab order (MainActivity's list); the sixth, Assets, needs a login.
    List<? extends android.widget.CompoundButton> buttons = Arrays.asList(main.getMBinding().tradeTab,
        main.getMBinding().assetsTab, main.getMBinding().profileTab, main.getMBinding().extraTab,
        main.getMBinding().marketTab, main.getMBinding().homeTab);
    for (int i = 4; i >= 0; i--) {
      buttons.get(i).performClick();
      idle(Duration.ofMillis(500));
      assertEquals(i, pager.getCurrentItem());
      assertTrue(buttons.get(i).isChecked());
      assertTrue("tab " + i + " attaches its fragment", main.getFragments().get(i).isAdded());
    }
    buttons.get(5).performClick(); // logged out: the login screen opens, the page stays
    idle(Duration.ofMillis(500));
    assertEquals("com.ixberel.exchange.future.login.ui.activity.LoginAct",
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    assertEquals(0, pager.getCurrentItem());
  }

  /** The Spot tab while no spot pair is listed: the order form's coin reads "--", not " null". */
  @Test
  public void spotTabWithoutPairShowsDashes() {
    MainActivity main = launch();
    main.getMBinding().extraTab.performClick();
    idle(Duration.ofSeconds(1));
    SpotTradeFragment spot = (SpotTradeFragment) main.getFragments().get(3);
    assertEquals("--", String.valueOf(spot.mBinding.tvTradeCurrency.getText()));
  }

  @Test
  public void firstRunShowsTheWelcomeScreenThenMain() throws InterruptedException {
    new MMKVUtil().put(false, "isFirstWelcome"); // a new user
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    idle(Duration.ofSeconds(6));
    Intent next = shadowOf(splash.get()).getNextStartedActivity();
    assertEquals(WelcomeAct.class.getName(), next.getComponent().getClassName());
    ActivityController<WelcomeAct> welcome = Robolectric.buildActivity(WelcomeAct.class, next).setup();
    started.add(welcome);
    assertTrue(texts(welcome.get().getWindow().getDecorView()).containsAll(List.of("Start", "Terms of use")));
    SignIn.click(welcome.get().getMBinding().btnStart);
    assertEquals(MainActivity.class.getName(), shadowOf(welcome.get()).getNextStartedActivity().getComponent().getClassName());
  }

  private static List<String> texts(android.view.View v) {
    List<String> out = new java.util.ArrayList<>();
    if (v.isShown() && v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0)
      out.add(((android.widget.TextView) v).getText().toString());
    if (v instanceof android.view.ViewGroup)
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
    return out;
  }

  private static boolean asked(String pathEnd) {
    synchronized (server.received) {
      return server.received.stream().anyMatch(r -> r.endsWith(pathEnd));
    }
  }
}
