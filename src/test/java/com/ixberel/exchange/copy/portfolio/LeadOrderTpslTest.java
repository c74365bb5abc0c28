/*
 * Checks take-profit and stop-loss handling for a lead portfolio across three screens. In the
 * order panel's TP/SL dialog, triggers of 66000 and 55000 are set for a long at 60000, and they
 * must travel with the order to the server. Next a 0.2 position is seeded and reached from the
 * chart card, whose TP/SL dialog sets 67900 and 60450 on the server's position. Once the card's
 * own position holds those legs, the card opens the position's TP/SL page, which lists both legs.
 * On that page the test moves the stop loss to 60400, cancels the take-profit from its row, and
 * finally cancels all to empty the list.
 */
package com.ixberel.exchange.copy.portfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.copy.CopyTab;
import com.ixberel.exchange.databinding.PopSetperpTpslBinding;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct;
import com.ixberel.exchange.future.copy.ui.activity.CopyTPSLControllerAct;
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg;
import com.ixberel.exchange.future.copy.ui.fragment.trade.TeacherOrderEntryFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.views.kLine.orderline.tradeview.PortfolioDisplayWidget;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeTPSLDialog;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog;
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CopyPositionTPSLDialog;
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

/** A take-profit and stop-loss set in the order panel's TP/SL dialog (checked against the panel's limit price) show on the panel and go with the lead order to the portfolio; the position's TP/SL page edits and cancels one from its row, and cancels all. */
@RunWith(RobolectricTestRunner.class)
public class LeadOrderTpslTest {
  private static ExchangeServer server;
  private final List<ActivityController<?>> started = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws IOException {
    server = ExchangeServer.startForApp();
  }

  @AfterClass
  public static void stopServer() throws IOException {
    server.close();
  }

  @After
  public void destroyActivities() {
    for (ActivityController<?> c : started) c.pause().stop().destroy();
  }

