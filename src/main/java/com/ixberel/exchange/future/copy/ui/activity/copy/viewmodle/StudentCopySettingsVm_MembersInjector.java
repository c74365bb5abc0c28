/*
 * Member injector for StudentCopySettingsVm that has no work to do.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StudentCopySettingsVm_MembersInjector implements MembersInjector<StudentCopySettingsVm> {
  /**
   * The view model gets its dependencies through the constructor via
   * StudentCopySettingsVm_Factory, so nothing is set here.
   */
  @Override
  public void injectMembers(StudentCopySettingsVm instance) {
    // No injected members.
  }
}
