/*
 * Members injector for ProjectTransferHistoryFrg whose injectMembers body is empty, so calling it
 * with an instance changes nothing.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProjectTransferHistoryFrg_MembersInjector implements MembersInjector<ProjectTransferHistoryFrg> {
  @Override
  public void injectMembers(ProjectTransferHistoryFrg instance) {
  }
}
