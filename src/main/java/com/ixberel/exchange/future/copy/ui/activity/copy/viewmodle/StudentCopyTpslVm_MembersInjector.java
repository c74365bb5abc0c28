/*
 * Member injector for StudentCopyTpslVm that has no work to do.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StudentCopyTpslVm_MembersInjector implements MembersInjector<StudentCopyTpslVm> {
  /**
   * The view model gets its dependencies through the constructor via StudentCopyTpslVm_Factory, so
   * nothing is set here.
   */
  @Override
  public void injectMembers(StudentCopyTpslVm instance) {
    // No injected members.
  }
}
