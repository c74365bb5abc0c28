/*
 * Dagger members injector for SlideDialog; its injectMembers body is empty and leaves the dialog
 * untouched.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SlideDialog_MembersInjector implements MembersInjector<SlideDialog> {
  @Override
  public void injectMembers(SlideDialog instance) {
  }
}
