/*
 * Creates DepositMainViewModel objects for Dagger. The static newInstance takes the context, the
 * exception, access-control and string helpers, two data stores and the market manager, and
 * forwards all seven unchanged to the constructor.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositMainViewModel_Factory implements Factory<DepositMainViewModel> {
  @Override
  public final DepositMainViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }

  /**
   * PublicConfigDataStore and UserAccountDataStore are different types, so the compiler catches a
   * swap between them. Any change to the constructor's parameter list still has to be mirrored
   * here.
   */
  public static DepositMainViewModel newInstance(Context context,
      ExceptionManager exceptionManager, AccessControlHandler accessControlHandler,
      PublicConfigDataStore publicConfigDataStore, UserAccountDataStore userAccountDataStore,
      MarketManager marketManager, StringsManager stringsManager) {
    // The call does nothing but construct the object, so any checks on these dependencies happen
    // only inside the ViewModel's constructor.
    return new DepositMainViewModel(context, exceptionManager, accessControlHandler, publicConfigDataStore, userAccountDataStore, marketManager, stringsManager);
  }
}
