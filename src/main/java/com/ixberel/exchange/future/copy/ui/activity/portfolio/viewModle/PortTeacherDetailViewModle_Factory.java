/*
 * Builds PortTeacherDetailViewModle for Dagger in two phases. get() first calls newInstance() with
 * the string manager, user repository and exception manager taken from their providers. It then
 * sets the event manager, observable helper, Firebase log manager and context through
 * BaseViewModel_MembersInjector. The seven providers are stored once by the constructor or
 * create(), and each get() reads all of them again and returns a new view model.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortTeacherDetailViewModle_Factory implements Factory<PortTeacherDetailViewModle> {
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers are kept unresolved; nothing is fetched until get() runs, so building the factory
   * does not build any dependency.
   */
  public PortTeacherDetailViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PortTeacherDetailViewModle get() {
    // Constructor arguments come first; the four fields injected below are still unset while the
    // PortTeacherDetailViewModle constructor runs, so that constructor must not rely on them.
    PortTeacherDetailViewModle instance = newInstance(mStringManagerProvider.get(), mUserRepoProvider.get(), exceptionManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; parameters keep the order constructor dependencies first, then the
   * four base-field providers.
   */
  public static PortTeacherDetailViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PortTeacherDetailViewModle_Factory(mStringManagerProvider, mUserRepoProvider, exceptionManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Plain construction with no field injection; a caller using this directly gets a view model
   * whose event manager, observable helper, Firebase manager and context are not set by this path.
   */
  public static PortTeacherDetailViewModle newInstance(StringsManager mStringManager,
      UserRepository mUserRepo, ExceptionManager exceptionManager) {
    return new PortTeacherDetailViewModle(mStringManager, mUserRepo, exceptionManager);
  }
}
