/*
 * Builds CreatePortViewModle instances for Dagger. get() pulls seven values from their providers,
 * passes them to the view model's constructor, then sets the four base-view-model members on the
 * new object before returning it. The eleven providers are stored once at construction and read on
 * every get(), so each call yields a separate view model. create and the constructor take the same
 * arguments in the same order. newInstance performs only the constructor call and leaves the base
 * members unset.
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
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePortViewModle_Factory implements Factory<CreatePortViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until get() runs.
   */
  public CreatePortViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreatePortViewModle get() {
    // Constructor dependencies are fetched left to right in newInstance's parameter order: user
    // repository, exception manager, strings manager, permission use case, copy repository,
    // MMKVUtil, color manager.
    CreatePortViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mStringManagerProvider.get(), permissionUseCaseProvider.get(), mCopyRepoProvider.get(), mmkvUtilProvider.get(), mColorManagerProvider.get());
    // Base members are assigned only after the constructor returns. While CreatePortViewModle's
    // constructor body runs, the event manager, observable helper, FireBaseLogManager and context
    // are not yet set on the object.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // Reached only after all four injections; if any provider throws, the exception propagates and
    // no partly injected view model is returned.
    return instance;
  }

  /**
   * Static entry point that wraps the same eleven providers in a new factory; it does no caching,
   * so each call gives a distinct factory.
   */
  public static CreatePortViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new CreatePortViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mStringManagerProvider, permissionUseCaseProvider, mCopyRepoProvider, mmkvUtilProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Calls the constructor directly with already resolved values and skips the base-member
   * injection that get() performs.
   */
  public static CreatePortViewModle newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, StringsManager mStringManager,
      PermissionUseCase permissionUseCase, CopyRepository mCopyRepo, MMKVUtil mmkvUtil,
      ColorManager mColorManager) {
    return new CreatePortViewModle(mUserRepo, exceptionManager, mStringManager, permissionUseCase, mCopyRepo, mmkvUtil, mColorManager);
  }
}
