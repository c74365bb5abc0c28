/*
 * Places a spot limit buy through the form and has the server fill it. It opens the records with
 * that order first and taps its history row. It then checks the detail screen that the tap starts.
 * The detail must list one fill and show the order id and the fee total.
 */
package com.ixberel.exchange.trade.spot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderInfoAct;
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderRecordsAct;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotOrderListHistoryFragment;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment;
import org.robolectric.Robolectric;
import com.ixberel.exchange.server.ExchangeServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Spot order detail: an order of the spot history with its fills and fee. */
@RunWith(RobolectricTestRunner.class)
public class SpotOrderDetailTest {
  private static final String USER = "detail@example.com";
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    server.listSpotPair("BTC", "USDT", 101, "0.01", "0.0001", "5");
    server.setSpotBalance(USER, "USDT", 1000);
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  /** A filled order tapped in the history opens its detail: the order, its fill and the fee paid. */
  @Test
  public void orderDetailWithItsFills() throws InterruptedException {
    SpotTradeFragment spot = SpotTab.open(server, USER, started);
    // 2 at 100 costs 200 of the 1000 USDT set in startServer.
    String orderId = SpotTab.placeLimitBuy(server, USER, spot, "100", "2");
    // The last argument, 0.01, is what the detail later shows as the fee.
    server.fillSpotOrder(USER, orderId, 0.01);
    SpotOrderRecordsAct records = SpotTab.openRecords(server, spot, orderId, started).get();
    // openRecords waits until this order is first in the history, so child 0 is its row.
    SignIn.click(((SpotOrderListHistoryFragment) records.getFragments().get(0)).mBinding.orderList.getChildAt(0));
    // The tap only records the intent under Robolectric; the detail is built from it so it
    // receives the order's extras.
    ActivityController<SpotOrderInfoAct> detail = Robolectric.buildActivity(SpotOrderInfoAct.class,
        shadowOf(records).getNextStartedActivity()).setup();
    started.add(detail);
    // One fill gives exactly one row in the detail's list.
    SignIn.waitFor(server, "the detail lists the fill", () -> detail.get().binding.recyclerView.getChildCount() == 1);
    assertEquals(orderId, detail.get().binding.textOrderId.getText().toString());
    assertEquals("0.01", detail.get().binding.textAmount.getText().toString()); // the fee, summed over the fills
  }
}
