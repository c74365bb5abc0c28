/*
 * Places and fills a market buy for one account on the local ExchangeServer and records the market
 * trade at the fill time. It then walks from MainActivity's Markets tab to the instrument's chart
 * activity. With the chart's trade-history setting switched on, it polls the chart adapter's
 * candles until the 15-minute candle holding the fill carries one buy. It then draws the chart
 * onto a bitmap through a Canvas that records each "B" or "S" drawn. openChartFromMarkets and
 * listPage find the market row through the fragment tree. The @After hook destroys the recorded
 * activities, logs out through PerpTab, and clears the activity-context property set before the
 * chart is built.
 */
package com.ixberel.exchange.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct;
import com.ixberel.exchange.future.market.ui.fragment.MarketListPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.MarketSubPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart;
import com.ixberel.exchange.views.kLine.klineView.KLineEntity;
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSettingPop;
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

/** The account's own buy on the chart: a "B" marker under the candle its fill fell in. */
@RunWith(RobolectricTestRunner.class)
public class ChartBuySellMarksTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    PerpTab.listBtc(server);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
    // The property is set in openChartFromMarkets; clearing it here keeps it from carrying over to
    // later tests run in the same JVM.
    System.clearProperty("robolectric.createActivityContexts");
  }

  /** The account bought 0.5 at market; its chart, with the trade-history switch on, marks that candle with a buy. */
  @Test
  public void ownMarketBuyIsMarkedOnItsCandle() throws InterruptedException {
    String email = "marks@example.com";
    new MMKVUtil().put(true, "isFirstWelcome");
    // The stored 15m period matches the 900-second bucket used to compute tick below.
    new MMKVUtil().put("15m", "k_period");
    server.deposit(email, "PERPETUAL", "USDT", 10000);
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.5"); // bought earlier, filled at the last price
    // The fill time, in milliseconds, comes from the server's first recorded order for the
    // account.
    long filled = server.perpOrders.get(email).get(0).get("last_update_timestamp").getAsLong();
    server.trade(1, filled, 64250, 0.5, false); // the market's side of that fill: the candle it falls in
    // The candle's start in seconds: milliseconds become seconds, floored to a multiple of 900 (15
    // minutes). For example, 1,000,950,000 ms becomes 1,000,950 s, and 1,000,950 / 900 = 1112, so
    // the start is 1,000,800.
    long tick = filled / 1000 / 900 * 900;

    // MainActivity is set up before sign-in. The sign-in activity is then created and torn down,
    // leaving the main screen running.
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    SignIn.logIn(server, email).pause().stop().destroy();
    ChartInfoAct chart = openChartFromMarkets(main.get());
    // The settings popup is shown as a fragment. Idling the main looper runs that transaction, so
    // the fragment manager then lists it.
    chart.stubBinding.chartView.findViewById(R.id.iv_chart_set).performClick(); // chart settings
    shadowOf(Looper.getMainLooper()).idle();
    KLineSettingPop settings = (KLineSettingPop) chart.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof KLineSettingPop).findFirst().orElseThrow();
    SignIn.click(settings.getMBinding().rl1Checkbox); // show trade history

    List<KLineEntity> candles = chart.stubBinding.chartView.getChartAdapter().getEntityList();
    // Polled because the trade marks arrive only after the switch is clicked. The match needs both
    // the fill's candle date and exactly one buy on that candle.
    SignIn.waitFor(server, "the fill's candle holds the buy", () -> candles.stream()
        .anyMatch(c -> c.getDate() == tick && c.getB().size() == 1));
    KLineEntity candle = candles.stream().filter(c -> c.getDate() == tick).findFirst().orElseThrow();
    // The marker's order id must be the id of the order the server filled.
    assertEquals(server.perpOrders.get(email).get(0).get("order_id").getAsString(), candle.getB().get(0).getOrder_id());
    assertEquals("no sell on it", 0, candle.getS().size());

    AdvancedKLineChart kline = chart.stubBinding.chartView.kLineChart;
    List<String> letters = new ArrayList<>();
    // createBitmap rejects a zero width or height, so each side is at least 1 if the chart has not
    // been laid out. The override catches only the drawText(String, float, float, Paint) overload.
    kline.draw(new Canvas(Bitmap.createBitmap(Math.max(1, kline.getWidth()), Math.max(1, kline.getHeight()), Bitmap.Config.ARGB_8888)) {
      @Override
      public void drawText(String text, float x, float y, Paint paint) {
        if (text.equals("B") || text.equals("S")) letters.add(text);
        super.drawText(text, x, y, paint);
      }
    });
    assertEquals("the chart draws one buy marker", List.of("B"), letters);
  }

  /** Opens the Markets tab and taps the instrument's row, as ChartInfoTest does. */
  private ChartInfoAct openChartFromMarkets(MainActivity main) throws InterruptedException {
    // The bottom-bar button named assetsTab is the one that opens Markets. The wait needs the list
    // page added, resumed and showing exactly one row, the instrument's.
    main.getMBinding().assetsTab.performClick(); // the Markets tab button
    SignIn.waitFor(server, "the market list shows the row", () -> listPage(main) != null && listPage(main).isResumed()
        && listPage(main).mBinding.recyclerView.getChildCount() == 1);
    RecyclerView list = listPage(main).mBinding.recyclerView;
    list.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The row click only records an intent, which is checked for the chart class before the
    // activity is built.
    Intent open = shadowOf(main).getNextStartedActivity();
    assertEquals(ChartInfoAct.class.getName(), open.getComponent().getClassName());
    // Set just before building, so Robolectric creates the chart with its own activity context;
    // destroyActivities clears it.
    System.setProperty("robolectric.createActivityContexts", "true");
    ActivityController<ChartInfoAct> chart = Robolectric.buildActivity(ChartInfoAct.class, open).setup();
    started.add(chart);
    return chart.get();
  }

  /**
   * Walks the fragment tree. MainActivity's fragment 1 is the markets page. Its sub page is the
   * one at the view pager's current item, and that sub page's fragment 0 is the perpetual page,
   * whose first page key is the list. Returns null while markets or the perpetual page is not
   * added or has no page keys, so a polling caller keeps waiting instead of failing.
   */
  private static MarketListPageFrg listPage(MainActivity main) {
    MarketMainFragment markets = (MarketMainFragment) main.getFragments().get(1);
    if (!markets.isAdded()) return null;
    MarketSubPageFrg sub = (MarketSubPageFrg) markets.getFragments().get(markets.mBinding.viewPager.getCurrentItem());
    PerpetualMainPageFrg perp = (PerpetualMainPageFrg) sub.getFragments().get(0);
    return perp.isAdded() && !perp.getPageKeys().isEmpty() ? perp.getPageKeys().get(0) : null;
  }
}
