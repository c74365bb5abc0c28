/*
 * Builds PartnerComissionSecondViewModle instances for Dagger in two stages. First, newInstance
 * calls the view model's constructor with six dependencies. Then get() passes four more values to
 * BaseViewModel_MembersInjector for the members declared in the base view model. The ten Provider
 * fields, one per dependency, are captured once by create() or the constructor and read again on
 * every get(). Each get() returns a new view model; whether its dependencies are shared between
 * calls is decided by the providers' own bindings, not here.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerComissionSecondViewModle_Factory implements Factory<PartnerComissionSecondViewModle> {
  /**
   * The factory stores providers rather than values, so no dependency is resolved until get()
   * runs.
   */
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<PartnerRepository> mPartnerRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Parameters come in two groups: the six constructor dependencies first, then the four
   * base-view-model members. create() passes them in this same order.
   */
  public PartnerComissionSecondViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<CopyRepository> mCopyRepoProvider,
      Provider<PartnerRepository> mPartnerRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.mPartnerRepoProvider = mPartnerRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PartnerComissionSecondViewModle get() {
    // Constructor dependencies are fetched in the order of the view model's constructor
    // parameters, and newInstance passes them by position. So the order here, in newInstance and
    // in the constructor must agree: the StringsManager goes first and the MMKVUtil sixth.
    PartnerComissionSecondViewModle instance = newInstance(mStringManagerProvider.get(), permissionUseCaseProvider.get(), mCopyRepoProvider.get(), mPartnerRepoProvider.get(), exceptionManagerProvider.get(), mmkvUtilProvider.get());
    // Members are set only after the constructor has returned, so code in the view model's
    // constructor cannot rely on the event manager, observable helper, Firebase log manager or
    // context, which arrive afterwards.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor and checks nothing. A null provider
   * therefore fails later, with a NullPointerException inside get().
   */
  public static PartnerComissionSecondViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<CopyRepository> mCopyRepoProvider,
      Provider<PartnerRepository> mPartnerRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PartnerComissionSecondViewModle_Factory(mStringManagerProvider, permissionUseCaseProvider, mCopyRepoProvider, mPartnerRepoProvider, exceptionManagerProvider, mmkvUtilProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model from already-resolved values, without touching any provider and without
   * member injection. An instance made this way lacks the four base members until something
   * injects them.
   */
  public static PartnerComissionSecondViewModle newInstance(StringsManager mStringManager,
      PermissionUseCase permissionUseCase, CopyRepository mCopyRepo, PartnerRepository mPartnerRepo,
      ExceptionManager exceptionManager, MMKVUtil mmkvUtil) {
    return new PartnerComissionSecondViewModle(mStringManager, permissionUseCase, mCopyRepo, mPartnerRepo, exceptionManager, mmkvUtil);
  }
}
