/*
 * Builds PortFolioSettingViewModle instances whose only constructor dependency is a
 * StringsManager. get() constructs the view model through newInstance and then sets the four
 * base-class fields from the remaining providers. Providers are kept from the constructor or
 * create() and queried on each get(), so every call gives a new view model.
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

public final class PortFolioSettingViewModle_Factory implements Factory<PortFolioSettingViewModle> {
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public PortFolioSettingViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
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
  public PortFolioSettingViewModle get() {
    // Each get() call makes five provider lookups: one here for the constructor and four below for
    // the base fields. Because those four are set afterwards, the constructor runs before any of
    // them is available.
    PortFolioSettingViewModle instance = newInstance(mStringManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. None is queried until get() is called.
   */
  public static PortFolioSettingViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PortFolioSettingViewModle_Factory(mStringManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs the view model without field injection. Callers that use this directly get a view
   * model whose base-class fields are unset.
   */
  public static PortFolioSettingViewModle newInstance(StringsManager mStringManager) {
    return new PortFolioSettingViewModle(mStringManager);
  }
}
