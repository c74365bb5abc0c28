/*
 * Dagger members injector for LoginCodeSendTFADialog. Its injectMembers body is empty, so applying
 * it sets no fields on the dialog.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LoginCodeSendTFADialog_MembersInjector implements MembersInjector<LoginCodeSendTFADialog> {
  @Override
  public void injectMembers(LoginCodeSendTFADialog instance) {
  }
}
