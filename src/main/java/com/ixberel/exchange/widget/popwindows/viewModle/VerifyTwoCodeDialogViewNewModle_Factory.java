/*
 * Builds VerifyTwoCodeDialogViewNewModle instances for Dagger. Ten providers are stored when the
 * factory is created. get() resolves six of them into the view model's constructor through
 * newInstance, then resolves the remaining four and writes them into base-class fields through
 * BaseViewModel_MembersInjector. Each get() returns a fresh view model and calls every provider
 * once, so any sharing of dependencies depends on the providers' own bindings.
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyTwoCodeDialogViewNewModle_Factory implements Factory<VerifyTwoCodeDialogViewNewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<UserUseCase> mUseCaseProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<HttpErrorCodeManager> httpErrorCodeManagerProvider;

  /**
   * The constructor's Context comes from here. The injected base-class Context comes from
   * contextProvider, and these are separate providers that need not yield the same object.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores providers only, so no dependency is created until get(). The parameter order has to
   * stay matched with create() and the field assignments.
   */
  public VerifyTwoCodeDialogViewNewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<UserUseCase> mUseCaseProvider, Provider<StringsManager> mStringManagerProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<HttpErrorCodeManager> httpErrorCodeManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mUseCaseProvider = mUseCaseProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.httpErrorCodeManagerProvider = httpErrorCodeManagerProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VerifyTwoCodeDialogViewNewModle get() {
    // Arguments go to the constructor in its declared order. Because ctxProvider and
    // contextProvider have the same type, exchanging them would compile silently, so this position
    // is what keeps them apart.
    VerifyTwoCodeDialogViewNewModle instance = newInstance(mUserRepoProvider.get(), mUseCaseProvider.get(), mStringManagerProvider.get(), exceptionManagerProvider.get(), httpErrorCodeManagerProvider.get(), ctxProvider.get());
    // Field injection follows construction, so while the view model's constructor runs, its
    // base-class fields are still unset. The four calls here set them before the instance is
    // returned.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static factory method that passes all ten providers straight through to the constructor in the
   * same order.
   */
  public static VerifyTwoCodeDialogViewNewModle_Factory create(
      Provider<UserRepository> mUserRepoProvider, Provider<UserUseCase> mUseCaseProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<HttpErrorCodeManager> httpErrorCodeManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new VerifyTwoCodeDialogViewNewModle_Factory(mUserRepoProvider, mUseCaseProvider, mStringManagerProvider, exceptionManagerProvider, httpErrorCodeManagerProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved and does not inject the
   * four base-class fields. Any direct caller is left with those fields unset unless it injects
   * them itself.
   */
  public static VerifyTwoCodeDialogViewNewModle newInstance(UserRepository mUserRepo,
      UserUseCase uuc, StringsManager stringsManager, ExceptionManager exceptionManager,
      HttpErrorCodeManager httpErrorCodeManager, Context ctx) {
    return new VerifyTwoCodeDialogViewNewModle(mUserRepo, uuc, stringsManager, exceptionManager, httpErrorCodeManager, ctx);
  }
}
