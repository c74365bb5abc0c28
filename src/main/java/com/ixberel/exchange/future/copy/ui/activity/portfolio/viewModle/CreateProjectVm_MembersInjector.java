/*
 * CreateProjectVm's member injector does nothing, since the factory passes every dependency to the
 * constructor.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateProjectVm_MembersInjector implements MembersInjector<CreateProjectVm> {
  @Override
  public void injectMembers(CreateProjectVm instance) {
  }
}
