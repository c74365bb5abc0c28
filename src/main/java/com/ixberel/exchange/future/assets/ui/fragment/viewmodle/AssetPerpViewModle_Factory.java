/*
 * Builds an AssetPerpViewModle in two phases: get pulls eight constructor arguments from their
 * providers and passes them to newInstance, then pulls four more values and writes them into base
 * view model fields through BaseViewModel_MembersInjector. The factory stores providers rather
 * than values, so every get call asks each of the twelve providers again and returns a newly
 * constructed view model. The static create method builds a factory from those twelve providers.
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

public final class AssetPerpViewModle_Factory implements Factory<AssetPerpViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Second Context provider, separate from ctxProvider. This one feeds the base class field and
   * ctxProvider feeds the constructor argument, and each is read with its own get call.
   */
  private final Provider<Context> contextProvider;

  /**
   * Arguments are matched by position across this constructor, create and newInstance. The two
   * Context providers sit at positions seven and twelve, and because both share the type
   * Provider<Context>, swapping them still compiles but sends each context to the other target.
   */
  public AssetPerpViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<Context> ctxProvider, Provider<ColorManager> mColorManagerProvider,
      Provider<EventManager> eventManagerProvider,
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
  public AssetPerpViewModle get() {
    // The eight values are read in constructor parameter order, from the user repository through
    // the color manager. Construction comes before the injections below, so the base fields are
    // still unset inside the view model constructor.
    AssetPerpViewModle instance = newInstance(mUserRepoProvider.get(), mConfigManagerProvider.get(), mStringManagerProvider.get(), permissionUseCaseProvider.get(), mmkvUtilProvider.get(), mMarketManagerProvider.get(), ctxProvider.get(), mColorManagerProvider.get());
    // These are the same four base field injections, in the same order, used by the other view
    // model factories in this package. A field added to the base class needs a matching call here.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AssetPerpViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<MarketManager> mMarketManagerProvider,
      Provider<Context> ctxProvider, Provider<ColorManager> mColorManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AssetPerpViewModle_Factory(mUserRepoProvider, mConfigManagerProvider, mStringManagerProvider, permissionUseCaseProvider, mmkvUtilProvider, mMarketManagerProvider, ctxProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Static, so the view model can be built from plain values without any providers. The eight
   * arguments must stay in the view model constructor's order.
   */
  public static AssetPerpViewModle newInstance(UserRepository mUserRepo,
      ConfigManager mConfigManager, StringsManager mStringManager,
      PermissionUseCase permissionUseCase, MMKVUtil mmkvUtil, MarketManager mMarketManager,
      Context ctx, ColorManager mColorManager) {
    return new AssetPerpViewModle(mUserRepo, mConfigManager, mStringManager, permissionUseCase, mmkvUtil, mMarketManager, ctx, mColorManager);
  }
}
