/*
 * This injector's injectMembers is empty. ProjectDetailProfitVm's base-class values are applied by
 * its factory's get() instead.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProjectDetailProfitVm_MembersInjector implements MembersInjector<ProjectDetailProfitVm> {
  @Override
  public void injectMembers(ProjectDetailProfitVm instance) {
  }
}
