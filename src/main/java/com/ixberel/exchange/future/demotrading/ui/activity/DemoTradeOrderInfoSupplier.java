/*
 * Function0 whose invoke builds one of two values for a DemoTradeOrderInfoAct, chosen by a kind
 * fixed at construction. It reads the activity only when invoked, so each result reflects the
 * activity's state at that time.
 */
package com.ixberel.exchange.future.demotrading.ui.activity;

import com.ixberel.exchange.future.common.PerpetualOrderTradeHistoryAdapter;
import com.ixberel.exchange.manager.ColorManager;

import kotlin.jvm.functions.Function0;

/**
 * Creates members of DemoTradeOrderInfoAct: kind 0 builds the trade history adapter,
 * any other kind the color manager.
 */
public final class DemoTradeOrderInfoSupplier implements Function0 {
  /**
   * Only 0 is matched, so 1 and -1 alike give the color manager.
   */
  public final int kind;
  public final DemoTradeOrderInfoAct activity;

  public DemoTradeOrderInfoSupplier(DemoTradeOrderInfoAct act, int i) {
    kind = i;
    activity = act;
  }

  @Override
  public final Object invoke() {
    DemoTradeOrderInfoAct activity = this.activity;
    switch (kind) {
      case 0:
        return new PerpetualOrderTradeHistoryAdapter(activity.pendingItems, activity.getMMarketManager(), activity.getColorManager());
      default:
        return ColorManager.Companion.getColorManager(activity);
    }
  }
}
