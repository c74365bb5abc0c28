/*
 * Builds MainViewModel instances for Dagger. get() takes a DemoRepository and an ExceptionManager
 * from their providers and passes them to the constructor. It then sets four inherited base view
 * model members through BaseViewModel_MembersInjector. The providers are stored unresolved and are
 * only read inside get(). Each get() call therefore resolves them again and returns a new view
 * model; whether the dependencies are shared depends on the providers' scopes.
 */
package com.ixberel.exchange.main.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.demo.data.repository.DemoRepository;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DemoRepository> demoRepositoryProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public MainViewModel_Factory(Provider<DemoRepository> demoRepositoryProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.demoRepositoryProvider = demoRepositoryProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainViewModel get() {
    // Construction has to come first, because the member injections below need an existing
    // instance to write into.
    MainViewModel instance = newInstance(demoRepositoryProvider.get(), exceptionManagerProvider.get());
    // These four assignments, in this order, match MainViewModel_MembersInjector.injectMembers, so
    // both paths leave the base members in the same state.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Only wires the six providers into a new factory; none of them is resolved here.
   */
  public static MainViewModel_Factory create(
      Provider<DemoRepository> demoRepositoryProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new MainViewModel_Factory(demoRepositoryProvider, exceptionManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Uses only the two constructor dependencies; the base members that get() sets afterwards are
   * not assigned here.
   */
  public static MainViewModel newInstance(DemoRepository demoRepository,
      ExceptionManager exceptionManager) {
    return new MainViewModel(demoRepository, exceptionManager);
  }
}
