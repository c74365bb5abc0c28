/*
 * Dagger factory type for SelectCoinViewModle; the static newInstance builds the view model
 * directly from seven dependencies supplied by the caller.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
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
public final class SelectCoinViewModle_Factory implements Factory<SelectCoinViewModle> {
  @Override
  public SelectCoinViewModle get() {
    throw null;
  }

  // Passes the arguments to the constructor unchanged and in declared order: AccessControlHandler,
  // ExceptionManager, TradingDataStore, MarketManager, StringsManager, MMKVUtil, then Context.
  // Each call creates a fresh view model; nothing is cached here, so reuse is left to the
  // ViewModel store.
  public static SelectCoinViewModle newInstance(AccessControlHandler accessControlHandler,
      ExceptionManager exceptionManager, TradingDataStore tradingDataStore,
      MarketManager marketManager, StringsManager stringsManager, MMKVUtil mmkvUtil,
      Context context) {
    return new SelectCoinViewModle(accessControlHandler, exceptionManager, tradingDataStore, marketManager, stringsManager, mmkvUtil, context);
  }
}
