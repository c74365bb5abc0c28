package com.ixberel.exchange.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.copy.portfolio.LeadTab;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct;
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg;
import com.ixberel.exchange.future.market.ui.fragment.MarketListPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.MarketSubPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart;
import com.ixberel.exchange.views.kLine.orderline.crossLine.OrderLineManager;
import com.ixberel.exchange.views.kLine.orderline.positionLine.TradeOrderLineView;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.KLineChangeOrderMakeSureDialog;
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
import org.robolectric.android.controller.ActivityController;

/**
 * Trading from the chart: an open order's line (a perpetual limit order, a position's take-profit, a lead portfolio's
 * order), held and dragged to a new price on the k-line view, asks to confirm and edits the order.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartOrderLineDragTest {
  private static ExchangeServer server;
  private static final long BAR = 15 * 60 * 1000L;
  private final List<ActivityController<?>> started = new ArrayList<>();

  /** BTC-USDT-PERPETUAL with trades from 60,000 to 66,000 over two 15m bars. */
  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.listInstrument(PerpTab.BTC, "perpetual", 1, "0.1", "0.001");
    server.ticker(1, 64000, 0.02);
    long bar = System.currentTimeMillis() / BAR * BAR;
    server.trade(1, bar - BAR + 1000, 60000, 0.5, false);
    server.trade(1, bar - BAR + 2000, 66000, 0.5, true);
    server.trade(1, bar + 1000, 63000, 0.2, false);
    server.trade(1, bar + 2000, 64000, 0.1, true);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    System.clearProperty("robolectric.createActivityContexts");
    PerpTab.logOut();
  }

  /** The limit buy at 61,000 is a line on the chart; held, dragged up, released and confirmed, the order rests at the new price. */
  @Test
  public void draggedOrderLineMovesTheOrder() throws InterruptedException {
    String email = "dragger@example.com";
    JsonObject order = server.perpOrder(email, PerpTab.BTC, "buy", "0.2", 61000); // placed earlier
    ChartInfoAct chart = openChart(email);
    SignIn.click(dragLine(chart, 62000).getMBinding().tvCancel); // a change the user declines: the line goes back
    assertLineAt(chart, 61000);
    double dragged = dragLineAndConfirm(chart, 63000);
    SignIn.waitFor(server, "the server holds the dragged price " + dragged, () -> order.get("price").getAsDouble() == dragged);
    assertEquals("0.2", order.get("amount").getAsString());
    assertLineAt(chart, dragged);
  }

  /** The take-profit on a long position (bought at 64,000) is a line at 65,000; dragged up and confirmed, its trigger moves. */
  @Test
  public void draggedTakeProfitLineMovesTheTrigger() throws InterruptedException {
    String email = "tpdragger@example.com";
    server.deposit(email, "PERPETUAL", "USDT", 10000);
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.5"); // a long position, placed earlier
    JsonObject tp = server.perpTpslOrder(email, PerpTab.BTC, true, 65000);
    ChartInfoAct chart = openChart(email);
    double dragged = dragLineAndConfirm(chart, 65800);
    SignIn.waitFor(server, "the server holds the dragged trigger " + dragged, () -> tp.get("trigger_price").getAsDouble() == dragged);
    assertEquals(0.5, tp.get("amount").getAsDouble(), 0);
    assertLineAt(chart, dragged);
  }

  /**
   * A lead trader's limit buy at 61,000 in its portfolio is a line on the chart the copy trading page opens for the portfolio;
   * dragged up and confirmed, the portfolio's order rests at the new price.
   */
  @Test
  public void draggedPortfolioOrderLineMovesTheOrder() throws InterruptedException {
    String id = server.addLeadPortfolio(LeadTab.TRADER, "Lena", "Alpha BTC", 10000, 100, 50);
    JsonObject order = server.portfolioOrder(id, PerpTab.BTC, "buy", "0.2", 61000); // placed earlier
    chartSettings();
    CopyTradingFrg page = LeadTab.open(server, id, started);
    // The page's chart action, as its dispatcher (CopyTradingCallback 8, still out of the build) starts it.
    ChartInfoAct.Companion.startWithPortId(page.requireContext(), page.getInstrument(), 2, page.getPortfolioId());
    Intent open = shadowOf(page.requireActivity()).getNextStartedActivity();
    assertEquals("2 " + id, open.getIntExtra("From", 0) + " " + open.getStringExtra("portID"));
    System.setProperty("robolectric.createActivityContexts", "true");
    ActivityController<ChartInfoAct> controller = Robolectric.buildActivity(ChartInfoAct.class, open).setup();
    started.add(controller);
    double dragged = dragLineAndConfirm(controller.get(), 63000);
    SignIn.waitFor(server, "the portfolio holds the dragged price " + dragged, () -> order.get("price").getAsDouble() == dragged);
    assertEquals("0.2", order.get("amount").getAsString());
    assertLineAt(controller.get(), dragged);
  }

  /**
   * Waits for the chart's one order line, then touches it, holds it, drags it to [price] and lets go, as a finger on the screen
   * would; confirms the change in the dialog that asks. Returns the price the line was dropped at (the tick nearest [price]).
   */
  private double dragLineAndConfirm(ChartInfoAct chart, double price) throws InterruptedException {
    KLineChangeOrderMakeSureDialog confirm = dragLine(chart, price);
    double dropped = orderLine(chart.stubBinding.chartView.getKLineChart().getOrderLineManager()).getData().getPrice();
    SignIn.click(confirm.getMBinding().tvMakesure);
    return dropped;
  }

  /** As above, up to the dialog that asks to confirm the change; returns that dialog. */
  private KLineChangeOrderMakeSureDialog dragLine(ChartInfoAct chart, double price) throws InterruptedException {
    AdvancedKLineChart kline = chart.stubBinding.chartView.getKLineChart();
    OrderLineManager lines = kline.getOrderLineManager();
    SignIn.waitFor(server, "the order's line shows on the chart", () -> frame(kline) && orderLine(lines) != null);
    // The touches go to the k-line view itself: the stand-in layouts stack the screen's views in one frame, where the view on
    // top of the chart would take them.
    double before = orderLine(lines).getData().getPrice(), dropped = before;
    // A second try as a user would: data that arrives during the first press may rebind the line (seen on a loaded machine).
    for (int attempt = 0; attempt < 2 && dropped == before; attempt++) {
      float x = kline.getWidth() - 10f, from = orderLine(lines).getDrawY(), to = kline.priceToY(price);
      long down = SystemClock.uptimeMillis();
      touch(kline, down, MotionEvent.ACTION_DOWN, x, from);
      Thread.sleep(600); // a long press picks the line up
      touch(kline, down, MotionEvent.ACTION_MOVE, x, (from + to) / 2);
      touch(kline, down, MotionEvent.ACTION_MOVE, x, to);
      touch(kline, down, MotionEvent.ACTION_UP, x, to);
      dropped = orderLine(lines).getData().getPrice();
    }
    assertTrue("the line was dropped near " + price + ": " + dropped, Math.abs(dropped - price) < 200);
    return dialog(chart, KLineChangeOrderMakeSureDialog.class);
  }

  /** The chart's line, redrawn from the order the server pushed, sits at [price]. */
  private void assertLineAt(ChartInfoAct chart, double price) throws InterruptedException {
    AdvancedKLineChart kline = chart.stubBinding.chartView.getKLineChart();
    OrderLineManager lines = kline.getOrderLineManager();
    SignIn.waitFor(server, "the chart's line shows the order at " + price, () -> orderLine(lines) != null
        && orderLine(lines).getData().getPrice() == price && Math.abs(orderLine(lines).getDrawY() - kline.priceToY(price)) < 1);
  }

  private static void touch(View view, long downTime, int action, float x, float y) {
    MotionEvent ev = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
    view.dispatchTouchEvent(ev);
    ev.recycle();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Draws the chart once, as the screen's next frame would: the chart fits its price range to the candles it draws. */
  private static boolean frame(View view) {
    if (view.getWidth() > 0 && view.getHeight() > 0) view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    return true;
  }

  private static TradeOrderLineView orderLine(OrderLineManager lines) {
    for (int i = 0; i < lines.getChildCount(); i++) if (lines.getChildAt(i) instanceof TradeOrderLineView) return (TradeOrderLineView) lines.getChildAt(i);
    return null;
  }

  private <T> T dialog(ChartInfoAct chart, Class<T> type) throws InterruptedException {
    Object[] found = new Object[1];
    SignIn.waitFor(server, type.getSimpleName() + " opens", () -> {
      for (Fragment f : chart.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isResumed()) found[0] = f;
      return found[0] != null;
    });
    return type.cast(found[0]);
  }

  /** The chart's stored period, and its setting that asks before a dragged order changes (KLineSettingPop), turned on. */
  private static void chartSettings() {
    new MMKVUtil().put("15m", "k_period");
    new MMKVUtil().put(true, "isLimitOrderQuickMakeSure");
  }

  private MainActivity main;

  /** [email] logs in (Perpetual tab), then opens the perpetual's chart from its row on the Markets tab. */
  private ChartInfoAct openChart(String email) throws InterruptedException {
    chartSettings();
    PerpTab.open(server, email, started);
    main = (MainActivity) started.get(0).get();
    main.getMBinding().assetsTab.performClick(); // Markets
    SignIn.waitFor(server, "the market list shows the row", () -> listPage() != null && listPage().isResumed()
        && listPage().mBinding.recyclerView.getChildCount() == 1);
    RecyclerView list = listPage().mBinding.recyclerView;
    list.getChildAt(0).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent open = shadowOf(main).getNextStartedActivity();
    assertEquals(ChartInfoAct.class.getName(), open.getComponent().getClassName());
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
}
