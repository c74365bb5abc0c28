/*
 * Places a spot limit buy through the form and has the server fill it. It then opens the records
 * screen from the Spot tab. The order page must show that order as a filled buy, and the trade
 * page must list one fill carrying the same order id. The server and balance are set up once for
 * the class, and activities are destroyed after each test.
 */
package com.ixberel.exchange.trade.spot;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderRecordsAct;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotOrderListHistoryFragment;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeListHistoryFragment;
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

/** Spot records: a filled order of the Spot tab in the order and the trade history. */
@RunWith(RobolectricTestRunner.class)
public class SpotRecordsTest {
  private static final String USER = "records@example.com";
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

  /** The records button opens the history; the filled order shows on the order page, its fill on the trade page. */
  @Test
  public void filledOrderInOrderAndTradeHistory() throws InterruptedException {
    SpotTradeFragment spot = SpotTab.open(server, USER, started);
    String orderId = SpotTab.placeLimitBuy(server, USER, spot, "100", "0.5");
    // The server fills the order before the records open, so both history pages already have it.
    server.fillSpotOrder(USER, orderId, 0.0005);
    SpotOrderRecordsAct records = SpotTab.openRecords(server, spot, orderId, started).get();
    // openRecords waited until this order was first, so child 0 is its row.
    View row = ((SpotOrderListHistoryFragment) records.getFragments().get(0)).mBinding.orderList.getChildAt(0);
    // Side and status are joined so one assertion checks both. The status comes from the app's
    // string resource rather than a fixed word.
    assertEquals("BUY " + records.getString(R.string.String_Filled),
        ((TextView) row.findViewById(R.id.order_history_buy_cancel)).getText() + " " + ((TextView) row.findViewById(R.id.order_history_option_value)).getText());

    records.mBinding.pager.setCurrentItem(1, false); // the trade history tab
    SpotTradeListHistoryFragment trades = (SpotTradeListHistoryFragment) records.getFragments().get(1);
    // The page's fragment must be resumed before its list loads; one row stands for the single
    // fill.
    SignIn.waitFor(server, "the trade history lists the fill", () -> trades.isResumed() && trades.mBinding.orderList.getChildCount() == 1);
    // The first trade history item carries the id of the order it filled.
    assertEquals(orderId, trades.historyItems.get(0).getOrder_id());
  }
}
