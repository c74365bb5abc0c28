/*
 * Builds PortFolioDetailCurrentPosiViewModle instances for dependency injection in two stages. The
 * eleven providers are stored at construction. Each get() call pulls seven of them to call the
 * ViewModel's constructor through newInstance, then pulls the remaining four and passes them to
 * BaseViewModel_MembersInjector to fill fields declared on the base ViewModel. The static create
 * method wires providers into a factory, while newInstance builds the object directly but leaves
 * those base fields unset.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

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
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortFolioDetailCurrentPosiViewModle_Factory implements Factory<PortFolioDetailCurrentPosiViewModle> {
  /**
   * The first seven providers feed the constructor in the order newInstance expects; the last four
   * are used only for base-class field injection in get().
   */
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so a provider that would fail is
   * not touched here.
   */
  public PortFolioDetailCurrentPosiViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<ColorManager> mColorManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PortFolioDetailCurrentPosiViewModle get() {
    // Each provider is asked once per get() call, and whether that yields a new or shared object
    // is up to the provider. Arguments follow newInstance's parameter list, and because the types
    // all differ, a misordering fails to compile.
    PortFolioDetailCurrentPosiViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mStringManagerProvider.get(), permissionUseCaseProvider.get(), mMarketManagerProvider.get(), mCopyRepoProvider.get(), mColorManagerProvider.get());
    // Base-class fields are set only after construction, so the ViewModel's constructor cannot
    // rely on the event manager, observable helper, Firebase logger or context being present.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    // The context is injected last of the four, matching the order in
    // PortFolioDetailCurrentPosiViewModle_MembersInjector.injectMembers, which sets the same four
    // fields.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call and caches nothing, so a caller that needs one shared
   * factory must keep the returned object.
   */
  public static PortFolioDetailCurrentPosiViewModle_Factory create(
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<ColorManager> mColorManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PortFolioDetailCurrentPosiViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mStringManagerProvider, permissionUseCaseProvider, mMarketManagerProvider, mCopyRepoProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Calls the constructor directly with already-resolved dependencies and does no field injection.
   * An instance made here has its base-class fields unset until something like
   * PortFolioDetailCurrentPosiViewModle_MembersInjector fills them.
   */
  public static PortFolioDetailCurrentPosiViewModle newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, StringsManager mStringsManager,
      PermissionUseCase permissionUseCase, MarketManager mMarketManager, CopyRepository mCopyRepo,
      ColorManager mColorManager) {
    return new PortFolioDetailCurrentPosiViewModle(mUserRepo, exceptionManager, mStringsManager, permissionUseCase, mMarketManager, mCopyRepo, mColorManager);
  }
}
