/*
 * Assigns the inherited base view model members of an already constructed StuCopiedCsViewmodle.
 * The four providers are saved at construction. On each injectMembers call, their values are
 * passed one by one to BaseViewModel_MembersInjector, in the same order the factory uses after
 * construction. It never touches the constructor's string, user, exception or copy dependencies.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StuCopiedCsViewmodle_MembersInjector implements MembersInjector<StuCopiedCsViewmodle> {
  /**
   * Because providers rather than values are kept, every injection asks again, and object sharing
   * depends on each binding's scope.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public StuCopiedCsViewmodle_MembersInjector(Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Equivalent to the constructor; the arguments keep field order and are matched by position.
   */
  public static MembersInjector<StuCopiedCsViewmodle> create(
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new StuCopiedCsViewmodle_MembersInjector(eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  @Override
  public void injectMembers(StuCopiedCsViewmodle instance) {
    // If one provider throws, the later setters are skipped and the instance keeps only the
    // members already assigned.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
