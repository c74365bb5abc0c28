/*
 * Creates PortFolioPendViewModle instances. get() pulls five constructor dependencies from its
 * providers: strings manager, permission use case, copy repository, exception manager and colour
 * manager. It builds the view model with newInstance and then injects the four base-class fields.
 * Unlike the detail view model's factory there is no user repository here, and the constructor
 * arguments come in a different order, so calls to newInstance must follow this class's own
 * parameter list. Providers are stored once and queried on every get(), which gives a new view
 * model each time.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortFolioPendViewModle_Factory implements Factory<PortFolioPendViewModle> {
  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public PortFolioPendViewModle_Factory(Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<CopyRepository> mCopyRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mStringManagerProvider = mStringManagerProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PortFolioPendViewModle get() {
    // Each get() call makes nine provider lookups: five here in constructor order, then four for
    // the injected fields below.
    PortFolioPendViewModle instance = newInstance(mStringManagerProvider.get(), permissionUseCaseProvider.get(), mCopyRepoProvider.get(), exceptionManagerProvider.get(), mColorManagerProvider.get());
    // Injection happens only after construction. The view model's constructor therefore runs
    // before eventManager, observableHelper, the Firebase log manager and context have been set.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point for building the factory from providers. It only stores them, so a provider
   * that cannot supply a value is not noticed until the first get().
   */
  public static PortFolioPendViewModle_Factory create(
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<CopyRepository> mCopyRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new PortFolioPendViewModle_Factory(mStringManagerProvider, permissionUseCaseProvider, mCopyRepoProvider, exceptionManagerProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Direct construction with no field injection. The caller gets a view model whose base fields
   * stay unset until a members injector runs on it.
   */
  public static PortFolioPendViewModle newInstance(StringsManager mStringManager,
      PermissionUseCase permissionUseCase, CopyRepository mCopyRepo,
      ExceptionManager exceptionManager, ColorManager mColorManager) {
    return new PortFolioPendViewModle(mStringManager, permissionUseCase, mCopyRepo, exceptionManager, mColorManager);
  }
}
