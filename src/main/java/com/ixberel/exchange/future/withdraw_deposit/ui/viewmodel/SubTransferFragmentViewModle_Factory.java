/*
 * Dagger factory type for SubTransferFragmentViewModle; newInstance builds the view model from a
 * Context, an ExceptionManager, a UserAccountDataStore, a WADRepository, a MarketManager and a
 * StringsManager.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.withdraw_deposit.data.repository.WADRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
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
    "rawtypes"
})
public final class SubTransferFragmentViewModle_Factory implements Factory<SubTransferFragmentViewModle> {
  @Override
  public SubTransferFragmentViewModle get() {
    throw null;
  }

  // Context comes first here, unlike the two select-coin factories, and the arguments reach the
  // constructor in this same order. A new instance is returned on every call.
  public static SubTransferFragmentViewModle newInstance(Context context,
      ExceptionManager exceptionManager, UserAccountDataStore userAccountDataStore,
      WADRepository wADRepository, MarketManager marketManager, StringsManager stringsManager) {
    return new SubTransferFragmentViewModle(context, exceptionManager, userAccountDataStore, wADRepository, marketManager, stringsManager);
  }
}
