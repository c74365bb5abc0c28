/*
 * Members injector for HistoricalProjectManagementVm; injectMembers changes nothing, because the
 * view model receives its dependencies through the constructor the factory calls.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HistoricalProjectManagementVm_MembersInjector implements MembersInjector<HistoricalProjectManagementVm> {
  @Override
  public void injectMembers(HistoricalProjectManagementVm instance) {
    // No members to inject.
  }
}
