/*
 * Member injector for ProjectCurrentPositionVm with an empty injectMembers, so any call, even with
 * null, leaves the instance unchanged.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProjectCurrentPositionVm_MembersInjector implements MembersInjector<ProjectCurrentPositionVm> {
  @Override
  public void injectMembers(ProjectCurrentPositionVm instance) {
  }
}
