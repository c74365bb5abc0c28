/*
 * Two Robolectric tests that sign a user in, open the BTC perpetual chart from its row on the
 * Markets tab, and drive the chart's price-line layer with synthetic touches. One taps the
 * last-price label to open the quick order panel, buys 0.5 at market through the confirmation
 * dialog, and checks the order the server recorded and the position the chart then holds. The
 * other drags the label to a new price, which opens the panel with a limit order there, then taps
 * the line's price tag to place it. Each test must log in before openChartFromMarkets, and every
 * activity it builds goes into started for teardown.
 */
package com.ixberel.exchange.chart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct;
import com.ixberel.exchange.future.chart.ui.manager.ChartMarketDataUpdater;
import com.ixberel.exchange.future.market.ui.fragment.MarketListPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.MarketMainFragment;
import com.ixberel.exchange.future.market.ui.fragment.MarketSubPageFrg;
import com.ixberel.exchange.future.market.ui.fragment.PerpetualMainPageFrg;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.views.kLine.orderline.lastPrice.LatestPriceIndicator;
import com.ixberel.exchange.views.kLine.orderline.lastPrice.OrderPriceLine;
import com.ixberel.exchange.views.kLine.orderline.lastPrice.PriceLineManager;
import com.ixberel.exchange.views.kLine.orderline.tradeview.TradingInterfacePanel;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeBilaterlOrderDialog;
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

