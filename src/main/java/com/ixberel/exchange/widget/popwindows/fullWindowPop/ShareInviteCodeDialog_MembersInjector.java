/*
 * Dagger members injector for ShareInviteCodeDialog. Its injectMembers body is empty, so it sets
 * nothing on the dialog.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShareInviteCodeDialog_MembersInjector implements MembersInjector<ShareInviteCodeDialog> {
  @Override
  public void injectMembers(ShareInviteCodeDialog instance) {
  }
}
