/*
 * Builds AntiCodeMainViewModle objects for Dagger. get() calls the two-argument constructor with a
 * UserRepository and a Context, then passes the new object to BaseViewModel_MembersInjector for
 * the four base-class members. Unlike the create and update view models, this one takes no
 * ExceptionManager. Each get() call asks every provider again and constructs a new view model.
 */
package com.ixberel.exchange.future.safe.anticode.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AntiCodeMainViewModle_Factory implements Factory<AntiCodeMainViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  /**
   * Context for the constructor. It is a separate provider from contextProvider, which supplies
   * the base-class context member.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public AntiCodeMainViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<Context> ctxProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AntiCodeMainViewModle get() {
    // The constructor runs before the four injections, so it cannot depend on those base-class
    // members being set.
    AntiCodeMainViewModle instance = newInstance(mUserRepoProvider.get(), ctxProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AntiCodeMainViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<Context> ctxProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AntiCodeMainViewModle_Factory(mUserRepoProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Plain construction with no member injection; a caller using it alone receives an object whose
   * base-class members have not been injected.
   */
  public static AntiCodeMainViewModle newInstance(UserRepository mUserRepo, Context ctx) {
    return new AntiCodeMainViewModle(mUserRepo, ctx);
  }
}
