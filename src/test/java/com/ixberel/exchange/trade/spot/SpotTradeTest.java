package com.ixberel.exchange.trade.spot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.baseConfig.SplashActivity;
import com.ixberel.exchange.future.login.ui.activity.LoginAct;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBinding;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotOpenOrderListFragment;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.MessageShowManagerKt;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog;
import com.lzf.easyfloat.core.FloatingWindowManager;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Spot trading from the main screen's Spot tab, logged in, against the stand-in server's spot order book. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the fill comes after another test's app has logged in (its session ends with it)
public class SpotTradeTest {
  private static final String USER = "spot@example.com";
  private static ExchangeServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.addUser(USER, "Secret123");
    server.listSpotPair("BTC", "USDT", 101, "0.01", "0.0001", "5");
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

  /** A limit buy typed into the order form (its side tapped) reaches the server's book; the form clears after it. */
  @Test
  public void placeLimitBuy() throws InterruptedException {
    server.setSpotBalance(USER, "USDT", 1000);
    SpotTradeFragment spot = openSpotTab();
    click(spot.mBinding.secondRadioButton); // sell, then back to buy: the tapped side is the order's
    waitFor("a sell reads the BTC balance", () -> available(spot).matches("Available [0-9.]+ BTC"));
    click(spot.mBinding.firstRadioButton);
    waitFor("a buy reads the USDT balance", () -> available(spot).equals("Available 1000.0000 USDT"));
    spot.mBinding.secondCurrencyEditText.setText("100");
    spot.mBinding.firstCurrencyEditText.setText("0.5");
    int before = server.spotOrders.getOrDefault(USER, List.of()).size();
    click(spot.mBinding.btnSubmit);
    assertEquals("the notice reads words, not its code 5902", "Order placed successfully", String.valueOf(((TextView) FloatingWindowManager
        .getHelper(MessageShowManagerKt.AppInnerNotification).b().findViewById(R.id.title_tip)).getText()));
    waitFor("the server holds the order", () -> server.spotOrders.getOrDefault(USER, List.of()).size() == before + 1);
    JsonObject order = server.spotOrders.get(USER).get(before);
    assertEquals("BTC-USDT-SPOT buy 0.5 @ 100.0",
        order.get("instrument_name").getAsString() + " " + order.get("direction").getAsString() + " "
            + order.get("amount").getAsString() + " @ " + order.get("price").getAsDouble());
    waitFor("the form clears", () -> spot.mBinding.firstCurrencyEditText.getText().length() == 0);
  }

