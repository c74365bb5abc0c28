/*
 * Builds StuCopyTpslViewmodle instances for Dagger. get() takes one value from each of ten
 * providers, passes six of them to the constructor, then writes the other four into the fields
 * inherited from the base view model. Unlike StuCopySetViewModle_Factory, it involves no
 * UserRepository. create() and the constructor only store providers, so nothing is resolved until
 * get() runs.
 */
package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StuCopyTpslViewmodle_Factory implements Factory<StuCopyTpslViewmodle> {
  /**
   * These first six providers supply the constructor arguments, in the same order that
   * newInstance() takes them.
   */
  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  /**
   * This provider and the three after it fill the inherited base view model fields after
   * construction, not the constructor.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  public StuCopyTpslViewmodle_Factory(Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<TradeRepository> mTradeRepoProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.mCopyRepoProvider = mCopyRepoProvider;
    this.mTradeRepoProvider = mTradeRepoProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StuCopyTpslViewmodle get() {
    // Each call constructs a new view model. Whether the six dependencies are shared between calls
    // depends on each provider's binding. For example, calling get() twice returns two distinct
    // StuCopyTpslViewmodle objects.
    StuCopyTpslViewmodle instance = newInstance(exceptionManagerProvider.get(), mStringManagerProvider.get(), permissionUseCaseProvider.get(), mCopyRepoProvider.get(), mTradeRepoProvider.get(), mColorManagerProvider.get());
    // These writes run after the constructor returns, so StuCopyTpslViewmodle's constructor runs
    // before eventManager, observableHelper, mFireBase and context are set. All four are in place
    // before get() returns.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Takes the ten providers in constructor order and returns a new factory on each call.
   */
  public static StuCopyTpslViewmodle_Factory create(
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<TradeRepository> mTradeRepoProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new StuCopyTpslViewmodle_Factory(exceptionManagerProvider, mStringManagerProvider, permissionUseCaseProvider, mCopyRepoProvider, mTradeRepoProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  public static StuCopyTpslViewmodle newInstance(ExceptionManager exceptionManager,
      StringsManager stringManager, PermissionUseCase permissionUseCase, CopyRepository copyRepo,
      TradeRepository tradeRepo, ColorManager colorManager) {
    // Constructs the view model from values that are already resolved. None of the four inherited
    // fields are written, so they stay unset unless a members injector runs afterward.
    return new StuCopyTpslViewmodle(exceptionManager, stringManager, permissionUseCase, copyRepo, tradeRepo, colorManager);
  }
}
