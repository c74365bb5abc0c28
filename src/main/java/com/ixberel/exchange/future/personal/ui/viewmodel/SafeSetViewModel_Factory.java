/*
 * Builds SafeSetViewModel objects. First, get asks six providers for the constructor arguments and
 * creates the object through newInstance. Then it sets four dependencies of the shared base view
 * model through BaseViewModel_MembersInjector. The ten providers are held in final fields set
 * once. The constructor takes no StringsManager, unlike FreezeViewModel's. The base-class values
 * are applied only after the constructor finishes, so the constructor cannot use them when the
 * object is built this way.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.ColorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeSetViewModel_Factory implements Factory<SafeSetViewModel> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<UserUseCase> mUseCaseProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  /**
   * Supplies the Context for the constructor. The contextProvider field is a separate Context
   * provider used only by the base-class injection.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  /**
   * This provider and the three after it are used only after construction, for the base-class
   * fields.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without resolving them; nothing is created before get runs.
   */
  public SafeSetViewModel_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<UserUseCase> mUseCaseProvider, Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Context> ctxProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mUseCaseProvider = mUseCaseProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.ctxProvider = ctxProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SafeSetViewModel get() {
    // Arguments are evaluated left to right, so the six providers are asked in this order, and
    // they are asked again on every get.
    SafeSetViewModel instance = newInstance(mUserRepoProvider.get(), mUseCaseProvider.get(), permissionUseCaseProvider.get(), exceptionManagerProvider.get(), ctxProvider.get(), mColorManagerProvider.get());
    // Runs once the constructor has returned and fills the base-class dependencies in the same
    // order as the other view model factories.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call, forwarding the ten providers in constructor order.
   */
  public static SafeSetViewModel_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<UserUseCase> mUseCaseProvider, Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Context> ctxProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new SafeSetViewModel_Factory(mUserRepoProvider, mUseCaseProvider, permissionUseCaseProvider, exceptionManagerProvider, ctxProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the object from resolved values and skips the base-class injection that get performs
   * afterwards.
   */
  public static SafeSetViewModel newInstance(UserRepository mUserRepo, UserUseCase mUseCase,
      PermissionUseCase permissionUseCase, ExceptionManager exceptionManager, Context ctx,
      ColorManager mColorManager) {
    return new SafeSetViewModel(mUserRepo, mUseCase, permissionUseCase, exceptionManager, ctx, mColorManager);
  }
}
