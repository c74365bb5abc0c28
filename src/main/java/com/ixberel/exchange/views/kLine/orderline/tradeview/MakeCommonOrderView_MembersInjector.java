/*
 * Fills eleven injected fields of MakeCommonOrderView from Dagger providers. The view needs more
 * than the other views' injectors supply: besides the string, config, market, calculation and
 * perpetual repository dependencies, it also gets a TradeRepository, a MessageShowManager, an
 * ExceptionManager and a CopyRepository. The constructor and create only store the providers.
 * injectMembers calls get() on each provider in a fixed order and passes the result to a static
 * setter named after the view field, which assigns it directly. If one get() throws, the fields
 * set before it stay set and the later ones are untouched.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.kLine.CalculateMananer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeCommonOrderView_MembersInjector implements MembersInjector<MakeCommonOrderView> {
  /**
   * There is one final provider per injected field. None is called until injectMembers, so
   * building the injector obtains no dependency.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<CalculateMananer> mCalculateMananerProvider;

  private final Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider;

  /**
   * This provider's value is written to the view field mTradeRepo, which is separate from the
   * perpetual repository field set just before it.
   */
  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<UserUseCase> mUserUseCaseProvider;

  /**
   * The MessageShowManager value lands in the view field mMessageShowUtil. The setter names follow
   * the field names, not the type names.
   */
  private final Provider<MessageShowManager> mMessageShowUtilProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  /**
   * This provider's value is written to mCopyRepo, which is the last field injectMembers sets.
   */
  private final Provider<CopyRepository> mCopyRepoProvider;

  /**
   * Copies all eleven references without calling or checking them, so a null provider only fails
   * once injectMembers reaches it.
   */
  public MakeCommonOrderView_MembersInjector(Provider<StringsManager> mStringManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<CalculateMananer> mCalculateMananerProvider,
      Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserUseCase> mUserUseCaseProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<CopyRepository> mCopyRepoProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mCalculateMananerProvider = mCalculateMananerProvider;
    this.mTradePerpetualRepositoryProvider = mTradePerpetualRepositoryProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mUserUseCaseProvider = mUserUseCaseProvider;
    this.mMessageShowUtilProvider = mMessageShowUtilProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
  }

  /**
   * Static factory that takes the eleven providers in the same order as the constructor and
   * returns the new injector as a MembersInjector.
   */
  public static MembersInjector<MakeCommonOrderView> create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<CalculateMananer> mCalculateMananerProvider,
      Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<UserUseCase> mUserUseCaseProvider,
      Provider<MessageShowManager> mMessageShowUtilProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<CopyRepository> mCopyRepoProvider) {
    return new MakeCommonOrderView_MembersInjector(mStringManagerProvider, mConfigManagerProvider, mMarketManagerProvider, mCalculateMananerProvider, mTradePerpetualRepositoryProvider, mTradeRepoProvider, observableHelperProvider, mUserUseCaseProvider, mMessageShowUtilProvider, mExceptionManagerProvider, mCopyRepoProvider);
  }

  @Override
  public void injectMembers(MakeCommonOrderView instance) {
    // The order here is the order of the fields above. For example, if mTradeRepoProvider.get()
    // throws, the first five fields are already assigned, and observableHelper through mCopyRepo
    // keep their previous values.
    injectMStringManager(instance, mStringManagerProvider.get());
    injectMConfigManager(instance, mConfigManagerProvider.get());
    injectMMarketManager(instance, mMarketManagerProvider.get());
    injectMCalculateMananer(instance, mCalculateMananerProvider.get());
    injectMTradePerpetualRepository(instance, mTradePerpetualRepositoryProvider.get());
    injectMTradeRepo(instance, mTradeRepoProvider.get());
    injectObservableHelper(instance, observableHelperProvider.get());
    injectMUserUseCase(instance, mUserUseCaseProvider.get());
    injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
    injectMExceptionManager(instance, mExceptionManagerProvider.get());
    // Each call to injectMembers asks all eleven providers again. Whether repeated injections see
    // the same objects depends on the providers' own scoping.
    injectMCopyRepo(instance, mCopyRepoProvider.get());
  }

  /**
   * Writes the view field directly, so it must be visible from this package. A null instance
   * throws NullPointerException on the assignment.
   */
  public static void injectMStringManager(MakeCommonOrderView instance,
      StringsManager mStringManager) {
    instance.mStringManager = mStringManager;
  }

  public static void injectMConfigManager(MakeCommonOrderView instance,
      ConfigManager mConfigManager) {
    instance.mConfigManager = mConfigManager;
  }

  public static void injectMMarketManager(MakeCommonOrderView instance,
      MarketManager mMarketManager) {
    instance.mMarketManager = mMarketManager;
  }

  public static void injectMCalculateMananer(MakeCommonOrderView instance,
      CalculateMananer mCalculateMananer) {
    instance.mCalculateMananer = mCalculateMananer;
  }

  public static void injectMTradePerpetualRepository(MakeCommonOrderView instance,
      TradePerpetualRepository mTradePerpetualRepository) {
    instance.mTradePerpetualRepository = mTradePerpetualRepository;
  }

  /**
   * Sets only mTradeRepo and can be called on its own, for example to replace that one dependency
   * without touching the other ten.
   */
  public static void injectMTradeRepo(MakeCommonOrderView instance, TradeRepository mTradeRepo) {
    instance.mTradeRepo = mTradeRepo;
  }

  public static void injectObservableHelper(MakeCommonOrderView instance,
      ObservableHelper observableHelper) {
    instance.observableHelper = observableHelper;
  }

  public static void injectMUserUseCase(MakeCommonOrderView instance, UserUseCase mUserUseCase) {
    instance.mUserUseCase = mUserUseCase;
  }

  /**
   * Stores the given value as is, including null, since no check is made before the write.
   */
  public static void injectMMessageShowUtil(MakeCommonOrderView instance,
      MessageShowManager mMessageShowUtil) {
    instance.mMessageShowUtil = mMessageShowUtil;
  }

  public static void injectMExceptionManager(MakeCommonOrderView instance,
      ExceptionManager mExceptionManager) {
    instance.mExceptionManager = mExceptionManager;
  }

  /**
   * Like every setter here, it does nothing but assign, so calling it after injectMembers
   * overwrites the value the provider supplied.
   */
  public static void injectMCopyRepo(MakeCommonOrderView instance, CopyRepository mCopyRepo) {
    instance.mCopyRepo = mCopyRepo;
  }
}
