package com.ixberel.exchange.demo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.demotrading.ui.activity.DemoTradingAct;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderEntryFrg;
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg;
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.trade.perp.PerpTab;
import com.ixberel.exchange.widget.popwindows.specialPop.PerpTradeMoreDialog;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the demo-trading tests: the Perpetual tab's more menu opens demo trading. */
final class DemoScreen {
  private DemoScreen() {}

  static final String DEMO_BTC = "BTC-USDT-SANDBOX";

  /** Lists the perpetual (the Perpetual tab's) and the demo BTC-USDT-SANDBOX (id 2) with its last price and leverage tier. */
  static void listInstruments(ExchangeServer server) {
    PerpTab.listBtc(server);
    server.listInstrument(DEMO_BTC, "demo", 2, "0.1", "0.001");
    server.ticker(2, 64000, 0.01);
    server.leverageTier(DEMO_BTC, 50, "1000000"); // the order entry sizes orders by the leverage tiers
  }

  /**
   * [email] logs in with [demoFunds] demo USDT, opens the Perpetual tab, taps its more button and picks Demo Trading
   * (the menu's eighth entry); the demo screen shows once its order entry is up and the demo funds have loaded.
   */
  static DemoTradingFrg open(ExchangeServer server, String email, double demoFunds, List<ActivityController<?>> started)
      throws InterruptedException {
    server.demoDeposit(email, demoFunds);
    PerpetualTradeFragment perp = PerpTab.open(server, email, started);
    SignIn.click(perp.getBinding().moreCalculate);
    PerpTradeMoreDialog more = PerpTab.dialog(server, perp, PerpTradeMoreDialog.class);
    RecyclerView items = more.getMBinding().recyclerView;
    SignIn.waitFor(server, "the menu lists its eight entries", () -> items.getAdapter() != null && items.getAdapter().getItemCount() == 8);
    items.scrollToPosition(7); // the test's dialog window does not lay its list out: lay out the row holding Demo Trading
    items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    items.layout(0, 0, 1080, 4000);
    SignIn.waitFor(server, "the menu shows Demo Trading (" + items.getChildCount() + " shown)", () -> items.findViewHolderForAdapterPosition(7) != null);
    SignIn.click(items.findViewHolderForAdapterPosition(7).itemView);
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    ActivityController<DemoTradingAct> c = Robolectric.buildActivity(DemoTradingAct.class, next).setup();
    started.add(c);
    DemoTradingFrg demo = (DemoTradingFrg) c.get().getSupportFragmentManager().findFragmentById(R.id.frame_content);
    SignIn.waitFor(server, "the demo order entry shows the demo funds", () -> demo.getCurrentPlaceOrderFrg() instanceof DemoOrderEntryFrg
        && demo.getCurrentPlaceOrderFrg().isResumed()
        && String.valueOf(((DemoOrderEntryFrg) demo.getCurrentPlaceOrderFrg()).getBinding().tvAvailable.getText()).endsWith(" USDT"));
    return demo;
  }

  static DemoOrderEntryFrg entry(DemoTradingFrg demo) {
    return (DemoOrderEntryFrg) demo.getCurrentPlaceOrderFrg();
  }
}
