/*
 * Dagger's members injector for PriceAlertAct; with an empty injectMembers body it injects no
 * fields or methods of the activity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceAlertAct_MembersInjector implements MembersInjector<PriceAlertAct> {
  @Override
  public void injectMembers(PriceAlertAct instance) {
  }
}
