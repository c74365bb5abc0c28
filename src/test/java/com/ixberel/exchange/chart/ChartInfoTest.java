package com.ixberel.exchange.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.baseConfig.SplashActivity;
import com.ixberel.exchange.databinding.ActivityKlineIndexSetBinding;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoLandAct;
import com.ixberel.exchange.future.chart.ui.fragment.MarketTradesFragment;
import com.ixberel.exchange.future.chart.ui.fragment.OrderBooksFragment;
import com.ixberel.exchange.future.chart.ui.manager.ChartMarketDataUpdater;
import com.ixberel.exchange.future.market.ui.fragment.MarketListPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.MarketSubPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.views.kLine.TradeChartView;
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart;
import com.ixberel.exchange.views.kLine.klineView.KLineEntity;
import com.ixberel.exchange.views.kLine.klineView.base.ChartParams;
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator;
import com.ixberel.exchange.views.kLine.orderline.crossLine.PriceLabelWidget;
import com.ixberel.exchange.views.kLine.orderline.lastPrice.LatestPriceIndicator;
import com.ixberel.exchange.views.kLine.set.KLineIndexConfigAct;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareKLineDialog;
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSelectPeriodPop;
import com.ixberel.exchange.widget.popwindows.specialPop.KLineSettingPop;
import com.ixberel.exchange.widget.popwindows.specialPop.KlinePeriodAdapter;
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

