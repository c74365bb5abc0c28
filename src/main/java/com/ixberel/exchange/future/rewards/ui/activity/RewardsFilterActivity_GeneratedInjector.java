/*
 * Declares the method the activity's component offers to fill a RewardsFilterActivity's fields.
 */
package com.ixberel.exchange.future.rewards.ui.activity;

public interface RewardsFilterActivity_GeneratedInjector {
  void injectRewardsFilterActivity(RewardsFilterActivity rewardsFilterActivity);
}
