/*
 * Builds a TeaProfitViewModle for Dagger in two phases: it first passes eight dependencies to the
 * constructor, then assigns four base-class members. The factory holds one Provider per
 * dependency, captured when the factory is built. Each get call pulls a value from every provider,
 * so whether instances are shared depends on each provider's scoping, not on this class. create is
 * the static wiring point, and newInstance is the bare constructor call that get builds on.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeaProfitViewModle_Factory implements Factory<TeaProfitViewModle> {
  /**
   * The first eight providers, up to mColorManagerProvider, supply constructor arguments in the
   * order newInstance takes them.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  /**
   * From here on the providers feed members that BaseViewModel_MembersInjector assigns after the
   * constructor has returned, not constructor arguments.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is resolved until
   * get runs; the parameter order matches create.
   */
  public TeaProfitViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<CopyRepository> mCopyRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeaProfitViewModle get() {
    // Each of the eight providers is called once per get, left to right, so any side effects of
    // resolving them happen in argument order before the constructor runs.
    TeaProfitViewModle instance = newInstance(mStringManagerProvider.get(), mUserRepoProvider.get(), permissionUseCaseProvider.get(), mMarketManagerProvider.get(), mCopyRepoProvider.get(), exceptionManagerProvider.get(), mmkvUtilProvider.get(), mColorManagerProvider.get());
    // Member injection comes strictly after construction, so these four base-class members are
    // still unset while the constructor body executes.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // The returned instance has both its constructor dependencies and the four base-class members
    // in place.
    return instance;
  }

  /**
   * Returns a new factory on every call, unlike the key-module factory, which hands back one
   * shared instance.
   */
  public static TeaProfitViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<CopyRepository> mCopyRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new TeaProfitViewModle_Factory(mStringManagerProvider, mUserRepoProvider, permissionUseCaseProvider, mMarketManagerProvider, mCopyRepoProvider, exceptionManagerProvider, mmkvUtilProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Calls the constructor only and performs no member injection, so a caller using it directly
   * must set the four base-class members itself, as get does.
   */
  public static TeaProfitViewModle newInstance(StringsManager mStringManager,
      UserRepository mUserRepo, PermissionUseCase permissionUseCase, MarketManager mMarketManager,
      CopyRepository mCopyRepo, ExceptionManager exceptionManager, MMKVUtil mmkvUtil,
      ColorManager mColorManager) {
    // The eight arguments reach the TeaProfitViewModle constructor unchanged and in the same
    // order.
    return new TeaProfitViewModle(mStringManager, mUserRepo, permissionUseCase, mMarketManager, mCopyRepo, exceptionManager, mmkvUtil, mColorManager);
  }
}
