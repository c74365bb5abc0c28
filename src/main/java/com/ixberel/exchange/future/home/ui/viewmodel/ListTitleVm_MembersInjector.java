/*
 * Member injector for ListTitleVm whose injectMembers leaves the instance as it is.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ListTitleVm_MembersInjector implements MembersInjector<ListTitleVm> {
  @Override
  public void injectMembers(ListTitleVm instance) {
  }
}
