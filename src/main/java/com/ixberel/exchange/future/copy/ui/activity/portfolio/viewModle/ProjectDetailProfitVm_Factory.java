/*
 * Builds ProjectDetailProfitVm instances for Dagger in two steps. Three providers feed the
 * constructor through newInstance. Four more are then applied through
 * BaseViewModel_MembersInjector: event manager, observable helper, Firebase supervisor and
 * context. Because the four injections happen after construction, the constructor cannot see those
 * four values. Code that calls newInstance directly gets an instance without them.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FirSupervisor;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.copy.data.repository.CopyTradingRepository;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectDetailProfitVm_Factory implements Factory<ProjectDetailProfitVm> {
  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> stringsManagerProvider;

  private final Provider<CopyTradingRepository> copyTradingRepositoryProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FirSupervisor> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores all seven providers unresolved, so each get() call resolves them again.
   */
  public ProjectDetailProfitVm_Factory(Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<EventManager> eventManagerProvider, Provider<ObservableHelper> observableHelperProvider, Provider<FirSupervisor> mFireBaseProvider, Provider<Context> contextProvider) {
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.stringsManagerProvider = stringsManagerProvider;
    this.copyTradingRepositoryProvider = copyTradingRepositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Passes only the constructor's three dependencies. The four base-view-model values are not set
   * here.
   */
  public static ProjectDetailProfitVm newInstance(ExceptionManager exceptionManager,
      StringsManager stringsManager, CopyTradingRepository copyTradingRepository) {
    return new ProjectDetailProfitVm(exceptionManager, stringsManager, copyTradingRepository);
  }

  @Override
  public final ProjectDetailProfitVm get() {
    // Construction must come first, because the injector calls below need an existing instance to
    // receive their values.
    ProjectDetailProfitVm instance = newInstance(exceptionManagerProvider.get(), stringsManagerProvider.get(), copyTradingRepositoryProvider.get());
    // The four injector calls resolve their providers one by one, in this order, after
    // construction. If a provider throws partway through, the instance is never returned.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    // Returns the instance only after all four base values have been applied, so callers of get()
    // never see it without them.
    return instance;
  }

  public static ProjectDetailProfitVm_Factory create(Provider<ExceptionManager> exceptionManagerProvider, Provider<StringsManager> stringsManagerProvider, Provider<CopyTradingRepository> copyTradingRepositoryProvider, Provider<EventManager> eventManagerProvider, Provider<ObservableHelper> observableHelperProvider, Provider<FirSupervisor> mFireBaseProvider, Provider<Context> contextProvider) {
    return new ProjectDetailProfitVm_Factory(exceptionManagerProvider, stringsManagerProvider, copyTradingRepositoryProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }
}
