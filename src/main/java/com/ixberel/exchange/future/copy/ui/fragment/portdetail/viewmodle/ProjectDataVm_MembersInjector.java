/*
 * Member injector for ProjectDataVm whose injectMembers is empty, so calling it changes nothing on
 * the instance.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProjectDataVm_MembersInjector implements MembersInjector<ProjectDataVm> {
  @Override
  public void injectMembers(ProjectDataVm instance) {
  }
}
