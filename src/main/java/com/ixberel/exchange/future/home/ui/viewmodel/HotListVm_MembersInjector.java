/*
 * Member injector for HotListVm whose injectMembers does nothing to its argument.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HotListVm_MembersInjector implements MembersInjector<HotListVm> {
  @Override
  public void injectMembers(HotListVm instance) {
  }
}
