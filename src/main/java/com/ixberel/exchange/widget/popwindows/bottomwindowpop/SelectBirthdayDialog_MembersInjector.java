/*
 * Dagger members injector for SelectBirthdayDialog; injectMembers is empty, so calling it leaves
 * the instance untouched.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectBirthdayDialog_MembersInjector implements MembersInjector<SelectBirthdayDialog> {
  @Override
  public void injectMembers(SelectBirthdayDialog instance) {
  }
}
