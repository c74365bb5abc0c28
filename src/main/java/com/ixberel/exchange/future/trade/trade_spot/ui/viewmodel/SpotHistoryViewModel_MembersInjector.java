/*
 * Meets Dagger's MembersInjector contract for SpotHistoryViewModel; injectMembers has an empty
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
public final class SpotHistoryViewModel_MembersInjector implements MembersInjector<SpotHistoryViewModel> {
  public SpotHistoryViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(SpotHistoryViewModel instance) {
  }
}