/** The chart screens, opened as the app opens them: from a row of the Markets list. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the older history that periodPop... adds comes after marketRow...'s four trades
public class ChartInfoTest {
  private static ExchangeServer server;
  private static final long BAR = 15 * 60 * 1000L;

  /** One instrument, four trades over two 15m bars, a resting bid. */
  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.listInstrument("BTC-USDT-PERPETUAL", "perpetual", 1, "0.01", "0.001");
    long bar = System.currentTimeMillis() / BAR * BAR;
    server.trade(1, bar - BAR + 1000, 64000, 0.5, false); // the previous bar: 64000
    server.trade(1, bar + 1000, 64100, 0.2, false); // this bar opens 64100, highs 64300, closes 64250
    server.trade(1, bar + 2000, 64300, 0.1, true);
    server.trade(1, bar + 3000, 64250, 0.3, true);
    server.book(1, true, 64200, 1.5); // a resting bid
  }

  private final List<ActivityController<?>> started = new ArrayList<>();

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    System.clearProperty("robolectric.createActivityContexts");
  }

  /** Tapping a row of the Markets list opens the instrument's chart: 15m candles of its trades, ticker header, depth, trades. */
  @Test
  public void marketRowOpensChartWithCandlesOfTheTrades() throws InterruptedException {
    ChartInfoAct chart = openChartFromMarkets();
    waitFor("the chart shows two 15m candles", () -> candles(chart).size() == 2);
    KLineEntity last = candles(chart).get(1);
    assertEquals(64100, last.getOpen(), 0);
    assertEquals(64300, last.getHigh(), 0);
    assertEquals(64250, last.getClose(), 0);
    TextView header = ChartMarketDataUpdater.resolveLeftSubTitle1(chart.stubBinding, chart.navigationBar);
    waitUntil(() -> header.getText().toString().equals("64,250.00"));
    assertEquals("the header shows the last price (two decimals, as the tick 0.01)", "64,250.00", header.getText().toString());
    OrderBooksFragment book = (OrderBooksFragment) chart.getPendingPriceList().get(0);
    MarketTradesFragment tradesTab = (MarketTradesFragment) chart.getPendingPriceList().get(1);
    waitFor("the depth tab shows the bid", () -> book.isResumed()
        && book.getMBinding().orderBookRow.getBidAdapter().getData().stream().anyMatch(b -> b.getPrice() == 64200));
    chart.stubBinding.viewPager.setCurrentItem(1, false); // the trades tab
    waitFor("the trades tab lists the four trades", () -> tradesTab.isResumed() && tradesTab.getTrades().size() == 4);
  }

  /** The period pop behind the chart's "more" button switches it to 4h candles; the MA indicator draws; a colour row selects itself. */
  @Test
  public void periodPopSwitchesChartToFourHourCandles() throws InterruptedException {
    // Older history, 27 to 34 days back (beyond the 15m chart's window): 40 rising 4h candles, enough for MA 7 and MACD.
    long h4 = 4 * 3600 * 1000L, old = System.currentTimeMillis() / h4 * h4 - 204 * h4;
    for (int i = 0; i < 40; i++) server.trade(1, old + i * h4 + 1000, 60000 + 50 * i, 0.1, false);
    server.ticker(1, 64250); // the last price stays the last trade's
    ChartInfoAct chart = openChartFromMarkets();
    waitFor("the chart shows the 15m candles", () -> candles(chart).size() >= 2);
    double close = candles(chart).get(candles(chart).size() - 1).getClose();
    TradeChartView view = chart.stubBinding.chartView;
    view.kLineViewMore.performClick();
    KLineSelectPeriodPop pop = (KLineSelectPeriodPop) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    KlinePeriodAdapter periods = pop.getPeriodAdapter(); // 3m, 30m, 2h, 4h, 6h, 12h, 1W, 1M
    assertEquals("4h", periods.getData().get(3).getValue());
    periods.getOnItemClickListener().onItemClick(periods, pop.getContentView(), 3); // the user taps 4h
    waitFor("the chart shows 4h candles", () -> !candles(chart).isEmpty()
        && candles(chart).stream().allMatch(c -> c.getDate() % (4 * 3600) == 0));
    assertEquals("the last 4h candle closes at the last trade", close, candles(chart).get(candles(chart).size() - 1).getClose(), 0);
    assertEquals("4h", view.kLineViewMore.getText().toString());
    KLineEntity last4h = candles(chart).get(candles(chart).size() - 1);
    assertTrue("MACD of rising candles: DIF (fast - slow) above DEA (its signal): " + last4h.getDif() + " " + last4h.getDea(),
        last4h.getDif() > last4h.getDea() && last4h.getDea() > 0);

    // MA on: the chart draws its lines from the stored default settings (the first one MA 7).
    view.getMainIndicatorAdapter().getOnItemClickListener().onItemClick(view.getMainIndicatorAdapter(), view, 0);
    List<String> texts = new ArrayList<>();
    view.kLineChart.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.kLineChart.getWidth()), Math.max(1, view.kLineChart.getHeight()),
        Bitmap.Config.ARGB_8888)) {
      @Override
      public void drawText(String text, float x, float y, Paint paint) {
        texts.add(text);
      }
    });
    assertTrue("the MA legend is drawn: " + texts, texts.stream().anyMatch(t -> t.startsWith("MA7:")));

    // Chart settings: tapping the colour row that is not selected selects it and stores its mode (GR, 3).
    view.findViewById(R.id.iv_chart_set).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    KLineSettingPop settings = (KLineSettingPop) chart.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof KLineSettingPop).findFirst().orElseThrow();
    assertTrue("the default mode (RB) shows on its row", settings.getMBinding().llSubIndicator.isSelected());
    settings.getMBinding().llMainIndicator.performClick();
    assertTrue(settings.getMBinding().llMainIndicator.isSelected() && !settings.getMBinding().llSubIndicator.isSelected());
    assertEquals(3, MMKVUtil.Companion.getInstance().getIntOrDefault(0, MMKVUtil.colorModeKey));

    // The indicator settings page: each row opens its own indicator's settings.
    view.findViewById(R.id.iv_chart_set).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    chart.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof KLineSettingPop && f.isAdded())
        .map(f -> (KLineSettingPop) f).findFirst().orElseThrow().getMBinding().mainIndicatorSetting.performClick();
    ActivityController<KLineIndexConfigAct> indexes = Robolectric.buildActivity(KLineIndexConfigAct.class, shadowOf(chart).getNextStartedActivity()).setup();
    started.add(indexes);
    ActivityKlineIndexSetBinding rows = indexes.get().binding;
    List<android.view.View> order = List.of(rows.llMa, rows.llEma, rows.llBoll, rows.llMacd, rows.llWr, rows.llVol, rows.llKdj, rows.llRsi);
    List<String> titles = List.of("MA", "EMA", "Boll", "MACD", "WR", "VOLUME", "KDJ", "RSI");
    for (int i = 0; i < order.size(); i++) {
      order.get(i).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(titles.get(i), ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
          .findViewById(R.id.tv_pager_name)).getText().toString());
    }
  }

  /** MA on over fewer candles than its period (two 15m candles, MA 7): no MA at 0, so the price scale stays on the candles. */
  @Test
  public void maOfAShortHistoryKeepsThePriceScale() throws InterruptedException {
    ChartInfoAct chart = openChartFromMarkets();
    waitFor("the chart shows the two 15m candles", () -> candles(chart).size() == 2);
    TradeChartView view = chart.stubBinding.chartView;
    view.getMainIndicatorAdapter().getOnItemClickListener().onItemClick(view.getMainIndicatorAdapter(), view, 0); // MA on
    view.kLineChart.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.kLineChart.getWidth()), Math.max(1, view.kLineChart.getHeight()),
        Bitmap.Config.ARGB_8888)));
    assertTrue("the price scale's low end: " + view.kLineChart.getMinPrice(), view.kLineChart.getMinPrice() > 60000);
  }

  /** The countdown switch of the chart settings adds a second row to the last-price label: the time left in the last candle. */
  @Test
  public void countdownSwitchShowsTheTimeLeftInTheCandle() throws InterruptedException {
    ChartInfoAct chart = openChartFromMarkets();
    waitFor("the chart shows the two 15m candles", () -> candles(chart).size() == 2);
    TradeChartView view = chart.stubBinding.chartView;
    LatestPriceIndicator price = view.kLineChart.getPriceLineManager().getLatestPriceIndicator();
    int oneRow = price.getIndicatorHeight();
    view.findViewById(R.id.iv_chart_set).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    KLineSettingPop settings = (KLineSettingPop) chart.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof KLineSettingPop).findFirst().orElseThrow();
    settings.getMBinding().cbMainIndicator.performClick(); // countdown on
    int twoRows = price.getIndicatorHeight();
    settings.getMBinding().cbMainIndicator.performClick(); // off again, as the other cases start
    assertTrue("the label shows the countdown row: " + oneRow + " -> " + twoRows, twoRows > oneRow);
  }

  /** A long press a quarter down the volume pane labels the crosshair with the volume there (the pane's top is its maximum). */
  @Test
  public void crosshairInTheVolumePaneShowsTheVolumeAtItsHeight() throws InterruptedException {
    ChartInfoAct chart = openChartFromMarkets();
    waitFor("the chart shows the two 15m candles", () -> candles(chart).size() == 2);
    AdvancedKLineChart kline = chart.stubBinding.chartView.kLineChart;
    kline.draw(new Canvas(Bitmap.createBitmap(kline.getWidth(), kline.getHeight(), Bitmap.Config.ARGB_8888))); // fits the panes to the candles
    ChartParams volume = kline.getIndicatorParams().get(0);
    assertEquals(ChartIndicator.VOLUME, volume.getIndicator());
    MotionEvent press = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, kline.getWidth() / 2f, volume.getBounds().top + volume.getBounds().height() / 4f, 0);
    kline.onSelect(press); // what the chart's long press does
    double shown = Double.parseDouble(((PriceLabelWidget) kline.getCrossLineContainer().getChildAt(0)).getMText());
    assertEquals("the label's volume, pane " + volume.getMinValue() + ".." + volume.getMaxValue(),
        volume.getMaxValue() - (volume.getMaxValue() - volume.getMinValue()) / 4, shown, 0.01);
  }

  /** The chart's landscape button opens the full-screen chart with its ticker strip and the same candles. */
  @Test
  public void landscapeButtonOpensFullScreenChart() throws InterruptedException {
    ChartInfoAct chart = openChartFromMarkets();
    TextView header = ChartMarketDataUpdater.resolveLeftSubTitle1(chart.stubBinding, chart.navigationBar);
    waitFor("the chart shows its candles and price", () -> candles(chart).size() >= 2 && header.getText().toString().startsWith("64,2"));
    chart.stubBinding.chartView.mLand.performClick();
    Intent open = shadowOf(chart).getNextStartedActivity();
    assertEquals(ChartInfoLandAct.class.getName(), open.getComponent().getClassName());
    ActivityController<ChartInfoLandAct> controller = Robolectric.buildActivity(ChartInfoLandAct.class, open).setup();
    started.add(controller);
    ChartInfoLandAct land = controller.get();
    waitUntil(() -> land.mBinding.priceText.getText().equals(header.getText()));
    assertEquals("the strip shows the last price", header.getText().toString(), land.mBinding.priceText.getText().toString());
    List<KLineEntity> landCandles = land.mBinding.chartView.getChartAdapter().getEntityList();
    waitFor("the landscape chart shows the same candles", () -> landCandles.size() == candles(chart).size()
        && landCandles.get(landCandles.size() - 1).getClose() == candles(chart).get(candles(chart).size() - 1).getClose());
  }

  /** The chart's share card stays open when the screen is rebuilt (a rotation), instead of the app crashing. */
  @Test
  public void shareCardSurvivesRecreation() throws InterruptedException {
    ChartInfoAct chart = openChartFromMarkets();
    waitFor("the chart shows its candles", () -> candles(chart).size() >= 2);
    chart.navigationBar.getMToolEndIcon().performClick(); // share
    shadowOf(Looper.getMainLooper()).idle();
    waitFor("the share card opens", () -> chart.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareKLineDialog));
    ChartInfoAct rebuilt = ((ActivityController<ChartInfoAct>) started.get(started.size() - 1)).recreate().get();
    assertTrue(rebuilt.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareKLineDialog));
  }

  private static List<KLineEntity> candles(ChartInfoAct chart) {
    if (chart.stubBinding == null || chart.stubBinding.chartView.getChartAdapter() == null) return List.of();
    return chart.stubBinding.chartView.getChartAdapter().getEntityList();
  }

  private MainActivity main;

  /** Launches the app as AppStartTest does, opens the Markets tab and taps the instrument's row. */
  private ChartInfoAct openChartFromMarkets() throws InterruptedException {
    new MMKVUtil().put(true, "isFirstWelcome");
    new MMKVUtil().put("15m", "k_period"); // the chart's stored period, as a first start leaves it
    // The store the chart reads outlives a case: each case starts on 15m candles with MA off, as a first start leaves them.
    MMKVUtil.Companion.getInstance().put("15m", "k_period");
    MMKVUtil.Companion.getInstance().put(false, "MA_show");
    Application app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
    started.add(controller);
    main = controller.get();
    waitFor("instruments loaded", () -> main.getMMarketManager().getInstrument("BTC-USDT-PERPETUAL") != null);
    main.getMBinding().assetsTab.performClick();
    waitFor("the market list shows the row", () -> listPage() != null && listPage().isResumed()
        && listPage().mBinding.recyclerView.getChildCount() == 1);
    RecyclerView list = listPage().mBinding.recyclerView;
    list.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent open = shadowOf(main).getNextStartedActivity();
    assertEquals(ChartInfoAct.class.getName(), open.getComponent().getClassName());
    // As on a device, the activity's context has a display (the chart's period pop measures it).
    System.setProperty("robolectric.createActivityContexts", "true");
    ActivityController<ChartInfoAct> chart = Robolectric.buildActivity(ChartInfoAct.class, open).setup();
    started.add(chart);
    return chart.get();
  }

  private MarketListPageFrg listPage() {
    MarketMainFragment markets = (MarketMainFragment) main.getFragments().get(1);
    if (!markets.isAdded()) return null;
    MarketSubPageFrg sub = (MarketSubPageFrg) markets.getFragments().get(markets.mBinding.viewPager.getCurrentItem());
    PerpetualMainPageFrg perp = (PerpetualMainPageFrg) sub.getFragments().get(0);
    return perp.isAdded() && !perp.getPageKeys().isEmpty() ? perp.getPageKeys().get(0) : null;
  }

  /** Lets the main looper and the network threads run until the condition holds (at most 15 s). */
  private static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    return condition.getAsBoolean();
  }

  private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
    assertTrue(what + "; the server received " + server.received + ", unserved " + server.unserved, waitUntil(condition));
  }
}
