/*
 * Hilt entry point installed in FragmentComponent and tied to RewardsByTypeFragment through
 * OriginatingElement; its single method takes the fragment whose members the component fills in.
 */
package com.ixberel.exchange.future.rewards.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RewardsByTypeFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RewardsByTypeFragment_GeneratedInjector {
  void injectRewardsByTypeFragment(RewardsByTypeFragment rewardsByTypeFragment);
}
