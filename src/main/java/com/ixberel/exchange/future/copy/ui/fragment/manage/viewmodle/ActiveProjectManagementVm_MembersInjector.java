/*
 * Members injector for ActiveProjectManagementVm; injectMembers leaves the instance untouched,
 * because its dependencies arrive through the constructor the factory calls.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ActiveProjectManagementVm_MembersInjector implements MembersInjector<ActiveProjectManagementVm> {
  @Override
  public void injectMembers(ActiveProjectManagementVm instance) {
    // No members to inject.
  }
}
