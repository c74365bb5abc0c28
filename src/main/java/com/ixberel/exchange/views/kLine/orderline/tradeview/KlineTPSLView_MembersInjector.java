/*
 * Fills seven injected fields of KlineTPSLView from Dagger providers, using the same seven
 * dependency types as the position view's injector. Construction only keeps the providers.
 * injectMembers then fetches one value from each provider in a fixed order and hands it to a
 * static setter that assigns the matching view field. If a get() throws partway through, the
 * earlier fields are already assigned and the later ones keep their old values. The setters are
 * public and static, so a single field can be set directly without going through the providers.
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

public final class KlineTPSLView_MembersInjector implements MembersInjector<KlineTPSLView> {
  /**
   * The providers are held as final fields and are not called until injection, so creating the
   * injector obtains no dependencies.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<CalculateMananer> mCalculateMananerProvider;

  private final Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<UserUseCase> mUserUseCaseProvider;

  /**
   * Only copies the seven references, and no provider is checked for null here.
   */
  public KlineTPSLView_MembersInjector(Provider<StringsManager> mStringManagerProvider,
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
   * Static factory equivalent to the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<KlineTPSLView> create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<CalculateMananer> mCalculateMananerProvider,
      Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserUseCase> mUserUseCaseProvider) {
    return new KlineTPSLView_MembersInjector(mStringManagerProvider, mConfigManagerProvider, mMarketManagerProvider, mCalculateMananerProvider, mTradePerpetualRepositoryProvider, observableHelperProvider, mUserUseCaseProvider);
  }

  @Override
  public void injectMembers(KlineTPSLView instance) {
    // The providers are queried anew on every call. Injecting the same view twice overwrites all
    // seven fields with whatever the providers return the second time.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMConfigManager(instance, mConfigManagerProvider.get());
    injectMMarketManager(instance, mMarketManagerProvider.get());
    injectMCalculateMananer(instance, mCalculateMananerProvider.get());
    injectMTradePerpetualRepository(instance, mTradePerpetualRepositoryProvider.get());
    injectObservableHelper(instance, observableHelperProvider.get());
    injectMUserUseCase(instance, mUserUseCaseProvider.get());
  }

  /**
   * Writes straight into the view's field, so that field must be accessible from this package. A
   * null instance throws NullPointerException here.
   */
  public static void injectMStringManager(KlineTPSLView instance, StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  public static void injectMConfigManager(KlineTPSLView instance, ConfigManager mConfigManager) {
    instance.mConfigManager = mConfigManager;
  }

  public static void injectMMarketManager(KlineTPSLView instance, MarketManager mMarketManager) {
    instance.mMarketManager = mMarketManager;
  }

  public static void injectMCalculateMananer(KlineTPSLView instance,
      CalculateMananer mCalculateMananer) {
    instance.mCalculateMananer = mCalculateMananer;
  }

  public static void injectMTradePerpetualRepository(KlineTPSLView instance,
      TradePerpetualRepository mTradePerpetualRepository) {
    instance.mTradePerpetualRepository = mTradePerpetualRepository;
  }

  public static void injectObservableHelper(KlineTPSLView instance,
      ObservableHelper observableHelper) {
    // The field name on the view is observableHelper, without the m prefix that the other fields
    // use.
    instance.observableHelper = observableHelper;
  }

  public static void injectMUserUseCase(KlineTPSLView instance, UserUseCase mUserUseCase) {
    instance.mUserUseCase = mUserUseCase;
  }
}
