/*
 * Member injector for UnlinkDialog whose injectMembers has an empty body, so calling it leaves the
 * dialog unchanged.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UnlinkDialog_MembersInjector implements MembersInjector<UnlinkDialog> {
  @Override
  public void injectMembers(UnlinkDialog instance) {
  }
}
