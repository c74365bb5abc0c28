/*
 * Dagger members injector for ShareDialog. Its injectMembers is empty, so it sets no field of the
 * dialog.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShareDialog_MembersInjector implements MembersInjector<ShareDialog> {
  @Override
  public void injectMembers(ShareDialog instance) {
  }
}
