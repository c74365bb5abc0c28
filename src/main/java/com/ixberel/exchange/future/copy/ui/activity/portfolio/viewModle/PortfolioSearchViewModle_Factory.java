/*
 * Creates PortfolioSearchViewModle for Dagger. get() resolves the user repository, exception
 * manager, string manager, MMKVUtil and copy repository, and passes them to newInstance() for
 * constructor injection. It then assigns the event manager, observable helper, Firebase log
 * manager and context through BaseViewModel_MembersInjector. Nine providers are held from
 * construction on, and each get() call fetches from all nine and returns a fresh view model.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioSearchViewModle_Factory implements Factory<PortfolioSearchViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<MMKVUtil> mmkvUitlProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the nine providers without calling them, so no dependency is created until get() runs.
   */
  public PortfolioSearchViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<MMKVUtil> mmkvUitlProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mmkvUitlProvider = mmkvUitlProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PortfolioSearchViewModle get() {
    // The five values are passed in the exact order of the PortfolioSearchViewModle constructor;
    // base fields are set only afterwards, so the constructor runs before they hold any injected
    // value.
    PortfolioSearchViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mStringManagerProvider.get(), mmkvUitlProvider.get(), mCopyRepoProvider.get());
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Mirrors the constructor: the five constructor-dependency providers come first, then the four
   * base-field providers, all forwarded in the same order.
   */
  public static PortfolioSearchViewModle_Factory create(
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<MMKVUtil> mmkvUitlProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PortfolioSearchViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mStringManagerProvider, mmkvUitlProvider, mCopyRepoProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model from already resolved values with no field injection; callers using this
   * alone must not expect the event manager, observable helper, Firebase manager or context to be
   * set by it.
   */
  public static PortfolioSearchViewModle newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, StringsManager mStringManager, MMKVUtil mmkvUitl,
      CopyRepository mCopyRepo) {
    return new PortfolioSearchViewModle(mUserRepo, exceptionManager, mStringManager, mmkvUitl, mCopyRepo);
  }
}
