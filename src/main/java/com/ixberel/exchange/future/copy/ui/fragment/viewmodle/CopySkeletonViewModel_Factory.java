/*
 * Creates CopySkeletonViewModel instances, whose constructor takes no arguments, and then fills
 * the four base view model members from providers stored at construction. Each get yields a new
 * instance, while create only wraps the providers.
 */
package com.ixberel.exchange.future.copy.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CopySkeletonViewModel_Factory implements Factory<CopySkeletonViewModel> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  // Keeps the four providers unread until get runs.
  public CopySkeletonViewModel_Factory(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CopySkeletonViewModel get() {
    // Construction comes first because the member calls need an existing instance, so the
    // constructor runs before the event manager, observable helper, logging manager and context
    // are handed over.
    CopySkeletonViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static CopySkeletonViewModel_Factory create(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new CopySkeletonViewModel_Factory(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  // Returns a bare instance without the four base members; get adds them afterwards.
  public static CopySkeletonViewModel newInstance() {
    return new CopySkeletonViewModel();
  }
}
