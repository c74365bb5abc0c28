/*
 * Drives the app end to end under Robolectric against a local ExchangeServer: splash, main screen,
 * Markets list, portrait chart, its settings pop, then the landscape chart opened for drawing,
 * where the segment tool is picked, two taps place it and the colour pop recolours it. The server
 * and its two trades are shared by the whole class, while the started activity controllers are
 * collected per test and torn down afterwards. openChartFromMarkets must run before listPage,
 * since it sets main. Every asynchronous step is awaited by waitFor, which alternates looper
 * idling with real sleeps.
 */
package com.ixberel.exchange.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.baseConfig.SplashActivity;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoLandAct;
import com.ixberel.exchange.future.market.ui.fragment.MarketListPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.MarketSubPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.views.kLine.TradeChartView;
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart;
import com.ixberel.exchange.views.kLine.orderline.crossLine.KLineDrawFragLayout;
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineUtil;
import com.ixberel.exchange.views.kLine.orderline.drawline.KLineDrawNode;
import com.ixberel.exchange.widget.popwindows.entity.DrawLineTypeEntity;
import com.ixberel.exchange.widget.popwindows.specialPop.DrawLineSelectColorPop;
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSettingPop;
import com.ixberel.exchange.widget.popwindows.specialPop.KlineDrawLineTypeAdapter;
import com.ixberel.exchange.widget.popwindows.specialPop.KlineSelectDrawLineTypePop;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drawing on the chart, from the chart settings' drawing entry to a line the app keeps. */
@RunWith(RobolectricTestRunner.class)
public class ChartDrawLineTest {
  private static ExchangeServer server;
  /**
   * One 15m candle in milliseconds, 900000; it matches the "15m" period stored before the chart
   * opens.
   */
  private static final long BAR = 15 * 60 * 1000L;
  /**
   * Every controller built in a test goes here so destroyActivities can pause, stop and destroy
   * it, including the landscape chart.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();
  private MainActivity main;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.listInstrument("BTC-USDT-PERPETUAL", "perpetual", 1, "0.01", "0.001");
    // Rounds now down to its 15m boundary, e.g. 1000950000 / 900000 = 1112, times 900000 =
    // 1000800000; the trades at bar - BAR + 1000 and bar + 1000 then fall into two adjacent
    // candles, which is why the charts wait for exactly two entries.
    long bar = System.currentTimeMillis() / BAR * BAR;
    server.trade(1, bar - BAR + 1000, 64000, 0.5, false);
    server.trade(1, bar + 1000, 64300, 0.2, true);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    // Undoes the property set in openChartFromMarkets so it does not carry into the next test.
    System.clearProperty("robolectric.createActivityContexts");
  }

  /**
   * The settings' drawing row opens the full-screen chart with its tools; the line tool's pop picks
   * a segment, its guide counts the taps, two taps on the chart make a two-point segment at the
   * tapped prices, and the panel's colour pop recolours it.
   */
  @Test
  public void drawsASegmentByTwoTapsAndRecoloursIt() throws InterruptedException {
    ChartInfoAct chart = openChartFromMarkets();
    chart.stubBinding.chartView.findViewById(R.id.iv_chart_set).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    KLineSettingPop settings = (KLineSettingPop) chart.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof KLineSettingPop).findFirst().orElseThrow();
    settings.getMBinding().mainIndicator.performClick(); // the drawing-tools row
    // The drawing row starts an activity rather than showing it, so the intent is read from the
    // shadow and then built by hand below.
    Intent open = shadowOf(chart).getNextStartedActivity();
    assertEquals(ChartInfoLandAct.class.getName(), open.getComponent().getClassName());
    assertTrue("opened for drawing", open.getBooleanExtra("isEdit", false));
    ActivityController<ChartInfoLandAct> controller = Robolectric.buildActivity(ChartInfoLandAct.class, open).setup();
    started.add(controller);
    TradeChartView view = controller.get().mBinding.chartView;
    AdvancedKLineChart kline = view.kLineChart;
    // The landscape chart loads its candles on its own, so it is awaited separately from the
    // portrait chart.
    waitFor("the landscape chart shows the candles", () -> view.getChartAdapter().getEntityList().size() == 2);

    view.getRectToolButton().performClick();
    // The rectangle tool's pop is opened and dismissed first, so the line tool's pop is opened
    // after a pop that was closed with no pick.
    KlineSelectDrawLineTypePop shapes = (KlineSelectDrawLineTypePop) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    shapes.dismiss(); // a tap beside the pop closes it without a pick
    view.getLineToolButton().performClick();
    KlineSelectDrawLineTypePop types = (KlineSelectDrawLineTypePop) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    KlineDrawLineTypeAdapter adapter =
        (KlineDrawLineTypeAdapter) ((RecyclerView) types.getContentView().findViewById(R.id.list)).getAdapter();
    assertEquals("the line tools: segment, trend, horizontal, radial, vertical, price", 6, adapter.getData().size());
    DrawLineTypeEntity segment = adapter.getData().get(0);
    assertEquals(0, segment.getLineType());
    // Calls the adapter's listener directly, as a tap on row 0, the segment.
    adapter.getOnItemClickListener().onItemClick(adapter, types.getContentView(), 0);
    assertTrue("the guide shows", view.getGuidePopup() != null && view.getGuidePopup().isShowing());
    // A segment needs two points, so the guide expects two taps.
    assertEquals(2, view.getGuidePopup().getPointCount());

