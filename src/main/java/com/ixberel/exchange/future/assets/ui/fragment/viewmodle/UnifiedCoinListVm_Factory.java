/*
 * Dagger factory for UnifiedCoinListVm. Its static newInstance builds the view model directly from
 * an account data store, a strings manager, a market manager and an MMKVUtil.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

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
public final class UnifiedCoinListVm_Factory implements Factory<UnifiedCoinListVm> {
  @Override
  public UnifiedCoinListVm get() {
    throw null;
  }

  // Arguments go to the constructor in the order given, with no checks added here.
  public static UnifiedCoinListVm newInstance(UserAccountDataStore userAccountDataStore, StringsManager stringsManager, MarketManager marketManager, MMKVUtil mmkvUtil) {
    return new UnifiedCoinListVm(userAccountDataStore, stringsManager, marketManager, mmkvUtil);
  }
}
