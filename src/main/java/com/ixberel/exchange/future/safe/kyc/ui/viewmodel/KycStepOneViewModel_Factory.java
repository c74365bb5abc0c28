/*
 * Builds KycStepOneViewModel objects for Dagger. Each get call reads eight providers to run the
 * view model's constructor, then reads four more and passes those values to
 * BaseViewModel_MembersInjector to set the members the base class declares. All twelve providers
 * are fixed when the factory is made and are read only inside get, so no dependency is resolved
 * until a view model is requested. create wires the providers in, and newInstance runs the
 * constructor on its own from values that are already resolved.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.safe.kyc.data.repository.KycRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KycStepOneViewModel_Factory implements Factory<KycStepOneViewModel> {
  private final Provider<AppConfigRepository> mConfigRepoProvider;

  private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

  private final Provider<KycRepository> kycRespositoryProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<UserUseCase> mUserCaseProvider;

  /**
   * Context passed as the view model's constructor argument ctx; kept apart from contextProvider,
   * which sets the base class's context member.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Context for the base class member set through injectContext. Both Context providers are read
   * separately on every get, so the two values come from whatever each provider is bound to.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and calls get on none of them, so building the factory creates no
   * dependencies. Parameter order must match create and the field assignments. Swapping the two
   * Context providers would still compile but would feed each value into the other slot.
   */
  public KycStepOneViewModel_Factory(Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<KycRepository> kycRespositoryProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<UserUseCase> mUserCaseProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mConfigRepoProvider = mConfigRepoProvider;
    this.mLocalConfigRepoProvider = mLocalConfigRepoProvider;
    this.kycRespositoryProvider = kycRespositoryProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mUserRepoProvider = mUserRepoProvider;
    this.mUserCaseProvider = mUserCaseProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KycStepOneViewModel get() {
    // Reads the constructor's providers in parameter order and builds the object first, so it
    // exists before any member injection starts.
    KycStepOneViewModel instance = newInstance(mConfigRepoProvider.get(), mLocalConfigRepoProvider.get(), kycRespositoryProvider.get(), exceptionManagerProvider.get(), mStringManagerProvider.get(), mUserRepoProvider.get(), mUserCaseProvider.get(), ctxProvider.get());
    // Member injection runs only after the constructor returns. The constructor therefore cannot
    // rely on the event manager, observable helper, Firebase logger or base-class context being
    // set yet. They are assigned here in that order.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point that matches the constructor exactly; it passes the same twelve providers
   * in the same order to a new factory.
   */
  public static KycStepOneViewModel_Factory create(Provider<AppConfigRepository> mConfigRepoProvider,
      Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
      Provider<KycRepository> kycRespositoryProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider, Provider<UserRepository> mUserRepoProvider,
      Provider<UserUseCase> mUserCaseProvider, Provider<Context> ctxProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new KycStepOneViewModel_Factory(mConfigRepoProvider, mLocalConfigRepoProvider, kycRespositoryProvider, exceptionManagerProvider, mStringManagerProvider, mUserRepoProvider, mUserCaseProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Runs the constructor only, with values the caller has already resolved. Base-class members are
   * not set here, so a caller that uses this directly must inject them itself, as get does on the
   * lines that follow its newInstance call.
   */
  public static KycStepOneViewModel newInstance(AppConfigRepository mConfigRepo,
      AppLocalConfigRepository mLocalConfigRepo, KycRepository kycRespository,
      ExceptionManager exceptionManager, StringsManager mStringManager, UserRepository mUserRepo,
      UserUseCase mUserCase, Context ctx) {
    return new KycStepOneViewModel(mConfigRepo, mLocalConfigRepo, kycRespository, exceptionManager, mStringManager, mUserRepo, mUserCase, ctx);
  }
}
