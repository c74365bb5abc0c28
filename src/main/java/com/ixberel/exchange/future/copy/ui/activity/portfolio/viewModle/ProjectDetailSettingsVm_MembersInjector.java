/*
 * Dagger members injector for ProjectDetailSettingsVm whose injectMembers leaves the given
 * instance unchanged.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProjectDetailSettingsVm_MembersInjector implements MembersInjector<ProjectDetailSettingsVm> {
  @Override
  public void injectMembers(ProjectDetailSettingsVm instance) {
  }
}
