/*
 * Backs the home page with data-binding fields and LiveData that the layout reads. init must run
 * first: it stores the lifecycle owner that every load binds to and the navigator that
 * pageChangeCallBack moves, builds the six tab pages, and subscribes to balance, visibility,
 * profile and login changes. Each resume calls onPageShow, which runs onRefresh's batch of
 * independent requests and, when logged in, polls the unread-message count every ten seconds.
 * Clicks become events posted to eventManager for the fragment to carry out, and several observers
 * and handlers come from HomePageVmAdapterProvider and HomePageVmActionHandler, picked by an
 * integer.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.ixberel.exchange.R
import com.youth.banner.indicator.RectangleIndicator
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.entity.HomeBannerEntityReq
import com.ixberel.exchange.future.common.appConfig.data.entity.QueryAnnouncementEntityReq
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.home.HomeFunctionConnector
import com.ixberel.exchange.future.home.ui.activity.AppNotificationAct
import com.ixberel.exchange.future.home.ui.adapter.BannerImageConnector
import com.ixberel.exchange.future.home.ui.adapter.RollTextAdapterY
import com.ixberel.exchange.future.home.ui.fragment.FadePageTransformer
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment
import com.ixberel.exchange.future.home.ui.fragment.HotListFrg
import com.ixberel.exchange.future.market.ui.fragment.AssetMarketListPageFrg
import com.ixberel.exchange.future.market.ui.fragment.FavoMainFragment
import com.ixberel.exchange.future.rewards.data.repository.RewardRepository
import com.ixberel.exchange.future.safe.kyc.KycStatus
import com.ixberel.exchange.future.safe.kyc.KycUtils
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.DeepLinkUseCase
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.AnnouncementEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppConfig
import com.ixberel.exchange.presentation.viewevents.SelectItemSupendPopEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartMsgEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.sensors.App_HomeBannerClick
import com.ixberel.exchange.sensors.IconClick
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.balanceVisibilityKey
import com.ixberel.exchange.utils.DataSaveUtils.themeToggleKey
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/** Home screen model: top bar, balance, KYC card, banners, notices, shortcut grid and the market tabs. */
@HiltViewModel
class HomePageVm @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    val configManager: ConfigManager,
    val stringsManager: StringsManager,
    val accessControlHandler: AccessControlHandler,
    val deepLinkUseCase: DeepLinkUseCase,
    val marketManager: MarketManager,
    val tradingDataStore: TradingDataStore,
    val publicConfigDataStore: PublicConfigDataStore,
    val colorManager: ColorManager,
    @ApplicationContext ctx: Context,
    val localConfigDataStore: LocalConfigDataStore,
    val mmkvUtil: MMKVUtil,
    val userSessionManager: UserSessionManager,
    val webSocketManager: WebSocketManager,
    val rewardRepository: RewardRepository,
) : BaseViewModel() {
    /**
     * Sets the base class's context before anything reads it; the lazy layoutManager and
     * refreshKycStatus both use context rather than ctx.
     */
    init { context = ctx }
    val mUserRepo get() = userAccountDataStore
    val mExceptionManager get() = exceptionManager
    val mTradingRepo get() = tradingDataStore
    val viewModelClass = HomePageVm::class.java
    val homeFragmentClass = HomeMainFragment::class.java

    val currency = ObservableField<String>()
    val hasBanner = ObservableField(false)
    val balanceColor = ObservableInt(R.color.text_primary)
    val kycShow = ObservableField(false)
    val kycHint = ObservableField(false)
    val kycHintVisible = ObservableField(false)
    val kycTitle = ObservableField<String>()
    val subtitleText = ObservableField<String>()
    /**
     * Starts with the verify label, read from the application context.
     */
    val buttonText = ObservableField<String>(ctx.getString(R.string.kyc_verify))
    val titleText = ObservableField<SpannableStringBuilder>()
    val kycRiskText = ObservableField<Bitmap>()
    val accountTypeText = ObservableField<String>()
    val loggedOut = ObservableField(true)
    val msgIcon = ObservableField(R.drawable.ic_msg_notification)
    val msgIconText = ObservableField<String>()
    val toolbarIcon = ObservableField(0)
    val tabIndex = ObservableField(0)
    /**
     * The stored flag means hidden, so it is negated: with nothing stored, the default false shows
     * the balance. showBalance re-reads the flag on each call.
     */
    val balanceVisible = ObservableField(!mmkvUtil.getBooleanOrDefault(balanceVisibilityKey, false))
    /**
     * Also negated from its stored flag, so it starts true when themeToggleKey was never saved.
     */
    val roiNewFlag = ObservableField(!mmkvUtil.getBooleanOrDefault(themeToggleKey, false))
    val balanceText = ObservableField<String>()
    val balanceSpan = ObservableField<SpannableStringBuilder>()
    val dialogField = ObservableField<String>()
    val showAnnouncement = ObservableField(false)

    /** Per-account totals (funding, perp, spot, margin, btc, eth, copy); see HomePageVmActionHandler 5..12. */
    val balanceLiveData = MediatorLiveData<HashMap<String, Double>>(hashMapOf())
    /** 0 logged out, 1 logged in without favourites, 2 with favourites; passed on to fragmentHelper. */
    val accountFlagLiveData = MediatorLiveData(0)
    /**
     * Index of the shown tab. pageChangeCallBack writes it only when it changes, and init's
     * observer copies it into both toolbarIcon and tabIndex.
     */
    val selectedTab = MutableLiveData(0)
    /**
     * Starts empty. loadBanners sets a fresh copy of each non-null banner list, so observers such
     * as the large-screen banner get a list the next load cannot clear.
     */
    val bannerListField = MutableLiveData<List<BannerEntity>>(emptyList())
    val banners get() = bannerListField

    @Suppress("UNCHECKED_CAST")
    val funList: ArrayList<HomeFunDetail> = ArrayList(HomePageVmAdapterProvider(this, 4)() as List<HomeFunDetail>)
    /**
     * loadBanners and loadAnnouncements clear and refill these two lists in place rather than
     * replacing them.
     */
    val bannerItems = ArrayList<BannerEntity>()
    val announcements = ArrayList<AnnouncementEntity>()
    @Suppress("UNCHECKED_CAST")
    private val kycTips by lazy { HomePageVmAdapterProvider(this, 0)() as List<String> }
    /**
     * Renames this property's JVM getter to funAdapterLazy, since the default name getFunAdapter
     * would clash with the function below.
     */
    @get:JvmName("funAdapterLazy")
    val funAdapter by lazy { HomePageVmAdapterProvider(this, 6)() as HomeFunctionConnector }
    fun getFunAdapter() = funAdapter
    val functionConnector get() = funAdapter
    /**
     * These adapters are created on first access, which for the banner and announcement adapters
     * happens during init's listener setup.
     */
    val bannerImageAdapter by lazy { HomePageVmAdapterProvider(this, 7)() as BannerImageConnector }
    val rollTextAdapter by lazy { HomePageVmAdapterProvider(this, 8)() as RollTextAdapterY }
    val bannerIndicator by lazy { HomePageVmAdapterProvider(this, 9)() as RectangleIndicator }
    val layoutManager by lazy { `HomePageVm$layoutManager$1`(context, 4) }
    val pageTransformer = FadePageTransformer()
    /**
     * Eight density-independent pixels expressed in physical pixels, e.g. 8 × 2.75 = 22 px on a
     * screen of density 2.75.
     */
    val dpSpacing = 8f * ctx.resources.displayMetrics.density

    lateinit var mCommonNavigator: CommonNavigator
    lateinit var owner: LifecycleOwner
    /**
     * Starts null; init fills it with the six tab pages.
     */
    var tabFragments: ArrayList<MyBaseFragment>? = null
    var fragmentHelper: ((Int) -> Unit)? = null
    var splashDialogListener: (() -> Unit)? = null
    /**
     * Current unread-count poll; onPageShow disposes it before starting another.
     */
    var msgCountDisposable: Disposable? = null

    fun lifecycleOwner() = owner
    fun lifecycleProvider() = observableHelper

    /**
     * Reading owner or mCommonNavigator before this runs throws
     * UninitializedPropertyAccessException. Each call builds new tab pages and adds its observers
     * and Rx subscriptions again, so a second call with the same owner doubles them.
     */
    fun init(fragment: LifecycleOwner, navigator: CommonNavigator, bodyHeight: Float) {
        owner = fragment
        mCommonNavigator = navigator
        // This order must match the navigator's six titles, since a title tap and a page swipe
        // both use the same index. The four HotListFrg pages differ only by their index, 0 to 3.
        tabFragments = arrayListOf<MyBaseFragment>(FavoMainFragment(), AssetMarketListPageFrg.newInstance(true, bodyHeight),
            HotListFrg.newInstance(bodyHeight, 0), HotListFrg.newInstance(bodyHeight, 1),
            HotListFrg.newInstance(bodyHeight, 2), HotListFrg.newInstance(bodyHeight, 3))
        selectedTab.observe(fragment) { toolbarIcon.set(it); tabIndex.set(it) }
        // a banner or a scrolling announcement tapped opens its page, as HomePageVmClickListener's branches handle them
        bannerImageAdapter.setOnBannerListener { data, position -> HomePageVmClickListener(this, 1).OnBannerClick(data, position) }
        rollTextAdapter.setOnBannerListener { data, position -> HomePageVmClickListener(this, 0).OnBannerClick(data, position) }
        // The provider's observer and showBalance both react to each new balance map, so the total
        // text follows every update.
        balanceLiveData.observe(fragment, HomePageVmAdapterProvider(this, 2)() as HomePageVmObserver)
        balanceLiveData.observe(fragment) { showBalance() }
        val hideObserver = HomePageVmAdapterProvider(this, 1)() as HomePageVmObserver
        // This is an Rx stream rather than LiveData, so its subscription goes into
        // compositeDisposable instead of following the fragment's lifecycle.
        compositeDisposable.add(configManager.visibilityEvent.subscribe { hideObserver.onChanged(it) })
        accountFlagLiveData.observe(fragment) { HomePageVmActionHandler(this, 15)(it) }
        val profile = userAccountDataStore.userManager.getUserProfileDataStore()
        profile.userInfo.observe(fragment, HomePageVmAdapterProvider(this, 3)() as HomePageVmObserver)
        val loginObserver = HomePageVmAdapterProvider(this, 5)() as HomePageVmObserver
        // Each emission re-reads isLoggedIn instead of using the emitted value, then updates the
        // login observer before action handler 14.
        compositeDisposable.add(userAccountDataStore.userManager.valueSubject.subscribe {
            val login = userAccountDataStore.userManager.isLoggedIn
            loginObserver.onChanged(login)
            HomePageVmActionHandler(this, 14)(login)
        })
    }

    /**
     * Called on pager page changes. It moves the navigator's highlight, then writes selectedTab
     * only on a real change, since setValue notifies observers even for an equal value.
     */
    fun pageChangeCallBack(position: Int) {
        mCommonNavigator.onPageSelected(position)
        if (selectedTab.value != position) selectedTab.value = position
    }

    /** Called on every resume: reloads and polls the unread count until the fragment pauses. */
    fun onPageShow() {
        onRefresh()
        // Disposing first keeps repeated resumes from stacking pollers; when logged out, the old
        // poll still stops and no new one starts.
        msgCountDisposable?.dispose()
        if (userAccountDataStore.userManager.isLoggedIn)
            // interval(0, 10, SECONDS) ticks at 0, 10, 20 s and so on, off the main thread;
            // observeOn moves each tick to the main thread before loadMsgCount runs.
            msgCountDisposable = Observable.interval(0, 10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe { loadMsgCount() }
    }

    /**
     * Starts each request in turn without waiting; each result arrives on its own and updates only
     * its own fields.
     */
    override fun onRefresh() {
        loadBanners()
        loadAnnouncements()
        // The instrument lists the hot lists check their rows against (as HomeMainFragmentViewModle.getData).
        marketManager.fetchSpotInstrumentListByNetWork()
        marketManager.qryPerpetualInstrumentsByNetWork()
        loadShortcuts()
        refreshBalance()
        refreshKycStatus()
    }

    /**
     * Shared path for the page's requests: binds the call to owner through observableHelper's
     * lifecycle transformer and hands the unwrapped result, possibly null, to onData.
     */
    private fun <T : Any> load(source: Observable<WebRequestResponse<T>>, onData: (T?) -> Unit) {
        source.compose(observableHelper.lifecycleTransformer<WebRequestResponse<T>>(owner))
            .subscribe(object : WebRequestObserver<T>(exceptionManager) {
                override fun onResult(result: T?) = onData(result)
            })
    }

    /**
     * One path serves as both the request method and the URL suffix; e.g. public/banners is set as
     * the method and appended by buildApiUrl.
     */
    private fun <T : Any> request(body: T, path: String) =
        WebRequest(body).apply { setMethod(path) } to publicConfigDataStore.mUrl.buildApiUrl(path)

    private fun loadBanners() {
        val (req, url) = request(HomeBannerEntityReq(LanguageUtils.getHtmlLanguageTag()), "public/banners")
        load(publicConfigDataStore.publicConfigApi.postHomeBanners(url, req)) { rsp ->
            val list = rsp?.bannerList ?: return@load
            bannerItems.clear()
            bannerItems.addAll(list)
            bannerImageAdapter.setDatas(bannerItems) // the banner adapter keeps its own copy of the list
            hasBanner.set(list.isNotEmpty())
            // toList copies, so observers never hold bannerItems, which the next load clears.
            bannerListField.value = list.toList()
        }
    }

    private fun loadAnnouncements() {
        val (req, url) = request(QueryAnnouncementEntityReq(LanguageUtils.getHtmlLanguageTag()), "public/announcements")
        load(publicConfigDataStore.publicConfigApi.postAnnouncements(url, req)) { list ->
            announcements.clear()
            // The list is already cleared, so a null result leaves the ticker empty, unlike
            // loadBanners, which keeps the old banners on a null result.
            list?.let(announcements::addAll)
            rollTextAdapter.setDatas(announcements) // as the banner adapter, it keeps its own copy
        }
    }

    /** The app config's operating list picks and orders the shortcut grid; unknown names are skipped. */
    private fun loadShortcuts() {
        configManager.getAppConfig(object : WebRequestObserver<AppConfig?>(exceptionManager) {
            override fun onResult(result: AppConfig?) {
                // A null config or an empty operating list returns before clearing, so the current
                // grid stays.
                val operating = result?.operating?.takeIf { it.isNotEmpty() } ?: return
                // Looks names up in a fresh full shortcut set each time; for a repeated name,
                // associateBy keeps the last entry.
                val byName = (HomePageVmAdapterProvider(this@HomePageVm, 4)() as List<HomeFunDetail>).associateBy { it.name }
                funList.clear()
                // Grid order follows operating. With operating B, X, A and known shortcuts A and
                // B, the grid becomes B then A and X is dropped; isShowNew comes from each entry's
                // new flag.
                operating.mapNotNullTo(funList) { op -> byName[op.name]?.copy(isShowNew = op.new) }
                funAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun loadMsgCount() {
        val path = "private/get_station_messages_count_groupby"
        val req = WebRequest<Any>().apply { setMethod(path) }
        load(userAccountDataStore.userAccountApi.queryNotifyMsgCount(userAccountDataStore.urlManager.buildApiUrl(path), req)) {
            // A null response or count leaves the icon as it was. A count of 3 shows the
            // new-message icon and the text 3; a count of 0 shows the plain icon and empty text.
            val count = it?.allCount ?: return@load
            msgIcon.set(if (count > 0) R.drawable.ic_msg_notification_new else R.drawable.ic_msg_notification)
            msgIconText.set(if (count > 0) count.toString() else "")
        }
    }

    /**
     * Shows the cached total at once, then asks for fresh asset info only when logged in.
     */
    fun refreshBalance() {
        showBalance()
        if (userAccountDataStore.userManager.isLoggedIn) userAccountDataStore.qryAssetInfo()
    }

    private fun showBalance() {
        val hidden = mmkvUtil.getBooleanOrDefault(balanceVisibilityKey, false)
        balanceVisible.set(!hidden)
        // Sums every account total, or gives 0.0 when there is no map. E.g. values 10.5 and 2.25
        // give 12.75, which goes to showWithAccuracy with accuracy 2 and then to formatSeparated.
        val total = balanceLiveData.value?.values?.sum() ?: 0.0
        // When hidden, the text is **** whatever the total.
        balanceText.set(if (hidden) "****" else stringsManager.formatSeparated(stringsManager.showWithAccuracy(2, total.toString())))
    }

    fun refreshKycStatus() {
        val login = userAccountDataStore.userManager.isLoggedIn
        loggedOut.set(!login)
        val info = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value
        val status = KycUtils.kycStatus(info?.kycStatus, info?.needAddInfo)
        // The KYC card shows only for a logged-in user whose status is neither approved nor
        // loading; the hint line also hides at KYC_INIT.
        val show = login && status != KycStatus.KYC_APPROVED && status != KycStatus.KYC_LOADING
        kycShow.set(show)
        kycHint.set(show)
        kycHintVisible.set(show && status != KycStatus.KYC_INIT)
        // The index is the status ordinal capped at the last tip, e.g. ordinal 7 with five tips
        // picks index 4. The title is set even while the card is hidden.
        kycTitle.set(kycTips[minOf(status.ordinal, kycTips.size - 1)])
        // Under review and video risk share one text; any status not listed falls back to tip0.
        subtitleText.set(context.getString(when (status) {
            KycStatus.KYC_UNDER_REVIEW, KycStatus.KYC_VIDEO_RISK -> R.string.home_guide_kyc_tip_under_reviewing
            KycStatus.KYC_REJECTED -> R.string.home_guide_kyc_tip_rejected
            KycStatus.KYC_NEED_MORE_MATERIALS -> R.string.home_guide_kyc_tip_submit_materials
            else -> R.string.home_guide_kyc_tip0
        }))
    }

    /** Outside links open through ACTION_VIEW; others go to a deep link, else the in-app web view. */
    fun onBannerClick(item: BannerEntity, position: Int) {
        // The click is logged before any navigation, with the position sent as text.
        mFireBase.logEvent(SensorsEventName.App_HomeBannerClick, App_HomeBannerClick(item.bannerId, item.bannerName, item.url, position.toString()))
        if (item.inOutUrl == "outUrl") {
            // The event names no target activity, only the ACTION_VIEW intent set next.
            val event = StartActivityEvent(viewModelClass, homeFragmentClass.name, null)
            event.intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
            eventManager.postEvent(event)
        } else if (!deepLinkUseCase.goToPage(homeFragmentClass, item.url)) {
            // Reached when goToPage returns false: the in-app web view gets the URL, an empty
            // splash value and the banner itself.
            navigateTo(Bundle().apply {
                putString(WebViewAct.EXTRA_URL, item.url)
                putString(WebViewAct.EXTRA_SPLASH, "")
                putSerializable(WebViewAct.EXTRA_BANNER, item)
            }, WebViewAct::class.java)
        }
    }

    fun onBannerClickRetry() = loadBanners()

    fun openHelpCenter() {
        // With a language tag of en, the URL ends in /en/support/help; as with banners, goToPage
        // gets the first chance at it.
        val url = "${AppBuildConfig.websiteUrl}/${LanguageUtils.getHtmlLanguageTag()}/support/help"
        if (!deepLinkUseCase.goToPage(homeFragmentClass, url))
            navigateTo(Bundle().apply { putString(WebViewAct.EXTRA_URL, url); putString(WebViewAct.EXTRA_SPLASH, "") }, WebViewAct::class.java)
    }

    fun openCustomerService() {
        // No login check here, unlike notifications, scan and KYC.
        mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("customer_service", "customer_service", "Top"))
        eventManager.postEvent(StartMsgEvent(viewModelClass, homeFragmentClass.name))
    }

    fun onNotificationClick() {
        mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("notifications", "notifications", "Top"))
        if (accessControlHandler.checkLoggedIn(homeFragmentClass)) navigateTo(null, AppNotificationAct::class.java)
    }

    fun openKyc() {
        if (accessControlHandler.checkLoggedIn(homeFragmentClass))
            navigateTo(Bundle().apply { putString("from", homeFragmentClass.name) }, KycStatusAct::class.java)
    }

    /** Camera permission first; HomePageVmActionHandler 11 opens the scanner or explains the refusal. */
    fun onScanClick() {
        mFireBase.logEvent(SensorsEventName.App_HomeIconClick, IconClick("scan", "scan", "Top"))
        // The click is logged even when the user is not logged in.
        if (!accessControlHandler.checkLoggedIn(homeFragmentClass)) return
        val event = StoragePermissionEvent(viewModelClass)
        // From Android 13 (TIRAMISU), only the camera is requested; earlier versions also request
        // both storage permissions.
        event.permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.CAMERA)
            else arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        event.callback = { HomePageVmActionHandler(this, 11)(it) }
        eventManager.postEvent(event)
    }

    /** Lists the legal-currency rates; the pick comes back to HomePageVmActionHandler 2. */
    fun showCurrencyPicker() {
        val names = marketManager.marketDataStore.instrumentList.map { it.exchangeRateName }
        eventManager.postEvent(SelectItemSupendPopEvent().apply {
            fromClass = viewModelClass
            // Qualified because, inside apply, a bare stringsManager would name the event's own
            // property.
            stringsManager = this@HomePageVm.stringsManager
            itemList = ArrayList(names)
            // indexOf gives -1 when the current key is not in the list, and maxOf turns that into
            // 0, the first row.
            currentIndex = maxOf(0, names.indexOf(marketManager.currencyPairKey))
            contentType = SelectItemContentType.TYPE_CONTENT
            suspendVm = HomePageVmActionHandler(this@HomePageVm, 2)
        })
    }

    /**
     * Posts a start request for target with bundle as its options; a null bundle sends none. The
     * cast is unchecked, so callers pass Activity classes.
     */
    fun navigateTo(bundle: Bundle?, target: Class<*>) {
        @Suppress("UNCHECKED_CAST")
        val event = StartActivityEvent(viewModelClass, homeFragmentClass, target as Class<out android.app.Activity>)
        event.options = bundle
        eventManager.postEvent(event)
    }
}

/** Four-column shortcut grid that leaves scrolling to the page. */
class `HomePageVm$layoutManager$1`(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically() = false
}
