/*
 * Dagger members injector for ProjectSearchVm whose injectMembers leaves the given instance
 * unchanged.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProjectSearchVm_MembersInjector implements MembersInjector<ProjectSearchVm> {
  @Override
  public void injectMembers(ProjectSearchVm instance) {
  }
}
