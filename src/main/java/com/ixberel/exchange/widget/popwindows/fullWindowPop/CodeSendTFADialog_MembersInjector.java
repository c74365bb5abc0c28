/*
 * Dagger members injector for CodeSendTFADialog whose injectMembers body is empty, so it leaves
 * the passed instance unchanged.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CodeSendTFADialog_MembersInjector implements MembersInjector<CodeSendTFADialog> {
  @Override
  public void injectMembers(CodeSendTFADialog instance) {
  }
}
