/*
 * Member injector for StudentCopyOrderHistoryVm that changes nothing on the instance; its
 * dependencies come in through the constructor that StudentCopyOrderHistoryVm_Factory calls.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StudentCopyOrderHistoryVm_MembersInjector implements MembersInjector<StudentCopyOrderHistoryVm> {
  public StudentCopyOrderHistoryVm_MembersInjector() {
  }

  @Override
  public void injectMembers(StudentCopyOrderHistoryVm instance) {
    // No members are injected.
  }
}
