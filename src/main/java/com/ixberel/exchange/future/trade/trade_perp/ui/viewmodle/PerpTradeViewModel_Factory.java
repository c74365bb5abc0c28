/*
 * Dagger factory for PerpTradeViewModel, which has no dependencies; get calls newInstance, so each
 * call returns a new instance and none is cached.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerpTradeViewModel_Factory implements Factory<PerpTradeViewModel> {
  @Override
  public PerpTradeViewModel get() {
    return newInstance();
  }

  public static PerpTradeViewModel newInstance() {
    return new PerpTradeViewModel();
  }
}
