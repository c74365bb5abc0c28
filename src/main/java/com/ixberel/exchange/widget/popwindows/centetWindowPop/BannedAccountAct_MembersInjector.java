/*
 * Members injector for BannedAccountAct; injectMembers has an empty body, so calling it leaves the
 * activity unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BannedAccountAct_MembersInjector implements MembersInjector<BannedAccountAct> {
  @Override
  public void injectMembers(BannedAccountAct instance) {
  }
}
