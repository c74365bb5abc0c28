/*
 * Builds a CommunityViewModle for dependency injection from six providers. MMKVUtil and the first
 * Context go to the constructor through newInstance. The other four providers fill fields on the
 * base view model, through BaseViewModel_MembersInjector, once the constructor has returned. Each
 * get() call reads every provider once and returns a new instance.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityViewModle_Factory implements Factory<CommunityViewModle> {
  private final Provider<MMKVUtil> mmkvUtilProvider;

  /**
   * Context for the constructor; contextProvider, of the same type, fills the base class field
   * instead, so swapping the two arguments compiles without error.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Order must match create(): the two constructor dependencies come first, then the four base
   * class providers.
   */
  public CommunityViewModle_Factory(Provider<MMKVUtil> mmkvUtilProvider,
      Provider<Context> ctxProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityViewModle get() {
    // The base class fields are still unset during this constructor call; the four injections
    // below run only after it returns.
    CommunityViewModle instance = newInstance(mmkvUtilProvider.get(), ctxProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers in a new factory without reading any of them.
   */
  public static CommunityViewModle_Factory create(Provider<MMKVUtil> mmkvUtilProvider,
      Provider<Context> ctxProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new CommunityViewModle_Factory(mmkvUtilProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs the view model without base class injection; the caller must set the four base
   * class fields itself, as get() does.
   */
  public static CommunityViewModle newInstance(MMKVUtil mmkvUtil, Context ctx) {
    return new CommunityViewModle(mmkvUtil, ctx);
  }
}
