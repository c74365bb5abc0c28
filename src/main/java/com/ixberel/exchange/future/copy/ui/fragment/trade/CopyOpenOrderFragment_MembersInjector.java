/*
 * Fills the dependency fields of a CopyOpenOrderFragment from fourteen javax.inject Provider
 * objects. The static create method or the constructor stores the providers; nothing else happens
 * until injectMembers is called with a fragment. Thirteen of the values go into fields inherited
 * from the base fragment through BaseFragment_MembersInjector, and the last one, the
 * StringsManager, goes straight into the fragment's own mStringManager field. The injector keeps
 * no state besides the final provider references, so one instance can inject any number of
 * fragments.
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
 * Implements Dagger's MembersInjector for CopyOpenOrderFragment. It sets fields on an object that
 * already exists rather than constructing it, which suits a fragment whose instance the platform
 * creates.
 */
public final class CopyOpenOrderFragment_MembersInjector implements MembersInjector<CopyOpenOrderFragment> {
    /**
     * The provider fields are final and are only read inside injectMembers. Each one maps to
     * exactly one injected field, in the same order as the constructor parameters.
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
     * Stores each provider as given, with no null check. A null provider is only noticed later, as
     * a NullPointerException on its get() call in injectMembers. Every parameter has a distinct
     * Provider type, so swapping two arguments fails to compile.
     */
    public CopyOpenOrderFragment_MembersInjector(Provider<MessageShowManager> mMessageShowUtilProvider, Provider<ExceptionManager> mExceptionManagerProvider, Provider<FireBaseLogManager> mFireBaseProvider, Provider<ObservableHelper> observableHelperProvider, Provider<EventManager> mEventManagerProvider, Provider<MarketManager> mMarketManagerProvider, Provider<AppConfigRepository> mConfigRepoProvider, Provider<AppLocalConfigRepository> mLocalConfigRepoProvider, Provider<WebSocketManager> mWebSocketToolProvider, Provider<UserRepository> mUserRepoProvider, Provider<CopyRepository> mCopyRepoProvider, Provider<TradeRepository> mTradeRepoProvider, Provider<ConfigManager> mConfigManagerProvider, Provider<StringsManager> mStringManagerProvider) {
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
     * Static factory that does nothing beyond calling the constructor with the same fourteen
     * providers in the same order. It returns the result typed as the MembersInjector interface.
     */
    public static MembersInjector<CopyOpenOrderFragment> create(Provider<MessageShowManager> mMessageShowUtilProvider, Provider<ExceptionManager> mExceptionManagerProvider, Provider<FireBaseLogManager> mFireBaseProvider, Provider<ObservableHelper> observableHelperProvider, Provider<EventManager> mEventManagerProvider, Provider<MarketManager> mMarketManagerProvider, Provider<AppConfigRepository> mConfigRepoProvider, Provider<AppLocalConfigRepository> mLocalConfigRepoProvider, Provider<WebSocketManager> mWebSocketToolProvider, Provider<UserRepository> mUserRepoProvider, Provider<CopyRepository> mCopyRepoProvider, Provider<TradeRepository> mTradeRepoProvider, Provider<ConfigManager> mConfigManagerProvider, Provider<StringsManager> mStringManagerProvider) {
        return new CopyOpenOrderFragment_MembersInjector(mMessageShowUtilProvider, mExceptionManagerProvider, mFireBaseProvider, observableHelperProvider, mEventManagerProvider, mMarketManagerProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mWebSocketToolProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigManagerProvider, mStringManagerProvider);
    }

    /**
     * Calls get() on every provider on each call. Whether two fragments end up sharing an object
     * or getting separate ones therefore depends on how each provider is bound, not on this class.
     * No field is read between the writes, so the order only decides which failure surfaces first
     * if a provider throws.
     */
    public void injectMembers(CopyOpenOrderFragment instance) {
        // The inherited fields go through BaseFragment_MembersInjector's static setters, so the
        // base class's injection logic stays in one place and is reused by every fragment
        // subclass.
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
        // The StringsManager is the only dependency declared on this subclass itself, so it uses
        // this class's own setter after all the base-class fields are filled.
        injectMStringManager(instance, mStringManagerProvider.get());
    }

    /**
     * Public and static so it can be called without building an injector. It assigns the field
     * directly, which means mStringManager cannot be private, and a null instance throws
     * NullPointerException.
     */
    public static void injectMStringManager(CopyOpenOrderFragment instance, StringsManager mStringManager) {
        instance.mStringManager = mStringManager;
    }
}