  @Test
  public void takeProfitGoesWithTheOrder() throws InterruptedException {
    String id = LeadTab.portfolio(server);
    server.perpCurrencies(LeadTab.BTC, "BTC", "USDT"); // the dialog's price unit
    new MMKVUtil().put(true, "order_confirm"); // the trader has order confirmation on (the general preferences' key)
    CopyTradingFrg page = LeadTab.open(server, id, started);
    TeacherOrderEntryFrg panel = (TeacherOrderEntryFrg) page.getPlaceOrderFragment();
    panel.getBinding().priceEdit.setText("60000");
    panel.getBinding().currencyEdit.setText("0.5");
    SignIn.click(panel.getBinding().iconH1); // TP/SL
    CopyTradeTPSLDialog tpsl = PerpTab.dialog(server, panel, CopyTradeTPSLDialog.class);
    tpsl.getMBinding().tpTriggerEdit.setText("66000");
    tpsl.getMBinding().slTriggerEdit.setText("55000"); // below the long's open price 60000
    SignIn.click(tpsl.getMBinding().titleText); // confirm
    // Waits both for the panel to hold a TP/SL entity and for the dialog to be removed, so the
    // order placed next carries the legs.
    SignIn.waitFor(server, "the panel shows the take-profit", () -> panel.getTpslEntity() != null && !tpsl.isAdded());
    // The panel's entity keeps the take-profit as triggerPrice and the stop-loss as price, which
    // gives "66000 / 55000".
    assertEquals("66000 / 55000", panel.getTpslEntity().getTriggerPrice() + " / " + panel.getTpslEntity().getPrice());
    SignIn.click(panel.getBinding().labelV1Text); // open long
    MakeSureMakeTeacherOrderDialog confirm = PerpTab.dialog(server, panel, MakeSureMakeTeacherOrderDialog.class);
    SignIn.click(confirm.getMBinding().agreeCheckBox);
    SignIn.click(confirm.getMBinding().agreementNotice);
    SignIn.waitFor(server, "the portfolio holds the order", () -> server.portfolioOrders.getOrDefault(id, List.of()).size() == 1);
    JsonObject order = server.portfolioOrders.get(id).get(0);
    // Both legs must arrive on the order as take_profit_price and stop_loss_price; they are read
    // as doubles, hence 66000.0 and 55000.0.
    assertEquals("buy 0.5 @ 60000.0, take profit 66000.0, stop loss 55000.0", order.get("direction").getAsString() + " " + order.get("amount").getAsString()
        + " @ " + order.get("price").getAsDouble() + ", take profit " + order.get("take_profit_price").getAsDouble() + ", stop loss " + order.get("stop_loss_price").getAsDouble());
    server.portfolioPosition(id, LeadTab.BTC, 0.2); // through the chart: a long's TP/SL from its card
    SignIn.click(page.getMBinding().iconImageView);
    // The chart activity is built from the intent the icon tap recorded.
    ChartInfoAct chart = LeadTab.chartCard(server, shadowOf(page.requireActivity()).getNextStartedActivity(), started);
    // With no TP/SL yet on the position, this tap is expected to open the CopyPositionTPSLDialog
    // on the chart.
    SignIn.click(chart.stubBinding.portfolioDisplayWidget.getPerpPositionTpslLL());
    PopSetperpTpslBinding b = SignIn.page(chart.getSupportFragmentManager(), CopyPositionTPSLDialog.class).getMBinding();
    // The two leg labels are found by raw resource ids; both must be shown and have height.
    TextView tp = b.getRoot().findViewById(R.id.id_7f0a0f83), sl = b.getRoot().findViewById(R.id.id_7f0a0dd6);
    assertTrue("the legs' labels show", tp.isShown() && tp.getHeight() > 0 && sl.isShown() && sl.getHeight() > 0);
    // Each label is joined with its input's hint so one comparison covers all four texts.
    assertEquals("Take profit: Take profit price, Stop loss: Stop loss price", tp.getText() + ": " + b.tpTriggerEdit.getEditText().getHint() + ", " + sl.getText() + ": " + b.slTriggerEdit.getEditText().getHint());
    b.tpTriggerEdit.setText("67900");
    b.slTriggerEdit.setText("60450");
    SignIn.click(b.titleText); // confirm
    // The waits below read this same server object, so they rely on the server changing the
    // position in place.
    JsonObject held = server.portfolioPositions.get(id).get(0);
    SignIn.waitFor(server, "the position holds the TP/SL", () -> held.has("take_profit_price") && held.has("stop_loss_price"));
    assertEquals("67900.0 / 60450.0", held.get("take_profit_price").getAsDouble() + " / " + held.get("stop_loss_price").getAsDouble());
    // The card's TP/SL, once the position holds them, opens the position's TP/SL page, which lists both orders.
    PortfolioDisplayWidget card = chart.stubBinding.portfolioDisplayWidget;
    // The server holding the legs is not enough: the wait is on the card's own position entity,
    // since the next tap depends on it reporting TP/SL orders.
    SignIn.waitFor(server, "the card's position holds the TP/SL", () -> card.getPositionEntity() != null && card.getPositionEntity().hasTPSLOrders());
    SignIn.click(card.getPerpPositionTpslLL());
    Intent next = shadowOf(chart).getNextStartedActivity();
    // With TP/SL present, the same tap must start CopyTPSLControllerAct instead of showing the
    // dialog.
    assertEquals(CopyTPSLControllerAct.class.getName(), next.getComponent().getClassName());
    // Robolectric records the started intent without launching it, so the test builds the activity
    // from that intent.
    ActivityController<CopyTPSLControllerAct> page2 = Robolectric.buildActivity(CopyTPSLControllerAct.class, next).setup();
    started.add(page2);
    RecyclerView rows = page2.get().binding.recyclerView;
    SignIn.waitFor(server, "the TP/SL orders are listed", () -> rows.getChildCount() == 2);
    List<String> listed = new ArrayList<>();
    // The settle type text is cut at its first underscore and the trigger text is stripped up to
    // its comparison sign, so each row reads like "TP ≥ 67,900.0".
    for (int i = 0; i < 2; i++) // the leg and its trigger, after the price type's words
      listed.add(CopyTab.text(rows.getChildAt(i), R.id.tv_settle_type).split("_")[0] + " " + CopyTab.text(rows.getChildAt(i), R.id.tv_trigger_price).replaceAll(".* ([≥≤] )", "$1"));
    assertEquals(List.of("TP ≥ 67,900.0", "SL ≤ 60,450.0"), listed);
    // Edit is taken from the second row (the stop loss) and Cancel from the first (the
    // take-profit); both must be visible with width.
    View edit = rows.getChildAt(1).findViewById(R.id.tv_update_tpsl), cancel = rows.getChildAt(0).findViewById(R.id.tv_cancel_tpsl);
    assertTrue("the rows show Edit and Cancel", edit.isShown() && edit.getWidth() > 0 && cancel.isShown() && cancel.getWidth() > 0);
    SignIn.click(edit); // the stop loss's editor
    PopSetperpTpslBinding e = SignIn.page(page2.get().getSupportFragmentManager(), CopyPositionTPSLDialog.class).getMBinding();
    e.slTriggerEdit.setText("60400");
    SignIn.click(e.titleText); // confirm
    // The edited stop loss must reach the server as 60400.
    SignIn.waitFor(server, "the stop loss moves", () -> held.has("stop_loss_price") && held.get("stop_loss_price").getAsDouble() == 60400);
    SignIn.click(rows.getChildAt(0).findViewById(R.id.tv_cancel_tpsl)); // the take-profit's row
    // After the take-profit is cancelled, one row must remain, the server must drop
    // take_profit_price, and the remaining row must show the moved trigger.
    SignIn.waitFor(server, "only the moved stop loss is left", () -> SignIn.rows(rows, R.id.tv_settle_type) == 1 && !held.has("take_profit_price")
        && CopyTab.text(rows.getChildAt(0), R.id.tv_trigger_price).endsWith("≤ 60,400.0"));
    SignIn.click(page2.get().binding.secondTextView); // cancel all
    // Cancel all must leave no rows and remove stop_loss_price from the server's position.
    SignIn.waitFor(server, "the list empties", () -> SignIn.rows(rows, R.id.tv_settle_type) == 0 && !held.has("stop_loss_price"));
  }
}
