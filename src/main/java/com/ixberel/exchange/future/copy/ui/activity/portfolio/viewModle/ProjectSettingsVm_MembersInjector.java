/*
 * Dagger members injector for ProjectSettingsVm whose injectMembers leaves the given instance
 * unchanged.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProjectSettingsVm_MembersInjector implements MembersInjector<ProjectSettingsVm> {
  @Override
  public void injectMembers(ProjectSettingsVm instance) {
  }
}
