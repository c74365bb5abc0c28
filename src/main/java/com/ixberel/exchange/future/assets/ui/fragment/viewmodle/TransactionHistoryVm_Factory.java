/*
 * Dagger factory for TransactionHistoryVm. Its static newInstance passes six resolved
 * collaborators to the constructor: the account store, strings, an exception manager, market data,
 * colors and the context.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionHistoryVm_Factory implements Factory<TransactionHistoryVm> {

  /**
   * The six parameter types are all different, so a reordered constructor fails to compile here
   * instead of silently receiving swapped arguments.
   */
  public static TransactionHistoryVm newInstance(UserAccountDataStore accountDataStore, StringsManager stringsManager, ExceptionManager exceptionManager, MarketManager marketManager, ColorManager colorManager, Context context) {
    return new TransactionHistoryVm(accountDataStore, stringsManager, exceptionManager, marketManager, colorManager, context);
  }

  @Override
  public final TransactionHistoryVm get() {
    throw null;
  }
}
