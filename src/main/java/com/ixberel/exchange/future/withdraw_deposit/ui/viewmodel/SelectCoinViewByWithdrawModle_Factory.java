/*
 * Dagger factory type for SelectCoinViewByWithdrawModle; its static newInstance builds the view
 * model directly from the five dependencies the caller passes in.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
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
public final class SelectCoinViewByWithdrawModle_Factory implements Factory<SelectCoinViewByWithdrawModle> {
  @Override
  public SelectCoinViewByWithdrawModle get() {
    throw null;
  }

  // Forwards the arguments to the constructor in the order received: UserAccountDataStore,
  // MarketManager, StringsManager, MMKVUtil, then Context. Each call returns a new instance, with
  // no caching.
  public static SelectCoinViewByWithdrawModle newInstance(
      UserAccountDataStore userAccountDataStore, MarketManager marketManager,
      StringsManager stringsManager, MMKVUtil mmkvUtil, Context context) {
    return new SelectCoinViewByWithdrawModle(userAccountDataStore, marketManager, stringsManager, mmkvUtil, context);
  }
}
