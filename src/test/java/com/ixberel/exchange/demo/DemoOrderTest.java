/*
 * Drives the demo trading screen from the Perpetual tab against one in-process ExchangeServer that
 * both tests share, then checks what the server recorded. Each test opens the screen with
 * DemoScreen.open under its own account, so the orders and leverage settings the server keeps per
 * account do not mix. Every activity a test starts is collected in started and torn down after
 * that test, and the Perpetual tab is then logged out. One test places a limit long and reads the
 * stored demo order; the other raises the leverage in its dialog and closes the dialog without
 * saving.
 */
package com.ixberel.exchange.demo;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding;
import com.ixberel.exchange.databinding.PopAdjustLeveraTwoWayBinding;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeAdjustLeverageNewDialog;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderEntryFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg;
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

/** A demo perpetual order placed on the demo trading screen rests as the account's demo order, not a real one. */
@RunWith(RobolectricTestRunner.class)
public class DemoOrderTest {
  /**
   * Started once for the class in startServer, with the perpetual and demo instruments listed, and
   * closed in stopServer after the last test.
   */
  private static ExchangeServer server;
  /**
   * DemoScreen.open adds each activity controller it sets up to this list; destroyActivities then
   * takes each one through pause, stop and destroy.
   */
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
    // Logs out once the activities are gone, so the next test's DemoScreen.open signs in its own
    // account from a logged-out state.
    PerpTab.logOut();
  }

  /** A limit long typed into the demo order entry is placed as a demo order; the real perpetual book stays empty. */
  @Test
  public void limitLongRestsAsADemoOrder() throws InterruptedException {
    String email = "demo@example.com";
    DemoTradingFrg demo = DemoScreen.open(server, email, 10000, started);
    DemoOrderEntryFrg entry = DemoScreen.entry(demo);
    entry.getBinding().etPrice.setText("60000");
    entry.getBinding().etAmount.setText("0.5");
    SignIn.click(entry.getBinding().btnBuy);
    MakeSureMakeTeacherOrderDialog confirm = PerpTab.dialog(server, entry, MakeSureMakeTeacherOrderDialog.class);
    // A click toggles the box, so it is clicked only while unchecked; clicking a box that is
    // already ticked would untick it.
    if (!confirm.getMBinding().agreeCheckBox.isChecked()) SignIn.click(confirm.getMBinding().agreeCheckBox);
    SignIn.click(confirm.getMBinding().agreementNotice); // confirm
    // Polls the server until this account holds exactly one demo order, because the order is
    // placed only after the click has returned.
    SignIn.waitFor(server, "the server holds the demo order", () -> server.demoOrders.getOrDefault(email, List.of()).size() == 1);
    JsonObject order = server.demoOrders.get(email).get(0);
    // The amount is read as a string and keeps 0.5 as it was sent, while the price is read as a
    // double and prints as 60000.0.
    assertEquals("BTC-USDT-SANDBOX buy LONG limit 0.5 @ 60000.0", order.get("instrument_name").getAsString() + " "
        + order.get("direction").getAsString() + " " + order.get("position_side").getAsString() + " "
        + order.get("order_type").getAsString() + " " + order.get("amount").getAsString() + " @ " + order.get("price").getAsDouble());
    // The same account has no order in the real perpetual book, so the confirm sent the order only
    // to the demo orders.
    assertEquals(0, server.perpOrders.getOrDefault(email, List.of()).size());
  }

  /** The leverage dialog's + raises the typed leverage; its close icon (top right) closes it and the leverage stays. */
  @Test
  public void leverageDialogCloseIconKeepsTheLeverage() throws InterruptedException {
    String email = "demo-leverage@example.com";
    DemoTradingFrg demo = DemoScreen.open(server, email, 10000, started);
    TextView leverage = ((FragmentDemoTradingBinding) demo.getMBinding()).changeTextView;
    // The screen starts at 20X, and the dialog is opened only after that value shows, so the +
    // step below starts from 20.
    SignIn.waitFor(server, "the demo screen shows the leverage", () -> String.valueOf(leverage.getText()).contains("20X"));
    SignIn.click(leverage);
    DemoTradeAdjustLeverageNewDialog dialog = PerpTab.dialog(server, demo, DemoTradeAdjustLeverageNewDialog.class);
    PopAdjustLeveraTwoWayBinding b = (PopAdjustLeveraTwoWayBinding) dialog.getMBinding();
    SignIn.waitFor(server, "the dialog shows the leverage", () -> "20".equals(b.inputEdit.getText().toString()));
    // Child 2 of the dialog root is the row of minus, value and plus, and the plus is child 2 of
    // that row; reordering the layout breaks these indexes.
    ViewGroup stepRow = (ViewGroup) ((ViewGroup) b.getRoot()).getChildAt(2); // [-] [leverage] [+]
    SignIn.click(stepRow.getChildAt(2)); // +
    // One + step from 20 gives 21 in the input.
    assertEquals("21", b.inputEdit.getText().toString());
    SignIn.click(((ViewGroup) b.getRoot()).getChildAt(0)); // the close icon
    // Waits until the dialog fragment has been removed from its manager.
    SignIn.waitFor(server, "the dialog closes", () -> !dialog.isAdded());
    // The server's long leverage for the demo BTC is still 20, so closing with the icon threw away
    // the 21.
    assertEquals(20, server.demoConfig(email, DemoScreen.DEMO_BTC).get("longLeverage").getAsInt());
  }
}
