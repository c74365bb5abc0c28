/*
 * Covers take-profit and stop-loss on the demo screen against one shared in-process
 * ExchangeServer, which lists the demo BTC together with its base and quote coins. Two tests fill
 * the order entry with a 0.5 limit long at 60000 and open the entry's TP/SL dialog. One of them
 * places the order and checks that both the server's demo order and the open-orders row carry
 * 70000 and 55000; the other only reads the dialog's PnL estimate. The third test seeds a 0.2
 * long, starts the position's TP/SL page by hand, and adds, lists and cancels orders there. After
 * each test the activities in started are destroyed.
 */
package com.ixberel.exchange.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.copy.CopyTab;
import com.ixberel.exchange.databinding.PopSetperpTpslBinding;
import com.ixberel.exchange.databinding.FragmentCopytradeOpenorderBinding;
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding;
import com.ixberel.exchange.future.demotrading.ui.activity.DemoTPSLControllerAct;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOpenOrderListFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderEntryFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoPositionListFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoPositionTPSLDialog;
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeTPSLDialog;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A take-profit and stop-loss set on a demo order at entry; the open-order row shows them; the demo position's TP/SL page adds, lists and cancels them. */
@RunWith(RobolectricTestRunner.class)
public class DemoTpSlTest {
  /**
   * Started once in startServer and shared by all tests; each test uses its own account, so their
   * demo orders and positions stay apart.
   */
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
    // For a long, the take-profit sits above the 60000 entry price and the stop-loss sits below
    // it.
    tpsl.getBinding().tpTriggerEdit.setText("70000");
    tpsl.getBinding().slTriggerEdit.setText("55000");
    SignIn.click(tpsl.getBinding().titleText); // confirm
    // The entry shows both values as typed, joined by a slash, and the wait holds until the
    // dialog's confirm has applied them.
    SignIn.waitFor(server, "the entry shows the TP/SL", () -> "70000/55000".equals(String.valueOf(entry.getBinding().tvTpslInfo.getText())));

    SignIn.click(entry.getBinding().btnBuy);
    MakeSureMakeTeacherOrderDialog confirm = PerpTab.dialog(server, entry, MakeSureMakeTeacherOrderDialog.class);
    // Clicked only while unchecked, because a click toggles the box.
    if (!confirm.getMBinding().agreeCheckBox.isChecked()) SignIn.click(confirm.getMBinding().agreeCheckBox);
    SignIn.click(confirm.getMBinding().agreementNotice); // confirm
    SignIn.waitFor(server, "the server holds the demo order", () -> server.demoOrders.getOrDefault(email, List.of()).size() == 1);
    JsonObject order = server.demoOrders.get(email).get(0);
    // The server holds both prices as numbers, so reading them as doubles prints 70000.0 and
    // 55000.0.
    assertEquals("70000.0/55000.0", order.get("take_profit_price").getAsDouble() + "/" + order.get("stop_loss_price").getAsDouble());

