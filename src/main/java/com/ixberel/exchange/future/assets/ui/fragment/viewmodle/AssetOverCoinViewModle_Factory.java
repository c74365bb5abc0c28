/*
 * Builds AssetOverCoinViewModle instances for Dagger. get() reads each of the eight stored
 * providers once and hands four values to the constructor through newInstance. It then passes the
 * other four to BaseViewModel_MembersInjector for members inherited from the base view model.
 * Unlike the bills and funding factories, this constructor takes no Context, so contextProvider is
 * the only Context source and feeds only the inherited member.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.BaseViewModel_MembersInjector;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetOverCoinViewModle_Factory implements Factory<AssetOverCoinViewModle> {
  private final Provider<UserRepository> mUserRepoProvider;

  private final Provider<StringsManager> mStringManagerProvider;

  private final Provider<MarketManager> mMarketManagerProvider;

  private final Provider<MMKVUtil> mmkvUtilProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<ObservableHelper> observableHelperProvider;

  private final Provider<FireBaseLogManager> mFireBaseProvider;

  /**
   * Context used only for the inherited member; no constructor parameter takes one here.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores providers; no dependency is resolved until get() runs.
   */
  public AssetOverCoinViewModle_Factory(Provider<UserRepository> mUserRepoProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
    this.mStringManagerProvider = mStringManagerProvider;
    this.mMarketManagerProvider = mMarketManagerProvider;
    this.mmkvUtilProvider = mmkvUtilProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.observableHelperProvider = observableHelperProvider;
    this.mFireBaseProvider = mFireBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetOverCoinViewModle get() {
    // Constructor values are read in parameter order: user repository, strings, market manager,
    // MMKVUtil.
    AssetOverCoinViewModle instance = newInstance(mUserRepoProvider.get(), mStringManagerProvider.get(), mMarketManagerProvider.get(), mmkvUtilProvider.get());
    // Inherited members follow construction because they need the finished instance. The
    // constructor cannot count on this factory having set them.
    BaseViewModel_MembersInjector.injectEventManager(instance, eventManagerProvider.get());
    BaseViewModel_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
    BaseViewModel_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static wrapper that resolves nothing. Its argument order must match the constructor's.
   */
  public static AssetOverCoinViewModle_Factory create(Provider<UserRepository> mUserRepoProvider,
      Provider<StringsManager> mStringManagerProvider,
      Provider<MarketManager> mMarketManagerProvider, Provider<MMKVUtil> mmkvUtilProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<ObservableHelper> observableHelperProvider,
      Provider<FireBaseLogManager> mFireBaseProvider, Provider<Context> contextProvider) {
    return new AssetOverCoinViewModle_Factory(mUserRepoProvider, mStringManagerProvider, mMarketManagerProvider, mmkvUtilProvider, eventManagerProvider, observableHelperProvider, mFireBaseProvider, contextProvider);
  }

  /**
   * Builds the view model from ready values and sets none of the four inherited members.
   */
  public static AssetOverCoinViewModle newInstance(UserRepository mUserRepo,
      StringsManager mStringManager, MarketManager mMarketManager, MMKVUtil mmkvUtil) {
    return new AssetOverCoinViewModle(mUserRepo, mStringManager, mMarketManager, mmkvUtil);
  }
}
