/*
 * Opens the Spot tab for a signed-in user against a fake exchange with one pair, one trade and
 * three book levels. It then taps the order-book column's expand button and builds the full
 * order-book activity from the intent that tap started. The first test checks the column's heading
 * and depth bar, then the full book's bids, running totals, layout, ratio rings and precision
 * menu. The second test pushes one ask level every 50 ms from a second thread while waiting for
 * both views to show it. It then tests price stepping on the column's and the full book's level
 * builders directly. Both tests share the server's book, and the pushed level is set back to
 * amount 0 before the second test ends.
 */
package com.ixberel.exchange.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.market.ui.OrderBookInfoAct;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.spot.SpotTab;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOrderBookRsp;
import com.ixberel.exchange.views.ProportionDisplayWidget;
import com.ixberel.exchange.views.orderBookView.DepthAggregationTask;
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView;
import com.ixberel.exchange.views.orderBookView.OrderBookRowView;
import com.ixberel.exchange.views.orderBookView.OrderInnerBean;
import com.ixberel.exchange.views.orderBookView.OrderLevelsCallable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/** The full order book, opened from the book beside the Spot tab's order form. */
@RunWith(RobolectricTestRunner.class)
public class OrderBookInfoTest {
  /**
   * The account SpotTab.open uses in both tests.
   */
  private static final String USER = "book@example.com";
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    // Pair id 101 is the one every trade and book call below refers to.
    server.listSpotPair("BTC", "USDT", 101, "0.01", "0.0001", "5");
    // A trade at 64,250, which the full book's header is expected to show as its last price.
    server.trade(101, System.currentTimeMillis(), 64250, 0.3, true);
    // book(pair, bid, price, amount): one bid of 1.5 at 64,200 and asks at 64,300 and 64,400; the
    // first test later adds a bid at 64,100.
    server.book(101, true, 64200, 1.5);
    server.book(101, false, 64300, 4.75);
    server.book(101, false, 64400, 9.5);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /** The book's expand button opens the pair's full order book: last price, resting bids, and a new level as it comes. */
  @Test
  public void expandButtonOpensFullOrderBook() throws InterruptedException {
    SpotTradeFragment spot = SpotTab.open(server, USER, started);
    View column = spot.mBinding.orderBookColumnView; // its heading stands over its rows: price left, amount right
    // The price heading stands left of the amount heading.
    assertTrue(column.findViewById(R.id.orderbook_price).getLeft() < column.findViewById(R.id.show_amount_or_total_view).getLeft());
    // bestBidBarFits needs a laid-out bid row, so it is waited for rather than checked once.
    SignIn.waitFor(server, "the best bid's depth bar shows within its row", () -> bestBidBarFits(column));
    SignIn.click(spot.mBinding.orderBookColumnView.findViewById(R.id.order_book_close));
    // The expand tap only records the start; the test builds OrderBookInfoAct from that intent
    // itself.
    Intent open = shadowOf(spot.requireActivity()).getNextStartedActivity();
    assertEquals(OrderBookInfoAct.class.getName(), open.getComponent().getClassName());
    ActivityController<OrderBookInfoAct> book = Robolectric.buildActivity(OrderBookInfoAct.class, open).setup();
    started.add(book);
    OrderBookRowView row = book.get().findViewById(R.id.textView2); // the binding's orderBookRow
    TextView price = book.get().findViewById(R.id.sellbtn); // the binding's textView1, the last price
    SignIn.waitFor(server, "the book lists the bid", () -> hasBid(row, 64200));
    SignIn.waitFor(server, "the header shows the last price", () -> price.getText().toString().startsWith("64,250"));
    // Adds a bid of 2 at 64,100, below the best bid, while the full book is open.
    server.book(101, true, 64100, 2);
    SignIn.waitFor(server, "the new bid shows", () -> hasBid(row, 64100));
    // the level's Total is the running amount from the best bid: 1.5 + 2
    SignIn.waitFor(server, "64,100 reads its total 3.5", () -> rowText(row, "64,100").startsWith("3.5"));
    SignIn.waitFor(server, "the asks' depth bars fill their rows' height within their width, the largest total widest", () -> asksFit(row));
    // getLocationInWindow fills x at index 0 and y at index 1.
    int[] asks = new int[2], bids = new int[2], heading = new int[2];
    row.findViewById(R.id.askRecyclerView).getLocationInWindow(asks);
    row.findViewById(R.id.bidRecyclerView).getLocationInWindow(bids);
    // Both lists must share the same top y, and the asks must start at least half the row's width
    // to the right of the bids.
    assertTrue("the asks stand beside the bids, row by row", asks[1] == bids[1] && asks[0] >= bids[0] + row.getWidth() / 2);
    row.findViewById(R.id.askHeaderText).getLocationInWindow(heading);
    assertTrue("the Total heading stands at the end", heading[0] > asks[0] + row.findViewById(R.id.askRecyclerView).getWidth() / 2);
    // the buy/sell ratio's rings show their labels, never the word "null"
    ProportionDisplayWidget ratio = row.findViewById(R.id.proportionWidget);
    // Math.max(1, …) is used because Bitmap.createBitmap rejects a zero width or height, as a view
    // not yet laid out would have.
    Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, ratio.getWidth()), Math.max(1, ratio.getHeight()), Bitmap.Config.ARGB_8888));
    ratio.draw(canvas);
    StringBuilder drawn = new StringBuilder();
    // Robolectric's shadow canvas records each drawn text; the texts are joined with spaces so "%"
    // and "null" can be searched for.
    for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) drawn.append(shadowOf(canvas).getDrawnTextEvent(i).text).append(' ');
    assertTrue("the ratio draws " + drawn, drawn.indexOf("%") >= 0 && drawn.indexOf("null") < 0);
    // the precision selector shows and opens its tick choices
    View filter = row.findViewById(R.id.priceFilterText);
    assertTrue("selector height " + filter.getHeight(), filter.isShown() && filter.getHeight() > 0);
    SignIn.click(filter);
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    // More than one menu item means the selector offers a choice of ticks.
    assertTrue(menu != null && shadowOf(menu).isShowing() && menu.getMenu().size() > 1);
  }

  /** A busy book (a change every 50 ms) still refreshes the Spot column and the full book; an ask on a step multiple keeps its price. */
  @Test
  public void busyBookKeepsRefreshing() throws Exception {
    SpotTradeFragment spot = SpotTab.open(server, USER, started);
    OrderBookColumnView column = spot.mBinding.orderBookColumnView;
    // The column's ask list, read through its adapter data by listsAsk rather than through
    // laid-out rows.
    RecyclerView asks = column.findViewById(R.id.asek_recycleView_in);
    SignIn.waitFor(server, "the column lists the best ask", () -> listsAsk(asks, 64300));
    SignIn.click(column.findViewById(R.id.order_book_close));
    ActivityController<OrderBookInfoAct> book = Robolectric.buildActivity(OrderBookInfoAct.class,
        shadowOf(spot.requireActivity()).getNextStartedActivity()).setup();
    started.add(book);
    OrderBookRowView row = book.get().findViewById(R.id.textView2);
    SignIn.waitFor(server, "the full book lists the best ask", () -> hasAsk(row, 64300));
    // Shared with the pusher thread; AtomicBoolean makes the test thread's stop visible to it.
    AtomicBoolean busy = new AtomicBoolean(true);
    Thread pusher = new Thread(() -> {
      for (int i = 0; busy.get(); i++) {
        // The amount alternates 1, 2, 1, … (i % 2 is 0, 1, 0, …), so each push changes the 64,500
        // ask.
        server.book(101, false, 64500, 1 + i % 2);
        // An interrupt ends the pusher.
        try { Thread.sleep(50); } catch (InterruptedException e) { return; }
      }
    });
    pusher.start();
    try {
      SignIn.waitFor(server, "the column shows the new ask while the book keeps changing", () -> listsAsk(asks, 64500));
      SignIn.waitFor(server, "the full book shows the new ask while the book keeps changing", () -> hasAsk(row, 64500));
    } finally {
      // In finally so the pusher stops even if a wait fails; join waits for its last push before
      // the level is set to 0, so no later push can overwrite it.
      busy.set(false);
      pusher.join();
      server.book(101, false, 64500, 0);
    }
    // step 0.06, whose inverse 16.6666666667 is rounded up: an ask at 0.12 (2 steps) stays at 0.12
    QryOrderBookRsp rsp = new QryOrderBookRsp("step");
    rsp.getAsks().put(0.12, 1.0);
    column.setPriceStep(0.06);
    @SuppressWarnings("unchecked")
    List<OrderInnerBean> levels = (List<OrderInnerBean>) new OrderLevelsCallable(column, rsp, 0).call();
    assertEquals(0.12, levels.get(0).getPrice(), 1e-9);
    row.setPriceStep(0.06);
    // The full book's aggregation, given the same asks and the same step, must also keep 0.12.
    assertEquals(0.12, new DepthAggregationTask(row, rsp.getAsks(), 1).call().get(0).getPrice(), 1e-9);
  }

  private static boolean listsAsk(RecyclerView asks, double price) {
    // Reads adapter data, so rows not laid out count too.
    return ((BaseQuickAdapter<?, ?>) asks.getAdapter()).getData().stream().anyMatch(a -> ((OrderInnerBean) a).getPrice() == price);
  }

  /**
   * Returns the after-total text of the first laid-out bid row whose price text starts with the
   * given prefix. It returns an empty string when there is none, so the caller's startsWith check
   * keeps waiting.
   */
  private static String rowText(OrderBookRowView row, String price) {
    RecyclerView list = row.findViewById(R.id.bidRecyclerView);
    for (int i = 0; i < list.getChildCount(); i++) {
      View item = list.getChildAt(i);
      if (((TextView) item.findViewById(R.id.item_bid_price)).getText().toString().startsWith(price))
        return ((TextView) item.findViewById(R.id.item_bid_after_total)).getText().toString();
    }
    return "";
  }

  private static boolean bestBidBarFits(View column) {
    // r is null before any bid row is laid out, and then bar is null too.
    View r = ((RecyclerView) column.findViewById(R.id.bids_recycleView_in)).getChildAt(0), bar = r == null ? null : r.findViewById(R.id.totalBar);
    // The bar must have a background and a height, and lie inside its row: left from 0, right
    // within the row's width, left before right.
    return bar != null && bar.getBackground() != null && bar.getHeight() > 0 && bar.getLeft() >= 0 && bar.getLeft() < bar.getRight() && bar.getRight() <= r.getWidth();
  }

  /**
   * True when every laid-out ask bar is no wider than its row and exactly as tall, and the bar
   * with the largest cumulative total is the widest. It is false with no rows, since largest stays
   * 0. When totals are equal, the first such row's bar is the one compared.
   */
  private static boolean asksFit(OrderBookRowView row) {
    RecyclerView list = row.findViewById(R.id.askRecyclerView);
    int widest = 0, atLargest = 0;
    double largest = 0;
    for (int i = 0; i < list.getChildCount(); i++) {
      View item = list.getChildAt(i), bar = item.findViewById(R.id.bg_bar);
      int at = list.getChildAdapterPosition(item);
      if (at == RecyclerView.NO_POSITION) return false; // a row on its way out
      // The child's adapter position ties the view to its data row's cumulative amount.
      double total = row.getAskAdapter().getData().get(at).getCumulativeAmount();
      if (bar.getWidth() > item.getWidth() || bar.getHeight() != item.getHeight()) return false;
      widest = Math.max(widest, bar.getWidth());
      if (total > largest) { largest = total; atLargest = bar.getWidth(); }
    }
    return largest > 0 && atLargest == widest;
  }

  private static boolean hasAsk(OrderBookRowView row, double price) {
    // Reads adapter data, so the check does not depend on which rows are laid out.
    return row.getAskAdapter().getData().stream().anyMatch(a -> a.getPrice() == price);
  }

  private static boolean hasBid(OrderBookRowView row, double price) {
    return row.getBidAdapter().getData().stream().anyMatch(b -> b.getPrice() == price);
  }
}
