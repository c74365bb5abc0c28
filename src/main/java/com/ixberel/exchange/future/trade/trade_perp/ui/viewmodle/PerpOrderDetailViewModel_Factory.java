/*
 * Dagger factory for PerpOrderDetailViewModel, which needs a repository, user account store,
 * exception manager, strings manager, market manager and color manager.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerpOrderDetailViewModel_Factory implements Factory<PerpOrderDetailViewModel> {
  @Override
  public PerpOrderDetailViewModel get() {
    throw null;
  }

  /**
   * Passes all six dependencies to the constructor in the order received, with no checks or
   * caching, so each call returns a new view model. Adding a dependency means changing this
   * signature and the constructor together.
   */
  public static PerpOrderDetailViewModel newInstance(TradePerpetualRepository repository,
      UserAccountDataStore userAccountDataStore, ExceptionManager exceptionManager,
      StringsManager stringsManager, MarketManager marketManager, ColorManager colorManager) {
    return new PerpOrderDetailViewModel(repository, userAccountDataStore, exceptionManager, stringsManager, marketManager, colorManager);
  }
}
