/*
 * Holds the main screen's bindable state: the six bottom tabs' enabled and checked flags, the top
 * notice bar, status overlays and the polled service status. Tab changes go through switchTab,
 * which checks login state and stored MMKV flags, updates currentTabIndex and then checks exactly
 * one tab button through checkTab. The top bar is filled first from a per-location cache and then
 * from a TopBarNotificationCoordinator request. When that request brings no bar text,
 * updateRiskBanner shows a banner chosen by the user's inRisk value instead. lifecycleOwner must
 * be assigned before checkTopBar or startServiceStatusPolling runs, because both bind their
 * requests to it.
 */
package com.ixberel.exchange.main.ui.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.common.appconfiginfo.AppConfigBasicRepository
import com.ixberel.exchange.common.user.userTokenInfo.UserTokenRepository
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.CheckedChangeHandler
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.entity.TopBarKind
import com.ixberel.exchange.future.common.appConfig.data.entity.TopbarEntity
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.appConfig.domain.TopBarLocation
import com.ixberel.exchange.future.common.appConfig.domain.TopBarNotificationCoordinator
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.TradeUiSupplier
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.netWork.shortNetWork.entity.ServiceStatus
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.IconClick
import com.ixberel.exchange.sensors.IconName
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.PERPETUAL_TAB_FLAG
import com.ixberel.exchange.utils.DataSaveUtils.SPOT_TAB_FLAG
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class MainActivityViewModle @Inject constructor(
    private val topBarCoordinator: TopBarNotificationCoordinator,
    private val mConfigRepo: PublicConfigDataStore,
    val userAccountDataStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    val mAppConfigManager: AppConfigBasicRepository,
    private val mConfigManager: ConfigManager,
    @ApplicationContext private val appContext: Context,
    val mUserManagerNew: UserTokenRepository,
    val mmkvManager: MMKVManager,
    val mMarketManager: MarketManager,
    private val mLocalConfigRepo: LocalConfigDataStore,
    private val stringsManager: StringsManager,
) : BaseViewModel() {
    /**
     * These identify the sender and the origin screen in each StartActivityEvent posted by
     * startActivity.
     */
    val mainActivityClass: Class<*> = MainActivity::class.java
    val viewModelClass: Class<*> = MainActivityViewModle::class.java

    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: MainActivity
    /**
     * Set true when the remote top bar has no text, and false whenever a bar with text is shown.
     */
    private var topBarHidden = false
    /**
     * The last entity taken from the cache or the remote request; non-empty barInfo here stops
     * updateRiskBanner and makes showKycNotice false.
     */
    var currentTopBar: TopbarEntity? = null
    /** The risk banner (inRisk 3 to 5, no configured bar) opens the KYC notice when tapped. */
    val showKycNotice get() = currentTopBar?.barInfo.isNullOrEmpty() && userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.inRisk in 3..5


    /**
     * Acts only when no configured bar text is current. Example: inRisk 4 shows LANG_TOP_BAR_3,
     * inRisk 1 shows LANG_TOP_BAR_2, and null or 0 hides the bar while leaving its text and alert
     * flag unchanged.
     */
    fun updateRiskBanner() {
        if (currentTopBar?.barInfo != null && currentTopBar?.barInfo?.isNotEmpty() == true) {
            return
        }
        val inRisk: Int? = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.inRisk

        val visible = topBarVisible
        val alpha = topBarAlertVisible
        val text = topBarText
        val context = appContext
        val strings = stringsManager
        when (inRisk) {
            3, 5, 4 -> {
                visible.set(true)
                text.set(strings.getOnlineString(context, R.string.LANG_TOP_BAR_3))
                alpha.set(true)
            }

            1, 2 -> {
                visible.set(true)
                text.set(strings.getOnlineString(context, R.string.LANG_TOP_BAR_2))
                alpha.set(true)
            }

            else -> {
                visible.set(false)
            }
        }
    }

    /**
     * The top bar binds to these four fields; updateRiskBanner and checkTopBar write them.
     */
    val topBarVisible: ObservableField<Boolean> = ObservableField(false)
    val topBarText: ObservableField<String> = ObservableField()
    val topBarAlertVisible: ObservableField<Boolean> = ObservableField(false)
    val topBarClickable: ObservableField<Boolean> = ObservableField(false)

    //hide all home views
    val homeTabEnabled = ObservableField(true)
    val marketTabEnabled = ObservableField(true)
    val perpetualTabEnabled = ObservableField(true)
    val spotTabEnabled = ObservableField(true)
    val copyTabEnabled = ObservableField(true)
    val assetsTabEnabled = ObservableField(true)
    /**
     * In checkTab the checked flags are indexed in the order home, market, perpetual, spot, copy,
     * assets, so position i must match tab index i.
     */
    val homeTabChecked = ObservableField(true)
    val marketTabChecked = ObservableField(false)
    val perpetualTabChecked = ObservableField(false)
    val spotTabChecked = ObservableField(false)
    val copyTabChecked = ObservableField(false)
    val assetsTabChecked = ObservableField(false)

    /**
     * resetTabs sets loadingVisible and clears the other five overlay flags.
     */
    val riskWarningVisible = ObservableField(false)
    val marginCallVisible = ObservableField(false)
    val forceLiquidVisible = ObservableField(false)
    val maintenanceVisible = ObservableField(false)
    val loginRequiredVisible = ObservableField(false)
    val loadingVisible = ObservableField(true)
    val navigationVisible = ObservableField(true)
    val serviceStatus = MutableLiveData<ServiceStatus?>()
    /**
     * Starts at 0; showPage prefers this value over its own argument.
     */
    val currentTabIndex = MutableLiveData(0)
    val loginRequired = MutableLiveData(false)

    /**
     * lazy: the supplier is built on first access, not during construction.
     */
    val tradeSupplier by lazy {
        TradeUiSupplier(this, 7)
    }

    var defaultTabId =R.id.tab_perpetual
    val checkedChangeHandler = CheckedChangeHandler(this, 11)

    // tab indices: 0 home, 1 market, 2 perpetual, 3 spot, 4 copy, 5 assets
    fun handleLaunchTarget(targetId: String?, binds: Bundle?, tabId: Int,context: MainActivity) {
        val manager = mMarketManager
        // Only a null targetId is handled, so any non-null targetId does nothing. A null bundle
        // returns early; otherwise the bundle's "target" string chooses the instrument.
        when (targetId) {
            null -> {
                if (binds == null) return
                val target = binds.getString("target")
                // Any tabId outside 0 to 5 falls back to the home tab.
                when (tabId) {
                    1, 0 -> {
                        switchTab(tabId)
                    }
                    2 -> {
                        if (target!=null){
                            // A target found in the spot list is replaced by the BTC-USDT
                            // perpetual instrument; any other target is looked up by its own name.
                            val instrument = if (target in manager.spotList) {
                                manager.getInstrumentByName("BTC-USDT-PERPETUAL")
                            } else {
                                manager.getInstrumentByName(target)
                            }
                            MainNavigator.openPerpetualTrade(instrument)
                        }
                        switchTab(2)
                    }
                    3 -> {
                        if (target!=null){
                            // Same substitution with the BTC-USDT spot instrument. The spot page
                            // opens only for a non-null instrument, but the tab switches either
                            // way.
                            val instrument = if (target in manager.spotList) {
                                manager.getInstrumentByName("BTC-USDT-SPOT")
                            } else {
                                manager.getInstrumentByName(target)
                            }
                            if (instrument != null) {
                                MainNavigator.openSpotTrade(instrument)
                            }
                        }
                        switchTab(3)
                    }
                    4 -> {
                        switchTab(4)
                    }
                    5 -> {
                        // Switches to assets only when ensureLoggedIn reports a logged-in user;
                        // otherwise the current tab stays.
                        if (userAccountDataStore.userManager.ensureLoggedIn(context)) {
                            switchTab(5)
                        }
                    }
                    else -> switchTab(0)
                }
            }
        }
    }

    /**
     * Runs in two stages. First, the cached entity for this location is shown at once if it has
     * text and was last shown; a location with no topBarShown entry counts as shown. Then a
     * request bound to lifecycleOwner replaces it.
     */
    fun checkTopBar(location: TopBarLocation) {
        // 先显示本地缓存
        topBarEntities[location]?.let { cached ->
            if (cached.barInfo != null && cached.barInfo!!.isNotEmpty()) {
                currentTopBar = cached
                val show = topBarShown[location] ?: true
                if (show) {
                    topBarText.set(cached.barInfo)
                    // A network bar is clickable only when it has a URL; every other kind is
                    // always clickable.
                    if (cached.topBarKind == TopBarKind.NetWork) {
                        topBarClickable.set(!cached.url.isNullOrEmpty())
                    } else {
                        topBarClickable.set(true)
                    }
                    topBarAlertVisible.set(false)
                    topBarHidden = false
                    topBarVisible.set(true)
                }
            }
        }

        // 请求远程配置
        topBarCoordinator.getTopBarContent(location)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<TopbarEntity?>(exceptionManager) {
                override fun onResult(entity: TopbarEntity?) {
                    currentTopBar = entity
                    val visibility = topBarVisible

                    // A null entity or null text falls back to the risk banner and does not touch
                    // the entity cache.
                    if (entity?.barInfo == null) {
                        updateRiskBanner()
                        topBarHidden = true
                        // Records whether the risk banner ended up visible. For example, a null
                        // inRisk stores false, and the next checkTopBar then skips the old cached
                        // bar for this location.
                        topBarShown[location] = visibility.get() ?: false
                        return
                    }

                    if (entity.topBarKind == TopBarKind.NetWork) {
                        topBarClickable.set(!entity.url.isNullOrEmpty())
                    } else {
                        topBarClickable.set(true)
                    }

                    topBarHidden = false
                    topBarAlertVisible.set(false)
                    topBarText.set(entity.barInfo)
                    visibility.set(true)
                    topBarShown[location] = true
                    // Only entities with text are cached, so the fast path shows the last bar that
                    // had content.
                    topBarEntities[location] = entity
                }
            })
    }

    /**
     * Returns the screen to the home tab with loading shown. The index is set at once and also
     * posted, and the home button is checked.
     */
    fun resetTabs() {
        loadingVisible.set(true)
        forceLiquidVisible.set(false)
        maintenanceVisible.set(false)
        loginRequiredVisible.set(false)
        marginCallVisible.set(false)
        riskWarningVisible.set(false)
        currentTabIndex.value = 0
        currentTabIndex.postValue(0)
        checkTab(0)
    }

    /**
     * The assets login gate runs first and returns after resetTabs and the login event. After
     * that, home refreshes user info, perpetual reloads instrument config, and the index and
     * checked button are updated last.
     */
    fun switchTab(tabId: Int) {
        val user = userAccountDataStore
        if (tabId == 5 && !user.userManager.isLoggedIn) {
            resetTabs()
            startActivity(null, packageToClass("com.ixberel.exchange.future.login.ui.activity.LoginAct"))
            return
        }
        if (tabId == 0){
            user.qryUserInfo()
        }

        // The bottom navigation hides on perpetual, spot and copy. For example, tabId 2 gives
        // false and tabId 1 gives true.
        navigationVisible.set(tabId != 3 && tabId != 2 && tabId != 4)
        if (tabId == 2) {
            mMarketManager.qryAllInstrumentConfig()
        }

        // 检查是否需要显示登录提示
        val requiresLogin = when (tabId) {
            2 -> MMKVUtil.getInstance().getBoolean(PERPETUAL_TAB_FLAG)
            3 -> MMKVUtil.getInstance().getBoolean(SPOT_TAB_FLAG)
            else -> false
        }

        // When the flag and login are both true, all tabs are disabled and loginRequired becomes
        // true. Otherwise the tabs are enabled and setTabsVisible clears loginRequired.
        if (requiresLogin && user.userManager.isLoggedIn) {
            setTabsVisible(false)
            loginRequired.value = true
            loginRequired.postValue(true)

        } else {
            setTabsVisible(true)
        }

        val oldTabId = currentTabIndex.value
        currentTabIndex.value = tabId
        currentTabIndex.postValue(tabId)
        checkTab(tabId)
    }

    /**
     * Disabling leaves loginRequired as it is; enabling also clears it.
     */
    fun setTabsVisible(visible: Boolean) {
        visibleFieldSet(visible)
        if (visible) {
            loginRequired.value = false
        }
    }

    private fun visibleFieldSet(visible: Boolean) {
        assetsTabEnabled.set(visible)
        copyTabEnabled.set(visible)
        spotTabEnabled.set(visible)
        perpetualTabEnabled.set(visible)
        marketTabEnabled.set(visible)
        homeTabEnabled.set(visible)
    }

    // 缓存顶部通知信息
    private val topBarEntities = mutableMapOf<TopBarLocation, TopbarEntity?>()
    /**
     * Both maps are keyed by location and live as long as the view model; checkTopBar's cached
     * path reads only these.
     */
    private val topBarShown = mutableMapOf<TopBarLocation, Boolean>()


    /**
     * Any position outside 0 to 5 is logged as homepage. The icon name also fills target_url, and
     * the icon position is always "Bottom".
     */
    fun trackHomeIconClick(position: Int) {
        val iconName = when (position) {
            0 -> IconName.homepage
            1 -> IconName.market
            2 -> IconName.perpetual
            3 -> IconName.spot
            4 -> IconName.copy
            5 -> IconName.assets
            else -> IconName.homepage
        }

        mFireBase.logEvent(
            eventName = SensorsEventName.App_HomeIconClick,
            properties = IconClick(
                icon_name = iconName.name,
                target_url = iconName.name,
                icon_position = "Bottom"
            )
        )
    }

    /**
     * clz must name an Activity subclass: because of generic erasure, the cast to Class<out
     * Activity> is not checked at run time.
     */
    fun startActivity(extras: Bundle?, clz: Class<*>) {
        val startActivityEvent = StartActivityEvent(
            viewModelClass,
            mainActivityClass.name,
            clz as Class<out android.app.Activity>,
        )
        startActivityEvent.options = null
        eventManager.postEvent(startActivityEvent)
    }
    /** A tab chosen on the tab bar or sent through MainActivity.tabSwitchEvent. */
    fun selectTab(tab: Int) = switchTab(tab)

    /** Checks the tab bar's button of the given tab index and unchecks the others. */
    private fun checkTab(tab: Int) = listOf(homeTabChecked, marketTabChecked, perpetualTabChecked, spotTabChecked, copyTabChecked, assetsTabChecked)
        .forEachIndexed { i, checked -> checked.set(i == tab) }

    /** After a tab click: the buttons show the tab that is current (a click toggles its button on its own). */
    fun showPage(tab: Int) = checkTab(currentTabIndex.value ?: tab)

    /** The assets tab was tapped while logged out: back to the home tab (the login screen is opened by the caller). */
    fun onLoginRequired() = resetTabs()

    /** A trade page's guide is over (or never showed): the tabs take clicks again. */
    fun onTradeCallback(enabled: Boolean) = setTabsVisible(enabled)

    /** The main screen's start: the service status polling, the words table of the stored language (notices, log types, error codes), the coin configuration (the coins deposit and withdraw list) and the arbitrage channels that search offers. */
    fun onStartup() {
        // Polling starts first. The three loads after it are started here, and their results are
        // not observed in this method.
        startServiceStatusPolling()
        mConfigManager.getErrorCodeByLanguage()
        mMarketManager.qryCoinConfig()
        mMarketManager.fetchArbitrageTab()
    }

    fun updateTopBarLocation(location: TopBarLocation) = checkTopBar(location)

    //service status
    fun startServiceStatusPolling() {
            // The first tick comes after 2 seconds and then every 10; throttleFirst drops ticks
            // less than 1 second apart. Each tick starts a new getStatus request bound to
            // lifecycleOwner. The interval itself is added to compositeDisposable, so disposing
            // that stops the ticks.
            Observable.interval(2, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(observableHelper.mainScheduler)
                .subscribe {
                    mConfigRepo.getStatus()
                        .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                        .subscribe(object : WebRequestObserver<ServiceStatus>(exceptionManager) {
                            override fun onResult(serviceStatus: ServiceStatus?) {
                                // A null status is stored too, since serviceStatus holds a
                                // nullable type.
                                this@MainActivityViewModle.serviceStatus.value = serviceStatus
                            }
                        })
                }
            .also { compositeDisposable.add(it) }
    }
}
