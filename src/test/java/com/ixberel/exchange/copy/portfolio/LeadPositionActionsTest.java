/*
 * Exercises a lead portfolio's position controls on the copy trading page and on the chart against
 * the local server. With a 0.3 long seeded, the row's margin type control must switch on automatic
 * margin, both on the server's position and in the listed one. The row's fast close must then
 * empty both lists. The page's leverage goes from 20X to 21X and its margin mode from Cross to
 * Isolated; the next long must carry 21 and "isolate", and a short must also carry 21. Last, a new
 * 0.2 long is reached through the chart card, where its margin is raised by 340, cut by 125, and
 * the position is closed. The held helper reads the portfolio's first server position.
 */
package com.ixberel.exchange.copy.portfolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.databinding.PopAdjustLeveraTwoWayBinding;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct;
import com.ixberel.exchange.databinding.PopChangeMarginBinding;
import com.ixberel.exchange.databinding.PopChangeMarginModeBinding;
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg;
import com.ixberel.exchange.future.copy.ui.fragment.trade.PositionListFrg;
import com.ixberel.exchange.future.copy.ui.fragment.trade.TeacherOrderEntryFrg;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginDialog;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginModeDialog;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeClosePositionDialogNew;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeFastClosePositionPop;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A position's row on the copy trading page: the auto-margin switch and the fast close, each on the server; the page's
 * leverage and margin mode, changed in their dialogs, are kept for the portfolio and used by its next orders.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadPositionActionsTest {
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
  public void autoMarginAndFastClose() throws InterruptedException {
    String id = LeadTab.portfolio(server);
    server.portfolioPosition(id, LeadTab.BTC, 0.3); // a long opened earlier
    CopyTradingFrg page = LeadTab.open(server, id, started);
    // The first fragment in the page's list is the position list.
    PositionListFrg positions = (PositionListFrg) page.getFragmentList().get(0);

    SignIn.click(SignIn.onlyRow(server, positions.getMBinding().positionList).findViewById(R.id.tv_market_btn_margin_type));
    // The server's position is checked first, then the adapter's copy, which changes only after
    // the list refreshes.
    SignIn.waitFor(server, "the server's position adds margin by itself", () -> held(id).get("autoIncreaseMargin").getAsBoolean());
    SignIn.waitFor(server, "the listed position does too", () -> positions.getPositionAdapter().getData().get(0).getAutoIncreaseMargin());

    View row = SignIn.onlyRow(server, positions.getMBinding().positionList);
    // Each pair is a view id and the string it must show; both controls must be visible, laid out
    // and clickable.
    for (int[] control : new int[][] {{R.id.pp_closeAll_trans, R.string.pos_quick_close}, {R.id.pp_stop_loss_trans, R.string.pos_tpsl}}) {
      TextView v = row.findViewById(control[0]);
      assertTrue("the row's " + v.getText() + " shows and can be tapped", v.isShown() && v.getHeight() > 0 && v.isClickable());
      assertEquals(page.getString(control[1]), String.valueOf(v.getText()));
    }
    SignIn.click(row.findViewById(R.id.pp_closeAll_trans));
    CopyTradeFastClosePositionPop close = PerpTab.dialog(server, positions, CopyTradeFastClosePositionPop.class);
    SignIn.click(close.getMBinding().priceText); // confirm
    SignIn.waitFor(server, "the position is closed", () -> server.portfolioPositions.get(id).isEmpty());
    SignIn.waitFor(server, "the list is empty", () -> positions.getPositionAdapter().getData().isEmpty());
    // The server's request log must hold a call to the position close path.
    assertTrue(server.received.contains("POST /app/api/v1/private/copy/trade/position/close"));

    TextView leverage = page.getMBinding().changeTextView;
    // 20X is the leverage the page shows before any change.
    SignIn.waitFor(server, "the page shows the leverage", () -> "20X".equals(String.valueOf(leverage.getText())));
    SignIn.click(leverage);
    PopAdjustLeveraTwoWayBinding b = PerpTab.dialog(server, page, CopyTradeAdjustLeverageNewDialog.class).getMBinding();
    SignIn.waitFor(server, "the dialog shows the leverage", () -> "20".equals(b.inputEdit.getText().toString()));
    SignIn.click(b.closeButton); // +
    SignIn.click(b.titleText); // confirm
    // One + step from 20 gives 21, which the page must keep and show as 21X.
    SignIn.waitFor(server, "the page shows the kept 21x", () -> "21X".equals(String.valueOf(leverage.getText())));
    TextView mode = page.getMBinding().bottomTextView;
    assertEquals("Cross", String.valueOf(mode.getText()));
    SignIn.click(mode);
    PopChangeMarginModeBinding m = PerpTab.dialog(server, page, CopyTradeChangeMarginModeDialog.class).getMBinding();
    assertTrue(String.valueOf(m.descriptionText.getText()).startsWith("Isolated margin"));
    SignIn.click(m.fourthRow); // the other mode: isolated
    SignIn.waitFor(server, "the page shows the kept isolated margin", () -> "Isolated".equals(String.valueOf(mode.getText())));
    TeacherOrderEntryFrg panel = (TeacherOrderEntryFrg) page.getPlaceOrderFragment();
    panel.getBinding().priceEdit.setText("60000");
    panel.getBinding().currencyEdit.setText("0.1");
    SignIn.click(panel.getBinding().labelV1Text); // open long
    MakeSureMakeTeacherOrderDialog confirm = PerpTab.dialog(server, panel, MakeSureMakeTeacherOrderDialog.class);
    SignIn.click(confirm.getMBinding().agreeCheckBox);
    SignIn.click(confirm.getMBinding().agreementNotice);
    // Waits for any order in the open state to reach the server.
    SignIn.waitFor(server, "the next order is placed", () -> server.portfolioOrders.get(id).stream().anyMatch(o -> "open".equals(o.get("order_state").getAsString())));
    // Index 0 is taken as the newest order; it must use the leverage and margin mode set above.
    assertEquals(21, server.portfolioOrders.get(id).get(0).get("leverage").getAsInt());
    assertEquals("isolate", server.portfolioOrders.get(id).get(0).get("margin_type").getAsString());
    panel.getBinding().priceEdit.setText("60000");
    panel.getBinding().currencyEdit.setText("0.1");
    SignIn.click(panel.getBinding().labelZ1Text); // open short: the 21x set in cross mode is both sides'
    MakeSureMakeTeacherOrderDialog confirmShort = PerpTab.dialog(server, panel, MakeSureMakeTeacherOrderDialog.class);
    SignIn.click(confirmShort.getMBinding().agreeCheckBox);
    SignIn.click(confirmShort.getMBinding().agreementNotice);
    // The wait ends once the newest order is a sell.
    SignIn.waitFor(server, "the short is placed", () -> "sell".equals(server.portfolioOrders.get(id).get(0).get("direction").getAsString()));
    // The short carries 21 too, though it was set only once.
    assertEquals(21, server.portfolioOrders.get(id).get(0).get("leverage").getAsInt());
    // Through the chart: the icon opens it with the portfolio
    assertTrue(page.getMBinding().iconImageView.isShown() && page.getMBinding().iconImageView.getHeight() > 0);
    SignIn.click(page.getMBinding().iconImageView);
    Intent open = shadowOf(page.requireActivity()).getNextStartedActivity();
    // The chart is opened with the portfolio's id in the portID extra.
    assertEquals(id, open.getStringExtra("portID"));
    assertEquals(ChartInfoAct.class.getName(), open.getComponent().getClassName());
    // The position is seeded before the chart is built so the card has it to show.
    server.portfolioPosition(id, LeadTab.BTC, 0.2); // another long
    ChartInfoAct chart = LeadTab.chartCard(server, open, started);
    Rect seen = new Rect();
    // A visible height equal to the card's full height means no part of the card is clipped.
    assertTrue("the whole card shows in the window", chart.stubBinding.portfolioDisplayWidget.getGlobalVisibleRect(seen) && seen.height() == chart.stubBinding.portfolioDisplayWidget.getHeight());
    // The margin before any change is kept as the baseline; the server keeps it as a string.
    double margin = Double.parseDouble(held(id).get("margin").getAsString());
    // Each entry holds the tab index, the amount typed, and the expected change from the baseline:
    // tab 0 adds 340 for +340, then tab 1 takes 125 for 340 − 125 = +215.
    for (String[] change : new String[][] {{"0", "340", "340"}, {"1", "125", "215"}}) { // the isolated long's margin: add 340, then reduce 125
      SignIn.click(chart.stubBinding.portfolioDisplayWidget.getItemPositionMarginValueAdd());
      PopChangeMarginBinding mb = SignIn.page(chart.getSupportFragmentManager(), CopyTradeChangeMarginDialog.class).getMBinding();
      SignIn.click((View) ((CommonNavigator) mb.tabIndicator.getNavigator()).getPagerTitleView(Integer.parseInt(change[0])));
      mb.amountEdit.setText(change[1]);
      SignIn.click(mb.arrowIcon); // confirm
      // The margin is parsed from a string to a double, so it is compared within 1e-6.
      SignIn.waitFor(server, "the margin moves by " + change[2], () -> Math.abs(Double.parseDouble(held(id).get("margin").getAsString()) - margin - Double.parseDouble(change[2])) < 1e-6);
    }
    SignIn.click(chart.stubBinding.portfolioDisplayWidget.getItemPositionClose());
    // confirmText confirms the close in the chart's close dialog.
    SignIn.click(SignIn.page(chart.getSupportFragmentManager(), CopyTradeClosePositionDialogNew.class).getMBinding().confirmText);
    SignIn.waitFor(server, "the position is closed from the chart", () -> server.portfolioPositions.get(id).isEmpty());
  }

  /**
   * Returns the portfolio's first position on the server; it fails if the portfolio has none
   * listed.
   */
  private static JsonObject held(String portfolioId) {
    return server.portfolioPositions.get(portfolioId).get(0);
  }
}
