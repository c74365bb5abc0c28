/*
 * Builds MyMainViewModel objects. First, get asks nine providers for the constructor arguments and
 * creates the object through newInstance. Then it sets four dependencies that belong to the shared
 * base view model, using BaseViewModel_MembersInjector. Thirteen providers are kept in final
 * fields fixed when the factory is built. The base-class values are written only after the
 * constructor returns, so the constructor itself cannot use them when the object is built this
 * way.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.common.user.userTokenInfo.UserTokenRepository;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMainViewModel_Factory implements Factory<MyMainViewModel> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<UserTokenRepository> mUserTokenRepositoryProvider;

  /**
   * Supplies the Context for the constructor. The contextProvider field is a second Context
   * provider that is used only by the base-class injection in get.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<PartnerRepository> mPartnerRepoProvider;

  private final Provider<StringsManager> mStringsManagerProvider;

  private final Provider<ConfigManager> mConfigManagerProvider;

  /**
   * Supplies the PermissionUseCase that is passed as the last constructor argument, after the
   * ConfigManager.
   */
  private final Provider<PermissionUseCase> permissonUseCaseProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public MyMainViewModel_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<UserTokenRepository> mUserTokenRepositoryProvider, Provider<Context> ctxProvider,
      Provider<PartnerRepository> mPartnerRepoProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<PermissionUseCase> permissonUseCaseProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.mUserTokenRepositoryProvider = mUserTokenRepositoryProvider;
    this.ctxProvider = ctxProvider;
    this.mPartnerRepoProvider = mPartnerRepoProvider;
    this.mStringsManagerProvider = mStringsManagerProvider;
    this.mConfigManagerProvider = mConfigManagerProvider;
    this.permissonUseCaseProvider = permissonUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyMainViewModel get() {
    // Java evaluates arguments left to right, so these nine providers are asked in this order.
    // Each get asks all thirteen providers again, nine here and four below. Whether separate view
    // models share an object depends on each provider's binding.
    MyMainViewModel instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mmkvUtilProvider.get(), mUserTokenRepositoryProvider.get(), ctxProvider.get(), mPartnerRepoProvider.get(), mStringsManagerProvider.get(), mConfigManagerProvider.get(), permissonUseCaseProvider.get());
    // Runs after construction. These four setters fill the base-class dependencies in the same
    // order as MyMainViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Returns a new factory per call, passing the thirteen providers through in constructor order.
   */
  public static MyMainViewModel_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<UserTokenRepository> mUserTokenRepositoryProvider, Provider<Context> ctxProvider,
      Provider<PartnerRepository> mPartnerRepoProvider,
      Provider<StringsManager> mStringsManagerProvider,
      Provider<ConfigManager> mConfigManagerProvider,
      Provider<PermissionUseCase> permissonUseCaseProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new MyMainViewModel_Factory(mUserRepoProvider, exceptionManagerProvider, mmkvUtilProvider, mUserTokenRepositoryProvider, ctxProvider, mPartnerRepoProvider, mStringsManagerProvider, mConfigManagerProvider, permissonUseCaseProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Creates the object from resolved values. Unlike get, it skips the base-class injection, so a
   * caller that uses it alone gets an object without the four values that get adds.
   */
  public static MyMainViewModel newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, MMKVUtil mmkvUtil, UserTokenRepository mUserTokenRepository,
      Context ctx, PartnerRepository mPartnerRepo, StringsManager mStringsManager,
      ConfigManager mConfigManager, PermissionUseCase permissonUseCase) {
    return new MyMainViewModel(mUserRepo, exceptionManager, mmkvUtil, mUserTokenRepository, ctx, mPartnerRepo, mStringsManager, mConfigManager, permissonUseCase);
  }
}
