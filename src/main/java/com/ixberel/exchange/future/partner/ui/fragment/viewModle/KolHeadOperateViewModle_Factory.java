/*
 * Builds one KolHeadOperateViewModle in two steps. First the constructor receives a
 * StringsManager. Then four members declared on the shared base view model are set through
 * BaseViewModel_MembersInjector: the event manager, observable helper, Firebase log manager and
 * Context. All five dependencies arrive as providers, and none is asked for a value until get()
 * runs.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KolHeadOperateViewModle_Factory implements Factory<KolHeadOperateViewModle> {
  /**
   * Only this provider feeds the constructor; the other four feed members that are set after
   * construction.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them, so creating the factory resolves no dependency.
   */
  public KolHeadOperateViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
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
  public KolHeadOperateViewModle get() {
    // The object must exist before its base members can be set, so construction comes first. Each
    // call makes a new view model because newInstance always uses new, so two calls return two
    // distinct objects.
    KolHeadOperateViewModle instance = newInstance(mStringManagerProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the five providers in a new factory, in the constructor's
   * parameter order.
   */
  public static KolHeadOperateViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new KolHeadOperateViewModle_Factory(mStringManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs with only the string manager; this path sets none of the four base members.
   */
  public static KolHeadOperateViewModle newInstance(StringsManager mStringManager) {
    return new KolHeadOperateViewModle(mStringManager);
  }
}
