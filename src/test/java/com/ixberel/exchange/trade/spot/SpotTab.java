package com.ixberel.exchange.trade.spot;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.ixberel.exchange.MainActivity;
import com.ixberel.exchange.SignIn;
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderRecordsAct;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotOrderListHistoryFragment;
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment;
import com.ixberel.exchange.server.ExchangeServer;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the spot tests: the logged-in main screen's Spot tab, an order placed through its form. */
public final class SpotTab {
  private SpotTab() {}

  /** Logs [user] in, opens the main screen (its controller goes to [started]) and taps the Spot tab; waits for the order form. */
  public static SpotTradeFragment open(ExchangeServer server, String user, List<ActivityController<?>> started) throws InterruptedException {
    SignIn.logIn(server, user).pause().stop().destroy();
    new MMKVUtil().put(true, "isFirstWelcome");
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    started.add(main);
    main.get().getMBinding().extraTab.performClick();
    SpotTradeFragment spot = (SpotTradeFragment) main.get().getFragments().get(3);
    SignIn.waitFor(server, "the spot order form shows", () -> spot.isResumed() && spot.getCurrentInstrument() != null
        && spot.mBinding.btnSubmit.getVisibility() == View.VISIBLE);
    return spot;
  }

  /** Places a limit buy of the pair shown through the order form; returns the id the server gave the order. */
  static String placeLimitBuy(ExchangeServer server, String user, SpotTradeFragment spot, String price, String amount)
      throws InterruptedException {
    int before = server.spotOrders.getOrDefault(user, List.of()).size();
    spot.mBinding.secondCurrencyEditText.setText(price);
    spot.mBinding.firstCurrencyEditText.setText(amount);
    SignIn.click(spot.mBinding.btnSubmit);
    SignIn.waitFor(server, "the server holds the order", () -> server.spotOrders.getOrDefault(user, List.of()).size() == before + 1);
    return server.spotOrders.get(user).get(before).get("order_id").getAsString();
  }

  /** Taps the Spot tab's records button and opens the screen it starts; waits until its order page lists [orderId] first. */
  static ActivityController<SpotOrderRecordsAct> openRecords(ExchangeServer server, SpotTradeFragment spot, String orderId,
      List<ActivityController<?>> started) throws InterruptedException {
    SignIn.click(spot.mBinding.ivOrderRecord);
    ActivityController<SpotOrderRecordsAct> records = Robolectric.buildActivity(SpotOrderRecordsAct.class,
        shadowOf(spot.requireActivity()).getNextStartedActivity()).setup();
    started.add(records);
    SpotOrderListHistoryFragment orders = (SpotOrderListHistoryFragment) records.get().getFragments().get(0);
    SignIn.waitFor(server, "the order history shows the order first",
        () -> orders.mBinding.orderList.getChildCount() >= 1 && orderId.equals(orders.getOrders().get(0).getOrder_id()));
    return records;
  }
}
