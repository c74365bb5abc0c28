/*
 * Writes the four fields that StuCopyTpslViewmodle inherits from the base view model into an
 * instance that has already been built. Each value is pulled from its provider at injection time.
 * It repeats the post-construction steps of StuCopyTpslViewmodle_Factory.get(), so it can be
 * applied to an existing object.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StuCopyTpslViewmodle_MembersInjector implements MembersInjector<StuCopyTpslViewmodle> {
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers() runs.
   */
  public StuCopyTpslViewmodle_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<StuCopyTpslViewmodle> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    // Returns a new injector on each call, typed as the MembersInjector interface.
    return new StuCopyTpslViewmodle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  @Override
  public void injectMembers(StuCopyTpslViewmodle instance) {
    // Each call fetches values from the providers again and overwrites the four fields, in the
    // order eventManager, observableHelper, mFireBase, context. Injecting the same instance twice
    // therefore replaces the fields with whatever the providers return the second time.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