/** The quick order panel of the chart, opened by a tap on the chart's last-price label. */
@RunWith(RobolectricTestRunner.class)
public class ChartQuickOrderTest {
  /**
   * Shared by both tests; it is started once for the class and keeps the listed instrument and its
   * trade between them.
   */
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    PerpTab.listBtc(server);
    // The one trade a minute back gives the chart a candle and a last price of 64,250, which the
    // ticker text and the order value checks below depend on.
    server.trade(1, System.currentTimeMillis() - 60_000, 64250, 0.3, true); // the chart's last candle
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    // Activities close before logOut and before the property is cleared, so the next test builds
    // its activities without it.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
    System.clearProperty("robolectric.createActivityContexts");
  }

  /** The ticker shows the last price; tapping the last-price label opens the panel (its Buy button on the screen); 0.5 typed, buy, confirmed: a market buy fills and the chart holds the position. */
  @Test
  public void lastPriceTapOpensPanelAndMarketBuyOpensPosition() throws InterruptedException {
    String email = "chart@example.com";
    new MMKVUtil().put(true, "isFirstWelcome");
    new MMKVUtil().put("15m", "k_period");
    new MMKVUtil().put(true, "order_confirm"); // the user has order confirmation on
    server.deposit(email, "PERPETUAL", "USDT", 10000);
    // The main activity is built from an explicit intent and kept in started so teardown closes
    // it.
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    // The login screen is closed as soon as sign-in is done, leaving the main activity as the one
    // the Markets tab works on.
    SignIn.logIn(server, email).pause().stop().destroy();
    ChartInfoAct chart = openChartFromMarkets(main.get());

    PriceLineManager lines = chart.stubBinding.chartView.kLineChart.getPriceLineManager();
    LatestPriceIndicator label = lines.getLatestPriceIndicator();
    // The tap position below is worked out from the label's size, so the label must be laid out
    // first; at zero width, x would be negative.
    SignIn.waitFor(server, "the chart shows the last price", () -> !label.getLastPriceText().isEmpty()
        && label.getWidth() > 0 && label.getHeight() > 0);
    TextView ticker = ChartMarketDataUpdater.resolveLeftSubTitle1(chart.stubBinding, chart.navigationBar);
    Rect shown = new Rect();
    // getGlobalVisibleRect returns true only when part of the ticker is on the screen, so this
    // checks that the text is visible and not just set.
    SignIn.waitFor(server, "the ticker under the title shows the last price", () -> ticker.getText().toString().equals("64,250.0")
        && ticker.getGlobalVisibleRect(shown));
    // x is 10 px in from the label's right edge and y is its vertical middle, both measured in the
    // price-line layer that receives the touches.
    float x = label.getWidth() - 10, y = label.getY() + label.getHeight() / 2f;
    long down = SystemClock.uptimeMillis();
    // The down and up are at the same point 50 ms apart, so this is a tap; the drag test below
    // holds for 250 ms instead.
    lines.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    lines.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    TradingInterfacePanel panel = chart.stubBinding.tradingInterfacePanel;
    SignIn.waitFor(server, "the quick order panel opens", () -> panel.getVisibility() == View.VISIBLE);

    View buy = panel.findViewById(R.id.buyButton);
    SignIn.waitFor(server, "the panel's Buy button shows on the screen", () -> buy.getGlobalVisibleRect(shown)
        && shown.width() > 0 && shown.height() > 0);

    panel.getAmountInput().setText("0.5");
    SignIn.click(buy);
    // A one-element array lets the wait's lambda hand back the dialog it finds.
    MakeSureMakeBilaterlOrderDialog[] confirm = new MakeSureMakeBilaterlOrderDialog[1];
    SignIn.waitFor(server, "the confirmation opens", () -> {
      // Only a resumed dialog counts, so a dialog fragment that is still starting is not returned
      // before its bindings are ready.
      for (Fragment f : chart.getSupportFragmentManager().getFragments())
        if (f instanceof MakeSureMakeBilaterlOrderDialog && f.isResumed()) confirm[0] = (MakeSureMakeBilaterlOrderDialog) f;
      return confirm[0] != null;
    });
    // The confirmation shows the order's value (0.5 × 64,250) and cost (value / leverage), as do the sell side's figures.
    double value = number(confirm[0].getMBinding().profitType.getValue()), leverage = number(confirm[0].getMBinding().expectToProfit.getValue());
    assertEquals(32125, value, 100);
    assertEquals(value / leverage, number(confirm[0].getMBinding().avgPrice.getValue()), value / leverage * 0.02);
    // The panel's sell-side figures are computed for the same amount and price, so they must match
    // the buy confirmation.
    assertEquals(value, number(panel.getTradeOrderManager().getAlert().getValueSell()), 100);
    assertEquals(value / leverage, number(panel.getTradeOrderManager().getAlert().getCostSell()), value / leverage * 0.02);
    SignIn.click(confirm[0].getMBinding().agreementNotice);

    // getOrDefault avoids a null list while the server has no order for this email yet; the wait
    // ends once the single order reports filled.
    SignIn.waitFor(server, "the server holds the order", () -> server.perpOrders.getOrDefault(email, List.of()).size() == 1
        && "filled".equals(server.perpOrders.get(email).get(0).get("order_state").getAsString()));
    JsonObject order = server.perpOrders.get(email).get(0);
    // The five fields are joined into one string so a single failure shows every mismatch
    // together.
    assertEquals("BTC-USDT-PERPETUAL buy market 0.5 filled", order.get("instrument_name").getAsString() + " "
        + order.get("direction").getAsString() + " " + order.get("order_type").getAsString() + " "
        + order.get("amount").getAsString() + " " + order.get("order_state").getAsString());
    // held is fetched once before the wait; the condition re-reads its size and first entry on
    // each poll.
    List<PerpPositionEntity> held = chart.stubBinding.chartView.kLineChart.getOrderLineManager().getAllPositions();
    SignIn.waitFor(server, "the chart holds the 0.5 long position", () -> held.size() == 1 && held.get(0).getSize() == 0.5);
  }

  /** The last-price label dragged to a price opens the panel with a limit order there; a quick tap on the line's price tag confirms it: the line hides, the panel stays. */
  @Test
  public void tapOnDraggedPriceLineConfirmsTheLimitOrder() throws InterruptedException {
    new MMKVUtil().put(true, "isFirstWelcome");
    new MMKVUtil().put("15m", "k_period");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    SignIn.logIn(server, "chart-line@example.com").pause().stop().destroy();
    ChartInfoAct chart = openChartFromMarkets(main.get());
    PriceLineManager lines = chart.stubBinding.chartView.kLineChart.getPriceLineManager();
    LatestPriceIndicator label = lines.getLatestPriceIndicator();
    SignIn.waitFor(server, "the chart shows the last price", () -> !label.getLastPriceText().isEmpty()
        && label.getWidth() > 0 && label.getHeight() > 0);
    float x = label.getWidth() - 10, from = label.getY() + label.getHeight() / 2f;
    // The drop point is a quarter of the chart's height from whichever end is farther from the
    // label, so the drag always covers at least a quarter of the height: with a height of 800, a
    // start at 500 drops at 200 and a start at 300 drops at 600.
    float height = chart.stubBinding.chartView.kLineChart.getMainChartHeigt(), to = from > height / 2 ? height / 4 : height * 3 / 4;
    long down = SystemClock.uptimeMillis();
    lines.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
    Thread.sleep(250); // held past the tap time: a drag
    lines.dispatchTouchEvent(MotionEvent.obtain(down, down + 250, MotionEvent.ACTION_MOVE, x, to, 0));
    lines.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, x, to, 0));
    // Work the drag posted to the main looper, such as opening the panel, runs before the checks.
    shadowOf(Looper.getMainLooper()).idle();
    OrderPriceLine line = lines.getMOrderPriceLine();
    TradingInterfacePanel panel = chart.stubBinding.tradingInterfacePanel;
    // VISIBLE is 0, so the OR of the two values equals it only when both views are VISIBLE;
    // INVISIBLE or GONE on either one makes it non-zero.
    assertEquals("the line shows at the dragged price and the panel opens", View.VISIBLE, line.getVisibility() | panel.getVisibility());
    line.draw(new Canvas(Bitmap.createBitmap(line.getWidth(), line.getHeight(), Bitmap.Config.ARGB_8888))); // places its price tag
    long tap = SystemClock.uptimeMillis();
    // The tap lands 2 px inside the price tag's left edge at the dropped height, with down and up
    // 50 ms apart so it reads as a tap.
    lines.dispatchTouchEvent(MotionEvent.obtain(tap, tap, MotionEvent.ACTION_DOWN, line.getTextLeft() + 2, to, 0));
    lines.dispatchTouchEvent(MotionEvent.obtain(tap, tap + 50, MotionEvent.ACTION_UP, line.getTextLeft() + 2, to, 0));
    assertEquals("the tap places the limit order: the line hides", View.GONE, line.getVisibility());
    assertEquals(View.VISIBLE, panel.getVisibility());
  }

  private static double number(String text) {
    // Every character except digits and dots is removed, so "32,125.00 USDT" becomes 32125.00; a
    // minus sign is dropped too, and text with no digits throws NumberFormatException.
    return Double.parseDouble(text.replaceAll("[^0-9.]", ""));
  }

  /** Opens the Markets tab and taps the instrument's row, as ChartInfoTest does. */
  private ChartInfoAct openChartFromMarkets(MainActivity main) throws InterruptedException {
    main.getMBinding().assetsTab.performClick(); // the Markets tab button
    // Exactly one row is expected because the class lists only the BTC perpetual.
    SignIn.waitFor(server, "the market list shows the row", () -> listPage(main) != null && listPage(main).isResumed()
        && listPage(main).mBinding.recyclerView.getChildCount() == 1);
    RecyclerView list = listPage(main).mBinding.recyclerView;
    list.getChildAt(0).performClick();
    // Idling lets the row's click finish, and the shadow records the chart intent instead of
    // launching it, so the test builds the chart itself.
    shadowOf(Looper.getMainLooper()).idle();
    Intent open = shadowOf(main).getNextStartedActivity();
    assertEquals(ChartInfoAct.class.getName(), open.getComponent().getClassName());
    // The property is set just before the chart is built and is cleared in @After.
    System.setProperty("robolectric.createActivityContexts", "true");
    ActivityController<ChartInfoAct> chart = Robolectric.buildActivity(ChartInfoAct.class, open).setup();
    started.add(chart);
    return chart.get();
  }

  /**
   * Walks from the main activity's second fragment through the pager's current page to the
   * perpetual page's first list page, returning null while any level is not yet added or has no
   * pages, so waitFor can keep polling.
   */
  private static MarketListPageFrg listPage(MainActivity main) {
    MarketMainFragment markets = (MarketMainFragment) main.getFragments().get(1);
    if (!markets.isAdded()) return null;
    MarketSubPageFrg sub = (MarketSubPageFrg) markets.getFragments().get(markets.mBinding.viewPager.getCurrentItem());
    PerpetualMainPageFrg perp = (PerpetualMainPageFrg) sub.getFragments().get(0);
    return perp.isAdded() && !perp.getPageKeys().isEmpty() ? perp.getPageKeys().get(0) : null;
  }
}
