/*
 * Member injector for TradeSelectCoinWithMarketDialogViewModle; injectMembers does nothing, so the
 * instance receives no fields or method calls after it is constructed.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradeSelectCoinWithMarketDialogViewModle_MembersInjector implements MembersInjector<TradeSelectCoinWithMarketDialogViewModle> {
  @Override
  public void injectMembers(TradeSelectCoinWithMarketDialogViewModle instance) {
  }
}
