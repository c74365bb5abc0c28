/*
 * Seeds a round trip for one account: a 0.1 buy at 60000 and a 0.1 sell at 61000, each filled on
 * the server. It then opens the Perpetual tab and the records screen through PerpTab.openRecords,
 * which first waits until the order page holds two orders. The three pager pages of
 * PerpetualOrderRecordsAct are checked in turn by their index in getFragments(). Index 0 holds the
 * orders, newest first, with a type filter toggled; index 1 holds the trades; index 2 holds the
 * closed position with its realised PnL and return.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;

import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderRecordsAct;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualClosedPositionListFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualOrderListHistoryFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeListHistoryFragment;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp;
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

/** Perpetual records: filled orders in the order, trade and closed-position history. */
@RunWith(RobolectricTestRunner.class)
public class PerpRecordsTest {
  /**
   * Shared by the class; it is started in startServer and closed in stopServer.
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
    // Tears down every activity this test started, then logs out so no session carries over.
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
  }

  /** A long opened at 60000 and closed at 61000: two orders, two fills and one closed position with its PnL. */
  @Test
  public void filledOrdersTradesAndClosedPosition() throws InterruptedException {
    String email = "perprecords@example.com";
    // Places the order and fills it by the order_id that perpOrder returns, so the fill targets
    // the order just placed.
    server.fillPerpOrder(email, server.perpOrder(email, PerpTab.BTC, "buy", "0.1", 60000).get("order_id").getAsString(), 0.3);
    // A sell of the same 0.1 leaves the account flat, which is what makes one closed position.
    server.fillPerpOrder(email, server.perpOrder(email, PerpTab.BTC, "sell", "0.1", 61000).get("order_id").getAsString(), 0.3);
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    // The 2 is the order count that openRecords waits for before returning.
    PerpetualOrderRecordsAct records = PerpTab.openRecords(server, perp, 2, started).get();
    // Index 0 is the sell, placed last, so the order history lists the newest first.
    QryOpenOrderRsp last = ((PerpetualOrderListHistoryFragment) records.getFragments().get(0)).getAdapter().getData().get(0);
    assertEquals("sell filled 0.1", last.getDirection() + " " + last.getOrder_state() + " " + last.getFilled_amount());
    PerpetualOrderListHistoryFragment orders = (PerpetualOrderListHistoryFragment) records.getFragments().get(0);
    SignIn.click(orders.requireView().findViewById(2131364449)); // the TP/SL type filter
    SignIn.click(orders.requireView().findViewById(2131364447)); // then limit and market orders: one type at a time
    // Only the second button stays checked after both clicks, showing that the filter holds one
    // type at a time.
    assertEquals(2131364447, ((android.widget.RadioGroup) orders.requireView().findViewById(2131364448)).getCheckedRadioButtonId());
    // Once the filter is back on limit and market orders, both seeded orders must return.
    SignIn.waitFor(server, "the limit orders are listed again", () -> orders.getAdapter().getData().size() == 2);

    records.mBinding.pager.setCurrentItem(1, false); // trades
    PerpetualTradeListHistoryFragment trades = (PerpetualTradeListHistoryFragment) records.getFragments().get(1);
    // Waits for laid-out children as well as data, because the asserts below read the child view
    // at index 1.
    SignIn.waitFor(server, "the trade history lists both fills", () -> trades.isResumed()
        && trades.getHistoryAdapter().getData().size() == 2 && trades.getHistoryAdapter().getRecyclerView() != null
        && trades.getHistoryAdapter().getRecyclerView().getChildCount() >= 2);
    // The newest fill comes first and belongs to the sell order.
    assertEquals(last.getOrder_id(), trades.getHistoryAdapter().getData().get(0).getOrder_id());
    // Child 1 is the older fill, the opening buy, so its status reads as a long's open.
    assertEquals("the long's opening buy", records.getString(com.ixberel.exchange.R.string.trade_order_long_open), String.valueOf(((android.widget.TextView)
        trades.getHistoryAdapter().getRecyclerView().getChildAt(1).findViewById(com.ixberel.exchange.R.id.tv_down_bottom_position_status)).getText()));

    records.mBinding.pager.setCurrentItem(2, false); // closed positions
    PerpetualClosedPositionListFragment closed = (PerpetualClosedPositionListFragment) records.getFragments().get(2);
    SignIn.waitFor(server, "the closed position is listed", () -> closed.isResumed()
        && closed.getAdapter().getData().size() == 1 && closed.getAdapter().getRecyclerView() != null
        && closed.getAdapter().getRecyclerView().getChildCount() >= 1);
    // The realised PnL is (61000 - 60000) x 0.1 = 100, compared within 1e-6.
    assertEquals(100, Double.parseDouble(closed.getAdapter().getData().get(0).getCloseRealPnlTotal()), 1e-6);
    // The margin is 0.1 x 60000 / 20 = 300, and 100 / 300 gives 33.33%, shown with "+" because it
    // is positive.
    assertEquals("+33.33%", String.valueOf(((android.widget.TextView) closed.getAdapter().getRecyclerView().getChildAt(0)
        .findViewById(com.ixberel.exchange.R.id.tv_perpetual_roi)).getText())); // 100 on a margin of 0.1 x 60000 / 20x
  }
}
