/*
 * Checks the demo screen's open-orders page against one shared in-process ExchangeServer, and
 * checks the observer that stores demo open orders. The first test seeds a demo order on the
 * server and opens the screen. It then switches the pager to the open-orders page, cancels the
 * order through its row and the confirm dialog, and waits for both the server and the page to
 * reflect the cancel. The second test builds the demo activity on its own and feeds a null reply
 * to DemoTradingOpenOrderObserver to see the stored portfolio entry dropped. After each test the
 * activities in started are destroyed and the Perpetual tab is logged out.
 */
package com.ixberel.exchange.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.FragmentCopytradeOpenorderBinding;
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding;
import com.ixberel.exchange.future.common.appConfig.data.repository.DemoTradingOpenOrderObserver;
import com.ixberel.exchange.future.demotrading.data.DemoTradingDataStore;
import com.ixberel.exchange.future.demotrading.ui.activity.DemoTradingAct;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOpenOrderListFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg;
import com.ixberel.exchange.manager.tradeManager.UserManager;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A demo limit order on the demo screen's open-orders page, cancelled from its row. */
@RunWith(RobolectricTestRunner.class)
public class DemoPositionsTest {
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

  /**
   * Returns the first MakeSureCancleOrderDialog among the page's child fragments that is resumed,
   * or null if there is none. A dialog that has been added but is not yet resumed counts as not
   * shown, and the retry loop below relies on that.
   */
  private static MakeSureCancleOrderDialog shown(DemoOpenOrderListFrg orders) {
    for (androidx.fragment.app.Fragment f : orders.getChildFragmentManager().getFragments())
      if (f instanceof MakeSureCancleOrderDialog && f.isResumed()) return (MakeSureCancleOrderDialog) f;
    return null;
  }

  /** The demo order placed earlier shows as a limit row; its cancel and the confirm cancel it on the server and the row leaves. */
  @Test
  public void demoOrderIsListedAndCancelled() throws InterruptedException {
    String email = "demo-orders@example.com";
    // The funds and the order are created directly on the server before the screen opens, so open
    // below adds 0 more demo funds.
    server.demoDeposit(email, 10000);
    String orderId = server.demoOrder(email, DemoScreen.DEMO_BTC, "buy", "0.2", 60000).get("order_id").getAsString();
    DemoTradingFrg demo = DemoScreen.open(server, email, 0, started);
    ((FragmentDemoTradingBinding) demo.getMBinding()).viewPager.setCurrentItem(1, false); // open orders
    // Index 1 of the fragment list is the open-orders page, which the pager was just switched to
    // without animation.
    DemoOpenOrderListFrg orders = (DemoOpenOrderListFrg) demo.getFragmentList().get(1);
    SignIn.waitFor(server, "the open-orders page shows", orders::isResumed);
    // The page fills getOpenOrders from the server's reply, and a single entry means the seeded
    // order has arrived.
    SignIn.waitFor(server, "the page lists the order", () -> orders.getOpenOrders().size() == 1);
    assertEquals(orderId, orders.getOpenOrders().get(0).getOrder_id());
    // The page polls and reloads its list; a tap on a row it has just replaced opens nothing, so the row it shows is tapped again.
    for (int i = 0; i < 3 && shown(orders) == null; i++) {
      // Looks up the row again on each try, because an earlier try may have clicked a view that
      // the reload then replaced; the loop taps at most three times.
      View row = SignIn.onlyRow(server, ((FragmentCopytradeOpenorderBinding) orders.getMBinding()).orderList);
      SignIn.click(row.findViewById(R.id.tvBottomCancelBtn));
      // Gives the dialog time to come up before the loop checks shown again.
      SignIn.idleUntil(() -> shown(orders) != null);
    }
    MakeSureCancleOrderDialog confirm = PerpTab.dialog(server, orders, MakeSureCancleOrderDialog.class);
    SignIn.click(confirm.getMBinding().confirm);
    // The account's first demo order is the seeded one, and its order_state becomes canceled once
    // the server has handled the cancel.
    SignIn.waitFor(server, "the server cancels the order", () -> "canceled".equals(server.demoOrders.get(email).get(0).get("order_state").getAsString()));
    // Both the page's order list and the adapter's data must be empty, so the row is gone from
    // what the screen shows and not only from the page's list.
    SignIn.waitFor(server, "the row leaves", () -> orders.getOpenOrders().isEmpty() && orders.getOrderAdapter().getData().isEmpty());
  }

  /** A demo open-order reply without a list drops the portfolio's stored orders. */
  @Test
  public void openOrderReplyWithoutListDropsTheEntry() {
    // The activity is only created, not started or resumed, which is enough to obtain its data
    // stores and exception manager.
    ActivityController<DemoTradingAct> c = Robolectric.buildActivity(DemoTradingAct.class).create();
    // The demo store comes from the UserManager singleton, so the observer built below writes into
    // this same store.
    DemoTradingDataStore store = UserManager.getInstance().getDemoTradingDataStore();
    Hashtable<String, List<QryOpenOrderRsp>> held = new Hashtable<>();
    // Seeds portfolio p1 with an empty list, so the key already exists before the reply arrives.
    held.put("p1", new ArrayList<>());
    store.getCopyOpenOrders().setValue(held);
    // A null result must remove the p1 key entirely rather than keep it with an empty list.
    new DemoTradingOpenOrderObserver(c.get().getUserAccountDataStore(), "p1", c.get().getMExceptionManager()).onResult(null);
    assertFalse(store.getCopyOpenOrders().getValue().containsKey("p1"));
    // Destroyed here directly because this controller was never added to started.
    c.destroy();
  }
}
