/*
 * Checks the perpetual order detail screen for a filled limit buy that was seeded on the server
 * before the app opens. The test opens the Perpetual tab, then the order records, and taps the
 * first history row. Robolectric only records the detail screen's start, so the test builds the
 * detail activity from the recorded intent and adds it to the controllers torn down after the
 * test. It then checks that the detail's view model holds the order, its single fill and a fee
 * equal to the value passed to fillPerpOrder.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderInfoAct;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderRecordsAct;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualOrderListHistoryFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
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

/** Perpetual order detail: an order of the records with its fills and fee. */
@RunWith(RobolectricTestRunner.class)
public class PerpOrderDetailTest {
  /**
   * One server for the class, shared through startServer and stopServer.
   */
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
    // Pause, stop and destroy follow the lifecycle's order for every started controller, then the
    // account is logged out.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
  }

  /** A filled order tapped in the records opens its detail: the order, its fill (private/get_user_trades_by_order) and the fee. */
  @Test
  public void orderDetailWithItsFill() throws InterruptedException {
    String email = "perpdetail@example.com";
    // The order id comes from the server's reply and is used below to fill the order and to match
    // the detail against it.
    String orderId = server.perpOrder(email, PerpTab.BTC, "buy", "0.2", 60000).get("order_id").getAsString();
    // The 0.6 passed here is the value that the detail's fee text must parse back to.
    server.fillPerpOrder(email, orderId, 0.6);
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    // openRecords returns the records activity's controller; get() yields the activity whose first
    // fragment is the history list.
    PerpetualOrderRecordsAct records = PerpTab.openRecords(server, perp, 1, started).get();
    // Child 0 is the only row, since this account has one order.
    SignIn.click(((PerpetualOrderListHistoryFragment) records.getFragments().get(0)).getAdapter().getRecyclerView().getChildAt(0));
    // Robolectric records the intent passed to startActivity without launching it, so the detail
    // activity is built and set up from that intent here.
    ActivityController<PerpetualOrderInfoAct> detail = Robolectric.buildActivity(PerpetualOrderInfoAct.class,
        shadowOf(records).getNextStartedActivity()).setup();
    // Added to started so destroyActivities tears the detail down too.
    started.add(detail);
    // One data row means the single fill from fillPerpOrder has loaded.
    SignIn.waitFor(server, "the detail lists the fill", () -> SignIn.dataRows(detail.get().mBinding.recordList) == 1);
    assertEquals(orderId, detail.get().getViewModel().getOrder().get().getOrder_id());
    assertEquals(orderId, detail.get().getViewModel().getTradeList().get().get(0).getOrder_id());
    // Commas are stripped before parsing, since the fee text may carry a thousands separator.
    assertEquals(0.6, Double.parseDouble(detail.get().getViewModel().getFeeText().get().replace(",", "")), 1e-9); // the fee, summed over the fills
  }
}
