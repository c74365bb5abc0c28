/*
 * Tests the perpetual tab's open-order handling against the local server: the clear-all flow and
 * the trade repository's open-order query. BTC is listed once for the class. Each test places its
 * orders on the server before the tab opens, and after each test the activities are closed and the
 * session is logged out. The clear-all test goes from the button to the order-type sheet and then
 * to a confirmation dialog, then checks both the list and the server's order states. The query
 * test calls the repository directly with the signed-in user's service and URL manager.
 */
package com.ixberel.exchange.trade.perp;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpOpenOrderFragment;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.netWork.longNetWork.requestEntity.QryOpenOrderByCurrencyReq;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectOrderTypeByCancelDialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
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

/** The open-orders page's clear-all button cancels the account's open perpetual orders. */
@RunWith(RobolectricTestRunner.class)
public class PerpCancelAllTest {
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

  /** Clear all, limit orders picked and confirmed: the server cancels both open orders and the list empties. */
  @Test
  public void clearAllCancelsTheOpenOrders() throws InterruptedException {
    String email = "clearall@example.com";
    server.perpOrder(email, PerpTab.BTC, "sell", "0.2", 70000); // placed earlier
    server.perpOrder(email, PerpTab.BTC, "buy", "0.1", 60000);
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    perp.getBinding().pager.setCurrentItem(1, false); // open orders
    PerpOpenOrderFragment orders = perp.getOpenOrderFragment();
    // Both resting orders are placed before the tab opens, so the list must load them from the
    // server.
    SignIn.waitFor(server, "both orders are listed", () -> orders.getOpenOrders().size() == 2);
    SignIn.click(perp.getBinding().clearAllOrders);
    SelectOrderTypeByCancelDialog types = PerpTab.dialog(server, perp, SelectOrderTypeByCancelDialog.class);
    RecyclerView rows = types.getMBinding().recyclerView;
    // The idle lets the sheet lay out its rows. The label of the following wait is built once, so
    // a failure message shows the adapter count from this moment.
    SignIn.idleUntil(() -> rows.getChildCount() > 0);
    SignIn.waitFor(server, "the order kinds are listed (" + rows.getAdapter().getItemCount() + " in the adapter)", () -> rows.getChildCount() > 0);
    SignIn.click(rows.getChildAt(0)); // limit orders
    // A one-element array lets the lambda hand out the dialog it finds, since a captured local
    // must stay effectively final.
    CommonDialogNew[] confirm = new CommonDialogNew[1];
    SignIn.waitFor(server, "the confirmation opens", () -> {
      List<Fragment> shown = new ArrayList<>(perp.getChildFragmentManager().getFragments());
      shown.addAll(perp.requireActivity().getSupportFragmentManager().getFragments());
      // Both the tab's child fragments and the activity's fragments are searched; each resumed
      // CommonDialogNew overwrites the slot, so the last one found is kept.
      for (Fragment f : shown) if (f instanceof CommonDialogNew && f.isResumed()) confirm[0] = (CommonDialogNew) f;
      return confirm[0] != null;
    });
    SignIn.click(confirm[0].getMBinding().dialogNewConfirm);
    // Both the list model and the drawn recycler view must be empty.
    SignIn.waitFor(server, "the list empties", () -> orders.getOpenOrders().isEmpty() && orders.getMBinding().d.getChildCount() == 0);
    // Counts the server's orders still marked open; neither of the two placed orders may still be
    // open.
    assertEquals(0, server.perpOrders.get(email).stream().filter(o -> "open".equals(o.get("order_state").getAsString())).count());
  }

  /** The trade repository's open-order query answers with the account's resting order. */
  @Test
  public void openOrderQueryListsTheRestingOrder() throws InterruptedException {
    String email = "openorders@example.com";
    String id = server.perpOrder(email, PerpTab.BTC, "buy", "0.1", 60000).get("order_id").getAsString();
    UserRepository users = PerpTab.open(server, email, started).getMUserRepo();
    // The repository is built from the signed-in user's trade service and URL manager, so the
    // query runs under that session; blockingFirst waits for the first answer.
    List<QryOpenOrderRsp> open = new TradeRepository(users.getMTradeService(), users.getMUrlManager())
        .qryOpenOrder(new QryOpenOrderByCurrencyReq("USDT", "perpetual", null)).blockingFirst().getResult();
    // Only the first result is checked, and it must be the order placed above.
    assertEquals(id, open.get(0).getOrder_id());
  }
}
