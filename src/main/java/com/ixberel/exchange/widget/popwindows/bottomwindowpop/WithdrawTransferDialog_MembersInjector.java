/*
 * Dagger members injector for WithdrawTransferDialog whose injectMembers does nothing, so no
 * fields are set through it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WithdrawTransferDialog_MembersInjector implements MembersInjector<WithdrawTransferDialog> {
  @Override
  public void injectMembers(WithdrawTransferDialog instance) {
  }
}
