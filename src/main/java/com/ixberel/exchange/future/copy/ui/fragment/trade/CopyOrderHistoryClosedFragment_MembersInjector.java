/*
 * Injects a CopyOrderHistoryClosedFragment's dependencies from fourteen javax.inject Provider
 * references, which are captured once at construction and kept in final fields. Nothing is
 * resolved until injectMembers runs. At that point each provider is asked for a value, the
 * thirteen base-fragment fields are written through BaseFragment_MembersInjector, and the
 * fragment's own mStringManager is set last through the local static setter. Because the injector
 * holds no per-fragment state, repeated calls on different fragments are independent of one
 * another.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import com.ixberel.exchange.baseConfig.BaseFragment_MembersInjector;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for CopyOrderHistoryClosedFragment. It works on an instance created
 * elsewhere and only assigns fields, never constructing the fragment.
 */
public final class CopyOrderHistoryClosedFragment_MembersInjector implements MembersInjector<CopyOrderHistoryClosedFragment> {
    /**
     * Final provider references. Each one is read only by injectMembers and feeds exactly one
     * field of the target fragment.
     */
    private final Provider<MessageShowManager> mMessageShowUtilProvider;

    private final Provider<ExceptionManager> mExceptionManagerProvider;

    private final Provider<FireBaseLogManager> mFireBaseProvider;

    private final Provider<ObservableHelper> observableHelperProvider;

    private final Provider<EventManager> mEventManagerProvider;

    private final Provider<MarketManager> mMarketManagerProvider;

    private final Provider<AppConfigRepository> mConfigRepoProvider;

    private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

    private final Provider<WebSocketManager> mWebSocketToolProvider;

    private final Provider<UserRepository> mUserRepoProvider;

    private final Provider<CopyRepository> mCopyRepoProvider;

    private final Provider<TradeRepository> mTradeRepoProvider;

    private final Provider<ConfigManager> mConfigManagerProvider;

    private final Provider<StringsManager> mStringManagerProvider;

    /**
     * Keeps the providers exactly as passed. Nothing is checked here, so a null provider only
     * fails later, on its get() call during injection. All fourteen parameter types differ, so
     * misordered arguments are rejected at compile time.
     */
    public CopyOrderHistoryClosedFragment_MembersInjector(
            Provider<MessageShowManager> mMessageShowUtilProvider,
            Provider<ExceptionManager> mExceptionManagerProvider,
            Provider<FireBaseLogManager> mFireBaseProvider,
            Provider<ObservableHelper> observableHelperProvider,
            Provider<EventManager> mEventManagerProvider,
            Provider<MarketManager> mMarketManagerProvider,
            Provider<AppConfigRepository> mConfigRepoProvider,
            Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
            Provider<WebSocketManager> mWebSocketToolProvider,
            Provider<UserRepository> mUserRepoProvider,
            Provider<CopyRepository> mCopyRepoProvider,
            Provider<TradeRepository> mTradeRepoProvider,
            Provider<ConfigManager> mConfigManagerProvider,
            Provider<StringsManager> mStringManagerProvider
    ) {
        this.mMessageShowUtilProvider = mMessageShowUtilProvider;
        this.mExceptionManagerProvider = mExceptionManagerProvider;
        this.mFireBaseProvider = mFireBaseProvider;
        this.observableHelperProvider = observableHelperProvider;
        this.mEventManagerProvider = mEventManagerProvider;
        this.mMarketManagerProvider = mMarketManagerProvider;
        this.mConfigRepoProvider = mConfigRepoProvider;
        this.mLocalConfigRepoProvider = mLocalConfigRepoProvider;
        this.mWebSocketToolProvider = mWebSocketToolProvider;
        this.mUserRepoProvider = mUserRepoProvider;
        this.mCopyRepoProvider = mCopyRepoProvider;
        this.mTradeRepoProvider = mTradeRepoProvider;
        this.mConfigManagerProvider = mConfigManagerProvider;
        this.mStringManagerProvider = mStringManagerProvider;
    }

