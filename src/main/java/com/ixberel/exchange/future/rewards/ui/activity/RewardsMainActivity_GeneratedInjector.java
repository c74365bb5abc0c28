/*
 * Declares the method the activity's component offers to fill a RewardsMainActivity's fields.
 */
package com.ixberel.exchange.future.rewards.ui.activity;

public interface RewardsMainActivity_GeneratedInjector {
  void injectRewardsMainActivity(RewardsMainActivity rewardsMainActivity);
}
