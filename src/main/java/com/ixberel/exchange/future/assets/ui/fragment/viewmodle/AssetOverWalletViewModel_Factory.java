/*
 * Creates AssetOverWalletViewModel instances for Dagger. The seven constructor dependencies are
 * resolved first, then four base-view-model fields are set through BaseViewModel_MembersInjector.
 * Providers are held from construction and queried anew on every get, so each call returns a
 * separate view model. Like the other view models here, it receives Context twice: ctxProvider for
 * the constructor, contextProvider for the inherited field.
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
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetOverWalletViewModel_Factory implements Factory<AssetOverWalletViewModel> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  /**
   * Feeds only the constructor's Context parameter. contextProvider later fills the base field
   * independently.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<ColorManager> mColorManagerProvider;

  /**
   * This and the next three providers are used only after construction, for the inherited fields.
   */
  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get runs.
   */
  public AssetOverWalletViewModel_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<Context> ctxProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<ColorManager> mColorManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.ctxProvider = ctxProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.mColorManagerProvider = mColorManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetOverWalletViewModel get() {
    // All seven arguments are fetched in order before the object exists. The constructor therefore
    // runs while the four inherited fields set below are still unassigned.
    AssetOverWalletViewModel instance = newInstance(mUserRepoProvider.get(), exceptionManagerProvider.get(), mStringManagerProvider.get(), mMarketManagerProvider.get(), ctxProvider.get(), mmkvUtilProvider.get(), mColorManagerProvider.get());
    // Field injection order is event manager, observable helper, firebase log manager, then
    // context. A throwing provider aborts get, and the instance is dropped.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Argument order must mirror the constructor. ctxProvider and contextProvider share the type
   * Provider of Context, so the compiler would not catch a swap between them.
   */
  public static AssetOverWalletViewModel_Factory create(
      Provider<UserRepository> mUserRepoProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<Context> ctxProvider,
      Provider<MMKVUtil> mmkvUtilProvider, Provider<ColorManager> mColorManagerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AssetOverWalletViewModel_Factory(mUserRepoProvider, exceptionManagerProvider, mStringManagerProvider, mMarketManagerProvider, ctxProvider, mmkvUtilProvider, mColorManagerProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model with no field injection. Callers using this directly must apply
   * AssetOverWalletViewModel_MembersInjector before the base fields are usable.
   */
  public static AssetOverWalletViewModel newInstance(UserRepository mUserRepo,
      ExceptionManager exceptionManager, StringsManager mStringManager,
      MarketManager mMarketManager, Context ctx, MMKVUtil mmkvUtil, ColorManager mColorManager) {
    return new AssetOverWalletViewModel(mUserRepo, exceptionManager, mStringManager, mMarketManager, ctx, mmkvUtil, mColorManager);
  }
}
