/*
 * Dagger members injector for ShareInviteCodeNewKolDialog. Its injectMembers has an empty body, so
 * applying it leaves the dialog untouched.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShareInviteCodeNewKolDialog_MembersInjector implements MembersInjector<ShareInviteCodeNewKolDialog> {
  @Override
  public void injectMembers(ShareInviteCodeNewKolDialog instance) {
  }
}
