/*
 * Member injector for AboutUsAct whose injectMembers is empty, so injecting an instance changes
 * nothing.
 */
package com.ixberel.exchange.future.set.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AboutUsAct_MembersInjector implements MembersInjector<AboutUsAct> {

  /**
   * The body is empty, so any argument, null included, returns without effect.
   */
  @Override
  public void injectMembers(AboutUsAct instance) {
  }
}
