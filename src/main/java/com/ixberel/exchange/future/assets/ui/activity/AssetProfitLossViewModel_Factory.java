/*
 * Dagger factory for AssetProfitLossViewModel, whose static newInstance builds the view model from
 * a user account data store.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssetProfitLossViewModel_Factory implements Factory<AssetProfitLossViewModel> {
  @Override
  public final AssetProfitLossViewModel get() {
    throw null;
  }

  /**
   * Returns a new view model on every call, built around the store it is given.
   */
  public static AssetProfitLossViewModel newInstance(UserAccountDataStore userAccountDataStore) {
    return new AssetProfitLossViewModel(userAccountDataStore);
  }
}
