/*
 * Supplies TradeSelectCoinWithMarketDialogViewModle instances to the dependency graph through
 * Dagger's Factory contract. The static newInstance takes the nine collaborators, from the Context
 * through the data stores, market manager, key-value storage helper and strings manager, and
 * passes them to the constructor untouched and in the same order.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradeSelectCoinWithMarketDialogViewModle_Factory implements Factory<TradeSelectCoinWithMarketDialogViewModle> {
  @Override
  public TradeSelectCoinWithMarketDialogViewModle get() {
    throw null;
  }

  /**
   * Parameter order must mirror the view model's constructor exactly. Several parameters share no
   * type with one another, but the two data-store arguments sit side by side, so a reordering
   * there can still compile while wiring the wrong store.
   */
  public static TradeSelectCoinWithMarketDialogViewModle newInstance(Context mContext,
      ExceptionManager mExceptionManager, AccessControlHandler mAccessControlHandler,
      TradingDataStore mTradingDataStore, UserAccountDataStore mAccountDataStore,
      MarketDataStore mMarketDataStore, MarketManager mMarketManager, MMKVUtil mmkvUtil,
      StringsManager mStringsManager) {
    return new TradeSelectCoinWithMarketDialogViewModle(mContext, mExceptionManager, mAccessControlHandler, mTradingDataStore, mAccountDataStore, mMarketDataStore, mMarketManager, mmkvUtil, mStringsManager);
  }
}
