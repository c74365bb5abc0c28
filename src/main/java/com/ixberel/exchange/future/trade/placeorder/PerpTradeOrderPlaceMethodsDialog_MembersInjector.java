/*
 * Dagger's members injector for PerpTradeOrderPlaceMethodsDialog; injectMembers has an empty body,
 * so the dialog receives no field or method injection from it.
 */
package com.ixberel.exchange.future.trade.placeorder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerpTradeOrderPlaceMethodsDialog_MembersInjector implements MembersInjector<PerpTradeOrderPlaceMethodsDialog> {
  @Override
  public void injectMembers(PerpTradeOrderPlaceMethodsDialog instance) {
  }
}
