/*
 * Dagger members injector for TradeHistoryListFrg. injectMembers has an empty body, so running it
 * sets no fields on the instance.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradeHistoryListFrg_MembersInjector implements MembersInjector<TradeHistoryListFrg> {
  @Override
  public void injectMembers(TradeHistoryListFrg instance) {
  }
}
