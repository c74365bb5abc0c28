/*
 * Builds TeacherTradeHistoryVm instances by holding one Provider per constructor dependency and
 * resolving them only when get is called. The static create wraps eight providers into a factory.
 * get pulls a value from each provider on every call and passes them to newInstance, the single
 * place the constructor is invoked. The argument order in the constructor, create, get and
 * newInstance must match the TeacherTradeHistoryVm constructor. Because all eight parameter types
 * differ, a mismatch fails to compile instead of silently swapping dependencies.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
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

/**
 * ScopeMetadata names no scope, so no instance is cached here and each get call constructs a new
 * view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeacherTradeHistoryVm_Factory implements Factory<TeacherTradeHistoryVm> {
  /**
   * Providers are stored instead of their values, so dependency lookup is deferred until get runs
   * and repeats on each call.
   */
  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<UserAccountDataStore> userAccountDataStoreProvider;

  private final Provider<AccessControlHandler> accessControlHandlerProvider;

  private final Provider<MarketManager> marketManagerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<ColorManager> colorManagerProvider;

  /**
   * Stores the eight providers unchanged, without calling or null-checking them; a null provider
   * only fails with a NullPointerException once get calls it.
   */
  public TeacherTradeHistoryVm_Factory(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<MarketManager> marketManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider, Provider<ColorManager> colorManagerProvider) {
    this.stringsManagerProvider = stringsManagerProvider;
    this.userAccountDataStoreProvider = userAccountDataStoreProvider;
    this.accessControlHandlerProvider = accessControlHandlerProvider;
    this.marketManagerProvider = marketManagerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.colorManagerProvider = colorManagerProvider;
  }

  @Override
  public TeacherTradeHistoryVm get() {
    // Providers are queried in constructor order. Whether each returned object is shared or fresh
    // depends on that provider's binding. An exception from any provider stops construction.
    return newInstance(stringsManagerProvider.get(), userAccountDataStoreProvider.get(), accessControlHandlerProvider.get(), marketManagerProvider.get(), copyTradingRepositoryProvider.get(), exceptionManagerProvider.get(), mmkvUtilProvider.get(), colorManagerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same providers in the same
   * order.
   */
  public static TeacherTradeHistoryVm_Factory create(Provider<StringsManager> stringsManagerProvider, Provider<UserAccountDataStore> userAccountDataStoreProvider, Provider<AccessControlHandler> accessControlHandlerProvider, Provider<MarketManager> marketManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider, Provider<ColorManager> colorManagerProvider) {
    return new TeacherTradeHistoryVm_Factory(stringsManagerProvider, userAccountDataStoreProvider, accessControlHandlerProvider, marketManagerProvider, copyTradingRepositoryProvider, exceptionManagerProvider, mmkvUtilProvider, colorManagerProvider);
  }

  /**
   * Invokes the constructor with already resolved values, for callers that hold the dependencies
   * directly and have no providers.
   */
  public static TeacherTradeHistoryVm newInstance(StringsManager stringsManager,
      UserAccountDataStore userAccountDataStore, AccessControlHandler accessControlHandler,
      MarketManager marketManager, CopyTradingRepository copyTradingRepository,
      ExceptionManager exceptionManager, MMKVUtil mmkvUtil, ColorManager colorManager) {
    return new TeacherTradeHistoryVm(stringsManager, userAccountDataStore, accessControlHandler, marketManager, copyTradingRepository, exceptionManager, mmkvUtil, colorManager);
  }
}
