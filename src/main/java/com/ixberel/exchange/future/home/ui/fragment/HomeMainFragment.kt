/*
 * Hosts the home screen: it inflates the data-bound layout, binds the home and skeleton view
 * models, and builds the tab pager with its scrolling tab strip. Large screens get a hot-banner
 * carousel or one or two static images, chosen by banner count; phones get an image banner. A
 * vertical rolling-text banner is shared by both. Banner loops are started in onResume and stopped
 * in onPause and onDestroyView. On resume, if app start-up is already initialized, a delayed task
 * runs; otherwise a version check runs, and the notification prompt chains into the start-up
 * dialog and ad-banner requests.
 */
package com.ixberel.exchange.future.home.ui.fragment

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.youth.banner.config.IndicatorConfig
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.HandleEventErrorHandler
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.baseConfig.dpToPx
import com.ixberel.exchange.baseui.banner.bannerview.BannerViewPager
import com.ixberel.exchange.baseConfig.hideView
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.baseui.banner.bannerview.HomeBannerPageClickListener
import com.ixberel.exchange.baseui.skeleton.SkeletonView
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.databinding.FragmentHomeBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.copy.data.entity.GetAdBanner
import com.ixberel.exchange.future.copy.data.entity.WhetherDisplayBannerReq
import com.ixberel.exchange.future.home.ui.adapter.BannerPagerConnector
import com.ixberel.exchange.future.home.ui.viewmodel.HomeLoadingStateVm
import com.ixberel.exchange.future.home.ui.viewmodel.HomePageVm
import com.ixberel.exchange.future.home.ui.viewmodel.HotListVm
import com.ixberel.exchange.future.home.ui.viewmodel.LogoutShowAdCallback
import com.ixberel.exchange.future.home.ui.viewmodel.ShowAppAdBannerCallback
import com.ixberel.exchange.netWork.longNetWork.responseEntity.AdbannerBean
import com.ixberel.exchange.presentation.viewevents.BaseSplashDialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.presentation.viewevents.FidoScanEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.QrLoginPcDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemSupendPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartMainAtyEvent
import com.ixberel.exchange.presentation.viewevents.StartMsgEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.NotifyDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Members such as observeEvent, eventManager, compositeDisposable, observableHelper, the data
 * stores and eventHandlerUtils are inherited rather than declared here. Numbered
 * HomeMainFragmentCallback and HomeMainFragmentTask objects route work back into this fragment.
 */
@AndroidEntryPoint
class HomeMainFragment : Hilt_HomeMainFragment(){

    companion object{
        const val DEFAULT_INDEX =0

    }

    /**
     * Reads the platform status_bar_height dimension once, on first access, so the fragment must
     * already be attached. initView subtracts it alongside statusBarHeight, which reads the same
     * dimension.
     */
    private val statusOffset : Int by lazy {
        resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
    }

    /**
     * Built lazily because context is only available once attached. Pivot scrolling makes the tab
     * strip scroll toward the selected tab.
     */
    private val commonNavigator by lazy {
        CommonNavigator(context).also {
            it.isEnablePivotScroll = true
        }
    }

