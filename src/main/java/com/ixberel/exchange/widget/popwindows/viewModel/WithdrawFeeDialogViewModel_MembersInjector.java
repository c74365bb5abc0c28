/*
 * Member injector for WithdrawFeeDialogViewModel whose injectMembers is empty, so nothing is set
 * on the instance after construction.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WithdrawFeeDialogViewModel_MembersInjector implements MembersInjector<WithdrawFeeDialogViewModel> {
  @Override
  public void injectMembers(WithdrawFeeDialogViewModel instance) {
  }
}
