/*
 * Member injector for `NotificationListVm` whose `injectMembers` leaves the given instance
 * unchanged, however many times it is called.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationListVm_MembersInjector implements MembersInjector<NotificationListVm> {
  @Override
  public void injectMembers(NotificationListVm instance) {
  }
}
