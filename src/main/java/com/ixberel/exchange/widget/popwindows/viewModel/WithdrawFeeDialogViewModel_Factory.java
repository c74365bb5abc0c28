/*
 * Builds WithdrawFeeDialogViewModel through its no-argument constructor, with a get() that needs
 * no dependencies.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawFeeDialogViewModel_Factory implements Factory<WithdrawFeeDialogViewModel> {
  /**
   * Creates a fresh instance on every call with no caching; keeping one instance per owner is left
   * to the view model store.
   */
  @Override
  public WithdrawFeeDialogViewModel get() {
    return new WithdrawFeeDialogViewModel();
  }
}
