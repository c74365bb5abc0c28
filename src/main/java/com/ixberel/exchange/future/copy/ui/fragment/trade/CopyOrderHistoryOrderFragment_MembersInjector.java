/*
 * Supplies a CopyOrderHistoryOrderFragment with its dependencies, taken from fourteen javax.inject
 * Provider references that the constructor or create stores in final fields. Control reaches the
 * fragment only through injectMembers. That method pulls a value from each provider and writes
 * thirteen inherited fields via BaseFragment_MembersInjector's setters, then sets the subclass
 * field mStringManager through this class's own static setter. The injector itself carries no
 * mutable state between calls.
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
 * Dagger MembersInjector for CopyOrderHistoryOrderFragment. It populates fields of an already
 * constructed fragment instead of creating one.
 */
public final class CopyOrderHistoryOrderFragment_MembersInjector implements MembersInjector<CopyOrderHistoryOrderFragment> {
    /**
     * Providers held in final fields. Only injectMembers reads them, one per injected field, in
     * constructor order.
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
     * Assigns each provider without validation, so a null argument surfaces as a
     * NullPointerException only once injectMembers calls get() on it. The parameter types are all
     * distinct, so an argument in the wrong position does not compile.
     */
    public CopyOrderHistoryOrderFragment_MembersInjector(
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
     * Thin static factory that passes the fourteen providers straight to the constructor. It
     * exposes the result only as a MembersInjector.
     */
    public static MembersInjector<CopyOrderHistoryOrderFragment> create(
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
        return new CopyOrderHistoryOrderFragment_MembersInjector(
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
     * Every call fetches fresh results from all fourteen providers. Sharing between fragments is
     * therefore decided by each provider's binding, not by this injector. The writes happen one
     * after another with no rollback, so an exception from a provider leaves the fields before it
     * set and the rest unset.
     */
    @Override
    public void injectMembers(CopyOrderHistoryOrderFragment instance) {
        // Base-fragment fields are routed through BaseFragment_MembersInjector's static setters,
        // so all fragment subclasses share one implementation for those thirteen assignments.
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

        // The StringsManager belongs to this subclass alone, so it is assigned with the local
        // setter after the inherited fields.
        injectMStringManager(instance, mStringManagerProvider.get());
    }

    /**
     * Writes the field directly and is static, so it works without an injector instance. This
     * requires mStringManager to be non-private, and a null fragment causes a
     * NullPointerException.
     */
    public static void injectMStringManager(CopyOrderHistoryOrderFragment instance, StringsManager mStringManager) {
        instance.mStringManager = mStringManager;
    }
}
