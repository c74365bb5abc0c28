/*
 * Dagger factory type for WithDrawCommitDetailViewModle, implementing Factory for that view model;
 * unlike the factories above, it declares no static newInstance.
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
public final class WithDrawCommitDetailViewModle_Factory implements Factory<WithDrawCommitDetailViewModle> {
  @Override
  public WithDrawCommitDetailViewModle get() {
    throw null;
  }
}
