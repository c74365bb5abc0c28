/*
 * Members injector for AssetProfitLossViewModel; injectMembers leaves the given instance
 * unchanged.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AssetProfitLossViewModel_MembersInjector implements MembersInjector<AssetProfitLossViewModel> {
  public AssetProfitLossViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(AssetProfitLossViewModel instance) {
  }
}
