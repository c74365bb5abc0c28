/*
 * Dagger factory for SpotAccountVm whose static newInstance builds the view model from nine
 * resolved dependencies. Unlike the other account factories, it takes the context first and adds
 * an exception manager next to the account store, colors, config, market, key-value storage and
 * strings.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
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
public final class SpotAccountVm_Factory implements Factory<SpotAccountVm> {

  /**
   * All nine parameter types are distinct, so if the constructor's order diverges from this call,
   * compilation fails rather than values being swapped. The order here is not the same as in
   * FundingAccountVm_Factory.
   */
  public static SpotAccountVm newInstance(Context context, ExceptionManager exceptionManager, AccessControlHandler accessControlHandler, UserAccountDataStore accountDataStore, ColorManager colorManager, ConfigManager configManager, MarketManager marketManager, MMKVUtil mmkvUtil, StringsManager stringsManager) {
    return new SpotAccountVm(context, exceptionManager, accessControlHandler, accountDataStore, colorManager, configManager, marketManager, mmkvUtil, stringsManager);
  }

  @Override
  public final SpotAccountVm get() {
    throw null;
  }
}
