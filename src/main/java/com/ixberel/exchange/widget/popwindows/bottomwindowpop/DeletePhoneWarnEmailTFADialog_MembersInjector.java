/*
 * Dagger members injector for DeletePhoneWarnEmailTFADialog whose injectMembers does nothing, so
 * the instance receives no injected fields from it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeletePhoneWarnEmailTFADialog_MembersInjector implements MembersInjector<DeletePhoneWarnEmailTFADialog> {

  public DeletePhoneWarnEmailTFADialog_MembersInjector() {
  }

  @Override
  public void injectMembers(DeletePhoneWarnEmailTFADialog instance) {

  }
}
