/*
 * Fills the dependency fields of a TargetPriceFragment under Dagger's MembersInjector contract.
 * Fourteen providers are captured once, through the constructor or create, and nothing is fetched
 * until injectMembers runs. That method calls get on each provider in a fixed order and passes
 * every result on. Thirteen values go to static methods of BaseFragment_MembersInjector for the
 * fields the fragment inherits. The StringsManager goes last, to injectMStringManager, which
 * writes the fragment's own field. The injector keeps no state besides the providers, so one
 * injector can serve any number of fragment instances.
 */
package com.ixberel.exchange.future.calculator.ui.fragment;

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

public final class TargetPriceFragment_MembersInjector implements MembersInjector<TargetPriceFragment> {
    /**
     * Each of the fourteen final fields holds a provider rather than a value, so the dependency is
     * looked up again on every injectMembers call. Whether that yields a new or a shared object
     * depends on the provider, not on this class.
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
     * Stores the providers as passed, with no null check and no call to get. A null provider only
     * surfaces as a NullPointerException when injectMembers calls get on it.
     */
    public TargetPriceFragment_MembersInjector(Provider<MessageShowManager> mMessageShowUtilProvider,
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
                                               Provider<StringsManager> mStringManagerProvider) {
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
     * Static entry point that forwards its arguments unchanged to the constructor, in the same
     * order. Every parameter has a distinct Provider type and Java generics are invariant, so two
     * arguments passed in swapped positions fail to compile instead of wiring the wrong
     * dependency.
     */
    public static MembersInjector<TargetPriceFragment> create(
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
            Provider<StringsManager> mStringManagerProvider) {
        return new TargetPriceFragment_MembersInjector(mMessageShowUtilProvider, mExceptionManagerProvider, mFireBaseProvider, observableHelperProvider, mEventManagerProvider, mMarketManagerProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mWebSocketToolProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigManagerProvider, mStringManagerProvider);
    }

    /**
     * Fetches each dependency with one get call and assigns it, inherited fields first and the
     * fragment's own field last. Calling it again on the same fragment asks every provider again
     * and overwrites all fourteen fields. If a get call throws, the exception propagates and
     * fields later in the sequence keep their previous values.
     */
    @Override
    public void injectMembers(TargetPriceFragment instance) {
        // These thirteen calls pass the fragment and a freshly fetched value to static methods of
        // BaseFragment_MembersInjector, one method per inherited field, so that class's assignment
        // logic is reused here rather than repeated.
        BaseFragment_MembersInjector.injectMMessageShowUtil(instance, this.mMessageShowUtilProvider.get());
        BaseFragment_MembersInjector.injectMExceptionManager(instance, this.mExceptionManagerProvider.get());
        BaseFragment_MembersInjector.injectMFireBase(instance, this.mFireBaseProvider.get());
        BaseFragment_MembersInjector.injectObservableHelper(instance, this.observableHelperProvider.get());
        BaseFragment_MembersInjector.injectMEventManager(instance, this.mEventManagerProvider.get());
        BaseFragment_MembersInjector.injectMMarketManager(instance, this.mMarketManagerProvider.get());
        BaseFragment_MembersInjector.injectMConfigRepo(instance, this.mConfigRepoProvider.get());
        BaseFragment_MembersInjector.injectMLocalConfigRepo(instance, this.mLocalConfigRepoProvider.get());
        BaseFragment_MembersInjector.injectMWebSocketTool(instance, this.mWebSocketToolProvider.get());
        BaseFragment_MembersInjector.injectMUserRepo(instance, this.mUserRepoProvider.get());
        BaseFragment_MembersInjector.injectMCopyRepo(instance, this.mCopyRepoProvider.get());
        BaseFragment_MembersInjector.injectMTradeRepo(instance, this.mTradeRepoProvider.get());
        BaseFragment_MembersInjector.injectMConfigManager(instance, this.mConfigManagerProvider.get());
        // Uses this class's own static method because the target is the mStringManager field that
        // injectMStringManager writes through a TargetPriceFragment reference.
        injectMStringManager(instance, this.mStringManagerProvider.get());
    }

    /**
     * Public and static, so the assignment can be made without an injector instance, for example
     * by an injector for a subclass of TargetPriceFragment. It writes the field directly, so
     * mStringManager must be visible from this package and cannot be private. A null argument is
     * stored as is.
     */
    public static void injectMStringManager(TargetPriceFragment instance,
                                            StringsManager mStringManager) {
        instance.mStringManager = mStringManager;
    }
}
