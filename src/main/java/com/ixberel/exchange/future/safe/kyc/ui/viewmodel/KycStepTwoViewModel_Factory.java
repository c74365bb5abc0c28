/*
 * Builds KycStepTwoViewModel objects for Dagger. It follows the same pattern as the step-one
 * factory but uses six constructor dependencies instead of eight. get reads the six constructor
 * providers, builds the view model, and then sets the four base-class members through
 * BaseViewModel_MembersInjector from four more providers. No provider is read before get is
 * called.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycStepTwoViewModel_Factory implements Factory<KycStepTwoViewModel> {
  private final Provider<KycRepository> kycRespositoryProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  /**
   * Supplies the UserUseCase that becomes the constructor's fourth argument.
   */
  private final Provider<UserUseCase> mUseCaseProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  /**
   * Context for the constructor argument ctx; separate from contextProvider, which fills the base
   * class's context member.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Context for the base-class member set through injectContext. It is read independently of
   * ctxProvider on each get.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stores the ten providers without resolving any of them. Parameter order must stay aligned with
   * create and the fields, because the two Context providers have the same type and a swap would
   * not be caught when compiling.
   */
  public KycStepTwoViewModel_Factory(Provider<KycRepository> kycRespositoryProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<UserUseCase> mUseCaseProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.kycRespositoryProvider = kycRespositoryProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mUseCaseProvider = mUseCaseProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KycStepTwoViewModel get() {
    // Constructor dependencies are read in parameter order, and the object is fully built before
    // any member is injected.
    KycStepTwoViewModel instance = newInstance(kycRespositoryProvider.get(), exceptionManagerProvider.get(), mStringManagerProvider.get(), mUseCaseProvider.get(), mUserRepoProvider.get(), ctxProvider.get());
    // Base-class members are set only after construction, so KycStepTwoViewModel's constructor
    // cannot use them. They are assigned in a fixed order: event manager, observable helper,
    // Firebase logger, context.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static KycStepTwoViewModel_Factory create(
      Provider<KycRepository> kycRespositoryProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<UserUseCase> mUseCaseProvider,
      Provider<UserRepository> mUserRepoProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new KycStepTwoViewModel_Factory(kycRespositoryProvider, exceptionManagerProvider, mStringManagerProvider, mUseCaseProvider, mUserRepoProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Runs the constructor alone from values that are already resolved. It leaves the four
   * base-class members unset, which is why get injects them afterwards.
   */
  public static KycStepTwoViewModel newInstance(KycRepository kycRespository,
      ExceptionManager exceptionManager, StringsManager mStringManager, UserUseCase mUseCase,
      UserRepository mUserRepo, Context ctx) {
    return new KycStepTwoViewModel(kycRespository, exceptionManager, mStringManager, mUseCase, mUserRepo, ctx);
  }
}
