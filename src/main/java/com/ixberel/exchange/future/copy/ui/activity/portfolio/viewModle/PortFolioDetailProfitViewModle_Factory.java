/*
 * Produces PortFolioDetailProfitViewModle objects. get() resolves three constructor dependencies,
 * builds the view model, then injects the four base-view-model members before handing it back. The
 * seven providers are held for the factory's lifetime and queried again on each get(), so repeated
 * calls create separate view models.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortFolioDetailProfitViewModle_Factory implements Factory<PortFolioDetailProfitViewModle> {
  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers. The constructor and create take them in the same order, exception
   * manager first and context last.
   */
  public PortFolioDetailProfitViewModle_Factory(Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<CopyRepository> mCopyRepoProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PortFolioDetailProfitViewModle get() {
    // Three values go to the constructor, in newInstance's order: exception manager, strings
    // manager, copy repository.
    PortFolioDetailProfitViewModle instance = newInstance(exceptionManagerProvider.get(), mStringManagerProvider.get(), mCopyRepoProvider.get());
    // These members are assigned after construction, so they are still unset while
    // PortFolioDetailProfitViewModle's constructor body runs.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // Reached only if every provider and injection succeeded; an exception from any of them
    // propagates and the instance is dropped.
    return instance;
  }

  /**
   * Returns a new factory on each call; it does no caching of its own.
   */
  public static PortFolioDetailProfitViewModle_Factory create(
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<CopyRepository> mCopyRepoProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PortFolioDetailProfitViewModle_Factory(exceptionManagerProvider, mStringManagerProvider, mCopyRepoProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs the view model without the four base members, which stay unset unless something
   * else, such as PortFolioDetailProfitViewModle_MembersInjector, supplies them.
   */
  public static PortFolioDetailProfitViewModle newInstance(ExceptionManager exceptionManager,
      StringsManager mStringManager, CopyRepository mCopyRepo) {
    return new PortFolioDetailProfitViewModle(exceptionManager, mStringManager, mCopyRepo);
  }
}
