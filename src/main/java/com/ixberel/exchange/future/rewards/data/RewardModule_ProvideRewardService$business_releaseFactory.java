package com.ixberel.exchange.future.rewards.data;

import com.ixberel.exchange.future.rewards.data.remote.RewardService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory bound to RewardModule's RewardService provider. Dagger reads the scope and
 * qualifier annotations below.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardModule_ProvideRewardService$business_releaseFactory implements Factory<RewardService> {
  @Override
  public final RewardService get() {
    throw null;
  }
}
