/*
 * Builds PortFolioDetailViewModle instances for Dagger. get() resolves six constructor
 * dependencies: the user and copy repositories, the exception, string and colour managers, and the
 * permission use case. It constructs the view model through newInstance, then fills the four
 * base-class fields the same way the matching members injector does. Providers are only stored by
 * the constructor or create() and are queried inside get(), so each get() call yields a new view
 * model and asks every provider again. Construction has to finish before the base fields can be
 * injected, which fixes the order of steps in get().
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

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
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortFolioDetailViewModle_Factory implements Factory<PortFolioDetailViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * All ten providers are kept as given. Six feed the view model's constructor and the last four
   * feed the base-class field injection in get().
   */
  public PortFolioDetailViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<ColorManager> mColorManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PortFolioDetailViewModle get() {
    // Each get() call reads ten providers. The six here are read in constructor order:
    // UserRepository, ExceptionManager, StringsManager, PermissionUseCase, CopyRepository,
    // ColorManager. The four for the injected fields are read below.
    PortFolioDetailViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mStringManagerProvider.get(), permissionUseCaseProvider.get(), mCopyRepoProvider.get(), mColorManagerProvider.get());
    // Base-class fields are set only after the constructor returns. The view model's constructor
    // therefore runs before eventManager, observableHelper, the Firebase log manager and context
    // have been injected.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None of them is queried until get() is called.
   */
  public static PortFolioDetailViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<ColorManager> mColorManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PortFolioDetailViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mStringManagerProvider, permissionUseCaseProvider, mCopyRepoProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers. It
   * performs no field injection, so the four base-class fields stay unset unless a members
   * injector is applied afterwards.
   */
  public static PortFolioDetailViewModle newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, StringsManager mStringsManager,
      PermissionUseCase permissionUseCase, CopyRepository mCopyRepo, ColorManager mColorManager) {
    return new PortFolioDetailViewModle(mUserRepo, exceptionManager, mStringsManager, permissionUseCase, mCopyRepo, mColorManager);
  }
}
