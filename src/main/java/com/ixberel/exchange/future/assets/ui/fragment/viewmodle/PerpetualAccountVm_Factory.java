/*
 * Dagger factory for PerpetualAccountVm whose static newInstance hands eight resolved dependencies
 * to the constructor and returns the result. The dependencies are the same set
 * FundingAccountVm_Factory takes, in the same order: account store, config, strings, access
 * control, key-value storage, market, context and colors.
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
public final class PerpetualAccountVm_Factory implements Factory<PerpetualAccountVm> {

  /**
   * All eight parameter types are distinct, so if the constructor's order changes, compilation
   * fails instead of the wrong value being passed. The configManage name is local to this
   * signature only.
   */
  public static PerpetualAccountVm newInstance(UserAccountDataStore accountDataStore, ConfigManager configManage, StringsManager stringsManager, AccessControlHandler accessControlHandler, MMKVUtil mmkvUtil, MarketManager marketManager, Context context, ColorManager colorManager) {
    return new PerpetualAccountVm(accountDataStore, configManage, stringsManager, accessControlHandler, mmkvUtil, marketManager, context, colorManager);
  }

  @Override
  public final PerpetualAccountVm get() {
    throw null;
  }
}
