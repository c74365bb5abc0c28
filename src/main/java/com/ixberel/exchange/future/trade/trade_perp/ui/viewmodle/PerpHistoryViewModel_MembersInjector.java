/*
 * Member injector for PerpHistoryViewModel; injectMembers leaves the instance unchanged, setting
 * no fields and calling no methods.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PerpHistoryViewModel_MembersInjector implements MembersInjector<PerpHistoryViewModel> {
  @Override
  public void injectMembers(PerpHistoryViewModel instance) {
  }
}
