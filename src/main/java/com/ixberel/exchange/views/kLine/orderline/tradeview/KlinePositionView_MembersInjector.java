/*
 * Fills seven injected fields of KlinePositionView from Dagger providers. The constructor and
 * create only store the providers. injectMembers later calls get() on each provider and passes the
 * value to a matching static setter, which writes the view field directly. The fields are set in a
 * fixed order, from the string manager first to UserUseCase last, so if one get() throws, the
 * fields before it are already set and the rest keep their old values. The static setters can also
 * be called on their own to set a single field without any provider.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.kLine.CalculateMananer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KlinePositionView_MembersInjector implements MembersInjector<KlinePositionView> {
  /**
   * There is one provider per injected field. The providers are final and never replaced, so one
   * injector always draws from the same seven sources.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<CalculateMananer> mCalculateMananerProvider;

  private final Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<UserUseCase> mUserUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until injectMembers
   * runs.
   */
  public KlinePositionView_MembersInjector(Provider<StringsManager> mStringManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<CalculateMananer> mCalculateMananerProvider,
      Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserUseCase> mUserUseCaseProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mCalculateMananerProvider = mCalculateMananerProvider;
    this.mTradePerpetualRepositoryProvider = mTradePerpetualRepositoryProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mUserUseCaseProvider = mUserUseCaseProvider;
  }

  /**
   * Static factory that builds a new injector over the same seven providers and returns it as the
   * MembersInjector interface.
   */
  public static MembersInjector<KlinePositionView> create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<CalculateMananer> mCalculateMananerProvider,
      Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserUseCase> mUserUseCaseProvider) {
    return new KlinePositionView_MembersInjector(mStringManagerProvider, mConfigManagerProvider, mMarketManagerProvider, mCalculateMananerProvider, mTradePerpetualRepositoryProvider, observableHelperProvider, mUserUseCaseProvider);
  }

  @Override
  public void injectMembers(KlinePositionView instance) {
    // Every get() runs on each call, so injecting two views asks each provider twice. Whether the
    // two views share values depends on how the providers are scoped.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMConfigManager(instance, mConfigManagerProvider.get());
    injectMMarketManager(instance, mMarketManagerProvider.get());
    injectMCalculateMananer(instance, mCalculateMananerProvider.get());
    injectMTradePerpetualRepository(instance, mTradePerpetualRepositoryProvider.get());
    injectObservableHelper(instance, observableHelperProvider.get());
    injectMUserUseCase(instance, mUserUseCaseProvider.get());
  }

  /**
   * A direct field write needs the target field to be visible from this package. A null instance
   * throws NullPointerException on the assignment.
   */
  public static void injectMStringManager(KlinePositionView instance, StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  public static void injectMConfigManager(KlinePositionView instance, ConfigManager mConfigManager) {
    instance.mConfigManager = mConfigManager;
  }

  public static void injectMMarketManager(KlinePositionView instance, MarketManager mMarketManager) {
    instance.mMarketManager = mMarketManager;
  }

  public static void injectMCalculateMananer(KlinePositionView instance,
      CalculateMananer mCalculateMananer) {
    instance.mCalculateMananer = mCalculateMananer;
  }

  public static void injectMTradePerpetualRepository(KlinePositionView instance,
      TradePerpetualRepository mTradePerpetualRepository) {
    // A null argument is stored as null, because nothing is checked before the assignment.
    instance.mTradePerpetualRepository = mTradePerpetualRepository;
  }

  public static void injectObservableHelper(KlinePositionView instance,
      ObservableHelper observableHelper) {
    instance.observableHelper = observableHelper;
  }

  public static void injectMUserUseCase(KlinePositionView instance, UserUseCase mUserUseCase) {
    instance.mUserUseCase = mUserUseCase;
  }
}
