/*
 * Member injector for AboutInfoVm. injectMembers leaves the instance unchanged, because its
 * dependencies reach it through the factory's constructor call.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AboutInfoVm_MembersInjector implements MembersInjector<AboutInfoVm> {
  @Override
  public void injectMembers(AboutInfoVm instance) {
  }
}
