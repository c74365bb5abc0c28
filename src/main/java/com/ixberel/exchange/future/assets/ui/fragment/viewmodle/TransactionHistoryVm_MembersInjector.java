/*
 * Member injector for TransactionHistoryVm with no fields or methods to inject.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionHistoryVm_MembersInjector implements MembersInjector<TransactionHistoryVm> {
  // Intentionally empty; the instance is returned unchanged.
  @Override
  public void injectMembers(TransactionHistoryVm instance) {
  }
}
