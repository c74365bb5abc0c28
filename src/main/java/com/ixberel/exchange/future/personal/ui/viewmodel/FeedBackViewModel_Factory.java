/*
 * Builds FeedBackViewModel objects from nine providers. The KYC repository, exception manager,
 * strings manager, user repository and a context go to the constructor through newInstance. The
 * event manager, observable helper, logging manager and a second context are then set through
 * BaseViewModel_MembersInjector. Construction always precedes injection, and each get() asks every
 * provider again and returns a new view model.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackViewModel_Factory implements Factory<FeedBackViewModel> {
  private final Provider<KycRepository> kycRespositoryProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  /**
   * This is the constructor context, distinct from contextProvider, which fills the base member.
   * Both share one type, so mixing them up in create() or the constructor would still compile.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public FeedBackViewModel_Factory(Provider<KycRepository> kycRespositoryProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.kycRespositoryProvider = kycRespositoryProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedBackViewModel get() {
    // The five provider calls run left to right in constructor order. If, for example,
    // mUserRepoProvider throws, ctxProvider is skipped and no view model is returned.
    FeedBackViewModel instance = newInstance(kycRespositoryProvider.get(), exceptionManagerProvider.get(), mStringManagerProvider.get(), mUserRepoProvider.get(), ctxProvider.get());
    // These calls need a constructed instance, so they come after newInstance. They set the event
    // manager, observable helper, logging manager and context, in that order.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. The arguments are positional, so their order here must match the
   * constructor's parameter list.
   */
  public static FeedBackViewModel_Factory create(
      Provider<KycRepository> kycRespositoryProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new FeedBackViewModel_Factory(kycRespositoryProvider, exceptionManagerProvider, mStringManagerProvider, mUserRepoProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Constructs only and leaves the four base members to the caller, so code using this alone must
   * apply FeedBackViewModel_MembersInjector or the same four injection calls afterwards.
   */
  public static FeedBackViewModel newInstance(KycRepository kycRespository,
      ExceptionManager exceptionManager, StringsManager mStringManager, UserRepository mUserRepo,
      Context context) {
    return new FeedBackViewModel(kycRespository, exceptionManager, mStringManager, mUserRepo, context);
  }
}
