/*
 * Dagger factory type for WithDrawSuccessViewModle, implementing Factory for that view model, with
 * no static newInstance declared.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithDrawSuccessViewModle_Factory implements Factory<WithDrawSuccessViewModle> {
  @Override
  public WithDrawSuccessViewModle get() {
    throw null;
  }
}
