/*
 * Member injector for SetMainAct whose injectMembers is empty, so it leaves the instance
 * unchanged.
 */
package com.ixberel.exchange.future.set.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SetMainAct_MembersInjector implements MembersInjector<SetMainAct> {

  /**
   * No statements, so any instance, or null, passes through untouched.
   */
  @Override
  public void injectMembers(SetMainAct instance) {
  }
}
