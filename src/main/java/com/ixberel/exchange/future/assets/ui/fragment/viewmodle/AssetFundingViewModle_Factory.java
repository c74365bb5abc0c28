/*
 * Builds AssetFundingViewModle instances for Dagger. get() reads each of the twelve stored
 * providers once and passes eight values to the constructor through newInstance. It then gives the
 * last four to BaseViewModel_MembersInjector, which sets members inherited from the base view
 * model. The constructor must run before those injections, because they need the finished
 * instance. The factory itself holds only providers, so nothing is resolved until get() is called.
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

public final class AssetFundingViewModle_Factory implements Factory<AssetFundingViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  /**
   * Context for the constructor's ctx parameter. The inherited context member comes from the
   * separate contextProvider.
   */
  private final Provider<Context> ctxProvider;

  /**
   * Feeds the constructor's final parameter, which comes after ctx, matching the order in
   * newInstance.
   */
  private final Provider<ColorManager> mColorManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Context for the inherited member set after construction. It is read separately from
   * ctxProvider on every get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Argument order here mirrors create() and must stay aligned with the field assignments below.
   * Both Context providers share a type, so swapping them would still compile.
   */
  public AssetFundingViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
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
  public AssetFundingViewModle get() {
    // The eight values are read in the constructor's parameter order: user repository, config,
    // strings, permission use case, MMKVUtil, market, context, color manager.
    AssetFundingViewModle instance = newInstance(mUserRepoProvider.get(), mConfigManagerProvider.get(), mStringManagerProvider.get(), permissionUseCaseProvider.get(), mmkvUtilProvider.get(), mMarketManagerProvider.get(), ctxProvider.get(), mColorManagerProvider.get());
    // Inherited members are set only once the constructor has returned, so the constructor cannot
    // count on this factory having filled them.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static wrapper that stores the twelve providers without resolving any of them. Its argument
   * order is the same as the constructor's.
   */
  public static AssetFundingViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<Context> ctxProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AssetFundingViewModle_Factory(mUserRepoProvider, mConfigManagerProvider, mStringManagerProvider, permissionUseCaseProvider, mmkvUtilProvider, mMarketManagerProvider, ctxProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model from ready values only. The four inherited members are left for get() or
   * AssetFundingViewModle_MembersInjector to set.
   */
  public static AssetFundingViewModle newInstance(UserRepository mUserRepo,
      ConfigManager mConfigManager, StringsManager mStringManager, PermissionUseCase puc,
      MMKVUtil mmkvUtil, MarketManager mMarketManager, Context ctx, ColorManager colorManager) {
    return new AssetFundingViewModle(mUserRepo, mConfigManager, mStringManager, puc, mmkvUtil, mMarketManager, ctx, colorManager);
  }
}
