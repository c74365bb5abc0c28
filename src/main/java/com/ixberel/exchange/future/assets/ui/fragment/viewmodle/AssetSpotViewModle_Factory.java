/*
 * Builds AssetSpotViewModle instances in two stages. First, eight providers feed the constructor
 * through newInstance: UserRepository, ConfigManager, StringsManager, PermissionUseCase, MMKVUtil,
 * MarketManager, a Context and ColorManager. Then four more fill the base view model's
 * EventManager, ObservableHelper, FireBaseLogManager and Context fields through
 * BaseViewModel_MembersInjector. Each get call builds a separate view model and pulls a value from
 * all twelve providers. create and the constructor only store providers and resolve none of them.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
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

public final class AssetSpotViewModle_Factory implements Factory<AssetSpotViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  /**
   * This is the Context handed to the constructor. It is separate from contextProvider, which
   * fills the base-class Context field, and the two may supply the same object or different ones
   * depending on their bindings.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * This Context goes into the base-class field and is resolved only after construction.
   */
  private final Provider<Context> contextProvider;

  public AssetSpotViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<Context> ctxProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.ctxProvider = ctxProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetSpotViewModle get() {
    // The argument order must match the newInstance parameters exactly. Two of them are Context,
    // so passing contextProvider where ctxProvider belongs would still compile. Example: one get
    // call makes eight provider lookups here and four below, twelve in total.
    AssetSpotViewModle instance = newInstance(mUserRepoProvider.get(), mConfigManagerProvider.get(), mStringManagerProvider.get(), permissionUseCaseProvider.get(), mmkvUtilProvider.get(), mMarketManagerProvider.get(), ctxProvider.get(), mColorManagerProvider.get());
    // Field injection follows construction, so the AssetSpotViewModle constructor cannot see these
    // four base-class values yet.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Takes the twelve providers in the constructor's order and resolves none of them until get
   * runs.
   */
  public static AssetSpotViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<Context> ctxProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AssetSpotViewModle_Factory(mUserRepoProvider, mConfigManagerProvider, mStringManagerProvider, permissionUseCaseProvider, mmkvUtilProvider, mMarketManagerProvider, ctxProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Skips the four base-class fields, so an instance made only through this method has them unset.
   */
  public static AssetSpotViewModle newInstance(UserRepository mUserRepo,
      ConfigManager mConfigManager, StringsManager mStringManager, PermissionUseCase permissionUseCase,
      MMKVUtil mmkvUtil, MarketManager mMarketManager, Context ctx, ColorManager mColorManager) {
    return new AssetSpotViewModle(mUserRepo, mConfigManager, mStringManager, permissionUseCase, mmkvUtil, mMarketManager, ctx, mColorManager);
  }
}
