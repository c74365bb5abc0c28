/*
 * Builds AssetBillsViewModel instances for Dagger. get() pulls one value from each of the ten
 * stored providers and passes six of them to the constructor through newInstance. It then hands
 * the remaining four to BaseViewModel_MembersInjector, which fills fields the view model inherits.
 * Construction must come first, because the member injections need a finished instance. create()
 * and the constructor only store providers and resolve nothing until get() runs.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.ColorManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetBillsViewModel_Factory implements Factory<AssetBillsViewModel> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<ColorManager> colorManagerProvider;

  /**
   * Supplies the Context constructor argument. The inherited context field comes from
   * contextProvider instead, and the two providers are read separately.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Context for the inherited field set in get(). It is distinct from ctxProvider, which feeds the
   * constructor.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores providers; nothing is resolved until get() calls them.
   */
  public AssetBillsViewModel_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<ColorManager> colorManagerProvider,
      Provider<Context> ctxProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.colorManagerProvider = colorManagerProvider;
    this.ctxProvider = ctxProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetBillsViewModel get() {
    // Each call asks each of the ten providers once. Here the six constructor arguments are read
    // in the order of the constructor's parameters: user repository, strings, exception manager,
    // market manager, color manager, context.
    AssetBillsViewModel instance = newInstance(mUserRepoProvider.get(), mStringManagerProvider.get(), exceptionManagerProvider.get(), mMarketManagerProvider.get(), colorManagerProvider.get(), ctxProvider.get());
    // Base-class fields are set only after the constructor returns, so code in the constructor
    // cannot rely on this factory having filled them yet.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers without resolving any of them. Its argument order
   * must match the constructor's.
   */
  public static AssetBillsViewModel_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<ColorManager> colorManagerProvider,
      Provider<Context> ctxProvider, Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AssetBillsViewModel_Factory(mUserRepoProvider, mStringManagerProvider, exceptionManagerProvider, mMarketManagerProvider, colorManagerProvider, ctxProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved. It injects none of the
   * four base-class members, so a caller that uses it alone gets a view model whose inherited
   * fields this code leaves unset.
   */
  public static AssetBillsViewModel newInstance(UserRepository mUserRepo,
      StringsManager mStringManager, ExceptionManager exceptionManager,
      MarketManager mMarketManager, ColorManager colorManager, Context ctx) {
    return new AssetBillsViewModel(mUserRepo, mStringManager, exceptionManager, mMarketManager, colorManager, ctx);
  }
}
