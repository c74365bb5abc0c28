/*
 * Builds NoticeSetViewModel objects for the Dagger graph. The view model's constructor needs only
 * a Context, which comes from ctxProvider through newInstance. get() then passes values from the
 * four remaining providers to the BaseViewModel_MembersInjector helpers. create() builds the
 * factory from its five providers.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeSetViewModel_Factory implements Factory<NoticeSetViewModel> {
  /**
   * Context handed to the constructor, held separately from contextProvider, which is used only in
   * the base-class step.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public NoticeSetViewModel_Factory(Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoticeSetViewModel get() {
    // A new view model is created on every get() call. The four member calls below follow
    // construction, and if one of them throws, the instance is never returned.
    NoticeSetViewModel instance = newInstance(ctxProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NoticeSetViewModel_Factory create(Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new NoticeSetViewModel_Factory(ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model from a Context alone and does not make the four base-class calls.
   */
  public static NoticeSetViewModel newInstance(Context ctx) {
    return new NoticeSetViewModel(ctx);
  }
}
