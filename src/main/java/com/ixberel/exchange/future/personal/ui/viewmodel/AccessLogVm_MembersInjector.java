/*
 * Member injector for AccessLogVm whose injectMembers has an empty body, so calling it changes
 * nothing on the instance.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccessLogVm_MembersInjector implements MembersInjector<AccessLogVm> {
  @Override
  public void injectMembers(AccessLogVm instance) {
  }
}
