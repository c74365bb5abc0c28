/*
 * Dagger factory for ArbitrageListViewModel. Its static newInstance builds the view model from
 * nine dependencies that the caller supplies. This lets generated component code resolve each
 * dependency first and then create the instance through this one method.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore;
import com.ixberel.exchange.manager.ArbitrageManager;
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
public final class ArbitrageListViewModel_Factory implements Factory<ArbitrageListViewModel> {
  @Override
  public ArbitrageListViewModel get() {
    throw null;
  }

  /**
   * Each argument goes to the view model constructor unchanged and in the same order. All nine
   * parameter types differ, so a change to that constructor's parameter list must be made here
   * too.
   */
  public static ArbitrageListViewModel newInstance(StringsManager stringsManager,
      MarketDataStore marketDataStore, UserAccountDataStore userAccountDataStore,
      AccessControlHandler accessControl, ExceptionManager exceptionManager,
      MarketManager marketManager, ArbitrageManager arbitrageManager, MMKVUtil mInstance,
      Context mContext) {
    return new ArbitrageListViewModel(stringsManager, marketDataStore, userAccountDataStore, accessControl, exceptionManager, marketManager, arbitrageManager, mInstance, mContext);
  }
}
