/*
 * Dagger factory for FavoriteListVm. The static newInstance builds the view model from ten
 * dependencies supplied by the caller. These include a local favourites manager and a trading data
 * store, and generated component code resolves them before calling this method.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.LocalFavoManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteListVm_Factory implements Factory<FavoriteListVm> {
  @Override
  public FavoriteListVm get() {
    throw null;
  }

  /**
   * Each of the ten arguments goes to the FavoriteListVm constructor unchanged and in the same
   * order. Any change to that constructor's parameter list has to be repeated here.
   */
  public static FavoriteListVm newInstance(StringsManager stringsManager,
      MarketDataStore marketDataStore, UserAccountDataStore userAccountDataStore,
      UserSessionManager userSessionManager, ExceptionManager exceptionManager,
      MarketManager marketManager, MMKVUtil mInstance, LocalFavoManager localFavoManager,
      TradingDataStore tradingDataStore, Context mContext) {
    return new FavoriteListVm(stringsManager, marketDataStore, userAccountDataStore, userSessionManager, exceptionManager, marketManager, mInstance, localFavoManager, tradingDataStore, mContext);
  }
}
