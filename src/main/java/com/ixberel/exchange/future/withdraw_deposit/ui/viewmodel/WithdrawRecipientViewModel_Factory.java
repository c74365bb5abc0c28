/*
 * Dagger Factory type for WithdrawRecipientViewModel whose get() ends every call by throwing a
 * NullPointerException via throw null.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WithdrawRecipientViewModel_Factory implements Factory<WithdrawRecipientViewModel> {
  @Override
  public WithdrawRecipientViewModel get() {
    throw null;
  }
}