    ((FragmentDemoTradingBinding) demo.getMBinding()).viewPager.setCurrentItem(1, false); // open orders
    // Index 1 of the fragment list is the open-orders page that the pager now shows.
    DemoOpenOrderListFrg orders = (DemoOpenOrderListFrg) demo.getFragmentList().get(1);
    SignIn.waitFor(server, "the open-orders page lists the order", () -> orders.isResumed() && orders.getOpenOrders().size() == 1);
    View row = SignIn.onlyRow(server, ((FragmentCopytradeOpenorderBinding) orders.getMBinding()).orderList);
    // The row shows both prices in one text, possibly with grouping commas. The commas are
    // stripped and the text is split on the slash, so shown[0] is the take-profit and shown[1] the
    // stop-loss.
    String[] shown = String.valueOf(((TextView) row.findViewById(R.id.clTakeProfitPrice)).getText()).replace(",", "").split("/");
    // Compared as numbers with zero tolerance, so the row's decimal format does not affect the
    // check.
    assertEquals(70000, Double.parseDouble(shown[0]), 0);
    assertEquals(55000, Double.parseDouble(shown[1]), 0);
  }

  /** A limit long of 0.5 at 60000: the TP/SL dialog estimates a 70000 take-profit's PnL from the order's price and amount. */
  @Test
  public void tpSlDialogEstimatesFromTheOrderPrice() throws InterruptedException {
    DemoTradingFrg demo = DemoScreen.open(server, "demo-tpsl-pnl@example.com", 10000, started);
    DemoOrderEntryFrg entry = DemoScreen.entry(demo);
    entry.getBinding().etPrice.setText("60000");
    entry.getBinding().etAmount.setText("0.5");
    SignIn.click(entry.getBinding().layoutTpslSet);
    DemoTradeTPSLDialog tpsl = PerpTab.dialog(server, entry, DemoTradeTPSLDialog.class);
    // Only the take-profit is typed, and the estimate is read right afterwards without waiting.
    tpsl.getBinding().tpTriggerEdit.setText("70000");
    String shown = String.valueOf(tpsl.getBinding().tpValueText.getText());
    // The 5000 is (70000 − 60000) × 0.5. The 333% is 5000 over 1500, which is the 30000 order
    // value divided by the 20X leverage the demo screen starts at.
    assertTrue(shown, shown.endsWith("Estimated PnL: +5000.00 USDT (ROE 333%)."));
  }

  /**
   * The demo long's TP/SL page (started as the chart card's TP/SL starts it: no control of the demo screen reaches that
   * card) adds TP 67000 / SL 61000 and lists both; the take-profit row's Cancel, confirmed, ends it and frees its size for a new one.
   */
  @Test
  public void positionTpSlPageListsAndCancels() throws InterruptedException {
    String email = "demo-tpsl-page@example.com";
    // Seeded before the screen opens, so the positions page lists it on load; 64000 is the demo
    // ticker's last price set by listInstruments.
    server.demoPosition(email, DemoScreen.DEMO_BTC, "buy", "0.2"); // at 64000
    DemoTradingFrg demo = DemoScreen.open(server, email, 10000, started);
    DemoPositionListFrg positions = (DemoPositionListFrg) demo.getFragmentList().get(0);
    SignIn.waitFor(server, "the long is listed", () -> positions.getPositionConnector().getData().size() == 1);
    // Calls the page's own start method with the listed position and the screen's portfolio id, so
    // the next line can read the started intent from the activity's shadow.
    DemoTPSLControllerAct.start(demo.requireActivity(), positions.getPositionConnector().getData().get(0), demo.getPortfolioId());
    // Builds and sets up the page from that intent, and adds it to started so it is destroyed
    // after the test.
    ActivityController<DemoTPSLControllerAct> page =
        Robolectric.buildActivity(DemoTPSLControllerAct.class, shadowOf(demo.requireActivity()).getNextStartedActivity()).setup();
    started.add(page);
    SignIn.click(page.get().binding.frameLayout); // add TP/SL
    // The add sheet opens as a DemoPositionTPSLDialog in the page's own fragment manager.
    PopSetperpTpslBinding b = SignIn.page(page.get().getSupportFragmentManager(), DemoPositionTPSLDialog.class).getMBinding();
    // 67000 is above the 64000 entry and 61000 is below it, which fits a long.
    b.tpTriggerEdit.setText("67000");
    b.slTriggerEdit.setText("61000");
    SignIn.click(b.titleText); // confirm
    RecyclerView rows = page.get().binding.recyclerView;
    // Counts the rows that hold a trigger price; two means that both the take-profit and the
    // stop-loss orders were created and listed.
    SignIn.waitFor(server, "the TP/SL orders are listed", () -> SignIn.rows(rows, R.id.tv_trigger_price) == 2);
    // The regex drops everything before the comparison sign and keeps text such as ≥ 67,000.0; the
    // first row is the take-profit (≥) and the second is the stop-loss (≤).
    assertEquals("≥ 67,000.0 / ≤ 61,000.0", CopyTab.text(rows.getChildAt(0), R.id.tv_trigger_price).replaceAll(".* ([≥≤] )", "$1")
        + " / " + CopyTab.text(rows.getChildAt(1), R.id.tv_trigger_price).replaceAll(".* ([≥≤] )", "$1"));
    View cancel = rows.getChildAt(0).findViewById(R.id.tv_cancel_tpsl); // the take-profit's row
    // Checks that the button is visible and laid out before it is clicked.
    assertTrue("the row shows Cancel", cancel.isShown() && cancel.getWidth() > 0);
    SignIn.click(cancel);
    // Confirms the cancel in the CommonDialogNew that the page opens.
    SignIn.click(SignIn.page(page.get().getSupportFragmentManager(), CommonDialogNew.class).getMBinding().dialogNewConfirm);
    // The position object is read only once, and the wait below checks its keys, so the server's
    // cancel must show up in this same object.
    JsonObject held = server.demoPositions.get(email).get(0);
    // Done when one row is left and the position has lost take_profit_price but still has
    // stop_loss_price.
    SignIn.waitFor(server, "only the stop loss is left", () -> SignIn.rows(rows, R.id.tv_trigger_price) == 1 && !held.has("take_profit_price") && held.has("stop_loss_price"));
    SignIn.click(page.get().binding.frameLayout); // add TP/SL again: the cancelled take-profit's size is free, so the sheet opens
    // Finding the sheet in the page's fragment manager is the check here; no separate assert
    // follows.
    SignIn.page(page.get().getSupportFragmentManager(), DemoPositionTPSLDialog.class);
  }
}
