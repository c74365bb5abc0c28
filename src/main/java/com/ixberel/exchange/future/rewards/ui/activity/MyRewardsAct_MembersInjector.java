/*
 * Dagger MembersInjector for MyRewardsAct whose injectMembers body is empty, so calling it leaves
 * the activity unchanged.
 */
package com.ixberel.exchange.future.rewards.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyRewardsAct_MembersInjector implements MembersInjector<MyRewardsAct> {
  @Override
  public void injectMembers(MyRewardsAct instance) {
  }
}
