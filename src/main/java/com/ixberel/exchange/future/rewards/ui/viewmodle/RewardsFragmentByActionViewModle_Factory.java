/*
 * Dagger Factory for RewardsFragmentByActionViewModle. newInstance builds the view model with its
 * no-argument constructor, reads RewardCardStatus.Companion, then returns that instance.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.future.rewards.data.RewardCardStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsFragmentByActionViewModle_Factory implements Factory<RewardsFragmentByActionViewModle> {
  public static RewardsFragmentByActionViewModle newInstance(Context context) {
    // The instance is built before the companion read, and that read does not change it.
    RewardsFragmentByActionViewModle viewModle = new RewardsFragmentByActionViewModle();
    // reading the companion makes sure RewardCardStatus is loaded
    RewardCardStatus.Companion companion = RewardCardStatus.Companion;
    return viewModle;
  }

  @Override
  public final RewardsFragmentByActionViewModle get() {
    throw null;
  }
}
