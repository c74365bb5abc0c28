/*
 * Dagger members injector for EditOpenOrderDialog; injectMembers is empty, so calling it changes
 * nothing on the instance.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditOpenOrderDialog_MembersInjector implements MembersInjector<EditOpenOrderDialog> {

  public EditOpenOrderDialog_MembersInjector() {
  }

  @Override
  public void injectMembers(EditOpenOrderDialog instance) {

  }
}
