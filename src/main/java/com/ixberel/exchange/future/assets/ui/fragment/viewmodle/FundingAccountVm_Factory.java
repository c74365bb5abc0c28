/*
 * Dagger factory for FundingAccountVm whose static newInstance turns eight resolved collaborators
 * straight into a new view model. It covers account data, configuration, strings, access control,
 * key-value storage, market data, the context and colors.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.ConfigManager;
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
public final class FundingAccountVm_Factory implements Factory<FundingAccountVm> {

  /**
   * Arguments go to the constructor in declaration order. Every parameter type here differs, so if
   * the constructor's order changes, this call fails to compile instead of silently swapping
   * values.
   */
  public static FundingAccountVm newInstance(UserAccountDataStore dataStore, ConfigManager configManager, StringsManager stringsManager, AccessControlHandler accessControlHandler, MMKVUtil mmkvUtil, MarketManager marketManager, Context context, ColorManager colorManager) {
    return new FundingAccountVm(dataStore, configManager, stringsManager, accessControlHandler, mmkvUtil, marketManager, context, colorManager);
  }

  @Override
  public final FundingAccountVm get() {
    throw null;
  }
}
