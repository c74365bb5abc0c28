/*
 * Creates SubInfoEditViewModle objects in two phases: the eight constructor dependencies are
 * fetched and passed to newInstance, then four fields inherited from the base view model are set
 * through BaseViewModel_MembersInjector. Twelve providers are held, one per dependency, and every
 * get() call asks each of them once and returns a new view model. Two of them supply Context:
 * ctxProvider feeds the constructor argument and contextProvider feeds the inherited field, so
 * they can be bound differently.
 */
package com.ixberel.exchange.future.subaccount.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.subaccount.data.repository.SubRepository;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubInfoEditViewModle_Factory implements Factory<SubInfoEditViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  /**
   * Context passed to the view model's constructor, separate from contextProvider, which fills the
   * inherited base field.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<StringsManager> mStringsManagerProvider;

  private final Provider<WebSocketManager> mWebSocketToolProvider;

  private final Provider<SubRepository> mSubRepositoryProvider;

  private final Provider<UserUseCase> mUserCaseProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Context for the inherited base field, read only after construction in get().
   */
  private final Provider<Context> contextProvider;

  public SubInfoEditViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Context> ctxProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<SubRepository> mSubRepositoryProvider, Provider<UserUseCase> mUserCaseProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.ctxProvider = ctxProvider;
    this.mStringsManagerProvider = mStringsManagerProvider;
    this.mWebSocketToolProvider = mWebSocketToolProvider;
    this.mSubRepositoryProvider = mSubRepositoryProvider;
    this.mUserCaseProvider = mUserCaseProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Constructor arguments are resolved in parameter order before any member injection, so the
   * constructor runs while the base fields are still unset. Code in the view model's constructor
   * cannot rely on the event manager, observable helper, logging manager or base context. For
   * example, a single get() call makes twelve provider calls and one constructor call.
   */
  @Override
  public SubInfoEditViewModle get() {
    SubInfoEditViewModle newInstance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), ctxProvider.get(), mStringsManagerProvider.get(), mWebSocketToolProvider.get(), mSubRepositoryProvider.get(), mUserCaseProvider.get(), permissionUseCaseProvider.get());
    // These four setters must follow construction because they write into the object just built;
    // skipping them leaves the inherited fields at their defaults.
    BaseViewModel_MembersInjector.injectEventManager(newInstance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(newInstance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(newInstance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(newInstance, contextProvider.get());
    return newInstance;
  }

  /**
   * Stores the twelve providers as given, in the same order as the constructor; nothing is
   * resolved until get() is called.
   */
  public static SubInfoEditViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<Context> ctxProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<WebSocketManager> mWebSocketToolProvider,
      Provider<SubRepository> mSubRepositoryProvider, Provider<UserUseCase> mUserCaseProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new SubInfoEditViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, ctxProvider, mStringsManagerProvider, mWebSocketToolProvider, mSubRepositoryProvider, mUserCaseProvider, permissionUseCaseProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model with constructor arguments only. Unlike get(), it sets none of the four
   * inherited fields, so a caller using it directly has to inject those itself, for example with
   * SubInfoEditViewModle_MembersInjector.
   */
  public static SubInfoEditViewModle newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, Context ctx, StringsManager mStringsManager,
      WebSocketManager mWebSocketTool, SubRepository mSubRepository, UserUseCase mUserCase,
      PermissionUseCase permissionUseCase) {
    return new SubInfoEditViewModle(mUserRepo, exceptionManager, ctx, mStringsManager, mWebSocketTool, mSubRepository, mUserCase, permissionUseCase);
  }
}
