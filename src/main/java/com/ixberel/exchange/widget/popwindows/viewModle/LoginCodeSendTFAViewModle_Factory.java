/*
 * Builds a new LoginCodeSendTFAViewModle on each get() call. It first calls the no-argument
 * constructor, then writes four base-class fields from the four stored providers through
 * BaseViewModel_MembersInjector. Each provider is resolved only when get() runs, and is resolved
 * again on every call.
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCodeSendTFAViewModle_Factory implements Factory<LoginCodeSendTFAViewModle> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public LoginCodeSendTFAViewModle_Factory(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginCodeSendTFAViewModle get() {
    // The object exists before any field is injected, so its constructor cannot see the four
    // values set below.
    LoginCodeSendTFAViewModle instance = newInstance();
    // Each provider is asked once here. If one throws, the later ones are not asked and no
    // instance is returned.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor; it stores the providers without resolving any of them.
   */
  public static LoginCodeSendTFAViewModle_Factory create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new LoginCodeSendTFAViewModle_Factory(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs without injection, so all four base-class fields are left as the constructor leaves
   * them.
   */
  public static LoginCodeSendTFAViewModle newInstance() {
    return new LoginCodeSendTFAViewModle();
  }
}
