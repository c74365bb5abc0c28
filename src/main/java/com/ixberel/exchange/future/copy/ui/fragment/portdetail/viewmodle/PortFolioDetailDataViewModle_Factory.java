/*
 * Creates PortFolioDetailDataViewModle objects for dependency injection. Of its nine stored
 * providers, get() uses five to call the constructor through newInstance, then hands the other
 * four to BaseViewModel_MembersInjector to set the base ViewModel fields. create() wires a factory
 * from providers, and newInstance builds an object directly without setting those base fields.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortFolioDetailDataViewModle_Factory implements Factory<PortFolioDetailDataViewModle> {
  /**
   * The five providers from here through mColorManagerProvider go to the constructor in
   * newInstance's parameter order; the four after them serve base-class injection only.
   */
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
   * Keeps the providers without calling them, so building the factory never resolves a dependency.
   */
  public PortFolioDetailDataViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<ColorManager> mColorManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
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
  public PortFolioDetailDataViewModle get() {
    // Constructor dependencies are resolved first, with one get() per provider per call, because
    // the ViewModel must exist before its inherited fields can be set.
    PortFolioDetailDataViewModle instance = newInstance(mStringManagerProvider.get(), permissionUseCaseProvider.get(), mMarketManagerProvider.get(), mCopyRepoProvider.get(), mColorManagerProvider.get());
    // From here to the return the instance is only partly built: the constructor has run, but the
    // four base fields are filled one by one in this fixed order, ending with the context.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Makes a fresh factory on every call rather than reusing one.
   */
  public static PortFolioDetailDataViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<MarketManager> mMarketManagerProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<ColorManager> mColorManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PortFolioDetailDataViewModle_Factory(mStringManagerProvider, permissionUseCaseProvider, mMarketManagerProvider, mCopyRepoProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Passes the five arguments straight to the constructor and skips field injection. The event
   * manager, observable helper, Firebase logger and context stay unset until
   * PortFolioDetailDataViewModle_MembersInjector or the factory's get() fills them.
   */
  public static PortFolioDetailDataViewModle newInstance(StringsManager mStringsManager,
      PermissionUseCase permissionUseCase, MarketManager mMarketManager, CopyRepository mCopyRepo,
      ColorManager mColorManager) {
    return new PortFolioDetailDataViewModle(mStringsManager, permissionUseCase, mMarketManager, mCopyRepo, mColorManager);
  }
}
