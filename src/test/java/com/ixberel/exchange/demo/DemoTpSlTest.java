package com.ixberel.exchange.demo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.FragmentCopytradeOpenorderBinding;
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOpenOrderListFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderEntryFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeTPSLDialog;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog;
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

/** J102: a take-profit and stop-loss set on a demo order at entry; the open-order row shows them. */
@RunWith(RobolectricTestRunner.class)
public class DemoTpSlTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
    DemoScreen.listInstruments(server);
    server.demoCurrencies(DemoScreen.DEMO_BTC, "BTC", "USDT"); // the TP/SL dialog shows prices in the quote coin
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

  /** A limit long at 60000 with TP 70000 / SL 55000 from the TP/SL dialog: the demo order carries both and its row shows them. */
  @Test
  public void tpSlSetAtEntryRideWithTheDemoOrder() throws InterruptedException {
    String email = "demo-tpsl@example.com";
    DemoTradingFrg demo = DemoScreen.open(server, email, 10000, started);
    DemoOrderEntryFrg entry = DemoScreen.entry(demo);
    entry.getBinding().etPrice.setText("60000");
    entry.getBinding().etAmount.setText("0.5");
    SignIn.click(entry.getBinding().layoutTpslSet);
    DemoTradeTPSLDialog tpsl = PerpTab.dialog(server, entry, DemoTradeTPSLDialog.class);
    tpsl.getBinding().tpTriggerEdit.setText("70000");
    tpsl.getBinding().slTriggerEdit.setText("55000");
    SignIn.click(tpsl.getBinding().titleText); // confirm
    SignIn.waitFor(server, "the entry shows the TP/SL", () -> "70000/55000".equals(String.valueOf(entry.getBinding().tvTpslInfo.getText())));

    SignIn.click(entry.getBinding().btnBuy);
    MakeSureMakeTeacherOrderDialog confirm = PerpTab.dialog(server, entry, MakeSureMakeTeacherOrderDialog.class);
    if (!confirm.getMBinding().agreeCheckBox.isChecked()) SignIn.click(confirm.getMBinding().agreeCheckBox);
    SignIn.click(confirm.getMBinding().agreementNotice); // confirm
    SignIn.waitFor(server, "the server holds the demo order", () -> server.demoOrders.getOrDefault(email, List.of()).size() == 1);
    JsonObject order = server.demoOrders.get(email).get(0);
    assertEquals("70000.0/55000.0", order.get("take_profit_price").getAsDouble() + "/" + order.get("stop_loss_price").getAsDouble());

    ((FragmentDemoTradingBinding) demo.getMBinding()).viewPager.setCurrentItem(1, false); // open orders
    DemoOpenOrderListFrg orders = (DemoOpenOrderListFrg) demo.getFragmentList().get(1);
    SignIn.waitFor(server, "the open-orders page lists the order", () -> orders.isResumed() && orders.getOpenOrders().size() == 1);
    View row = SignIn.onlyRow(server, ((FragmentCopytradeOpenorderBinding) orders.getMBinding()).orderList);
    String[] shown = String.valueOf(((TextView) row.findViewById(R.id.clTakeProfitPrice)).getText()).replace(",", "").split("/");
    assertEquals(70000, Double.parseDouble(shown[0]), 0);
    assertEquals(55000, Double.parseDouble(shown[1]), 0);
  }
}
