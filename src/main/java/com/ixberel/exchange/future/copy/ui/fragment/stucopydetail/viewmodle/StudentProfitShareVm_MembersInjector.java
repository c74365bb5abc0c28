/*
 * Member injector for StudentProfitShareVm that leaves the instance untouched; its dependencies
 * are passed through the constructor that StudentProfitShareVm_Factory calls.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StudentProfitShareVm_MembersInjector implements MembersInjector<StudentProfitShareVm> {
  public StudentProfitShareVm_MembersInjector() {
  }

  @Override
  public void injectMembers(StudentProfitShareVm instance) {
    // No members are injected.
  }
}
