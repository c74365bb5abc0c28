/*
 * Dagger Factory for RewardsFragmentViewModle. newInstance takes seven dependencies and forwards
 * them straight to the constructor: an ExceptionManager, Context, StringsManager,
 * RewardRepository, UserAccountDataStore, MarketManager and AccessControlHandler.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.rewards.data.repository.RewardRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsFragmentViewModle_Factory implements Factory<RewardsFragmentViewModle> {
  public static RewardsFragmentViewModle newInstance(ExceptionManager exceptionManager,
      Context context, StringsManager stringsManager, RewardRepository rewardRepository,
      UserAccountDataStore userAccountDataStore, MarketManager marketManager,
      AccessControlHandler accessControlHandler) {
    // Arguments go to the constructor in the order they arrive, so changing the constructor's
    // parameter order means changing this call and newInstance's signature together.
    return new RewardsFragmentViewModle(exceptionManager, context, stringsManager, rewardRepository, userAccountDataStore, marketManager, accessControlHandler);
  }

  @Override
  public final RewardsFragmentViewModle get() {
    throw null;
  }
}
