/*
 * Declares the single method that fills the injected fields of a RewardsFragment.
 */
package com.ixberel.exchange.future.rewards.ui.fragment;

public interface RewardsFragment_GeneratedInjector {
  void injectRewardsFragment(RewardsFragment rewardsFragment);
}
