/*
 * Creates ListTitleViewModle objects in two phases. First, get calls the one-argument constructor
 * with a Context from ctxProvider. It then passes values from four more providers to the base
 * view-model member setters. Only providers are stored, so every get returns a new view model with
 * freshly requested dependencies.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListTitleViewModle_Factory implements Factory<ListTitleViewModle> {
  /**
   * Context for the constructor argument. It is kept separate from contextProvider, which fills
   * the base-class member, and the two may or may not yield the same object depending on how each
   * is bound.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public ListTitleViewModle_Factory(Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Constructor first, members second, so the constructor cannot see the members this method sets
   * afterwards. If ctxProvider throws, no view model is built.
   */
  @Override
  public ListTitleViewModle get() {
    ListTitleViewModle instance = newInstance(ctxProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ListTitleViewModle_Factory create(Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new ListTitleViewModle_Factory(ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model from a caller-supplied Context without setting any base members.
   */
  public static ListTitleViewModle newInstance(Context ctx) {
    return new ListTitleViewModle(ctx);
  }
}
