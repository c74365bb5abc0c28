/*
 * Members injector for BannedFullDialog; its injectMembers body is empty, so calling it leaves the
 * dialog unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BannedFullDialog_MembersInjector implements MembersInjector<BannedFullDialog> {
  @Override
  public void injectMembers(BannedFullDialog instance) {
  }
}
