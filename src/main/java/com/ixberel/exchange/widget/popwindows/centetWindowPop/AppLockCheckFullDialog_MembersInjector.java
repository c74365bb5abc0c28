/*
 * Members injector for AppLockCheckFullDialog whose injectMembers has an empty body, so calling it
 * leaves the instance unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AppLockCheckFullDialog_MembersInjector implements MembersInjector<AppLockCheckFullDialog> {
  @Override
  public void injectMembers(AppLockCheckFullDialog instance) {
  }
}
