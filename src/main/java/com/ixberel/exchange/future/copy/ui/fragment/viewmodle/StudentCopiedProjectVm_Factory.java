/*
 * Creates StudentCopiedProjectVm instances for Dagger from ten providers, one for each constructor
 * argument. The constructor only stores the providers, and nothing is resolved until get runs. get
 * then pulls a value from each provider and hands them to newInstance in constructor order. create
 * is the static way to build the factory, and newInstance is the one place that calls the view
 * model's constructor. Any change to that constructor's parameters must therefore be mirrored in
 * the fields, in both parameter lists and in the get call.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudentCopiedProjectVm_Factory implements Factory<StudentCopiedProjectVm> {
  /**
   * Each provider field is read only in get. Storing providers instead of values defers creating
   * every dependency until a view model is actually requested.
   */
  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<UserAccountDataStore> userAccountDataStoreProvider;

  private final Provider<AccessControlHandler> accessControlHandlerProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<CopyTradingRepository> copyRepositoryProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<TradingDataStore> tradingDataStoreProvider;

  private final Provider<LocalConfigDataStore> localConfigDataStoreProvider;

  private final Provider<MarketManager> marketProvider;

  private final Provider<ColorManager> colorManagerProvider;

  /**
   * Only assigns the ten providers and calls none of them, so building the factory creates no
   * dependencies.
   */
  public StudentCopiedProjectVm_Factory(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<MMKVUtil> mmkvUtilProvider, Provider<CopyTradingRepository> copyRepositoryProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<TradingDataStore> tradingDataStoreProvider, Provider<LocalConfigDataStore> localConfigDataStoreProvider, Provider<MarketManager> marketProvider, Provider<ColorManager> colorManagerProvider) {
    this.stringsManagerProvider = stringsManagerProvider;
    this.userAccountDataStoreProvider = userAccountDataStoreProvider;
    this.accessControlHandlerProvider = accessControlHandlerProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.tradingDataStoreProvider = tradingDataStoreProvider;
    this.localConfigDataStoreProvider = localConfigDataStoreProvider;
    this.marketProvider = marketProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  /**
   * Every call builds a new view model. Whether each dependency is shared or new depends on its
   * provider's scope, not on this factory. If any provider throws, no view model is created and
   * the exception propagates.
   */
  @Override
  public StudentCopiedProjectVm get() {
    return newInstance(stringsManagerProvider.get(), userAccountDataStoreProvider.get(), accessControlHandlerProvider.get(), mmkvUtilProvider.get(), copyRepositoryProvider.get(), exceptionManagerProvider.get(), tradingDataStoreProvider.get(), localConfigDataStoreProvider.get(), marketProvider.get(), colorManagerProvider.get());
  }

  /**
   * Static entry used to build the factory. It passes the providers to the constructor in the same
   * order the fields are declared.
   */
  public static StudentCopiedProjectVm_Factory create(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<MMKVUtil> mmkvUtilProvider, Provider<CopyTradingRepository> copyRepositoryProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<TradingDataStore> tradingDataStoreProvider, Provider<LocalConfigDataStore> localConfigDataStoreProvider, Provider<MarketManager> marketProvider, Provider<ColorManager> colorManagerProvider) {
    return new StudentCopiedProjectVm_Factory(stringsManagerProvider, userAccountDataStoreProvider, accessControlHandlerProvider, mmkvUtilProvider, copyRepositoryProvider, exceptionManagerProvider, tradingDataStoreProvider, localConfigDataStoreProvider, marketProvider, colorManagerProvider);
  }

  /**
   * Passes its arguments straight to the view model's constructor in the order that constructor
   * declares them, with no checks of its own.
   */
  public static StudentCopiedProjectVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userAccountDataStore, AccessControlHandler accessControlHandler,
      MMKVUtil mmkvUtil, CopyTradingRepository copyRepository,
      ExceptionManager exceptionManager, TradingDataStore tradingDataStore,
      LocalConfigDataStore localConfigDataStore, MarketManager market,
      ColorManager colorManager) {
    return new StudentCopiedProjectVm(stringsManager, userAccountDataStore, accessControlHandler, mmkvUtil, copyRepository, exceptionManager, tradingDataStore, localConfigDataStore, market, colorManager);
  }
}
