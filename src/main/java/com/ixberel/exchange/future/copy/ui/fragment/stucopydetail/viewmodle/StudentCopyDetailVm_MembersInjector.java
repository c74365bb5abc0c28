/*
 * Member injector for StudentCopyDetailVm whose injectMembers leaves the instance untouched; its
 * dependencies arrive through the constructor that StudentCopyDetailVm_Factory calls.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StudentCopyDetailVm_MembersInjector implements MembersInjector<StudentCopyDetailVm> {
  public StudentCopyDetailVm_MembersInjector() {
  }

  @Override
  public void injectMembers(StudentCopyDetailVm instance) {
    // No members are injected.
  }
}
