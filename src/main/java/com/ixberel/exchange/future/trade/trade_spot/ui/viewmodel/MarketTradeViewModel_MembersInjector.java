/*
 * Meets Dagger's MembersInjector contract for MarketTradeViewModel; injectMembers has an empty
 * body, so calling it leaves the instance unchanged.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketTradeViewModel_MembersInjector implements MembersInjector<MarketTradeViewModel> {
  public MarketTradeViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(MarketTradeViewModel instance) {
  }
}