    /**
     * 加载界面的vm，给骨架屏使用
     */
    private val loadingViewModel : HomeLoadingStateVm by viewModels()
    /**
     * 用于管理几个Tab的ViewPager
     */
    private val pageChangeCallback by lazy {
        // Being lazy, the same instance is registered in initView and unregistered in
        // onDestroyView. Unregistering relies on that identity. Each selected page index is
        // forwarded to the home view model.
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                homePageVm?.pageChangeCallBack(position)
            }
        }
    }
    /**
     * Scoped to this fragment, so it survives view recreation; homePageVm only exposes this same
     * instance.
     */
    private val homeViewModel : HomePageVm by viewModels()
    val homePageVm : HomePageVm
        get() = homeViewModel

    /**
     * Subscribes to each (source view model, event type) pair so those events reach this fragment.
     * FidoScanEvent is wired by hand instead, with an extra target class, a lifecycle-bound stream
     * and its own error handler.
     */
    override fun onViewEvents() {
        refreshViewModels(loadingViewModel)
        observeEvent(AccessControlHandler::class.java ,PermissionEvent::class.java)
        observeEvent(AccessControlHandler::class.java , StartActivityEvent::class.java)
        observeEvent(HomePageVm::class.java ,BaseSplashDialogEvent::class.java)
        observeEvent(HomePageVm::class.java , SelectItemSupendPopEvent::class.java)
        observeEvent(HomePageVm::class.java , QrLoginPcDialogEvent::class.java)
        observeEvent(HomePageVm::class.java , ShowMessageUtilEvent::class.java)
        observeEvent(HomePageVm::class.java , StartActivityEvent::class.java)
        observeEvent(HomePageVm::class.java , StoragePermissionEvent::class.java)
        observeEvent(HomePageVm::class.java , StartMsgEvent::class.java)
        observeEvent(HomePageVm::class.java , CommonNewDialogEvent::class.java)
        observeEvent(HotListVm::class.java , StartActivityEvent::class.java)
        observeEvent(HotListVm::class.java , ShowMessageUtilEvent::class.java)
        observeEvent(HotListVm::class.java , EditFavoPopEvent::class.java)

        // Each FidoScanEvent is handed to the numbered fragment callback; errors go to
        // HandleEventErrorHandler instead of breaking the stream.
        eventManager
            .observeEvents(HomePageVm::class.java , HomeMainFragment::class.java,FidoScanEvent::class.java)
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe({ HomeMainFragmentCallback(this, 3)(it) }, HandleEventErrorHandler(FidoScanEvent::class.java))
            .apply {
                // Adding the subscription to the shared composite lets it be disposed together
                // with the other subscriptions.
                compositeDisposable.add(this)
            }

        // Deep-link delivered events of these two types are observed as well.
        observeDeepLinkEvents(arrayListOf(StartActivityEvent::class.java , StartMainAtyEvent::class.java))
    }

    /**
     * Re-runs the same page-show logic that onResume calls.
     */
    override fun onRefreshEvent() {
        homePageVm?.onPageShow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the root. mBinding must be
        // set here before onViewCreated, onResume or onDestroyView read it.
        mBinding = FragmentHomeBinding.inflate(inflater, parent, false)
        // Data binding variables let the layout read both view models directly.
        mBinding.setHomePageVm(homePageVm)
        mBinding.setSkeletonViewModel(loadingViewModel)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Teardown mirrors the set-up in initView and onResume: adapters unregistered, loops
        // stopped, the lifecycle observer removed, the page callback unregistered.
        mBinding.homeBannerView?.UnregisterAdapterData()
        this.releaseBanners()
        // The hot banner was added as an observer of the fragment lifecycle, which outlives the
        // view. Without removal, it would keep receiving events after its view is gone.
        mBinding.homeHotBanner?.let { lifecycle.removeObserver(it) }
        mBinding.homeBannerView2?.UnregisterAdapterData()
        mBinding.homeBannerView2?.destroy()
        mBinding.homeViewPager?.unregisterOnPageChangeCallback(pageChangeCallback)

        // Stops the skeleton timer so it cannot fire against a destroyed view.
        loadingViewModel.timerDisposable?.dispose()
    }

    /**
     * Pairs with onResume. Banner loops stop and the message-count subscription is disposed, so
     * nothing animates or polls while hidden.
     */
    override fun onPause() {
        super.onPause()
        this.releaseBanners()
        mBinding.homeBannerView2?.destroy()
        homePageVm?.msgCountDisposable?.dispose()
    }

    /**
     * Picks the start-up path first. If initialized, a task runs 500 ms later on the root layout;
     * otherwise only the version check runs. After that, both paths update the skeleton, refresh
     * the page and restart the banners stopped in onPause.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.logMessage("BaseApplication.isIpBanned===isResigter="+ BaseLaunchAppCore.isInitialized)
        LogUtil.logMessage("BaseApplication.isIpBanned===fragmentResume===isIpBanned=1=="+BaseLaunchAppCore.isSplashShown)

        if (BaseLaunchAppCore.isInitialized){
            mBinding.homeRootLayout?.postDelayed(HomeMainFragmentTask(this,1),500)
        }else{
            checkVersion()
        }
        loadingViewModel.showSkeletonIfNecessary(this)
        homePageVm?.onPageShow()
        mBinding.homeBannerView2?.registerOnPageChangeCallBack()
        mBinding.homeBannerView2?.start()
        mBinding.homeBannerView2?.addBannerLifecycleObserver(this)


        // Must match the branch taken in initView, because only the banners configured there have
        // adapters.
        if (XWindowManager.isLargeScreen(context)){
            mBinding.homeHotBanner?.startLoop()
        }else{
            mBinding.homeBannerView?.registerOnPageChangeCallBack()
            mBinding.homeBannerView?.start()
            mBinding.homeBannerView?.addBannerLifecycleObserver(this)
            // Gallery effect is applied on every resume, after the phone banner has been
            // restarted.
            mBinding.homeBannerView?.setBannerGalleryEffect(0,16)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Builds the views before posting task 0.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LogUtil.logMessage("BaseApplication.isIpBanned===fragmentCreated===isIpBanned="+BaseLaunchAppCore.isSplashShown)

        initView(savedInstanceState)
        // Posting to homeImage9 defers task 0 until after the view has been laid out.
        mBinding.homeImage9.post(HomeMainFragmentTask(this,0))
    }

    /**
     * 初始化View相关操作
     */
    private fun initView(savedInstanceState: Bundle?) {
        // 动态设置TAB的高度
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Same platform dimension as statusOffset.
        val statusBarHeight= resources.getDimensionPixelSize(resourceId)
        val attrs = intArrayOf(android.R.attr.actionBarSize)
        // Reads actionBarSize through a wrapper on the AppCompat light theme;
        // getDimensionPixelSize falls back to 0 if the attribute is absent. The TypedArray is
        // recycled right after.
        val ta = ContextThemeWrapper(context, R.style.Theme_AppCompat_Light)
            .obtainStyledAttributes(TypedValue().data, attrs)
        val actionBarSize = ta.getDimensionPixelSize(0, 0)
        ta.recycle()
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dmValue = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dmValue)
        // Space left for tab content. Example: heightPixels 2400, statusOffset 80, actionBarSize
        // 168, statusBarHeight 80 gives 2400 − 80 − 168 − 80 = 2072 px.
        val bodyHeight = dmValue.heightPixels.toFloat() - statusOffset - actionBarSize - statusBarHeight
        homePageVm?.apply {
            // The view model receives the fragment, the shared navigator and the computed height
            // before tabFragments is read below.
            init(this@HomeMainFragment,commonNavigator, bodyHeight)
        }
        // If tabFragments is null, the pager is left with no adapter.
        mBinding.homeViewPager?.adapter = homePageVm?.tabFragments?.let {
            DynamicFragmentConnector(childFragmentManager,lifecycle,it)
        }
        mBinding.homeViewPager?.registerOnPageChangeCallback(pageChangeCallback)
        commonNavigator.setmRightMargin(lazyIntFirst)
        // 提高offscreenpagelimit
        commonNavigator.adapter = OnViewCreatedNavigatorAdapter(this)
        mBinding.homeIndicator.navigator = commonNavigator
        // ViewPager2 keeps up to four pages on each side of the current page, so switching tabs
        // does not recreate those fragments.
        mBinding.homeViewPager?.offscreenPageLimit = 4

        // Gives the view model a way to call back into this fragment through callback 0.
        homePageVm?.fragmentHelper = HomeMainFragmentCallback(this, 0)

        if (XWindowManager.isLargeScreen(context)){
            // Side reveal width for the carousel. Example: width 1600 px and density 2 give 344 −
            // 30 = 314 px on each side.
            val indicatorOffset = (resources.displayMetrics.widthPixels * 0.215f).toInt() - 15f.dpToPx()
            mBinding.homeHotBanner?.apply {
                // Looping is off at creation; updateBannerLayout turns it on once there are three
                // or more banners.
                this.setAdapter(BannerPagerConnector())
                //设置不循环时，自动停止功能也会停止
                this.setCanLoop(false)
                //section 2 设置样式
                this.mBannerManager.mBannerOptions.pageMargin = 15f.dpToPx()
                // Scroll duration is 800, corner radius 8, and each page takes 0.88 of the width.
                this.mBannerManager.getBannerOptions().scrollDuration = 800
                this.mBannerManager.getBannerOptions().revealWidth = indicatorOffset
                this.mBannerManager.getBannerOptions().rightRevealWidth = indicatorOffset
                this.mBannerManager.getBannerOptions().roundCorner = 8
                this.mBannerManager.getBannerOptions().pageSize = 0.88f
                // 设置指示器样式 线条
                this.mBannerManager.getBannerOptions().indicatorOptions.indicatorVisibility = 3
                this.mBannerManager.getBannerOptions().indicatorOptions.indicatorSlideMode = 4
                this.mBannerManager.getBannerOptions().indicatorOptions.indicatorWidth = 4f.dpToPx()
                this.mBannerManager.getBannerOptions().indicatorOptions.indicatorHeight = 2f.dpToPx()
                val normalColor = this.resources.getColor(R.color.x_currency_color)
                val checkedColor = this.resources.getColor(R.color.x_currency_color_800)
                this.mBannerManager.getBannerOptions().indicatorOptions.apply {
                    normalIndicatorColor = normalColor
                    checkedIndicatorColor = checkedColor
                }
                // Both widths are 14 dp, so the selected slider differs only by colour.
                val normalSliderWidth = 14f.dpToPx()
                val checkedSliderWidth = 14f.dpToPx()
                this.mBannerManager.getBannerOptions().indicatorOptions.apply {
                    this.normalSliderWidth = normalSliderWidth
                    this.checkedSliderWidth = checkedSliderWidth
                }
                //section 3 初始化
                val pageClickCallback = InitImgBannerCallback(this@HomeMainFragment)
                // Page clicks reach this fragment through InitImgBannerCallback.
                this.mBannerPagerAdapter?.pageClickListener = HomeBannerPageClickListener(pageClickCallback, this)
                // Creates the carousel with whatever list is present now; later lists arrive
                // through the observer below.
                this.create(homePageVm.bannerListField.value)
            }
            // Clicks on the single image and on the two twin images each go to a different
            // numbered callback, and are debounced.
            mBinding.homeImage7?.setDebouncedClickListener( HomeMainFragmentCallback(this, 4))
            mBinding.homeImage5?.setDebouncedClickListener(HomeMainFragmentCallback(this, 5))
            mBinding.homeImage6?.setDebouncedClickListener(HomeMainFragmentCallback(this, 1))
            // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
            homePageVm.bannerListField.observe(viewLifecycleOwner, InitImgBannerObserver(this))
            mBinding.homeHotBanner?.let {
                //添加生命周期观察者
                lifecycle.addObserver(it)
                // The carousel also keeps this lifecycle reference for its own use; onDestroyView
                // removes the observer.
                it.mLifecycle = lifecycle
            }
        }else{
            // 设置banner加载适配器
            mBinding.homeBannerView?.setAdapter(homePageVm.bannerImageAdapter)
            // 设置banner圆角
            mBinding.homeBannerView?.setBannerRound2(homePageVm.dpSpacing)
            // The phone banner uses the view model's indicator, a bottom margin of 20 and a 1000
            // ms switch time.
            mBinding.homeBannerView?.setIndicator(homePageVm.bannerIndicator)
            // 设置指示器边距
            mBinding.homeBannerView?.setIndicatorMargins(
                IndicatorConfig.Margins(0,0,0,20)
            )
            // 设置banner切换时间
            mBinding.homeBannerView?.setScrollTime(1000)
        }

        // 设置roll文字广播
        mBinding.homeBannerView2?.setAdapter(homePageVm.rollTextAdapter)
        // With input disabled and vertical orientation, the text banner only advances on its own.
        mBinding.homeBannerView2?.setPageTransformer(homePageVm.pageTransformer)
        mBinding.homeBannerView2?.setUserInputEnabled(false)
        mBinding.homeBannerView2?.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        /** 设置骨架屏在view中生效 */
        mBinding.homeSkeletonView?.let {
            // Applies the skeleton layout through the SkeletonView companion's extension.
            with(SkeletonView) { it.setupSkeleton(2131755213) }
        }

        //设置 bannerItem View
        updateBannerLayout()

    }

    /**
     * Shared by onPause and onDestroyView, so stopping works the same in both.
     */
    private fun releaseBanners() {
        mBinding.homeBannerView?.destroy()
        mBinding.homeHotBanner?.stopLoop()
    }


    /**
     * Decides which start-up prompt comes next. If initialized, the post-registration dialog
     * config is fetched for the current language and country. Otherwise, a pending launch fetches
     * an ad banner, and any other case shows the OTP guide directly.
     */
    fun showStartupDialogs() {
        LogUtil.logMessage("afterNotifyDialog=====" + BaseLaunchAppCore.isInitialized)
        if (BaseLaunchAppCore.isInitialized){
            publicConfigDataStore
                .fetchDialogConfig("POST_REGISTRATION_INCENTIVES",LanguageUtils.getHtmlLanguageTag(),userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.country ?: "")
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(ShowKycGuideRewardDialogCallback(this,exceptionManager))
        }else{
            LogUtil.logMessage("showAdSplash====" + BaseLaunchAppCore.isLaunchPending)
            if(BaseLaunchAppCore.isLaunchPending){
                val vm = homePageVm
                val isLogin = vm.mUserRepo.userManager.isLoggedIn
                val vmExceptionManager = vm.mExceptionManager
                val tradingRepo = vm.mTradingRepo
                if (isLogin) {
                    // Logged-in users query the private banner-display endpoint; the method name
                    // matches the path passed to buildApiUrl.
                    val request = WebRequest(WhetherDisplayBannerReq())
                    request.method = "private/advertiseBanner/whetherDisplayBanner"
                    val url = tradingRepo.mUrlManager.buildApiUrl("private/advertiseBanner/whetherDisplayBanner")
                    tradingRepo.tradingOperationApi.checkDisplayBanner(url, request)
                        .compose(vm.lifecycleProvider().lifecycleTransformer(vm.lifecycleOwner(), null))
                        .subscribe(ShowAppAdBannerCallback(vm, vmExceptionManager))
                } else {
                    // Logged-out users fetch the public before-login banner instead.
                    val request = WebRequest(GetAdBanner())
                    request.method = "public/advertiseBeforeLoginBanner"
                    val url = tradingRepo.mUrlManager.buildApiUrl("public/advertiseBeforeLoginBanner")
                    val observable: Observable<WebRequestResponse<AdbannerBean>> =
                        tradingRepo.tradingOperationApi.getAdBanner(url, request)
                    observable
                        .compose(vm.lifecycleProvider().lifecycleTransformer(null, null))
                        .subscribe(LogoutShowAdCallback(vm, vmExceptionManager))
                }
                // The OTP guide is deferred until the splash dialog reports back.
                homePageVm.splashDialogListener = { eventHandlerUtils.showOtpGuideIfNeeded() }
                // Clearing the flag makes the ad request run once; later calls go straight to the
                // OTP guide.
                BaseLaunchAppCore.isLaunchPending = false
            }else{
                eventHandlerUtils.showOtpGuideIfNeeded()
            }
        }
    }

    /**
     * Shows the notification prompt only when the saved flag isCancelWindow is false (its default)
     * and isAppReady is unset. Every other path falls through to showStartupDialogs.
     */
    fun checkNotificationPermission() {
        val isCancel = MMKVUtil.getInstance().getBooleanOrDefault("isCancelWindow", false)
        if (!isCancel && !BaseLaunchAppCore.isAppReady) {
            val manager = requireActivity().getSystemService(NotificationManager::class.java)
            val isNotificationEnabled = manager.areNotificationsEnabled()
            if (!isNotificationEnabled) {
                // Set before the duplicate check, so later calls skip this prompt even if no new
                // dialog is shown.
                BaseLaunchAppCore.isAppReady = true
                // An existing, visible dialog is kept rather than a second one being stacked.
                if (notifyDialog != null && !notifyDialog!!.isHidden) return
                notifyDialog = NotifyDialog(ShowAlterDialogCallback(this)).also {
                    it.show(getChildFragmentManager(), "notify")
                }
            } else {
                //通知处理
                this.showStartupDialogs()
            }
        } else {
            //通知处理
            this.showStartupDialogs()
        }
    }

    /**
     * Held so checkNotificationPermission can tell whether a dialog is already showing.
     */
    private var notifyDialog: NotifyDialog? = null
    private var hasShownNotice = false

    /**
     * Runs only when the splash has not been shown; the update file result goes to the version
     * callback.
     */
    private fun checkVersion() {
        if (!BaseLaunchAppCore.isSplashShown) {
            localConfigDataStore
                .fetchUpdateFile()
                .compose(observableHelper.lifecycleTransformer(null, null))
                .subscribe(HomeMainFragmentVersionCallback(this,exceptionManager))
        }
    }

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding : FragmentHomeBinding

    /**
     * On large screens, the banner count picks the layout. Zero or one shows the single card, two
     * shows the twin row, and three or more shows the looping carousel. homeImage10's height is
     * then resized to match.
     */
    fun updateBannerLayout(){
        if (XWindowManager.isLargeScreen(context)){
            val dm = resources.displayMetrics
            val w = dm.widthPixels
            // A null list counts as zero, so the single card is shown with no URL.
            val count = homePageVm.bannerListField.value?.size ?: 0
            when(count){
                0,1->{
                    mBinding.homeCard6?.showView()
                    mBinding.homeImage7?.apply {
                        Glide.with(this)
                            .load(homePageVm.bannerListField.value?.getOrNull(0)?.fileUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(this)
                    }
                    mBinding.homeLinearLayout1?.hideView()
                    mBinding.homeHotBanner?.setCanLoop(false)
                    mBinding.homeHotBanner?.hideView()
                    mBinding.homeImage10?.let {
                        // Example: w 1600 px, density 2: (1600 − 64) / 2.86 ≈ 537 px.
                        val newHeight = (w - 32f.dpToPx()) / 2.86f
                        val layoutParams = it.layoutParams
                        layoutParams?.height = newHeight.toInt()
                    }
                }
                2->{
                    mBinding.homeCard6?.hideView()
                    mBinding.homeLinearLayout1?.showView()
                    mBinding.homeImage5?.apply {
                        Glide.with(this)
                            .load(homePageVm.bannerListField.value?.getOrNull(0)?.fileUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(this)
                    }
                    mBinding.homeImage6?.apply {
                        Glide.with(this)
                            .load(homePageVm.bannerListField.value?.getOrNull(1)?.fileUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(this)
                    }
                    mBinding.homeHotBanner?.setCanLoop(false)
                    mBinding.homeHotBanner?.hideView()
                    mBinding.homeImage10?.let {
                        // Example: w 1600 px, density 2: ((1600 − 88) / 2) / 2.86 ≈ 264 px.
                        val newHeight = ((w - 44f.dpToPx())/2) / 2.86f
                        val layoutParams = it.layoutParams
                        layoutParams?.height = newHeight.toInt()
                    }
                }
                else->{
                    mBinding.homeCard6?.hideView()
                    mBinding.homeLinearLayout1?.hideView()
                    mBinding.homeHotBanner?.setCanLoop(true)
                    mBinding.homeHotBanner?.showView()
                    mBinding.homeHotBanner?.let {
                        // Data is set on the view's message queue, after the visibility change
                        // above.
                        it.post { BannerViewPager.setData(it, homePageVm.bannerListField.value) }
                    }
                    mBinding.homeImage10?.let {
                        // Example: w 1600 px: (1600 × 0.57) / 2.86 ≈ 318 px.
                        val newHeight = (w * 0.57f) / 2.86f
                        val layoutParams = it.layoutParams
                        layoutParams?.height = newHeight.toInt()
                    }
                }
            }


        }
    }

    /**
     * Registered as a property initializer, which satisfies the rule that registration happens
     * before the fragment is created.
     */
    private val startActivityLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){

    }
}
