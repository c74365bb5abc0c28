/*
 * Meets Dagger's MembersInjector contract for SpotAssetViewModel; injectMembers has an empty body,
 * so calling it leaves the instance unchanged.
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
public final class SpotAssetViewModel_MembersInjector implements MembersInjector<SpotAssetViewModel> {
  public SpotAssetViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(SpotAssetViewModel instance) {
  }
}
