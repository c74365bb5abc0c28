/*
 * Dagger members injector for StudentPositionProjectDetailVm whose injectMembers leaves the given
 * instance unchanged.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StudentPositionProjectDetailVm_MembersInjector implements MembersInjector<StudentPositionProjectDetailVm> {
  @Override
  public void injectMembers(StudentPositionProjectDetailVm instance) {
  }
}
