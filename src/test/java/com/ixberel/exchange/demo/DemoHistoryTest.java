/*
 * Tests the demo order records screen, which the demo screen's records button opens. The test
 * reads the activity the tap started from Robolectric's record of started activities, builds it
 * through setup(), and adds it to the shared list for teardown. Fragments are found by scanning
 * fragment managers inside waitFor polls, because pages load and show asynchronously. Two tests
 * call recreate(), which destroys and rebuilds the activity as a rotation does, and then check
 * that the rebuilt pages hold the same data.
 */
package com.ixberel.exchange.demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding;
import com.ixberel.exchange.future.demotrading.ui.activity.DemoOrderRecordsMainAct;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderHistoryListFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradeHistoryListFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeEditOpenOrderDialog;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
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

/** The demo screen's records button opens the demo order history, which lists the account's closed demo orders. */
@RunWith(RobolectricTestRunner.class)
public class DemoHistoryTest {
  /**
   * One server for the class. Each test uses a different account, so orders from one test do not
   * show up in another.
   */
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    DemoScreen.listInstruments(server);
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

  /** A demo order cancelled earlier is listed in the order history; the open one is not. */
  @Test
  public void cancelledDemoOrderIsInTheHistory() throws InterruptedException {
    String email = "demo-history@example.com";
    server.demoDeposit(email, 10000);
    JsonObject cancelled = server.demoOrder(email, DemoScreen.DEMO_BTC, "buy", "0.1", 58000);
    // This order is marked canceled, so it counts as closed and belongs in the history. The sell
    // order below stays open.
    cancelled.addProperty("order_state", "canceled"); // cancelled earlier
    server.demoOrder(email, DemoScreen.DEMO_BTC, "sell", "0.3", 71000); // still open
    DemoTradingFrg demo = DemoScreen.open(server, email, 0, started);
    SignIn.click(((FragmentDemoTradingBinding) demo.getMBinding()).favoriteImage); // records
    // Robolectric does not launch an activity that was asked to start, so the test builds it from
    // the started intent and runs it up to resumed.
    ActivityController<DemoOrderRecordsMainAct> records = Robolectric.buildActivity(DemoOrderRecordsMainAct.class,
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    started.add(records);
    DemoOrderHistoryListFrg[] history = new DemoOrderHistoryListFrg[1];
    // The history page is looked up on every poll, since it may not exist yet when waiting begins.
    SignIn.waitFor(server, "the history lists one order", () -> {
      for (Fragment f : records.get().getSupportFragmentManager().getFragments()) if (f instanceof DemoOrderHistoryListFrg) history[0] = (DemoOrderHistoryListFrg) f;
      return history[0] != null && history[0].getOrderList().size() == 1;
    });
    // The one order listed must be the canceled one, not the open sell.
    assertEquals(cancelled.get("order_id").getAsString(), history[0].getOrderList().get(0).getOrder_id());
  }

  /** The demo records, all three tabs seen, are rotated: the system makes the pages again, the history lists the order again and the trades page keeps the account's id. */
  @Test
  public void demoRecordsSurviveRotation() throws InterruptedException {
    String email = "demo-rotate@example.com";
    server.demoDeposit(email, 10000);
    server.demoOrder(email, DemoScreen.DEMO_BTC, "buy", "0.1", 58000).addProperty("order_state", "canceled");
    DemoTradingFrg demo = DemoScreen.open(server, email, 0, started);
    SignIn.click(((FragmentDemoTradingBinding) demo.getMBinding()).favoriteImage); // records
    ActivityController<DemoOrderRecordsMainAct> records = Robolectric.buildActivity(DemoOrderRecordsMainAct.class,
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    started.add(records);
    // Shared path prefix of the demo records requests.
    String api = "POST /app/api/v1/private/sandbox/trade/website/";
    SignIn.waitFor(server, "the history lists the order", () -> listed(records) == 1);
    // Each of the three tabs is visited before rotating, waiting for its request so that every
    // page has really been made.
    records.get().mBinding.vpDataContainer.setCurrentItem(1, false);
    SignIn.waitFor(server, "the trades are asked for", () -> server.received.contains(api + "trade/queryUserTradePage"));
    records.get().mBinding.vpDataContainer.setCurrentItem(2, false);
    SignIn.waitFor(server, "the closed positions are asked for", () -> server.received.contains(api + "position/queryClosedPositionPage"));
    // Back to the first tab, so that after rebuilding the history page is the one shown and
    // resumed.
    records.get().mBinding.vpDataContainer.setCurrentItem(0, false);
    // Destroys and rebuilds the activity as a rotation does, so the pages are remade by the
    // system.
    records.recreate();
    SignIn.waitFor(server, "the history lists the order again", () -> listed(records) == 1);
    records.get().mBinding.vpDataContainer.setCurrentItem(1, false);
    DemoTradeHistoryListFrg page = SignIn.page(records.get().getSupportFragmentManager(), DemoTradeHistoryListFrg.class);
    // The rebuilt trades page must still carry the account id in its arguments.
    assertEquals("sandbox_id", page.requireArguments().getString("accountId"));
  }

  /** An open demo order's edit sheet, shown when the screen is rotated, is made again by the system on the same order. */
  @Test
  public void editSheetKeepsItsOrderOnRotation() throws InterruptedException {
    DemoTradingFrg demo = DemoScreen.open(server, "demo-edit@example.com", 10000, started);
    SignIn.click(((FragmentDemoTradingBinding) demo.getMBinding()).favoriteImage); // records, a screen that rotates whole
    ActivityController<DemoOrderRecordsMainAct> records = Robolectric.buildActivity(DemoOrderRecordsMainAct.class,
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    started.add(records);
    QryOpenOrderRsp order = new Gson().fromJson("{order_id:'7', instrId:2, instrument_name:'BTC-USDT-SANDBOX', amount:'0.5', price:60000}", QryOpenOrderRsp.class);
    // The edit sheet is shown on the records activity's fragment manager with a tag, so the system
    // can remake it there after recreate.
    new DemoTradeEditOpenOrderDialog(order).show(records.get().getSupportFragmentManager(), "editOpenOrder");
    // Waits until the sheet is really shown before rotating.
    SignIn.page(records.get().getSupportFragmentManager(), DemoTradeEditOpenOrderDialog.class);
    records.recreate();
    // Looked up again, because recreate makes a new sheet instance.
    DemoTradeEditOpenOrderDialog edit = SignIn.page(records.get().getSupportFragmentManager(), DemoTradeEditOpenOrderDialog.class);
    // The new sheet must hold the same order, with id 7.
    assertEquals("7", edit.getOpenOrder().getOrder_id());
  }

  /** How many orders the records screen's shown order history page lists (-1 while none is shown). */
  private static int listed(ActivityController<DemoOrderRecordsMainAct> records) {
    // Only a resumed history page counts, so a page from before the rebuild is ignored. -1 keeps
    // "not shown yet" apart from an empty list.
    for (Fragment f : records.get().getSupportFragmentManager().getFragments())
      if (f instanceof DemoOrderHistoryListFrg && f.isResumed()) return ((DemoOrderHistoryListFrg) f).getOrderList().size();
    return -1;
  }
}
