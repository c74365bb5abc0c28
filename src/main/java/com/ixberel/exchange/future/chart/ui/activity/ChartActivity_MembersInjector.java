/*
 * Fills all twenty-one dependency fields of a ChartActivity under Dagger's MembersInjector
 * contract. The providers are stored at construction, and injectMembers later fetches one value
 * from each and hands it on in three groups. Seven go to BaseActivity_MembersInjector and eight to
 * BaseActivity2_MembersInjector. The last six go to this class's own static methods, which assign
 * ChartActivity's fields directly. Inherited fields are set first and the activity's own fields
 * last. Nothing but the providers is kept, so one injector can be reused for any number of
 * activities.
 */
package com.ixberel.exchange.future.chart.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2_MembersInjector;
import com.ixberel.exchange.baseConfig.BaseActivity_MembersInjector;
import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.firebaselogevent.FireBaseLogManager;
import com.ixberel.exchange.future.chart.domain.ExtremeCalculationUseCase;
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository;
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository;
import com.ixberel.exchange.future.copy.data.repository.CopyRepository;
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.manager.ConfigManager;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.kLine.CalculateMananer;
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartActivity_MembersInjector implements MembersInjector<ChartActivity> {
    /**
     * Every field is a provider, not a value, so dependencies are resolved only when injectMembers
     * runs, and again on each later call.
     */
    private final Provider<UserUseCase> mUserUseCaseProvider;

    private final Provider<UserRepository> mUserRepoProvider;

    private final Provider<CopyRepository> mCopyRepoProvider;

    private final Provider<TradeRepository> mTradeRepoProvider;

    private final Provider<AppConfigRepository> mConfigRepoProvider;

    private final Provider<AppLocalConfigRepository> mLocalConfigRepoProvider;

    private final Provider<MessageShowManager> mMessageShowUtilProvider;

    private final Provider<ExceptionManager> mExceptionManagerProvider;

    private final Provider<EventManager> eventManagerProvider;

    private final Provider<FireBaseLogManager> mFireBaseProvider;

    private final Provider<ObservableHelper> observableHelperProvider;

    private final Provider<ConfigManager> mConfigManagerProvider;

    private final Provider<MarketManager> mMarketManagerProvider;

    /**
     * This is a second provider of the same UserUseCase type as mUserUseCaseProvider. The two feed
     * different inherited fields, one through BaseActivity_MembersInjector and one through
     * BaseActivity2_MembersInjector, and each gets its own get call.
     */
    private final Provider<UserUseCase> mUserCaseProvider;

    private final Provider<MMKVManager> mMMKVManagerProvider;

    private final Provider<MarketRepository> mMarketRepositoryProvider;

    private final Provider<StringsManager> mStringManagerProvider;

    private final Provider<ExtremeCalculationUseCase> mmExtremeCalculationUseCaseProvider;

    private final Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider;

    private final Provider<CalculateMananer> mCalculateMananerProvider;

    private final Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider;

    /**
     * Keeps each provider as given, without calling get or checking for null, so construction is
     * cheap. A null provider fails only later, with a NullPointerException inside injectMembers.
     */
    public ChartActivity_MembersInjector(Provider<UserUseCase> mUserUseCaseProvider,
                                         Provider<UserRepository> mUserRepoProvider,
                                         Provider<CopyRepository> mCopyRepoProvider,
                                         Provider<TradeRepository> mTradeRepoProvider,
                                         Provider<AppConfigRepository> mConfigRepoProvider,
                                         Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
                                         Provider<MessageShowManager> mMessageShowUtilProvider,
                                         Provider<ExceptionManager> mExceptionManagerProvider,
                                         Provider<EventManager> eventManagerProvider,
                                         Provider<FireBaseLogManager> mFireBaseProvider,
                                         Provider<ObservableHelper> observableHelperProvider,
                                         Provider<ConfigManager> mConfigManagerProvider,
                                         Provider<MarketManager> mMarketManagerProvider,
                                         Provider<UserUseCase> mUserCaseProvider,
                                         Provider<MMKVManager> mMMKVManagerProvider,
                                         Provider<MarketRepository> mMarketRepositoryProvider,
                                         Provider<StringsManager> mStringManagerProvider,
                                         Provider<ExtremeCalculationUseCase> mmExtremeCalculationUseCaseProvider,
                                         Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider,
                                         Provider<CalculateMananer> mCalculateMananerProvider,
                                         Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider) {
        this.mUserUseCaseProvider = mUserUseCaseProvider;
        this.mUserRepoProvider = mUserRepoProvider;
        this.mCopyRepoProvider = mCopyRepoProvider;
        this.mTradeRepoProvider = mTradeRepoProvider;
        this.mConfigRepoProvider = mConfigRepoProvider;
        this.mLocalConfigRepoProvider = mLocalConfigRepoProvider;
        this.mMessageShowUtilProvider = mMessageShowUtilProvider;
        this.mExceptionManagerProvider = mExceptionManagerProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.mFireBaseProvider = mFireBaseProvider;
        this.observableHelperProvider = observableHelperProvider;
        this.mConfigManagerProvider = mConfigManagerProvider;
        this.mMarketManagerProvider = mMarketManagerProvider;
        this.mUserCaseProvider = mUserCaseProvider;
        this.mMMKVManagerProvider = mMMKVManagerProvider;
        this.mMarketRepositoryProvider = mMarketRepositoryProvider;
        this.mStringManagerProvider = mStringManagerProvider;
        this.mmExtremeCalculationUseCaseProvider = mmExtremeCalculationUseCaseProvider;
        this.mTradePerpetualRepositoryProvider = mTradePerpetualRepositoryProvider;
        this.mCalculateMananerProvider = mCalculateMananerProvider;
        this.mKLinePermissionUseCaseProvider = mKLinePermissionUseCaseProvider;
    }

    /**
     * Forwards all twenty-one providers unchanged to the constructor, in the same order. Most
     * parameters have distinct Provider types, so a misplaced argument fails to compile.
     * mUserUseCaseProvider and mUserCaseProvider both take Provider<UserUseCase>, though, so
     * swapping those two compiles and silently routes each value to the other inherited field.
     */
    public static MembersInjector<ChartActivity> create(
            Provider<UserUseCase> mUserUseCaseProvider,
            Provider<UserRepository> mUserRepoProvider,
            Provider<CopyRepository> mCopyRepoProvider,
            Provider<TradeRepository> mTradeRepoProvider,
            Provider<AppConfigRepository> mConfigRepoProvider,
            Provider<AppLocalConfigRepository> mLocalConfigRepoProvider,
            Provider<MessageShowManager> mMessageShowUtilProvider,
            Provider<ExceptionManager> mExceptionManagerProvider,
            Provider<EventManager> eventManagerProvider,
            Provider<FireBaseLogManager> mFireBaseProvider,
            Provider<ObservableHelper> observableHelperProvider,
            Provider<ConfigManager> mConfigManagerProvider,
            Provider<MarketManager> mMarketManagerProvider,
            Provider<UserUseCase> mUserCaseProvider,
            Provider<MMKVManager> mMMKVManagerProvider,
            Provider<MarketRepository> mMarketRepositoryProvider,
            Provider<StringsManager> mStringManagerProvider,
            Provider<ExtremeCalculationUseCase> mmExtremeCalculationUseCaseProvider,
            Provider<TradePerpetualRepository> mTradePerpetualRepositoryProvider,
            Provider<CalculateMananer> mCalculateMananerProvider,
            Provider<KLinePermissionUseCase> mKLinePermissionUseCaseProvider) {
        return new ChartActivity_MembersInjector(mUserUseCaseProvider, mUserRepoProvider, mCopyRepoProvider, mTradeRepoProvider, mConfigRepoProvider, mLocalConfigRepoProvider, mMessageShowUtilProvider, mExceptionManagerProvider, eventManagerProvider, mFireBaseProvider, observableHelperProvider, mConfigManagerProvider, mMarketManagerProvider, mUserCaseProvider, mMMKVManagerProvider, mMarketRepositoryProvider, mStringManagerProvider, mmExtremeCalculationUseCaseProvider, mTradePerpetualRepositoryProvider, mCalculateMananerProvider, mKLinePermissionUseCaseProvider);
    }

    /**
     * Calls get once per provider, in field order, and assigns each result. The sequence is not
     * all-or-nothing: if any get throws, the fields before it are already set and the later ones
     * keep their old values. A repeat call on the same activity fetches everything again and
     * overwrites every field.
     */
    @Override
    public void injectMembers(ChartActivity instance) {
        // The first seven values go to static methods of BaseActivity_MembersInjector, one method
        // per inherited field, so that class's assignment logic is reused unchanged.
        BaseActivity_MembersInjector.injectMUserUseCase(instance, this.mUserUseCaseProvider.get());
        BaseActivity_MembersInjector.injectMUserRepo(instance, this.mUserRepoProvider.get());
        BaseActivity_MembersInjector.injectMCopyRepo(instance, this.mCopyRepoProvider.get());
        BaseActivity_MembersInjector.injectMTradeRepo(instance, this.mTradeRepoProvider.get());
        BaseActivity_MembersInjector.injectMConfigRepo(instance, this.mConfigRepoProvider.get());
        BaseActivity_MembersInjector.injectMLocalConfigRepo(instance, this.mLocalConfigRepoProvider.get());
        BaseActivity_MembersInjector.injectMMessageShowUtil(instance, this.mMessageShowUtilProvider.get());
        // The next eight go to BaseActivity2_MembersInjector; BaseActivity2 is the class
        // Hilt_ChartActivity extends.
        BaseActivity2_MembersInjector.injectMExceptionManager(instance, this.mExceptionManagerProvider.get());
        BaseActivity2_MembersInjector.injectEventManager(instance, this.eventManagerProvider.get());
        BaseActivity2_MembersInjector.injectMFireBase(instance, this.mFireBaseProvider.get());
        BaseActivity2_MembersInjector.injectObservableHelper(instance, this.observableHelperProvider.get());
        BaseActivity2_MembersInjector.injectMConfigManager(instance, this.mConfigManagerProvider.get());
        BaseActivity2_MembersInjector.injectMMarketManager(instance, this.mMarketManagerProvider.get());
        // This is the second UserUseCase, fetched by its own get call on mUserCaseProvider,
        // separate from the one assigned first.
        BaseActivity2_MembersInjector.injectMUserCase(instance, this.mUserCaseProvider.get());
        BaseActivity2_MembersInjector.injectMMMKVManager(instance, this.mMMKVManagerProvider.get());
        // The final six assignments target fields written through a ChartActivity reference, so
        // they use this class's static methods below.
        injectMMarketRepository(instance, this.mMarketRepositoryProvider.get());
        injectMStringManager(instance, this.mStringManagerProvider.get());
        injectMmExtremeCalculationUseCase(instance, this.mmExtremeCalculationUseCaseProvider.get());
        injectMTradePerpetualRepository(instance, this.mTradePerpetualRepositoryProvider.get());
        injectMCalculateMananer(instance, this.mCalculateMananerProvider.get());
        injectMKLinePermissionUseCase(instance, this.mKLinePermissionUseCaseProvider.get());
    }

    /**
     * Each static inject method below assigns one ChartActivity field directly, with no null
     * check, so that field must be visible from this package and cannot be private. Being public
     * and static, each can be called without an injector, for instance by the injector of a
     * subclass.
     */
    public static void injectMMarketRepository(ChartActivity instance,
                                               MarketRepository mMarketRepository) {
        instance.mMarketRepository = mMarketRepository;
    }

    /**
     * Assigns the StringsManager fetched from mStringManagerProvider; the value is stored as
     * passed, including null.
     */
    public static void injectMStringManager(ChartActivity instance,
                                            StringsManager mStringManager) {
        instance.mStringManager = mStringManager;
    }

    /**
     * Assigns the ExtremeCalculationUseCase. When the provider is backed by
     * ExtremeCalculationUseCase_Factory, each injection receives a new use case built from a
     * UserRepository and a MarketManager.
     */
    public static void injectMmExtremeCalculationUseCase(ChartActivity instance,
                                                         ExtremeCalculationUseCase mmExtremeCalculationUseCase) {
        instance.mmExtremeCalculationUseCase = mmExtremeCalculationUseCase;
    }

    /**
     * Assigns the TradePerpetualRepository; as with the others, a repeat call simply replaces the
     * earlier reference.
     */
    public static void injectMTradePerpetualRepository(ChartActivity instance,
                                                       TradePerpetualRepository mTradePerpetualRepository) {
        instance.mTradePerpetualRepository = mTradePerpetualRepository;
    }

    /**
     * Assigns the CalculateMananer, the second-to-last value fetched by injectMembers.
     */
    public static void injectMCalculateMananer(ChartActivity instance,
                                               CalculateMananer mCalculateMananer) {
        instance.mCalculateMananer = mCalculateMananer;
    }

    /**
     * Assigns the KLinePermissionUseCase, the last step of injectMembers; once it returns, all
     * twenty-one fields have been set.
     */
    public static void injectMKLinePermissionUseCase(ChartActivity instance,
                                                     KLinePermissionUseCase mKLinePermissionUseCase) {
        instance.mKLinePermissionUseCase = mKLinePermissionUseCase;
    }
}
