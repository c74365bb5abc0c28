/*
 * Builds one closed BTC position on the server by filling an opening buy and a closing sell. It
 * opens the perpetual records on the closed-positions page and taps the row's share button. It
 * then checks the PnL card against the row and against the expected side and return. The server
 * and the BTC listing are set up once for the class. Activities the test builds are destroyed, and
 * PerpTab.logOut runs, after each test.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderRecordsAct;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualClosedPositionListFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareOrderDialog;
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

/** A closed position's PnL card, opened from its row in the perpetual records. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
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
    for (ActivityController<?> c : started) c.pause().stop().destroy();
    PerpTab.logOut();
  }

  /** A long opened at 60000 and closed at 61000: its row's share button opens the card with the position's name and side. */
  @Test
  public void closedPositionShareCard() throws InterruptedException {
    String email = "perpshare@example.com";
    // Opens a long of 0.1 at 60000 with a limit order that the server then fills. The sell below
    // closes it at 61000, leaving exactly one closed position.
    server.fillPerpOrder(email, server.perpOrder(email, PerpTab.BTC, "buy", "0.1", 60000).get("order_id").getAsString(), 0.3);
    server.fillPerpOrder(email, server.perpOrder(email, PerpTab.BTC, "sell", "0.1", 61000).get("order_id").getAsString(), 0.3);
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    PerpetualOrderRecordsAct records = PerpTab.openRecords(server, perp, 2, started).get();
    // Switching without animation makes page 2 current at once; its fragment sits at the same
    // index in getFragments.
    records.mBinding.pager.setCurrentItem(2, false); // closed positions
    PerpetualClosedPositionListFragment closed = (PerpetualClosedPositionListFragment) records.getFragments().get(2);
    // Waits until the page is resumed, holds exactly one record and has a RecyclerView with a
    // laid-out row, since each of these can lag the one before.
    SignIn.waitFor(server, "the closed position is listed", () -> closed.isResumed()
        && closed.getAdapter().getData().size() == 1 && closed.getAdapter().getRecyclerView() != null
        && closed.getAdapter().getRecyclerView().getChildCount() >= 1);
    View row = closed.getAdapter().getRecyclerView().getChildAt(0);
    // The width check makes sure the button was laid out, not merely marked visible.
    assertTrue("the share button shows", row.findViewById(R.id.btn_close_share).isShown() && row.findViewById(R.id.btn_close_share).getWidth() > 0);
    SignIn.click(row.findViewById(R.id.btn_close_share));
    ShareOrderDialog card = PerpTab.dialog(server, closed, ShareOrderDialog.class);
    // The card's name is compared with the row's own text rather than a fixed string, so it
    // follows whatever name format the list uses.
    assertEquals(String.valueOf(((TextView) row.findViewById(R.id.tv_perpetual_name)).getText()), String.valueOf(card.getMBinding().positionName.getText()));
    // The side of a long is expected to read as the app's buy label.
    assertEquals(records.getString(R.string.perp_trade_buy), String.valueOf(card.getMBinding().positionSide.getText()));
    // Worked: the gain is 0.1 x 1000 = 100 and the margin is 300, so the card shows 33.33 with a
    // plus sign.
    assertEquals("+33.33%", String.valueOf(card.getMBinding().positionRoe.getText())); // 100 on a margin of 0.1 x 60000 / 20x
  }
}
