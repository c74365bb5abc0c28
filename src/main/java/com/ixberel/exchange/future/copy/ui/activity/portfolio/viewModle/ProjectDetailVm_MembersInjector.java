/*
 * Dagger members injector for ProjectDetailVm whose injectMembers leaves the given instance
 * unchanged.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProjectDetailVm_MembersInjector implements MembersInjector<ProjectDetailVm> {
  @Override
  public void injectMembers(ProjectDetailVm instance) {
  }
}
