/*
 * Creates MarketMainViewModle by passing a Context and a UserUseCase to its constructor, then
 * setting the four base-class fields from separate providers. Each get call fetches all six values
 * afresh and returns a new instance. newInstance performs only the constructor step.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketMainViewModle_Factory implements Factory<MarketMainViewModle> {
  /**
   * Supplies the constructor's Context. contextProvider is a distinct provider for the base-class
   * field, so the two contexts need not be the same object.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<UserUseCase> mUserUseCaseProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public MarketMainViewModle_Factory(Provider<Context> ctxProvider,
      Provider<UserUseCase> mUserUseCaseProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.ctxProvider = ctxProvider;
    this.mUserUseCaseProvider = mUserUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MarketMainViewModle get() {
    MarketMainViewModle instance = newInstance(ctxProvider.get(), mUserUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static MarketMainViewModle_Factory create(Provider<Context> ctxProvider,
      Provider<UserUseCase> mUserUseCaseProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new MarketMainViewModle_Factory(ctxProvider, mUserUseCaseProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Takes already resolved arguments and skips base-field injection, so those four fields stay as
   * the constructor left them.
   */
  public static MarketMainViewModle newInstance(Context ctx, UserUseCase mUserUseCase) {
    return new MarketMainViewModle(ctx, mUserUseCase);
  }
}
