package com.ixberel.exchange.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.market.ui.OrderBookInfoAct;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.spot.SpotTab;
import com.ixberel.exchange.views.orderBookView.OrderBookRowView;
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

/** The full order book (J54), opened from the book beside the Spot tab's order form. */
@RunWith(RobolectricTestRunner.class)
public class OrderBookInfoTest {
  private static final String USER = "book@example.com";
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.listSpotPair("BTC", "USDT", 101, "0.01", "0.0001", "5");
    server.trade(101, System.currentTimeMillis(), 64250, 0.3, true);
    server.book(101, true, 64200, 1.5);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /** J54: the book's expand button opens the pair's full order book: last price, resting bids, and a new level as it comes. */
  @Test
  public void expandButtonOpensFullOrderBook() throws InterruptedException {
    SpotTradeFragment spot = SpotTab.open(server, USER, started);
    SignIn.click(spot.mBinding.orderBookColumnView.findViewById(R.id.order_book_close));
    Intent open = shadowOf(spot.requireActivity()).getNextStartedActivity();
    assertEquals(OrderBookInfoAct.class.getName(), open.getComponent().getClassName());
    ActivityController<OrderBookInfoAct> book = Robolectric.buildActivity(OrderBookInfoAct.class, open).setup();
    started.add(book);
    OrderBookRowView row = book.get().findViewById(R.id.textView2); // the binding's orderBookRow
    TextView price = book.get().findViewById(R.id.sellbtn); // the binding's textView1, the last price
    SignIn.waitFor(server, "the book lists the bid", () -> hasBid(row, 64200));
    SignIn.waitFor(server, "the header shows the last price", () -> price.getText().toString().startsWith("64,250"));
    server.book(101, true, 64100, 2);
    SignIn.waitFor(server, "the new bid shows", () -> hasBid(row, 64100));
  }

  private static boolean hasBid(OrderBookRowView row, double price) {
    return row.getBidAdapter().getData().stream().anyMatch(b -> b.getPrice() == price);
  }
}
