/*
 * Injects the event manager, observable helper, mFireBase and context into the base-class fields
 * of an existing VerifyTwoCodeDialogViewNewModle. create() keeps the four providers, and
 * injectMembers() resolves each one when called and writes it through
 * BaseViewModel_MembersInjector. VerifyTwoCodeDialogViewNewModle_Factory.get() repeats these four
 * calls inline, so the two lists must change together.
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyTwoCodeDialogViewNewModle_MembersInjector implements MembersInjector<VerifyTwoCodeDialogViewNewModle> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holds the providers without resolving them. The argument order must match create() and the
   * assignments below.
   */
  public VerifyTwoCodeDialogViewNewModle_MembersInjector(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Exposes the injector only through the MembersInjector interface.
   */
  public static MembersInjector<VerifyTwoCodeDialogViewNewModle> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new VerifyTwoCodeDialogViewNewModle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Each call obtains new values from all four providers. Calling it again on the same instance
   * replaces the fields with the providers' current results. The order matches
   * VerifyTwoCodeDialogViewNewModle_Factory.get().
   */
  @Override
  public void injectMembers(VerifyTwoCodeDialogViewNewModle instance) {
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
