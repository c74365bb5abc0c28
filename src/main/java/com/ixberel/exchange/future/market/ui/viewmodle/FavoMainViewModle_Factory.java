/*
 * Builds a complete FavoMainViewModle. get() creates it from only two constructor dependencies,
 * storage and the user use case. It then passes four providers' results through
 * BaseViewModel_MembersInjector and returns the result. Providers are stored at construction and
 * read only when get() runs. Each call therefore asks all six providers once and returns a newly
 * built view model.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoMainViewModle_Factory implements Factory<FavoMainViewModle> {
  private final Provider<MMKVUtil> mMMKVUtilProvider;

  private final Provider<UserUseCase> mUserUseCaseProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public FavoMainViewModle_Factory(Provider<MMKVUtil> mMMKVUtilProvider,
      Provider<UserUseCase> mUserUseCaseProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mMMKVUtilProvider = mMMKVUtilProvider;
    this.mUserUseCaseProvider = mUserUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoMainViewModle get() {
    // The storage utility and user use case are fetched in this order and passed by position. The
    // order must match newInstance and the view model's constructor.
    FavoMainViewModle instance = newInstance(mMMKVUtilProvider.get(), mUserUseCaseProvider.get());
    // These values arrive only after the constructor returns. The two-argument constructor cannot
    // use the event manager, observable helper, logging manager or Context.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static FavoMainViewModle_Factory create(Provider<MMKVUtil> mMMKVUtilProvider,
      Provider<UserUseCase> mUserUseCaseProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new FavoMainViewModle_Factory(mMMKVUtilProvider, mUserUseCaseProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Produces the view model without its base-class members. A caller using this alone must perform
   * the four BaseViewModel_MembersInjector steps afterwards, as get() does.
   */
  public static FavoMainViewModle newInstance(MMKVUtil mMMKVUtil, UserUseCase mUserUseCase) {
    return new FavoMainViewModle(mMMKVUtil, mUserUseCase);
  }
}
