/*
 * Dagger factory for AssetMarketListVm. The static newInstance builds the view model from eight
 * dependencies supplied by the caller. Generated component code can resolve each one and then
 * create the instance through this single method.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore;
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
public final class AssetMarketListVm_Factory implements Factory<AssetMarketListVm> {
  @Override
  public AssetMarketListVm get() {
    throw null;
  }

  /**
   * Each argument goes unchanged and in the same order to the AssetMarketListVm constructor. Any
   * change to that constructor's parameters must be repeated here.
   */
  public static AssetMarketListVm newInstance(StringsManager stringsManager,
      MarketDataStore marketDataStore, UserSessionManager userSessionManager,
      UserAccountDataStore userAccountDataStore, ExceptionManager exceptionManager,
      MarketManager marketManager, MMKVUtil mInstance, Context mContext) {
    return new AssetMarketListVm(stringsManager, marketDataStore, userSessionManager, userAccountDataStore, exceptionManager, marketManager, mInstance, mContext);
  }
}
