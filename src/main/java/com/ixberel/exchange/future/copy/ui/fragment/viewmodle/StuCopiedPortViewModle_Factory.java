/*
 * Builds StuCopiedPortViewModle objects for Dagger. It keeps fourteen providers: ten supply the
 * view model's constructor through newInstance, and the other four are passed afterwards to the
 * BaseViewModel_MembersInjector static methods. get repeats this path on every call and returns a
 * new instance each time, while the constructor and create only store providers. Compared with
 * PortfolioManagmentViewModle_Factory, it adds providers for the trade repository, market manager
 * and color manager.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StuCopiedPortViewModle_Factory implements Factory<StuCopiedPortViewModle> {
  /**
   * Constructor dependencies, kept in the order newInstance takes them.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<PermissionUseCase> mPermissionUseCaseProvider;

  private final Provider<MMKVUtil> mMMKVUtilProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<ExceptionManager> mExceptionManagerProvider;

  /**
   * The trade repository, market manager and color manager providers are the extra constructor
   * inputs this view model needs beyond the management view model's set.
   */
  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  /**
   * Base view model dependencies. They are not constructor arguments and are used only after the
   * instance exists.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores every provider as given without calling any, so creating the factory resolves no
   * dependency.
   */
  public StuCopiedPortViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider,
      Provider<MMKVUtil> mMMKVUtilProvider, Provider<CopyRepository> mCopyRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<ColorManager> mColorManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mPermissionUseCaseProvider = mPermissionUseCaseProvider;
    this.mMMKVUtilProvider = mMMKVUtilProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.mExceptionManagerProvider = mExceptionManagerProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.mLocalConfigRepoProvider = mLocalConfigRepoProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StuCopiedPortViewModle get() {
    // All ten constructor providers are asked in parameter order before member injection, because
    // the base injector calls need a finished instance. An exception from any provider ends get
    // before a view model is returned.
    StuCopiedPortViewModle instance = newInstance(mStringManagerProvider.get(), mUserRepoProvider.get(), mPermissionUseCaseProvider.get(), mMMKVUtilProvider.get(), mCopyRepoProvider.get(), mExceptionManagerProvider.get(), mTradeRepoProvider.get(), mLocalConfigRepoProvider.get(), mMarketManagerProvider.get(), mColorManagerProvider.get());
    // The four base values go in a fixed order: event manager, observable helper, the mFireBase
    // value, then context. Each is fetched anew on every get.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // The caller receives an instance that has gone through both construction and base member
    // injection. Nothing is cached here, so the next get builds another.
    return instance;
  }

  /**
   * Static form of the constructor. The returned factory holds the providers and resolves them
   * only inside get.
   */
  public static StuCopiedPortViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<PermissionUseCase> mPermissionUseCaseProvider,
      Provider<MMKVUtil> mMMKVUtilProvider, Provider<CopyRepository> mCopyRepoProvider,
      Provider<ExceptionManager> mExceptionManagerProvider,
      Provider<TradeRepository> mTradeRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new StuCopiedPortViewModle_Factory(mStringManagerProvider, mUserRepoProvider, mPermissionUseCaseProvider, mMMKVUtilProvider, mCopyRepoProvider, mExceptionManagerProvider, mTradeRepoProvider, mLocalConfigRepoProvider, mMarketManagerProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Calls the ten-argument constructor directly with resolved values and skips the four base
   * members. An instance built only this way has not been through the base injector methods.
   */
  public static StuCopiedPortViewModle newInstance(StringsManager mStringManager,
      UserRepository mUserRepo, PermissionUseCase mPermissionUseCase, MMKVUtil mMMKVUtil,
      CopyRepository mCopyRepo, ExceptionManager mExceptionManager, TradeRepository mTradeRepo,
      AppLocalConfigRepository mLocalConfigRepo, MarketManager mMarketManager,
      ColorManager mColorManager) {
    return new StuCopiedPortViewModle(mStringManager, mUserRepo, mPermissionUseCase, mMMKVUtil, mCopyRepo, mExceptionManager, mTradeRepo, mLocalConfigRepo, mMarketManager, mColorManager);
  }
}
