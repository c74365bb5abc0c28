package com.ixberel.exchange.demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import com.google.gson.JsonObject;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding;
import com.ixberel.exchange.future.demotrading.ui.activity.DemoOrderRecordsMainAct;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderHistoryListFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg;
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
    cancelled.addProperty("order_state", "canceled"); // cancelled earlier
    server.demoOrder(email, DemoScreen.DEMO_BTC, "sell", "0.3", 71000); // still open
    DemoTradingFrg demo = DemoScreen.open(server, email, 0, started);
    SignIn.click(((FragmentDemoTradingBinding) demo.getMBinding()).favoriteImage); // records
    ActivityController<DemoOrderRecordsMainAct> records = Robolectric.buildActivity(DemoOrderRecordsMainAct.class,
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    started.add(records);
    DemoOrderHistoryListFrg[] history = new DemoOrderHistoryListFrg[1];
    SignIn.waitFor(server, "the history lists one order", () -> {
      for (Fragment f : records.get().getSupportFragmentManager().getFragments()) if (f instanceof DemoOrderHistoryListFrg) history[0] = (DemoOrderHistoryListFrg) f;
      return history[0] != null && history[0].getOrderList().size() == 1;
    });
    assertEquals(cancelled.get("order_id").getAsString(), history[0].getOrderList().get(0).getOrder_id());
  }
}
