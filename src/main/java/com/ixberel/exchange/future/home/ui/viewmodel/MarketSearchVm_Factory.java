/*
 * Creates MarketSearchVm objects for the Factory contract. The static newInstance method collects
 * nine collaborators, among them market and trading data stores, a MarketManager, an MMKVUtil and
 * an AccessControlHandler, and hands them unchanged to the view model's constructor.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarketSearchVm_Factory implements Factory<MarketSearchVm> {
  @Override
  public final MarketSearchVm get() {
    throw null;
  }

  /**
   * Intended for callers that already hold every dependency. Each call builds a new
   * MarketSearchVm, and no instance is cached.
   */
  public static MarketSearchVm newInstance(Context context, ExceptionManager exceptionManager,
      AccessControlHandler accessControlHandler, TradingDataStore tradingDataStore,
      UserAccountDataStore userAccountDataStore, MarketDataStore marketDataStore,
      MarketManager marketManager, MMKVUtil mmkvUtil, StringsManager stringsManager) {
    // Arguments follow the constructor's parameter order exactly. All nine declared types differ,
    // so a swap is normally caught at compile time unless one type extends another. A change to
    // the constructor's parameters needs the same change to this signature and call.
    return new MarketSearchVm(context, exceptionManager, accessControlHandler, tradingDataStore, userAccountDataStore, marketDataStore, marketManager, mmkvUtil, stringsManager);
  }
}
