/*
 * Member injector for `NotificationDetailVm` whose `injectMembers` leaves the given instance
 * unchanged, however many times it is called.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationDetailVm_MembersInjector implements MembersInjector<NotificationDetailVm> {
  @Override
  public void injectMembers(NotificationDetailVm instance) {
  }
}
