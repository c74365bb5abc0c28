/*
 * Dagger factory for PerpetualCoinListVm. Its static newInstance builds the view model from five
 * resolved collaborators: the account store, strings, access control, market data and context.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerpetualCoinListVm_Factory implements Factory<PerpetualCoinListVm> {

  /**
   * Five distinct parameter types mean that a reordered constructor fails to compile here, rather
   * than silently mixing up arguments.
   */
  public static PerpetualCoinListVm newInstance(UserAccountDataStore accountDataStore, StringsManager stringsManager, AccessControlHandler accessControlHandler, MarketManager marketManager, Context context) {
    return new PerpetualCoinListVm(accountDataStore, stringsManager, accessControlHandler, marketManager, context);
  }

  @Override
  public final PerpetualCoinListVm get() {
    throw null;
  }
}
