/*
 * Builds an AssetPerpCoinViewModle in two phases: get pulls the five constructor arguments from
 * their providers and passes them to newInstance, then pulls four more values and writes them into
 * fields of the base view model through BaseViewModel_MembersInjector. The factory stores
 * providers rather than values, so every get call asks each provider again and returns a newly
 * constructed view model. The static create method builds a factory from the nine providers, which
 * must be passed in constructor order.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetPerpCoinViewModle_Factory implements Factory<AssetPerpCoinViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Second Context provider, separate from ctxProvider. This one feeds the base class field and
   * ctxProvider feeds the constructor argument, and each is read with its own get call.
   */
  private final Provider<Context> contextProvider;

  public AssetPerpCoinViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetPerpCoinViewModle get() {
    // Construction happens first, so the four base fields set below are still unset while the view
    // model constructor runs, and code in that constructor cannot rely on them.
    AssetPerpCoinViewModle instance = newInstance(mUserRepoProvider.get(), mStringManagerProvider.get(), permissionUseCaseProvider.get(), mMarketManagerProvider.get(), ctxProvider.get());
    // These are the same four injections, in the same order, as in
    // AssetPerpCoinViewModle_MembersInjector.injectMembers. A field added to one path needs the
    // matching call in the other.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AssetPerpCoinViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AssetPerpCoinViewModle_Factory(mUserRepoProvider, mStringManagerProvider, permissionUseCaseProvider, mMarketManagerProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Static, so the view model can be built from plain values without any providers. The argument
   * order must match the view model constructor.
   */
  public static AssetPerpCoinViewModle newInstance(UserRepository mUserRepo,
      StringsManager mStringManager, PermissionUseCase permissionUseCase,
      MarketManager mMarketManager, Context ctx) {
    return new AssetPerpCoinViewModle(mUserRepo, mStringManager, permissionUseCase, mMarketManager, ctx);
  }
}
