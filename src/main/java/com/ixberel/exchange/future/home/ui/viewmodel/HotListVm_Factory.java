/*
 * Creates HotListVm objects for the Factory contract. The static newInstance method receives seven
 * collaborators, including market, trading and account data stores, and passes them straight to
 * the view model's constructor.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HotListVm_Factory implements Factory<HotListVm> {
  @Override
  public final HotListVm get() {
    throw null;
  }

  /**
   * Used when every dependency is already resolved. Each call constructs a new HotListVm, and
   * nothing is kept between calls.
   */
  public static HotListVm newInstance(Context context, StringsManager stringsManager,
      MarketManager marketManager, TradingDataStore tradingDataStore,
      MarketDataStore marketDataStore, UserAccountDataStore userAccountDataStore,
      ExceptionManager exceptionManager) {
    // Arguments are passed in the same order as the constructor's parameters. Their declared types
    // all differ, so a misordering normally fails compilation unless one type extends another.
    return new HotListVm(context, stringsManager, marketManager, tradingDataStore, marketDataStore, userAccountDataStore, exceptionManager);
  }
}
