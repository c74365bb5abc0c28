/*
 * Builds ChangePsdNoticeViewModle objects for Dagger in two stages. get() first calls the
 * constructor through newInstance with a config repository, a config manager, a strings manager
 * and a Context. It then sets four further members declared on the shared base view model through
 * BaseViewModel_MembersInjector. Every dependency comes from a Provider held in a final field, and
 * each Provider is asked for its value on every get() call, so whether instances are shared
 * depends on how those Providers are scoped. create() is the static entry point that wires in all
 * eight Providers.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePsdNoticeViewModle_Factory implements Factory<ChangePsdNoticeViewModle> {
  private final Provider<AppConfigRepository> mConfigRepoProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  /**
   * Context handed to the view model constructor. It is kept apart from contextProvider, which
   * feeds the base-class Context member, and the two are fetched by separate get() calls.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public ChangePsdNoticeViewModle_Factory(Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mConfigRepoProvider = mConfigRepoProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePsdNoticeViewModle get() {
    // The four constructor arguments are fetched first, in parameter order, because the member
    // injections below need an instance that already exists.
    ChangePsdNoticeViewModle instance = newInstance(mConfigRepoProvider.get(), mConfigManagerProvider.get(), mStringManagerProvider.get(), ctxProvider.get());
    // The base-class members are set only after construction, so the view model constructor cannot
    // rely on any of them being present yet.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ChangePsdNoticeViewModle_Factory create(
      Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new ChangePsdNoticeViewModle_Factory(mConfigRepoProvider, mConfigManagerProvider, mStringManagerProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model from plain values without member injection, so the four base-class
   * members stay unset for an instance made only through this method.
   */
  public static ChangePsdNoticeViewModle newInstance(AppConfigRepository mConfigRepo,
      ConfigManager mConfigManager, StringsManager mStringManager, Context ctx) {
    return new ChangePsdNoticeViewModle(mConfigRepo, mConfigManager, mStringManager, ctx);
  }
}
