/*
 * Implements Dagger's Factory contract for MarketTradeViewModel so the injection graph can ask for
 * instances through get(); the factory holds no dependencies or state.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketTradeViewModel_Factory implements Factory<MarketTradeViewModel> {
  public MarketTradeViewModel_Factory() {
  }

  @Override
  public MarketTradeViewModel get() {
    throw null;
  }
}
