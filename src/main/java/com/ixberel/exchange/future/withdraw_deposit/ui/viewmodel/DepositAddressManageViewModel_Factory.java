/*
 * Creates DepositAddressManageViewModel objects for Dagger. The static newInstance takes the four
 * dependencies and passes them directly to the constructor, so it depends on the constructor's
 * parameter order.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositAddressManageViewModel_Factory implements Factory<DepositAddressManageViewModel> {
  @Override
  public final DepositAddressManageViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }

  /**
   * The Context arrives first here, unlike some sibling factories. The order must match the
   * constructor exactly, so changing one means changing the other.
   */
  public static DepositAddressManageViewModel newInstance(Context application,
      ExceptionManager exceptionManager, UserAccountDataStore userAccountDataStore,
      StringsManager stringsManager) {
    return new DepositAddressManageViewModel(application, exceptionManager, userAccountDataStore, stringsManager);
  }
}