    /**
     * Factory that forwards all fourteen providers unchanged, in the same positional order, to the
     * constructor. Callers only see the MembersInjector interface type.
     */
    public static MembersInjector<CopyOrderHistoryClosedFragment> create(
            Provider<MessageShowManager> mMessageShowUtilProvider,
            Provider<ExceptionManager> mExceptionManagerProvider,
            Provider<FireBaseLogManager> mFireBaseProvider,
            Provider<ObservableHelper> observableHelperProvider,
            Provider<EventManager> mEventManagerProvider,
            Provider<MarketManager> mMarketManagerProvider,
            Provider<AppConfigRepository> mConfigRepoProvider,
            Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
            Provider<WebSocketManager> mWebSocketToolProvider,
            Provider<UserRepository> mUserRepoProvider,
            Provider<CopyRepository> mCopyRepoProvider,
            Provider<TradeRepository> mTradeRepoProvider,
            Provider<ConfigManager> mConfigManagerProvider,
            Provider<StringsManager> mStringManagerProvider
    ) {
        return new CopyOrderHistoryClosedFragment_MembersInjector(
                mMessageShowUtilProvider,
                mExceptionManagerProvider,
                mFireBaseProvider,
                observableHelperProvider,
                mEventManagerProvider,
                mMarketManagerProvider,
                mConfigRepoProvider,
                mLocalConfigRepoProvider,
                mWebSocketToolProvider,
                mUserRepoProvider,
                mCopyRepoProvider,
                mTradeRepoProvider,
                mConfigManagerProvider,
                mStringManagerProvider
        );
    }

    /**
     * Resolves each dependency with get() at call time rather than caching it in the injector. For
     * example, calling this on two fragments makes twenty-eight get() calls, and whether they
     * return shared objects depends entirely on each provider's binding. If a provider throws, the
     * fields written before it stay set and the later ones remain unset.
     */
    @Override
    public void injectMembers(CopyOrderHistoryClosedFragment instance) {
        // Inherited fields are written through the base class's static setters, which keeps a
        // single definition of how the base fragment receives its thirteen dependencies.
        BaseFragment_MembersInjector.injectMMessageShowUtil(instance, mMessageShowUtilProvider.get());
        BaseFragment_MembersInjector.injectMExceptionManager(instance, mExceptionManagerProvider.get());
        BaseFragment_MembersInjector.injectMFireBase(instance, mFireBaseProvider.get());
        BaseFragment_MembersInjector.injectObservableHelper(instance, observableHelperProvider.get());
        BaseFragment_MembersInjector.injectMEventManager(instance, mEventManagerProvider.get());
        BaseFragment_MembersInjector.injectMMarketManager(instance, mMarketManagerProvider.get());
        BaseFragment_MembersInjector.injectMConfigRepo(instance, mConfigRepoProvider.get());
        BaseFragment_MembersInjector.injectMLocalConfigRepo(instance, mLocalConfigRepoProvider.get());
        BaseFragment_MembersInjector.injectMWebSocketTool(instance, mWebSocketToolProvider.get());
        BaseFragment_MembersInjector.injectMUserRepo(instance, mUserRepoProvider.get());
        BaseFragment_MembersInjector.injectMCopyRepo(instance, mCopyRepoProvider.get());
        BaseFragment_MembersInjector.injectMTradeRepo(instance, mTradeRepoProvider.get());
        BaseFragment_MembersInjector.injectMConfigManager(instance, mConfigManagerProvider.get());

        // mStringManager is declared on this subclass rather than the base fragment, so it is set
        // separately, after the shared base-class fields.
        injectMStringManager(instance, mStringManagerProvider.get());
    }

    /**
     * Static direct field assignment, usable without an injector instance. It requires
     * mStringManager to be visible from this package, and it throws NullPointerException when
     * given a null fragment.
     */
    public static void injectMStringManager(CopyOrderHistoryClosedFragment instance, StringsManager mStringManager) {
        instance.mStringManager = mStringManager;
    }
}
