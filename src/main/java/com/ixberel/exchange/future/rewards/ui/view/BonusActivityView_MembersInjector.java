/*
 * Dagger MembersInjector for BonusActivityView whose injectMembers body is empty, so calling it
 * leaves the view unchanged.
 */
package com.ixberel.exchange.future.rewards.ui.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BonusActivityView_MembersInjector implements MembersInjector<BonusActivityView> {
  @Override
  public void injectMembers(BonusActivityView instance) {
  }
}
