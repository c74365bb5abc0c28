/*
 * Dagger's members injector for PriceAlertAddAct; its injectMembers body is empty, so no fields or
 * methods of the activity are injected.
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
public final class PriceAlertAddAct_MembersInjector implements MembersInjector<PriceAlertAddAct> {
  @Override
  public void injectMembers(PriceAlertAddAct instance) {
  }
}
