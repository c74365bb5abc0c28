/*
 * Dagger members injector for TeacherDetailVm whose injectMembers leaves the given instance
 * unchanged.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TeacherDetailVm_MembersInjector implements MembersInjector<TeacherDetailVm> {
  @Override
  public void injectMembers(TeacherDetailVm instance) {
  }
}
