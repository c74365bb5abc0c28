/*
 * injectMembers for BecomeTeacherVm is empty, because its factory passes every dependency through
 * the constructor.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BecomeTeacherVm_MembersInjector implements MembersInjector<BecomeTeacherVm> {
  @Override
  public void injectMembers(BecomeTeacherVm instance) {
  }
}
