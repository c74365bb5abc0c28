/*
 * Dagger members injector for InviteCodeRemarkChangeDialog; injectMembers has an empty body, so
 * calling it leaves the instance untouched.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InviteCodeRemarkChangeDialog_MembersInjector implements MembersInjector<InviteCodeRemarkChangeDialog> {
  @Override
  public void injectMembers(InviteCodeRemarkChangeDialog instance) {
  }
}