    KLineDrawFragLayout layer = kline.getDrawFragLayout();
    int w = kline.getWidth();
    int h = layer.getMainChartHeight();
    assertTrue("the chart is laid out: " + w + "x" + h, w > 0 && h > 0);
    // The taps sit at 70% and 30% of the main pane's height; the prices there are read through the
    // chart's own formatter, so the asserts below compare with no tolerance against those
    // formatted values.
    float y1 = h * 0.7f, y2 = h * 0.3f;
    double price1 = Double.parseDouble(kline.formatPriceAtY(y1)), price2 = Double.parseDouble(kline.formatPriceAtY(y2));
    tap(kline, w * 0.3f, y1);
    assertTrue("the guide counts the first tap", view.getGuidePopup().getPointCountText().getText().toString().endsWith(" 1/2"));
    tap(kline, w * 0.7f, y2);
    assertTrue("the guide counts the second tap", view.getGuidePopup().getPointCountText().getText().toString().endsWith(" 2/2"));

    String key = kline.getInstrumentKeyWithFrom();
    // One list of nodes per shape stored under the instrument's key, so a single segment gives one
    // list of two nodes.
    List<List<KLineDrawNode>> drawn = layer.mDrawLineManager.collectNodesByEachKey(key);
    assertEquals("one shape is kept", 1, drawn.size());
    List<KLineDrawNode> nodes = drawn.get(0);
    assertEquals(2, nodes.size());
    assertEquals(Integer.valueOf(0), nodes.get(0).getPointIndex());
    // Comparing the min and max of both prices keeps the check independent of the order in which
    // the two nodes are stored.
    assertEquals(Math.min(price1, price2), Math.min(nodes.get(0).getPrice(), nodes.get(1).getPrice()), 0);
    assertEquals(Math.max(price1, price2), Math.max(nodes.get(0).getPrice(), nodes.get(1).getPrice()), 0);

    // The new segment is selected, so the panel's colour pop recolours it.
    layer.mPaintView.getSelectColorLL().performClick();
    DrawLineSelectColorPop colours = (DrawLineSelectColorPop) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    RecyclerView list = colours.getContentView().findViewById(R.id.list);
    var colourAdapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
    // Picks the fifth colour, index 4; every node of the segment must then report colour type 4,
    // and the panel must show the colour value the util maps index 4 to.
    colourAdapter.getOnItemClickListener().onItemClick(colourAdapter, list, 4);
    for (KLineDrawNode n : layer.mDrawLineManager.collectNodesByEachKey(key).get(0)) {
      assertEquals("the segment keeps the picked colour", Integer.valueOf(4), n.getColorType());
    }
    assertEquals(DrawLineUtil.INSTANCE.getColorByIndex(4), layer.mPaintView.getSelectedColorValue());
  }

  /**
   * Sends a down and an up at the same point 50 ms apart, which the chart takes as a tap, not a
   * drag.
   */
  private static void tap(View v, float x, float y) {
    long t = SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
    MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
    v.dispatchTouchEvent(down);
    v.dispatchTouchEvent(up);
    // The events are recycled only after both dispatches, then the looper is idled so work posted
    // by the tap runs before the guide is read.
    down.recycle();
    up.recycle();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Launches the app, opens the Markets tab and taps the instrument's row, as ChartInfoTest does. */
  private ChartInfoAct openChartFromMarkets() throws InterruptedException {
    // Marks the welcome as already seen and stores the 15m period, so the chart opens on the
    // candles the server's two trades form.
    new MMKVUtil().put(true, "isFirstWelcome");
    new MMKVUtil().put("15m", "k_period");
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    // Advances the main looper 6 s so work the splash posted has run before its started intent is
    // read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
    started.add(controller);
    main = controller.get();
    // The Markets tab is tapped only after the instrument list has arrived from the server.
    waitFor("instruments loaded", () -> main.getMMarketManager().getInstrument("BTC-USDT-PERPETUAL") != null);
    main.getMBinding().assetsTab.performClick();
    waitFor("the market list shows the row", () -> listPage() != null && listPage().isResumed()
        && listPage().mBinding.recyclerView.getChildCount() == 1);
    listPage().mBinding.recyclerView.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent open = shadowOf(main).getNextStartedActivity();
    // Set just before the chart activity is built and cleared in destroyActivities.
    System.setProperty("robolectric.createActivityContexts", "true");
    ActivityController<ChartInfoAct> chart = Robolectric.buildActivity(ChartInfoAct.class, open).setup();
    started.add(chart);
    waitFor("the chart shows its candles", () -> chart.get().stubBinding != null
        && chart.get().stubBinding.chartView.getChartAdapter() != null
        && chart.get().stubBinding.chartView.getChartAdapter().getEntityList().size() == 2);
    return chart.get();
  }

  /**
   * Walks main's second fragment, the current pager page and its first child to the perpetual list
   * page; returns null while any level is not added yet or has no page keys, so waitFor keeps
   * polling.
   */
  private MarketListPageFrg listPage() {
    MarketMainFragment markets = (MarketMainFragment) main.getFragments().get(1);
    if (!markets.isAdded()) return null;
    MarketSubPageFrg sub = (MarketSubPageFrg) markets.getFragments().get(markets.mBinding.viewPager.getCurrentItem());
    PerpetualMainPageFrg perp = (PerpetualMainPageFrg) sub.getFragments().get(0);
    return perp.isAdded() && !perp.getPageKeys().isEmpty() ? perp.getPageKeys().get(0) : null;
  }

  private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
    // At most 150 rounds of 100 ms looper time plus 100 ms real sleep, about 15 s of real time, so
    // network threads can answer in between.
    for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    // On a timeout the message lists what the server received and could not serve.
    assertTrue(what + "; the server received " + server.received + ", unserved " + server.unserved, condition.getAsBoolean());
  }
}
