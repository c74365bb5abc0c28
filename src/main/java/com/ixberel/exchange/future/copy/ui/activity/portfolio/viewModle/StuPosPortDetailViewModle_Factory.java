/*
 * Produces StuPosPortDetailViewModle for Dagger. get() constructs it through newInstance() with
 * only the string manager, then sets the event manager, observable helper, Firebase log manager
 * and context via BaseViewModel_MembersInjector. The five providers are stored at construction and
 * all are read again on each get(), which returns a new view model.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StuPosPortDetailViewModle_Factory implements Factory<StuPosPortDetailViewModle> {
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers without calling them; dependencies are created only in get().
   */
  public StuPosPortDetailViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StuPosPortDetailViewModle get() {
    // Construction happens before field injection, so the four base fields are not yet set while
    // the constructor runs.
    StuPosPortDetailViewModle instance = newInstance(mStringManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Parameters follow the constructor: the string manager comes first, then the four base-field
   * providers.
   */
  public static StuPosPortDetailViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new StuPosPortDetailViewModle_Factory(mStringManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Creates the view model without setting the base fields; only get() adds them.
   */
  public static StuPosPortDetailViewModle newInstance(StringsManager mStringManager) {
    return new StuPosPortDetailViewModle(mStringManager);
  }
}
