/*
 * Checks the holdings page of the Spot tab against server balances. USDT is funded once for the
 * class and must be listed first. A limit buy placed through the form and filled on the server
 * must then add a BTC row. Rows are read from the laid-out RecyclerView by coin name.
 */
package com.ixberel.exchange.trade.spot;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotPositionFragment;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment;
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

/** Spot holdings: the holdings page under the order form of the Spot tab. */
@RunWith(RobolectricTestRunner.class)
public class SpotHoldingsTest {
  /**
   * A single user for the class, funded once in startServer.
   */
  private static final String USER = "holder@example.com";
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

  /** The holdings page lists the spot coins held; a filled buy adds the coin bought. */
  @Test
  public void holdingsFollowAFilledBuy() throws InterruptedException {
    SpotTradeFragment spot = SpotTab.open(server, USER, started);
    spot.mBinding.viewPager.setCurrentItem(1, false); // the second tab: holdings
    SpotPositionFragment holdings = spot.getPositionFragment();
    // The resumed check and the row lookup together wait for the page to be shown and its list
    // laid out.
    SignIn.waitFor(server, "USDT is listed", () -> holdings.isResumed() && total(holdings.getBinding().listPositions, "USDT") != null);
    RecyclerView list = holdings.getBinding().listPositions;
    // The 1000 USDT set on the server is shown with digit grouping and eight decimals.
    assertEquals("1,000.00000000", total(list, "USDT"));

    // A buy of 0.5 at 100 costs 50 USDT, well within the balance.
    String orderId = SpotTab.placeLimitBuy(server, USER, spot, "100", "0.5");
    server.fillSpotOrder(USER, orderId, 0.0005);
    SignIn.waitFor(server, "the BTC bought is listed", () -> total(list, "BTC") != null);
    // Worked: 0.5 - 0.0005 = 0.4995, shown with eight decimals as 0.49950000.
    assertEquals("0.49950000", total(list, "BTC")); // 0.5 less the fee
  }

  /** The total shown on the holdings row of [coin], or null. */
  private static String total(RecyclerView list, String coin) {
    // Only laid-out child views are scanned, so a coin whose row is off screen gives null just
    // like an absent one. The first row whose coin name matches wins.
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      if (coin.contentEquals(((TextView) row.findViewById(R.id.coinShortName)).getText()))
        return ((TextView) row.findViewById(R.id.totalAmount)).getText().toString();
    }
    return null;
  }
}
