/*
 * Dagger factory for PerpetualPositionListVm. Its static newInstance creates the view model from
 * five resolved inputs: account store, strings, market data, configuration and context.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerpetualPositionListVm_Factory implements Factory<PerpetualPositionListVm> {

  /**
   * Every parameter has its own type, so a change to the constructor's parameter order breaks
   * compilation here instead of passing values into the wrong slots.
   */
  public static PerpetualPositionListVm newInstance(UserAccountDataStore accountDataStore, StringsManager stringsManager, MarketManager marketManager, ConfigManager configManager, Context context) {
    return new PerpetualPositionListVm(accountDataStore, stringsManager, marketManager, configManager, context);
  }

  @Override
  public final PerpetualPositionListVm get() {
    throw null;
  }
}
