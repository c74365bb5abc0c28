/*
 * Supplies AddressOnChainManageViewModel instances through Dagger's Factory interface. The static
 * newInstance takes a context, an ExceptionManager, an AccessControlHandler, a
 * UserAccountDataStore and a StringsManager, and forwards them unchanged and in that order to the
 * view model's constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressOnChainManageViewModel_Factory implements Factory<AddressOnChainManageViewModel> {
  @Override
  public AddressOnChainManageViewModel get() {
    throw null;
  }

  // Each call builds a new view model and nothing is cached here, so how long an instance lives is
  // decided by the component that calls it.
  public static AddressOnChainManageViewModel newInstance(Context context,
      ExceptionManager em, AccessControlHandler accessControlHandler,
      UserAccountDataStore userAccountStore, StringsManager stringsManager) {
    return new AddressOnChainManageViewModel(context, em, accessControlHandler, userAccountStore, stringsManager);
  }
}