  /**
   * The placed orders show in the open-order list under the form, their prices with the pair's decimals;
   * a fill the server pushes takes its order off the list and shows one notice (its side in words), a row's cancel button cancels its order, cancel all the rest.
   */
  @Test
  public void openOrdersListAndCancelAll() throws InterruptedException {
    server.setSpotBalance(USER, "USDT", 1000);
    SpotTradeFragment spot = openSpotTab();
    int first = server.spotOrders.getOrDefault(USER, List.of()).size();
    for (String price : new String[] {"90.25", "80", "70"}) {
      int before = server.spotOrders.getOrDefault(USER, List.of()).size();
      spot.mBinding.secondCurrencyEditText.setText(price);
      spot.mBinding.firstCurrencyEditText.setText("1");
      click(spot.mBinding.btnSubmit);
      waitFor("the server holds the order at " + price, () -> server.spotOrders.getOrDefault(USER, List.of()).size() == before + 1);
      waitFor("the form clears", () -> spot.mBinding.firstCurrencyEditText.getText().length() == 0);
    }
    SpotOpenOrderListFragment list = spot.getOpenOrderFragment();
    waitFor("the orders are listed", () -> list.getOpenOrders().size() == 3);
    assertNotNull("the price keeps its decimals", row(list, "90.25"));
    started.get(0).pause().resume(); // the main screen back in front after the log-in: the fill's notice shows over it
    server.fillSpotOrder(USER, server.spotOrders.get(USER).get(first).get("order_id").getAsString(), 0);
    waitFor("the filled order leaves the list", () -> list.getOpenOrders().size() == 2 && row(list, "90.25") == null);
    waitFor("the fill's notice names the pair", () -> main.getWindow().getDecorView().findViewById(R.id.tvFilled) != null && String.valueOf(((TextView)
        ((View) main.getWindow().getDecorView().findViewById(R.id.tvFilled).getParent()).findViewById(R.id.tvName)).getText()).endsWith(" BTC/USDT"));
    Thread.sleep(500);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
    List<String> notices = new ArrayList<>();
    for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i).findViewById(R.id.tvFilled) != null && decor.getChildAt(i).isShown())
      notices.add(String.valueOf(((TextView) decor.getChildAt(i).findViewById(R.id.tvName)).getText()));
    assertEquals("one fill, one notice, its side in words", List.of("Buy BTC/USDT"), notices);
    click(row(list, "80.00").findViewById(R.id.cancel));
    MakeSureCancleOrderDialog[] confirm = new MakeSureCancleOrderDialog[1];
    waitFor("the cancel confirmation opens", () -> {
      for (Fragment f : list.getChildFragmentManager().getFragments()) if (f instanceof MakeSureCancleOrderDialog && f.isResumed()) confirm[0] = (MakeSureCancleOrderDialog) f;
      return confirm[0] != null;
    });
    click(confirm[0].getMBinding().confirm);
    waitFor("the cancelled order leaves the list", () -> list.getOpenOrders().size() == 1 && row(list, "80.00") == null);
    assertEquals("canceled", server.spotOrders.get(USER).get(first + 1).get("order_state").getAsString());
    click(spot.mBinding.clearAllOrders);
    waitFor("the list empties", () -> list.getOpenOrders().isEmpty());
    assertEquals("canceled", server.spotOrders.get(USER).get(first + 2).get("order_state").getAsString());
  }

  /**
   * A first visit shows the guide's tip with its words; its Next leads to the last step, whose Done takes the
   * guide off the window, and the page then takes taps again (each tap a touch on the window where the view shows).
   */
  @Test
  public void firstVisitGuideLeadsOnAndCloses() throws InterruptedException {
    SpotTradeFragment spot = openSpotTab();
    waitFor("the guide shows", () -> spot.getHighLight() != null && spot.getHighLight().getHighLightView() != null);
    View guide = spot.getHighLight().getHighLightView();
    assertEquals("Your open orders, order history and holdings are listed here.", text(guide, R.id.g_tvTitle));
    assertEquals("Step  1/2", text(guide, R.id.g_tvTotal));
    assertEquals("Next", text(guide, R.id.g_tvNext));
    touch(guide.findViewById(R.id.g_tvNext));
    assertEquals("Step  2/2", text(guide, R.id.g_tvTotal));
    assertEquals("Done", text(guide, R.id.g_tvNext));
    touch(guide.findViewById(R.id.g_tvNext));
    assertTrue("the guide is off the window", !spot.getHighLight().isShowing() && guide.getParent() == null);
    assertTrue("it does not show again", !MMKVUtil.Companion.getInstance().getBoolean("spot_guide_view_show"));
    touch(spot.mBinding.secondRadioButton);
    assertEquals("Sell", String.valueOf(spot.mBinding.btnSubmit.getText()));
  }

  /** On a large screen: the form's market-trades panel shows the pair's two newest trades, the newest first. */
  @Test
  @Config(qualifiers = "w600dp-h1200dp")
  public void tradesPanelOnALargeScreenShowsTheNewest() throws InterruptedException {
    long now = System.currentTimeMillis();
    for (int i = 0; i < 3; i++) server.trade(101, now - 3000 + i * 1000, 100 + i, 1, false);
    SpotTradeFragment spot = openSpotTab();
    ViewGroup cells = spot.mBinding.marketTradesPanel.findViewById(R.id.tradeLayout);
    waitFor("the panel shows 102 then 101", () -> cells.getChildCount() == 2
        && "102.00".equals(text((ViewGroup) cells.getChildAt(0), 1)) && "101.00".equals(text((ViewGroup) cells.getChildAt(1), 1)));
  }

  /** The text of [row]'s child at [index]. */
  private static String text(ViewGroup row, int index) {
    return String.valueOf(((TextView) row.getChildAt(index)).getText());
  }

  private static String text(View parent, int id) {
    return String.valueOf(((TextView) parent.findViewById(id)).getText());
  }

  /** A finger's tap on the window at the middle of [view]: whatever lies on top there takes it. */
  private static void touch(View view) throws InterruptedException {
    Thread.sleep(600);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  /** The list's row whose price reads [price] (scrolled to, a row fills the list), or null. */
  private static View row(SpotOpenOrderListFragment list, String price) {
    RecyclerView rows = list.getBinding().recycler;
    for (int at = 0; at < rows.getAdapter().getItemCount(); at++) {
      rows.scrollToPosition(at);
      shadowOf(Looper.getMainLooper()).idle();
      for (int i = 0; i < rows.getChildCount(); i++) {
        TextView shown = rows.getChildAt(i).findViewById(R.id.item_open_order_price_real);
        if (price.equals(String.valueOf(shown.getText()))) return rows.getChildAt(i);
      }
    }
    return null;
  }

  private MainActivity main;

  /** Launches the app, logs in on LoginAct (as LoginTest does) and taps the Spot tab. */
  private SpotTradeFragment openSpotTab() throws InterruptedException {
    new MMKVUtil().put(true, "isFirstWelcome");
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    Intent next = shadowOf(splash.get()).getNextStartedActivity();
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
    started.add(controller);
    main = controller.get();
    ActivityController<LoginAct> login = Robolectric.buildActivity(LoginAct.class, new Intent(app, LoginAct.class)).setup();
    started.add(login);
    ActivityLoginNewBinding b = login.get().getMBinding();
    b.accountEdit.getMBinding().getItemInput().setText(USER);
    click(b.loginHintText);
    waitFor("the password field opens", () -> b.passwordEdit.getVisibility() == View.VISIBLE);
    b.passwordEdit.getMBinding().getItemInput().setText("Secret123");
    click(b.loginHintText);
    waitFor("the log-in screen closes", () -> login.get().isFinishing());
    waitFor("logged in", () -> UserManager.getInstance().isLoggedIn());
    main.getMBinding().extraTab.performClick();
    SpotTradeFragment spot = (SpotTradeFragment) main.getFragments().get(3);
    waitFor("the spot form shows BTC-USDT", () -> spot.isResumed() && spot.getCurrentInstrument() != null
        && spot.mBinding.btnSubmit.getVisibility() == View.VISIBLE);
    return spot;
  }

  /** The form's available line as it reads: its label, the balance and the balance's coin. */
  private static String available(SpotTradeFragment spot) {
    return ((TextView) spot.getView().findViewById(R.id.id_7f0a015f)).getText() + " " + spot.mBinding.tvAvailable.getText()
        + spot.mBinding.tvTradeCurrency.getText();
  }

  /** Clicks after the button's debounce time has passed. */
  private static void click(View button) throws InterruptedException {
    Thread.sleep(600);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    button.performClick();
  }

  /** Lets the main looper and the network threads run until the condition holds (at most 15 s). */
  private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    assertTrue(what + "; server received " + server.received + "; not served " + server.unserved, done.getAsBoolean());
  }
}
