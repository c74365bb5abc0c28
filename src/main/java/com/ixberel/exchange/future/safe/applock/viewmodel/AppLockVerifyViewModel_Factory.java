/*
 * Builds AppLockVerifyViewModel instances for Dagger. get() pulls a value from each of eight
 * providers, passes four of them to the constructor through newInstance, and hands the remaining
 * four to BaseViewModel_MembersInjector for base-class members. The providers are set once, so the
 * factory can serve repeated get() calls, and each call returns a new view model.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLockVerifyViewModel_Factory implements Factory<AppLockVerifyViewModel> {
  private final Provider<MMKVManager> mMMKVManagerProvider;

  private final Provider<UserUseCase> mUserUseCaseProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  /**
   * Feeds the constructor's Context argument. contextProvider feeds the base-class Context member,
   * and nothing here requires them to return the same object.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public AppLockVerifyViewModel_Factory(Provider<MMKVManager> mMMKVManagerProvider,
      Provider<UserUseCase> mUserUseCaseProvider, Provider<StringsManager> mStringManagerProvider,
      Provider<Context> ctxProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mMMKVManagerProvider = mMMKVManagerProvider;
    this.mUserUseCaseProvider = mUserUseCaseProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppLockVerifyViewModel get() {
    // The instance must exist before members can be set on it, so the constructor runs before this
    // factory injects any of the four base-class values below.
    AppLockVerifyViewModel instance = newInstance(mMMKVManagerProvider.get(), mUserUseCaseProvider.get(), mStringManagerProvider.get(), ctxProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Takes the providers in constructor order. The two Context providers share a type, so swapping
   * them compiles but changes which Context reaches each slot.
   */
  public static AppLockVerifyViewModel_Factory create(
      Provider<MMKVManager> mMMKVManagerProvider, Provider<UserUseCase> mUserUseCaseProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AppLockVerifyViewModel_Factory(mMMKVManagerProvider, mUserUseCaseProvider, mStringManagerProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Calls only the constructor, so the base-class members that get() injects stay unset by this
   * method.
   */
  public static AppLockVerifyViewModel newInstance(MMKVManager mMMKVManager,
      UserUseCase mUserUseCase, StringsManager mStringManager, Context ctx) {
    return new AppLockVerifyViewModel(mMMKVManager, mUserUseCase, mStringManager, ctx);
  }
}
