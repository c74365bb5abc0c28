/*
 * Member injector for ProjectTransferHistoryVm with an empty injectMembers, so any call, even with
 * null, leaves the instance unchanged.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProjectTransferHistoryVm_MembersInjector implements MembersInjector<ProjectTransferHistoryVm> {
  @Override
  public void injectMembers(ProjectTransferHistoryVm instance) {
  }
}
