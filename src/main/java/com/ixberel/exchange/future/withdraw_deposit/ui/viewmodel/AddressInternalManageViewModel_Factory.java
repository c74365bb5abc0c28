/*
 * Creates AddressInternalManageViewModel instances for the injection graph from five dependencies,
 * as an unscoped and unqualified binding.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressInternalManageViewModel_Factory implements Factory<AddressInternalManageViewModel> {
  @Override
  public final AddressInternalManageViewModel get() {
    throw null;
  }

  /**
   * Passes the context, exception manager, access-control handler, user-account data store and
   * strings manager on unchanged and in the constructor's order. No null checks are made, so
   * constructor changes must be mirrored here.
   */
  public static AddressInternalManageViewModel newInstance(Context context,
      ExceptionManager exceptionManager, AccessControlHandler accessControlHandler,
      UserAccountDataStore userAccountDataStore, StringsManager stringsManager) {
    return new AddressInternalManageViewModel(context, exceptionManager, accessControlHandler, userAccountDataStore, stringsManager);
  }
}
