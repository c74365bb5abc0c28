/*
 * Builds AssetOverViewModle instances for Dagger in two phases. First, nine dependencies are
 * resolved and passed to the constructor through newInstance. Then four base-view-model fields are
 * filled through BaseViewModel_MembersInjector. All thirteen providers are captured once and
 * queried on every get, so each call yields a new view model. Two separate Context providers
 * exist: ctxProvider feeds the constructor, contextProvider feeds the injected field, and nothing
 * in this class ties them to the same object.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetOverViewModle_Factory implements Factory<AssetOverViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  /**
   * Supplies the Context constructor argument. It is distinct from contextProvider, which sets the
   * inherited field after construction.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  /**
   * The four providers from here down serve only the field-injection step in get, never the
   * constructor.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and calls none of them. Building the factory therefore creates no
   * dependency; that happens on each get.
   */
  public AssetOverViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<Context> ctxProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<ColorManager> mColorManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.ctxProvider = ctxProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetOverViewModle get() {
    // Constructor arguments are resolved in declaration order, with one get per provider, before
    // the instance exists. The constructor therefore cannot rely on the event manager, observable
    // helper, firebase log manager or context fields, which only the following lines set.
    AssetOverViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mConfigManagerProvider.get(), mStringManagerProvider.get(), permissionUseCaseProvider.get(), mMarketManagerProvider.get(), ctxProvider.get(), mmkvUtilProvider.get(), mColorManagerProvider.get());
    // Field writes follow construction in a fixed order. If any provider throws here, the
    // exception propagates and the partly injected instance is never returned.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor. ctxProvider and
   * contextProvider are both Provider of Context, so swapping them would still compile and
   * silently cross the two roles.
   */
  public static AssetOverViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<Context> ctxProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<ColorManager> mColorManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AssetOverViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mConfigManagerProvider, mStringManagerProvider, permissionUseCaseProvider, mMarketManagerProvider, ctxProvider, mmkvUtilProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs directly from already resolved values and performs no field injection. An instance
   * from here lacks the four base fields until something like AssetOverViewModle_MembersInjector
   * is applied to it.
   */
  public static AssetOverViewModle newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, ConfigManager mConfigManager,
      StringsManager mStringManager, PermissionUseCase permissionUseCase,
      MarketManager mMarketManager, Context ctx, MMKVUtil mmkvUtil, ColorManager mColorManager) {
    return new AssetOverViewModle(mUserRepo, exceptionManager, mConfigManager, mStringManager, permissionUseCase, mMarketManager, ctx, mmkvUtil, mColorManager);
  }
}
