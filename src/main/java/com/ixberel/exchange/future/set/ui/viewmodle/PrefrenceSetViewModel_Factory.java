/*
 * Builds PrefrenceSetViewModel in two phases. get() first calls the constructor with an MMKVUtil
 * and a Context. It then fills four values the class inherits from its base view model, through
 * BaseViewModel_MembersInjector. The six providers are fixed when the factory is made and are each
 * asked once per get(), so every call returns a new view model built from whatever those providers
 * hand out at that moment.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrefrenceSetViewModel_Factory implements Factory<PrefrenceSetViewModel> {
  private final Provider<MMKVUtil> mmkvUtilProvider;

  // This Context goes to the constructor. The separate contextProvider below feeds the injected
  // base-class context, and both are queried on each get().
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  // Two parameters share the type Provider<Context>: ctxProvider is second and contextProvider is
  // last. Swapping them would still compile but would send the constructor's context and the
  // base-class context the other way round.
  public PrefrenceSetViewModel_Factory(Provider<MMKVUtil> mmkvUtilProvider,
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
  public PrefrenceSetViewModel get() {
    // The object is fully constructed before any base-class injection, so code in the
    // PrefrenceSetViewModel constructor runs before the four values injected below are set.
    PrefrenceSetViewModel instance = newInstance(mmkvUtilProvider.get(), ctxProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  // Only wraps the given providers in a new factory; nothing is resolved until get() is called.
  public static PrefrenceSetViewModel_Factory create(Provider<MMKVUtil> mmkvUtilProvider,
      Provider<Context> ctxProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PrefrenceSetViewModel_Factory(mmkvUtilProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  // Calls the constructor and injects nothing. An instance made only through this call lacks the
  // four base-class values that get() adds.
  public static PrefrenceSetViewModel newInstance(MMKVUtil mmkvUtil, Context ctx) {
    return new PrefrenceSetViewModel(mmkvUtil, ctx);
  }
}
