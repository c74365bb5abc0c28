/*
 * Builds a BecomeLeaderViewModle in two phases each time get() is called. Seven providers supply
 * the constructor arguments through newInstance. Four more supply the event manager, observable
 * helper, Firebase log manager and Android Context, which BaseViewModel_MembersInjector writes
 * into the finished object. Providers are kept as passed to the constructor or create and are not
 * asked for values until get(), so each call returns a new view model built from fresh provider
 * lookups.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BecomeLeaderViewModle_Factory implements Factory<BecomeLeaderViewModle> {
  /**
   * The first seven providers, in this order, match the constructor parameters of
   * BecomeLeaderViewModle. The last four feed BaseViewModel_MembersInjector after construction.
   */
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<CopyRepository> mCopyRepoProvider;

  private final Provider<TradeRepository> mTradeRepoProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Supplies the Context passed to BaseViewModel_MembersInjector.injectContext. It is the last
   * value obtained in get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Arguments bind by position, so this order must stay in line with both the field declarations
   * and create.
   */
  public BecomeLeaderViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<TradeRepository> mTradeRepoProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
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
  public BecomeLeaderViewModle get() {
    // Java evaluates the arguments left to right, so the seven providers are queried in field
    // order before the object exists.
    BecomeLeaderViewModle instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mStringManagerProvider.get(), permissionUseCaseProvider.get(), mCopyRepoProvider.get(), mTradeRepoProvider.get(), mColorManagerProvider.get());
    // These four assignments happen only after the constructor has returned. Code in the
    // BecomeLeaderViewModle constructor therefore cannot use the values they supply.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor, taking the same eleven providers in the same order.
   */
  public static BecomeLeaderViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<CopyRepository> mCopyRepoProvider, Provider<TradeRepository> mTradeRepoProvider,
      Provider<ColorManager> mColorManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new BecomeLeaderViewModle_Factory(mUserRepoProvider, exceptionManagerProvider, mStringManagerProvider, permissionUseCaseProvider, mCopyRepoProvider, mTradeRepoProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Creates the view model from values that are already resolved. It touches no provider and skips
   * the four base-class injections, so a caller that uses it directly gets an object whose
   * BaseViewModel fields are not set by this path.
   */
  public static BecomeLeaderViewModle newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, StringsManager mStringManager, PermissionUseCase puc,
      CopyRepository mCopyRepo, TradeRepository mTradeRepo, ColorManager mColorManager) {
    return new BecomeLeaderViewModle(mUserRepo, exceptionManager, mStringManager, puc, mCopyRepo, mTradeRepo, mColorManager);
  }
}
