package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderRecordsAct;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPlaceOrderSingleFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualClosedPositionListFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeFastClosePositionPop;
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

/** A position on the Perpetual tab's positions page, closed at market with the row's quick close. */
@RunWith(RobolectricTestRunner.class)
public class PerpClosePositionTest {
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

  /** The long bought at market earlier is listed; quick close and its confirm close it on the server, the row leaves and the PnL less the fees settles. */
  @Test
  public void quickCloseClosesThePosition() throws InterruptedException {
    String email = "closer@example.com";
    server.perpCommissions(PerpTab.BTC, "0.0002", "0.0005"); // a market fill pays the taker's 0.05% of its value
    server.perpMarketOrder(email, PerpTab.BTC, "buy", "0.5"); // filled at the last price, 64250
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    PerpPositionFragment positions = perp.getPositionFragment();
    View row = PerpTab.positionRow(server, positions);
    assertEquals(0.5, positions.getPositionList().get(0).getSize(), 0);
    SignIn.click(row.findViewById(2131364617)); // quick close
    TradeFastClosePositionPop pop = PerpTab.dialog(server, positions, TradeFastClosePositionPop.class);
    server.ticker(1, 64450);
    SignIn.click(pop.getMBinding().closeButton);
    SignIn.waitFor(server, "the row leaves", () -> positions.getPositionList().isEmpty() && positions.getMBinding().rvPosition.getChildCount() == 0);
    assertNull(server.position(email, PerpTab.BTC));
    // the perpetual balance moved by the PnL (0.5 x 200) less both fills' fees (0.5 x 64250 and 0.5 x 64450, at 0.05%)
    assertEquals(10000 + 100 - 16.0625 - 16.1125, server.balance(email, "PERPETUAL", "USDT"), 1e-9);
    PerpPlaceOrderSingleFragment panel = (PerpPlaceOrderSingleFragment) perp.getActiveOrderFragment(); // the order panel shows it (pushed)
    SignIn.waitFor(server, "the panel's balance moves", () -> panel.getBinding().availableBalance.getText().toString().startsWith("10,067.8"));
    // the records' closed positions list it with its PnL (a market close is recorded as a limit fill's is)
    PerpetualOrderRecordsAct records = PerpTab.openRecords(server, perp, 2, started).get();
    records.mBinding.pager.setCurrentItem(2, false);
    PerpetualClosedPositionListFragment closed = (PerpetualClosedPositionListFragment) records.getFragments().get(2);
    SignIn.waitFor(server, "the closed position is listed", () -> closed.isResumed() && closed.getAdapter().getData().size() == 1);
    assertEquals(100, Double.parseDouble(closed.getAdapter().getData().get(0).getCloseRealPnlTotal()), 1e-6);
  }
}
