/*
 * Creates TrustedeviceDetailViewModel objects. The constructor takes only a UserRepository and an
 * ExceptionManager; the four base view model members are then set on the new object. get()
 * performs both steps, newInstance only the first, and create wraps the constructor. Unlike the
 * other view model factories here, this one holds a single Context provider, used solely for the
 * base member.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrustedeviceDetailViewModel_Factory implements Factory<TrustedeviceDetailViewModel> {
  /**
   * The first two providers are constructor arguments. The other four are base members.
   */
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Parameter order must match the field assignments below, so each provider lands in its intended
   * field.
   */
  public TrustedeviceDetailViewModel_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrustedeviceDetailViewModel get() {
    // Construction comes first, so the constructor runs before any of the four base members is
    // assigned.
    TrustedeviceDetailViewModel instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get());
    // The same helper sequence that the other factories here use for base members.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // Each call yields a new instance.
    return instance;
  }

  public static TrustedeviceDetailViewModel_Factory create(
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new TrustedeviceDetailViewModel_Factory(mUserRepoProvider, exceptionManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * The result lacks base members. A caller using this directly must set them itself.
   */
  public static TrustedeviceDetailViewModel newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager) {
    return new TrustedeviceDetailViewModel(mUserRepo, exceptionManager);
  }
}
