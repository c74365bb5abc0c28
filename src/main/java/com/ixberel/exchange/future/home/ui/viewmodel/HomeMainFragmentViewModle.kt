/*
 * Drives the home screen of the exchange app. It holds the observable fields and adapters the home
 * fragment binds to, and it turns taps into events posted on eventManager and addressed to
 * HomeMainFragment. The fragment calls init once with its lifecycle owner. That call builds the
 * tab fragments, wires the shortcut grid, banner and announcement listeners, merges the
 * per-account asset streams and starts observing user, login and PNL data. onResume refreshes
 * every remote source through onRefresh and starts a ten-second unread-message poll, which onPause
 * stops. Navigation never starts activities directly: web destinations try the deep-link use case
 * first and fall back to WebViewActivity.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.ItemNoDoubleClickListener
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.baseConfig.funHome
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.entity.HomeBannerEntityReq
import com.ixberel.exchange.future.common.appConfig.data.entity.HomeBannerEntityRsp
import com.ixberel.exchange.future.common.appConfig.data.entity.QueryAnnouncementEntityReq
import com.ixberel.exchange.future.common.appConfig.data.repository.AppConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.TradeRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.GetAdBanner
import com.ixberel.exchange.future.copy.data.entity.WhetherDisplayBannerReq
import com.ixberel.exchange.future.home.HomeFunctionAdapter
import com.ixberel.exchange.future.home.ui.activity.MyNotificationActivity
import com.ixberel.exchange.future.home.ui.activity.SearchMainActivity
import com.ixberel.exchange.future.home.ui.adapter.HomeBannerAdapter
import com.ixberel.exchange.future.home.ui.adapter.HomeBannerPagerAdapter
import com.ixberel.exchange.future.home.ui.adapter.RollTextAdapter
import com.ixberel.exchange.future.home.ui.fragment.FadePageTransformer
import com.ixberel.exchange.future.home.ui.fragment.HomeHotListFragment
import com.ixberel.exchange.future.home.ui.fragment.HomeMainFragment
import com.ixberel.exchange.future.login.ui.activity.LoginActivity
import com.ixberel.exchange.future.market.ui.fragment.AssetMarketListFragment
import com.ixberel.exchange.future.market.ui.fragment.FavoMainFragment
import com.ixberel.exchange.future.personal.ui.activity.MyMainActivity
import com.ixberel.exchange.future.safe.kyc.KycStatus
import com.ixberel.exchange.future.safe.kyc.KycUtils
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycStatusAct
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycStatusViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainActivity
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.SelectCoinActivity
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.SelectCoinByWithdrawActivity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.DeepLinkUseCase
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SubscribeAllReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.AdbannerBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.AnnouncementEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Banner
import com.ixberel.exchange.netWork.longNetWork.responseEntity.BannerEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsgCount
import com.ixberel.exchange.netWork.shortNetWork.appConfigEntity.AppConfig
import com.ixberel.exchange.presentation.viewevents.BaseSplashDialogEvent
import com.ixberel.exchange.presentation.viewevents.FidoScanEvent
import com.ixberel.exchange.presentation.viewevents.QrLoginPcDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemSupendPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartMsgEvent
import com.ixberel.exchange.presentation.viewevents.StoragePermissionEvent
import com.ixberel.exchange.sensors.App_HomeBannerClick
import com.ixberel.exchange.sensors.App_HomeNoticeClick
import com.ixberel.exchange.sensors.App_TabView
import com.ixberel.exchange.sensors.IconClick
import com.ixberel.exchange.sensors.Invite_Enter
import com.ixberel.exchange.sensors.LoginConfirm
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.sign_type
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.zxing.android.CaptureActivity
import com.youth.banner.indicator.RectangleIndicator

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

/**
 * Built by injection. lifecycleOwner and mCommonNavigator are lateinit, so init must run before
 * anything that observes data and before onCleared, which reads lifecycleOwner.
 */
class HomeMainFragmentViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    private val mConfigManager: ConfigManager,
    private val mStringManager: StringsManager,
    private val mPermissionUseCase: PermissionUseCase,
    private val mDeepLineUserCase: DeepLinkUseCase,
    private val mMarketManager: MarketManager,
    private val mTradeRepo: TradeRepository,
    private val mConfigRepo: AppConfigRepository,
    @GetColorId val mColorManager: ColorManager,
    @ApplicationContext val ctx: Context,
    private val mLocalConfigRepo: AppLocalConfigRepository,
    private val mmkvUtil: MMKVUtil,
    val mUserUseCase: UserUseCase,
    val mWebSocketTool: WebSocketManager
) : BaseViewModel() {
    /**
     * Set only by init. Every lifecycle-bound request and LiveData observer in this class is tied
     * to it, so reading it before init throws.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var mCommonNavigator: CommonNavigator
    /**
     * Passed unchanged to each tab fragment's newInstance when init builds mFragments.
     */
    var mViewPagerHeight = 0f
    /**
     * Supplied by the fragment. The favorites/login merge in mergeData invokes it with 0 when
     * logged out, 1 when logged in without favorites and 2 when favorites exist.
     */
    var selectTab: ((Int) -> Unit)? = null

    //顶部
    private val mBannerList = mutableListOf<BannerEntity>()
    /**
     * Starts on the same list the banner adapter uses. Writers set a copy made with toMutableList,
     * so the field receives an instance different from the one it held and bound views are
     * notified.
     */
    val bannerListData: ObservableField<List<BannerEntity>> = ObservableField(mBannerList)
    private val mAnnouncementList = mutableListOf<AnnouncementEntity>()
    /**
     * Default shortcut grid of eight entries, used until initAppConfig gets a non-empty server
     * list. It is the backing list of mFunAdapter, so it is changed in place and the click handler
     * indexes it by adapter position. The Sweetdrop entry passes true as the fourth argument, the
     * same slot where server entries pass their new flag.
     */
    private val funList by lazy {
        arrayListOf(
            HomeFunDetail(
                funHome.Referral,
                ctx.getString(R.string.system_referral),
                R.drawable.ic_home_referral
            ),
            HomeFunDetail(
                funHome.Deposit,
                ctx.getString(R.string.asset_deposit),
                R.drawable.ic_home_deposit
            ),
            HomeFunDetail(
                funHome.Convert,
                ctx.getString(R.string.convert_title),
                R.drawable.ic_home_convert
            ),
            HomeFunDetail(
                funHome.Futures,
                ctx.getString(R.string.home_guide_trade_perpetual),
                R.drawable.ic_home_futures
            ),
            HomeFunDetail(
                funHome.Sweetdrop,
                ctx.getString(R.string.sweet_drop),
                R.drawable.ic_sweetdrop,
                true
            ),
            HomeFunDetail(
                funHome.Copy,
                ctx.getString(R.string.copymain_copy),
                R.drawable.ic_home_copy
            ),
            HomeFunDetail(
                funHome.BuyCrypto,
                ctx.getString(R.string.buy_crypto),
                R.drawable.ic_home_crypt
            ),
            HomeFunDetail(
                funHome.Service,
                ctx.getString(R.string.system_service),
                R.drawable.ic_home_service
            ),
        )
    }
    /**
     * Holds one total per account key: funding, perp, spot, margin, btc, eth and copy. mergeData
     * feeds it and mTotalAssetObserver sums it. It is created lazily with an empty map, so the
     * first source update has a map to write into.
     */
    private val mAssetTotalMergedLiveData:MediatorLiveData<HashMap<String,Double>> by lazy { createAssetTotalMergedLiveData()}
    /**
     * Starts at 0, the logged-out tab state, until the login or favorites source emits.
     */
    private val MergedFavoStatusLiveData = MediatorLiveData<Int>(0)

    /**
     * Starts with the neutral color. updatePNLAssetView switches it between the up, down and
     * neutral colors.
     */
    val allPnlValueColor = ObservableInt(mColorManager.getCommonValueColor())
    val allPnlValue = ObservableField<String>()
    val llGuideVisible = ObservableField(false)
    val llTotalVisible = ObservableField(false)
    val assetUSDTValue = ObservableField<String>()
    /**
     * Set to true by getBannerList once a non-empty banner list arrives; nothing in this class
     * sets it back to false.
     */
    val bannerDefaultVisible = ObservableField<Boolean>(false)
    val ivMsgNotiImg = ObservableField<Int>(R.drawable.ic_msg_notification)
    /**
     * Holds the negation of the stored hide flag written by hideAndShowAssetDetails, so true here
     * means the asset details are shown.
     */
    val assetIsHide = ObservableField(true)
    /**
     * Label of the current display currency. It is replaced from the market manager in init, in
     * onResume and after a rate change.
     */
    val exchangeRate = ObservableField<String>("USDT")

    /**
     * Shares funList with the adapter, so changes to funList appear once notifyDataSetChanged is
     * called.
     */
    val mFunAdapter by lazy { HomeFunctionAdapter(funList) }
    val mBannerAdapter by lazy { HomeBannerAdapter(mBannerList) }

    val mBannerXAdapter: HomeBannerPagerAdapter by lazy { HomeBannerPagerAdapter() }
    /**
     * Shares mAnnouncementList, which getData clears and refills before notifying this adapter.
     */
    val mAnnouncementAdater by lazy { RollTextAdapter(mAnnouncementList) }
    val mImgIndicator: RectangleIndicator by lazy { RectangleIndicator(ctx) }

    //tabview
    var curIndex = ObservableField(0)
    /**
     * Six tab titles whose order matches the six fragments that init puts into mFragments. Index 2
     * is the tab initTablayout picks when favorites are empty or the user is logged out.
     */
    val mTitles by lazy {
        arrayListOf<String>(
            ctx.getString(R.string.market_favoutites),
            ctx.getString(R.string.home_asset_coin),
            ctx.getString(R.string.home_hot_perp),
            ctx.getString(R.string.home_hot_spot),
            ctx.getString(R.string.home_hot_ris_list),
            ctx.getString(R.string.home_hot_new_currency),
        )
    }
    /**
     * Cleared and refilled by each init call, so repeating init does not duplicate tabs.
     */
    val mFragments: ArrayList<MyBaseFragment> = arrayListOf()

    /**
     * Destination class stamped on every posted event. fromClass is the sender on some events,
     * while others pass this.javaClass, which is the same class.
     */
    private val toClass = HomeMainFragment::class.java
    private val fromClass = HomeMainFragmentViewModle::class.java

    //kyc模块
    val llKycVisible = ObservableField(false)

    //kyc引导提示文案
    val kycGuideTip = ObservableField<SpannableStringBuilder>(
        SpannableStringBuilder(ctx.getString(R.string.register_success_by_phone))
    )

    //kyc按钮文字
    val kycBtnText = ObservableField<String>(ctx.getString(R.string.kyc_verify))

    //触摸viewpager时禁止父布局拦截事件
    var viewPagerTouch = View.OnTouchListener { view, _ ->
        view.parent.requestDisallowInterceptTouchEvent(true)
        // Returning false leaves the touch unconsumed, so the pager still handles it. The call
        // above only stops the parent from intercepting the gesture.
        false
    }

    /**
     * Call once per fragment view, with that view's lifecycle owner. lifecycleOwner is stored
     * first because mergeData and the observers below register against it. The cached banner list
     * is restored before any network result, so banners can show at once.
     */
    fun init(lifecycle: LifecycleOwner, navigator: CommonNavigator, viewpagerHeight: Float) {
        lifecycleOwner = lifecycle
        mCommonNavigator = navigator
        mViewPagerHeight = viewpagerHeight
        // Clearing first keeps exactly six tab fragments, in the same order as mTitles, however
        // many times init runs.
        mFragments.clear()
        mFragments.addAll(
            arrayListOf(
                FavoMainFragment.newInstance(0, mViewPagerHeight),
                AssetMarketListFragment.newInstance(true, mViewPagerHeight),
                HomeHotListFragment.newInstance(0, mViewPagerHeight),
                HomeHotListFragment.newInstance(1, mViewPagerHeight),
                HomeHotListFragment.newInstance(2, mViewPagerHeight),
                HomeHotListFragment.newInstance(3, mViewPagerHeight),
            )
        )
        initFunView()
        initKycView()
        initTablayout()
        initBanner()
        initAnnouncement()
        // Must come after lifecycleOwner is assigned, because mergeData observes
        // MergedFavoStatusLiveData with it.
        mergeData()
        //读取缓存banner数据
        val bannerMMKVData = mmkvUtil.getStringValue("orangex_HomeBannerKey")
        // Restores the banner JSON that getBannerList saved with Gson. When nothing is stored, the
        // list stays empty until the network result arrives.
        if (bannerMMKVData != null) {
            mBannerList.clear()
            val list: MutableList<BannerEntity> = Gson().fromJson(
                bannerMMKVData,
                object : TypeToken<MutableList<BannerEntity>>() {}.type,
            )
            mBannerList.addAll(list)
            // Sets a copy rather than mBannerList itself, so the observable field gets a new
            // instance and notifies.
            bannerListData.set(mBannerList.toMutableList())
            mBannerAdapter.notifyDataSetChanged()
        }

        // These observers are bound to lifecycleOwner, so they stop receiving once it is
        // destroyed. onCleared also removes them.
        mAssetTotalMergedLiveData.observe(lifecycleOwner, mTotalAssetObserver)
        mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL
            .observe(lifecycleOwner, mYesterdayRPLObserver)
        mUserRepo.mUserManager.mUserInfo.mInfo.observe(lifecycleOwner, mUserInfoObserver)
        mUserRepo.mUserManager.mUserInfo.mLoginStatus.observe(lifecycleOwner, mLoginStateObserver)
        exchangeRate.set(mMarketManager.getCurrentRateShowName())
    }

    /**
     * Removes the observers registered with lifecycleOwner on the merged asset data and on the
     * shared yesterday-PNL, user-info and login sources, so a cleared model no longer gets their
     * updates.
     */
    override fun onCleared() {
        super.onCleared()
        mAssetTotalMergedLiveData.removeObservers(lifecycleOwner)
        mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.removeObservers(lifecycleOwner)
        mUserRepo.mUserManager.mUserInfo.mInfo.removeObservers(lifecycleOwner)
        mUserRepo.mUserManager.mUserInfo.mLoginStatus.removeObservers(lifecycleOwner)
    }

    private fun initKycView() {
        // Initial tip shown before a KYC status is read. updateTopView replaces it according to
        // the status.
        kycGuideTip.set(kyc0Tip())
    }

    /**
     * Builds the text as tip0, a comma and a space, then the start string. Only the tip0 substring
     * is passed to formatStringColor with btn_enable, so the comma and the second string keep
     * their own color.
     */
    private fun kyc0Tip(): SpannableStringBuilder {
        val full =
            ctx.getString(R.string.home_guide_kyc_tip0) + ", " + ctx.getString(R.string.follower_main_start)
        val mid = ctx.getString(R.string.home_guide_kyc_tip0)
        return mStringManager.formatStringColor(
            SpannableStringBuilder(
                full
            ), mid, ctx.getColor(R.color.btn_enable))
    }

    //汇总各账户资产
    private val mTotalAssetObserver by lazy {
        // Adds every account total in the merged map, and a null or empty map gives 0.0. Example:
        // funding 100.0, perp 50.5 and spot 0.0 give 150.5. The sum is then formatted by
        // getPriceValueByRateWithoutCurrency with mMarketManager.
        Observer<HashMap<String, Double>> {
            var totalAssetUSDT = 0.0
            if (it != null) {
                for (value in it.values) {
                    totalAssetUSDT += value
                }
            }
            assetUSDTValue.set(
                mStringManager.getPriceValueByRateWithoutCurrency(
                    totalAssetUSDT,
                    mMarketManager
                )
            )
        }
    }

    //7个账户的资产合计值
    private fun createAssetTotalMergedLiveData():MediatorLiveData<HashMap<String,Double>>{
        // Seeded with an empty map so each source callback in mergeData can read the value and add
        // its own key.
        val mediatorLiveData: MediatorLiveData<HashMap<String, Double>> = MediatorLiveData()
        mediatorLiveData.value = hashMapOf()
        return mediatorLiveData
    }

    /**
     * Each account source writes its own key into the same map and reassigns it, which makes the
     * mediator emit the whole map again. A null account value counts as 0.0. Each source is
     * removed before it is added because MediatorLiveData throws when a source already added is
     * added again with a different observer, which a second init would otherwise do.
     */
    private fun mergeData() {
        mAssetTotalMergedLiveData.removeSource(mUserRepo.mUserManager.getAssetDataStore().wallet)
        mAssetTotalMergedLiveData.addSource(mUserRepo.mUserManager.getAssetDataStore().wallet){
            val map = mAssetTotalMergedLiveData.value ?: hashMapOf()
            map["funding"] = it?.total ?: 0.00
            mAssetTotalMergedLiveData.value = map
        }

        mAssetTotalMergedLiveData.removeSource(mUserRepo.mUserManager.getAssetDataStore().perpetual)
        mAssetTotalMergedLiveData.addSource(mUserRepo.mUserManager.getAssetDataStore().perpetual){
            val map = mAssetTotalMergedLiveData.value ?: hashMapOf()
            map["perp"] = it?.total ?: 0.00
            mAssetTotalMergedLiveData.value = map
        }

        mAssetTotalMergedLiveData.removeSource(mUserRepo.mUserManager.getAssetDataStore().spot)
        mAssetTotalMergedLiveData.addSource(mUserRepo.mUserManager.getAssetDataStore().spot){
            val map = mAssetTotalMergedLiveData.value ?: hashMapOf()
            map["spot"] = it?.total ?: 0.00
            mAssetTotalMergedLiveData.value = map
        }

        mAssetTotalMergedLiveData.removeSource(mUserRepo.mUserManager.getAssetDataStore().margin)
        mAssetTotalMergedLiveData.addSource(mUserRepo.mUserManager.getAssetDataStore().margin){
            val map = mAssetTotalMergedLiveData.value ?: hashMapOf()
            map["margin"] = it?.total ?: 0.00
            mAssetTotalMergedLiveData.value = map
        }

        mAssetTotalMergedLiveData.removeSource(mUserRepo.mUserManager.getAssetDataStore().btc)
        mAssetTotalMergedLiveData.addSource(mUserRepo.mUserManager.getAssetDataStore().btc){
            val map = mAssetTotalMergedLiveData.value ?: hashMapOf()
            // The btc and eth accounts contribute equity rather than total; the copy-trading store
            // below contributes totalMarginBalance.
            map["btc"] = it?.equity ?: 0.00
            mAssetTotalMergedLiveData.value = map
        }

        mAssetTotalMergedLiveData.removeSource(mUserRepo.mUserManager.getAssetDataStore().eth)
        mAssetTotalMergedLiveData.addSource(mUserRepo.mUserManager.getAssetDataStore().eth){
            val map = mAssetTotalMergedLiveData.value ?: hashMapOf()
            map["eth"] = it?.equity ?: 0.00
            mAssetTotalMergedLiveData.value = map
        }

        mAssetTotalMergedLiveData.removeSource(mUserRepo.mUserManager.getCopyTradingDataStore().mCopyAssetMargin)
        mAssetTotalMergedLiveData.addSource(mUserRepo.mUserManager.getCopyTradingDataStore().mCopyAssetMargin){
            val map = mAssetTotalMergedLiveData.value ?: hashMapOf()
            map["copy"] = it?.totalMarginBalance ?: 0.00
            mAssetTotalMergedLiveData.value = map
        }

        //根据登录和收藏状态切换tab
        MergedFavoStatusLiveData.removeSource(mUserUseCase.mUserManager.mUserInfo.mFavoList)
        // Only the first favorites emission counts. This source sets 1 for an empty map or 2
        // otherwise, then removes itself. After that, favorites reach the tab choice only when the
        // login status emits again.
        MergedFavoStatusLiveData.addSource(mUserUseCase.mUserManager.mUserInfo.mFavoList){

            if(it.values.isEmpty()){
                MergedFavoStatusLiveData.value = 1
            }else{
                MergedFavoStatusLiveData.value = 2
            }
            MergedFavoStatusLiveData.removeSource(mUserUseCase.mUserManager.mUserInfo.mFavoList)
        }
        MergedFavoStatusLiveData.removeSource(mUserUseCase.mUserManager.mUserInfo.mLoginStatus)
        // Runs again on every login-status change. Logged out gives 0. Logged in with a non-empty
        // or null favorites value gives 2. With an empty value it keeps 2 if the state is already
        // 2 and otherwise gives 1. Example: logging in while favorites are still null selects 2.
        MergedFavoStatusLiveData.addSource(mUserUseCase.mUserManager.mUserInfo.mLoginStatus){
            if(mUserUseCase.mUserManager.isLoggedIn.not()){
                MergedFavoStatusLiveData.value = 0
            }else{
                if (mUserUseCase.mUserManager.mUserInfo.mFavoList.value?.isEmpty() == true) {
                    if (MergedFavoStatusLiveData.value == 2) {
                        MergedFavoStatusLiveData.value = 2
                    } else {
                        MergedFavoStatusLiveData.value = 1
                    }
                } else {
                    MergedFavoStatusLiveData.value = 2
                }
            }
        }
        // Old observers are removed first, so repeated init calls leave a single observer
        // forwarding each value to selectTab.
        MergedFavoStatusLiveData.removeObservers(lifecycleOwner)
        MergedFavoStatusLiveData.observe(lifecycleOwner){
            selectTab?.invoke(it)
        }
    }

    /**
     * Any change to yesterday's PNL recomputes the PNL line from the store's current values, not
     * from the emitted value.
     */
    private val mYesterdayRPLObserver by lazy {
        Observer<Any> {
            updatePNLAssetView()
        }
    }

    /**
     * Both user-info and login changes rebuild the top area, because the KYC status comes from
     * user info and guide visibility comes from the login state.
     */
    private val mUserInfoObserver by lazy {
        Observer<Any> {
            LogUtil.log("mUserInfoObserver====$it")
            updateTopView()
        }
    }

    //登陆状态变化
    private val mLoginStateObserver by lazy {
        Observer<Boolean> {
            LogUtil.log("state_observer=====" + it + "===" + Thread.currentThread())
            updateTopView()
        }
    }

    /**
     * Called by the fragment on resume. It re-reads the display currency, refreshes all data,
     * records the tab view, re-applies the stored hide flag and restarts message polling.
     * startObserver assigns a new task, so onPause must have stopped the previous one.
     */
    fun onResume() {
        exchangeRate.set(mMarketManager.getCurrentRateShowName())
        onRefresh()
        mFireBase.setEvent(
            SensorsEventName.App_TabView,
            App_TabView("homepage")
        )
        // Passing the stored flag back writes the same value and refreshes assetIsHide from it.
        hideAndShowAssetDetails(mmkvUtil.getBooleanValye("orangex_hide_asset", false))
        startObserver()
    }

    fun onPause() {
        LogUtil.log("onPause===")
        stopObserver()
    }

    /**
     * One pass over every data source. getData queries user info, favorites, banners,
     * announcements and instruments, then asset info is queried, the top area and PNL are
     * recomputed locally, and the app config may rebuild the shortcut grid.
     */
    override fun onRefresh() {
        getData()
        getAsset()
        updateTopView()
        updatePNLAssetView()
        initAppConfig()
    }

    private var isFirstDeposit = true
    private var isFirstBuy = true
    /**
     * Eight dp converted to pixels with the application context.
     */
    var imgbannerRound = SystemUtils.Dp2Px(ctx, 8f)
    var pageTransformer = FadePageTransformer()

    /**
     * Opens the currency picker. Both the name list and the selected index come from
     * getExchangeRateList. Example: with USD, EUR and JPY listed and EUR current, the index is 1.
     * If the current name is not listed, the index stays 0.
     */
    fun selectRate() {
        val exchangeRateList = mMarketManager.getExchangeRateList()
        val rateNameList = mutableListOf<String>()
        exchangeRateList.forEach {
            rateNameList.add(it.legalCurrency)
        }
        var curIndex = 0
        for (index in 0 until mMarketManager.getExchangeRateList().size) {
            if (mMarketManager.getCurrentRateShowName() == mMarketManager.getExchangeRateList()
                    .get(index).legalCurrency
            ) {
                curIndex = index
                break
            }
        }
        val event = SelectItemSupendPopEvent(
            fromClass,
            mStringManager,
            rateNameList,
            curIndex,
            R.id.assetRateSelect,
            SelectItemContentType.TYPE_TRANSLATE,
            false
        )
        event.to = toClass.name
        event.width = 80
        event.offsetY = 8f
        // On confirm, the chosen entry's exchangeRateName is subscribed on the websocket as
        // price_index. plus the name, made current in the market manager and saved through
        // mmkvUtil. A full refresh then re-formats every amount with the new currency.
        event.confirm = {
            val entity = mMarketManager.getExchangeRateList().get(it)
            mWebSocketTool.subscribeExchangeRate(SubscribeAllReq(arrayListOf("price_index." + entity.exchangeRateName)))
            mMarketManager.setMExchangeRateKey(entity.exchangeRateName)
            mmkvUtil.saveValue("orangex_exchangeRateKey", entity.exchangeRateName)
            exchangeRate.set(mMarketManager.getCurrentRateShowName())
            onRefresh()
        }

        eventManager.postEvent(event)
    }

    /**
     * For a logged-in user, the server is asked first, and the splash banners load only when the
     * answer is exactly true. A logged-out user gets the banners unconditionally through
     * LogoutShowAd. An empty or missing banner list shows nothing.
     */
    fun showAppAdBanner(){
        if(mUserRepo.isLogin()){
            val data = mTradeRepo.whetherDisplayBanner(WhetherDisplayBannerReq())
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            data.subscribe(object :WebRequestObserver<Boolean>(exceptionManager){
                override fun onSuccess(result: Boolean?) {
                    if(result == true){
                        val data = mTradeRepo.getAdSplashBannerList(GetAdBanner())
                            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                        data.subscribe(object : WebRequestObserver<AdbannerBean>(exceptionManager) {
                            override fun onSuccess(result: AdbannerBean?) {
                                val bannerList = result?.bannerList
                                if (bannerList?.isNotEmpty() == true) {
                                    showSplash(bannerList)
                                }
                            }
                        })
                    }
                }
            })
        }else{
            LogoutShowAd()
        }
    }

    /**
     * Uses the IO-then-main scheduler instead of the lifecycle transformer, so this request does
     * not depend on lifecycleOwner.
     */
    fun LogoutShowAd() {
        val data = mTradeRepo.getAdSplashBannerList(GetAdBanner()).compose(
            observableHelper.applyIOThenMainScheduler()
        )
        data.subscribe(object : WebRequestObserver<AdbannerBean>(exceptionManager) {
            override fun onSuccess(result: AdbannerBean?) {
                if (result != null) {
                    val bannerList = result.bannerList
                    if(bannerList?.isNotEmpty() == true){
                        showSplash(bannerList)
                    }
                }
            }
        })
    }

    fun showSplash(bannerList:List<Banner>){
        splashDialog(bannerList)
    }

    /**
     * Posts the banners as a dialog event for the fragment to display.
     */
    fun splashDialog(bannerList:List<Banner>){
        val event = BaseSplashDialogEvent(this.javaClass,bannerList)
        event.to = toClass.name
        eventManager.postEvent(event)
    }

    //消息轮询器,去检查message
    private var mMessageTask: Disposable? = null

    //注册APP_Resume时候的消息获取
    fun startObserver() {
        // Polls only if logged in at resume time. The first tick fires immediately and then every
        // 10 seconds. Ticks are skipped if the user has logged out since, and each surviving tick
        // calls getMsgCount on the main thread. When logged out at resume, the icon is reset to
        // the plain image.
        if (mUserRepo.isLogin()) {
            mMessageTask =
                Observable.interval(0, 10, TimeUnit.SECONDS).filter { mUserRepo.isLogin() }
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        getMsgCount()
                    }
        } else {
            ivMsgNotiImg.set(R.drawable.ic_msg_notification)
        }
    }

    //在APP_Pause时候取消获取消息
    fun stopObserver() {
        // Disposing leaves mMessageTask set. A later startObserver replaces it with a new task.
        mMessageTask?.dispose()
    }

    fun layoutManager(): GridLayoutManager {
        // Four columns, with vertical scrolling turned off so the grid does not scroll on its own.
        return object : GridLayoutManager(ctx, 4) {
            override fun canScrollVertically(): Boolean = false
        }
    }

    private fun initFunView() {
        // Maps the tapped entry's name to its destination. The position indexes funList, the
        // adapter's own list, so the tapped entry and the matched entry agree as long as funList
        // changes only with a notify. A name with no branch here does nothing.
        mFunAdapter.setOnItemClickListener(object : ItemNoDoubleClickListener() {
            override fun onNoDoubleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (funList[position].name) {
                    funHome.Deposit -> {
                        mFireBase.setEvent(
                            SensorsEventName.App_HomeIconClick,
                            IconClick("deposit", "deposit", "Middle")
                        )
                        // Deposit and withdraw open their coin pickers only when the permission
                        // use case allows it. Their bundle keys differ: deposit passes the
                        // SelectCoinPopType value under type, and withdraw passes a plain string
                        // under SelectCoinType.
                        if(mPermissionUseCase.hasDepositPermission(toClass)){
                            val bundle = Bundle()
                            bundle.putSerializable("type", SelectCoinPopType.deposit)
                            startActivity(SelectCoinActivity::class.java, bundle)
                        }
                    }
                    funHome.Withdraw -> {
                        if(mPermissionUseCase.hasWithdrawPermission(toClass)){
                            val bundle = Bundle()
                            bundle.putSerializable("SelectCoinType", "withdraw")
                            startActivity(SelectCoinByWithdrawActivity::class.java, bundle)
                        }
                    }
                    funHome.Service -> {
                        mFireBase.setEvent(
                            SensorsEventName.App_HomeIconClick,
                            IconClick(
                                "customer_service",
                                "customer_service",
                                "Middle"
                            )
                        )
                        // The grid's service entry and the top icon in ivHomeZendesk both go
                        // through startMsg, and the recorded event differs only in its position.
                        startMsg()
                    }

                    funHome.Futures -> {
                        mFireBase.setEvent(
                            SensorsEventName.App_HomeIconClick,
                            IconClick("perpetual", "perpetual", "Middle")
                        )
                        // Futures and spot open their trade pages with no instrument and the Buy
                        // direction. Copy opens its page with index 0.
                        MainActivity.gotoTradePerp(null, MakeOrderDir.Buy)
                    }

                    funHome.Spot -> {
                        mFireBase.setEvent(SensorsEventName.App_HomeIconClick,
                            IconClick("spot", "spot", "Middle"))
                        MainActivity.gotoTradeSpot(null,MakeOrderDir.Buy)
                    }

                    funHome.Copy -> {
                        mFireBase.setEvent(SensorsEventName.App_HomeIconClick,
                            IconClick("copy_trade", "copy_trade", "Middle"))
                        MainActivity.gotoTradeCopy(0)
                    }

                    funHome.Convert -> {
                        mFireBase.setEvent(
                            SensorsEventName.App_HomeIconClick,
                            IconClick("convert", "convert", "Middle")
                        )
                        // Convert needs only login. BuyCrypto below also needs the account
                        // function permission.
                        if (mPermissionUseCase.checkLogin(toClass)) {
                            startActivity(ConvertMainActivity::class.java, null)
                        }
                    }

                    funHome.Rewards -> {
                        mFireBase.setEvent(SensorsEventName.App_HomeIconClick,
                            IconClick("reward_center", "reward_center", "Middle"))
                        // The web entries share one pattern. A path is appended to the base URL,
                        // and its language segment is replaced with the device language. The
                        // deep-link use case is tried first, and WebViewActivity opens the URL
                        // only when that returns false. Example: with language en,
                        // /language/rewards becomes /en/rewards.
                        var url = AppBuildConfig.webviewBaseUrl + "/language/rewards"
                        url = url.replace("language", SystemUtils.getLocalLangeuage())
                        if (!mDeepLineUserCase.goToPage(toClass, url)) {
                            val bundle = Bundle()
                            bundle.putString(WebViewActivity.keyUrl, url)
                            bundle.putString(WebViewActivity.keySplash, "")
                            startActivity(WebViewActivity::class.java, bundle)
                        }
                    }

                    funHome.Referral -> {
                        mFireBase.setEvent(
                            SensorsEventName.App_HomeIconClick,
                            IconClick(
                                "referral_program",
                                "referral_program",
                                "Middle"
                            )
                        )
                        var url = AppBuildConfig.webviewBaseUrl + "/language/invite"
                        url = url.replace("language", SystemUtils.getLocalLangeuage())
                        // The invite URL is recorded before navigating, so it is logged whichever
                        // way the page then opens.
                        mFireBase.setEvent(
                            SensorsEventName.Invite_Enter,
                            Invite_Enter(url)
                        )
                        if (!mDeepLineUserCase.goToPage(toClass, url)) {
                            val bundle = Bundle()
                            bundle.putString(WebViewActivity.keyUrl, url)
                            bundle.putString(WebViewActivity.keySplash, "")
                            startActivity(WebViewActivity::class.java, bundle)
                        }
                    }

                    funHome.BuyCrypto -> {
                        mFireBase.setEvent(SensorsEventName.App_HomeIconClick,
                            IconClick("buy_crypto", "buy_crypto", "Middle"))
                        if (mPermissionUseCase.checkLogin(toClass) && mPermissionUseCase.checkAccountFunctionPermission(toClass,FunctionList.AssetsBuyCoin, true)) {
                            var url = AppBuildConfig.webviewBaseUrl + "/fiat-trade/credit"
                            url = url.replace("language", SystemUtils.getLocalLangeuage())
                            if (!mDeepLineUserCase.goToPage(toClass, url)) {
                                val bundle = Bundle()
                                bundle.putString(WebViewActivity.keyUrl, url)
                                bundle.putString(WebViewActivity.keySplash, "")
                                startActivity(WebViewActivity::class.java, bundle)
                            }
                        }
                    }

                    funHome.Launchpad -> {
                        mFireBase.setEvent(SensorsEventName.App_HomeIconClick,
                            IconClick("Launchpad", "Launchpad", "Middle"))
                        var url = AppBuildConfig.webviewBaseUrl + "/language/launchpad"
                        url = url.replace("language", SystemUtils.getLocalLangeuage())
                        if (!mDeepLineUserCase.goToPage(toClass, url)) {
                            val bundle = Bundle()
                            bundle.putString(WebViewActivity.keyUrl, url)
                            bundle.putString(WebViewActivity.keySplash, "")
                            startActivity(WebViewActivity::class.java, bundle)
                        }
                    }

                    funHome.Sweetdrop -> {
                        mFireBase.setEvent(SensorsEventName.App_HomeIconClick,
                            IconClick("Sweetdrop", "Sweetdrop", "Middle"))
                        var url = AppBuildConfig.webviewBaseUrl + "/language/sweetdrop"
                        url = url.replace("language", SystemUtils.getLocalLangeuage())
                        if (!mDeepLineUserCase.goToPage(toClass, url)) {
                            val bundle = Bundle()
                            bundle.putString(WebViewActivity.keyUrl, url)
                            bundle.putString(WebViewActivity.keySplash, "")
                            startActivity(WebViewActivity::class.java, bundle)
                        }
                    }

                    funHome.HelpCenter -> {
                        goToHelpCenter()
                    }
                    funHome.DepositList -> {
                        var url = AppBuildConfig.webviewBaseUrl + "/language/deposit-listing"
                        url = url.replace("language", SystemUtils.getLocalLangeuage())
                        if (!mDeepLineUserCase.goToPage(toClass, url)) {
                            val bundle = Bundle()
                            bundle.putString(WebViewActivity.keyUrl, url)
                            bundle.putString(WebViewActivity.keySplash, "")
                            startActivity(WebViewActivity::class.java, bundle)
                        }
                    }
                }
            }
        })
    }
    /**
     * Same deep-link-then-web-view pattern for the help page. homeMore and the HelpCenter grid
     * entry both use it.
     */
    private fun goToHelpCenter() {
        var url = AppBuildConfig.webviewBaseUrl + "/language/support/help"
        url = url.replace("language", SystemUtils.getLocalLangeuage())
        if (!mDeepLineUserCase.goToPage(toClass, url)) {
            val bundle = Bundle()
            bundle.putString(WebViewActivity.keyUrl, url)
            bundle.putString(WebViewActivity.keySplash, "")
            startActivity(WebViewActivity::class.java, bundle)
        }
    }

    //去KYC页面
    fun btnKyc() {
        // Acts only when the account may use KYC. A KYC_INIT status starts the KYC process flow
        // with the current user info. Every other status, including ones not listed, opens the
        // status page with MainActivity as the origin.
        if(mPermissionUseCase.checkAccountFunctionPermission(toClass, FunctionList.AccountKyc, true)){
            val status =
                KycUtils.kycStatus(mUserRepo.mUserManager.mUserInfo.mInfo.value?.kycStatus,mUserRepo.mUserManager.mUserInfo.mInfo.value?.needAddInfo)
            when (status) {
                KycStatus.KYC_INIT -> {
                    KycStatusViewModel.openKycProcessPage(
                        eventManager,
                        MainActivity::class.java.name,
                        HomeMainFragmentViewModle::class.java,
                        MainActivity::class.java,
                        mUserRepo.mUserManager.mUserInfo.mInfo.value
                    )
                }
                else -> {
                    val b = Bundle()
                    b.putString("from", MainActivity::class.java.name)
                    startActivity(KycStatusAct::class.java, b)
                }
            }
        }
    }

    /*
    * 右上方icon的点击事件
    * */
    fun ivHomeZendesk() {
        // Top-bar service icon. It records the tap with position Top and then opens messaging
        // exactly like the grid entry.
        mFireBase.setEvent(
            SensorsEventName.App_HomeIconClick,
            IconClick("customer_service", "customer_service", "Top")
        )
        startMsg()
    }

    fun homeMore() {
        goToHelpCenter()
    }

    fun ivMsgNoti() {
        mFireBase.setEvent(
            SensorsEventName.App_HomeIconClick,
            IconClick("notifications", "notifications", "Top")
        )
        // The notifications page opens only when checkLogin passes.
        if (mPermissionUseCase.checkLogin(toClass)){
            startActivity(MyNotificationActivity::class.java, null)
        }
    }

    fun ivHomeSearch() {
        startActivity(SearchMainActivity::class.java, null)
    }

    /**
     * Needs login, then requests permissions through an event. From API 33 (TIRAMISU) only the
     * camera is requested, while older versions also ask for external storage read and write. The
     * scanner opens only when hasAllowed reports true; otherwise a permission notice is shown.
     */
    fun ivHomeScan() {
        mFireBase.setEvent(
            SensorsEventName.App_HomeIconClick,
            IconClick("scan", "scan", "Top")
        )
        if (mPermissionUseCase.checkLogin(toClass)) {
            val event = StoragePermissionEvent(this.javaClass)
            event.to = toClass.name
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                event.permission = arrayOf(Manifest.permission.CAMERA)
            } else {
                event.permission = arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
            event.hasAllowed = {
                if (it) {
                    goScan()
                } else {
                    showMsgEvent(
                        ctx.getString(R.string.permission_notice),
                        NoticeTipType.NOTICE
                    )
                }
            }
            eventManager.postEvent(event)
        }
    }

    /**
     * Posts a notice of the given type for the fragment to show.
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(this.javaClass, msg, type)
        event.to = toClass.name
        eventManager.postEvent(event)
    }

    fun ivHomeUser() {
        mFireBase.setEvent(
            SensorsEventName.App_HomeIconClick,
            IconClick("my_account", "my_account", "Top")
        )
        startActivity(MyMainActivity::class.java, null)
    }

    //顶部资产数据
    fun assetHideOrShow() {
        // Toggles the stored hide flag, so a stored false becomes true. The new value is saved,
        // reflected in assetIsHide and emitted on mConfigManager.isHideAsset().
        val result = !mmkvUtil.getBooleanValye("orangex_hide_asset", false)
        hideAndShowAssetDetails(result)
        mConfigManager.isHideAsset().onNext(result)
    }

    fun btnCardDeposit() {
        if (mPermissionUseCase.hasDepositPermission(toClass)) {
            val bundle = Bundle()
            bundle.putSerializable("type", SelectCoinPopType.deposit)
            startActivity(SelectCoinActivity::class.java, bundle)
        }
    }

    fun btnCardTrade() {
        // Posts index 2 to MainActivity.mMainIndex. postValue lets this call come from any thread.
        MainActivity.mMainIndex.postValue(2)
    }

    fun homeLogin() {
        startActivity(LoginActivity::class.java, null)
    }

    /**
     * Sums yesterday's PNL in three steps: wallet, perpetual and spot first, then btcCurrency and
     * ethCurrency, then margin. Example: 1, -3 and 0.5 give -1.5, adding 0.2 and 0 gives -1.3, and
     * adding a margin of 0.3 gives -1.0. The values are read straight from the store, so this can
     * run at any time.
     */
    fun updatePNLAssetView() {
        val pnl =
            NumberUtils.add(
                mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.wallet,
                mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.perpetual,
                mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.spot
            )
        val allPnl =
            NumberUtils.add(
                pnl,
                mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.btcCurrency,
                mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.ethCurrency
            )
        val allWithMarginPnl = NumberUtils.add(allPnl,mUserRepo.mUserManager.getAssetDataStore().mYesterdayRPL.value?.margin)

        // All three branches show the same formatted value; only the color changes. The up color
        // applies when compareNoEqual holds with the sum first, the down color when it holds with
        // zero first, and the neutral color otherwise.
        if (NumberUtils.compareNoEqual(allWithMarginPnl, "0")) {
            allPnlValueColor.set(mColorManager.getColorUp())
            allPnlValue.set(mStringManager.getPriceValueByRate(allWithMarginPnl, mMarketManager))
        } else if (NumberUtils.compareNoEqual("0", allWithMarginPnl)) {
            allPnlValueColor.set(mColorManager.getColorDown())
            allPnlValue.set(mStringManager.getPriceValueByRate(allWithMarginPnl, mMarketManager))
        } else {
            allPnlValueColor.set(mColorManager.getCommonValueColor())
            allPnlValue.set(mStringManager.getPriceValueByRate(allWithMarginPnl, mMarketManager))
        }
    }

    /**
     * When logged out, only the login guide shows. When logged in, the guide is hidden and the KYC
     * status picks the card. Unsubmitted, under review, rejected and more-materials each show the
     * KYC card with their own tip and button text. Approved shows the asset total, and any other
     * status shows neither.
     */
    private fun updateTopView() {
        if (!mUserRepo.mUserManager.isLoggedIn) {
            llGuideVisible.set(true)
            llTotalVisible.set(false)
            llKycVisible.set(false)
        } else {
            llGuideVisible.set(false)
            val status =
                KycUtils.kycStatus(mUserRepo.mUserManager.mUserInfo.mInfo.value?.kycStatus,mUserRepo.mUserManager.mUserInfo.mInfo.value?.needAddInfo)
            when (status) {
                KycStatus.KYC_INIT -> {
                    //未提交
                    llTotalVisible.set(false)
                    llKycVisible.set(true)
                    // The colored tip is rebuilt here as well as in initKycView, because an
                    // earlier status may have replaced it with plain text.
                    kycGuideTip.set(kyc0Tip())
                    kycBtnText.set(ctx.getString(R.string.kyc_verify))
                }
                KycStatus.KYC_UNDER_REVIEW -> {
                    //审核中
                    llTotalVisible.set(false)
                    llKycVisible.set(true)
                    kycGuideTip.set(
                        SpannableStringBuilder(ctx.getString(R.string.home_guide_kyc_tip_under_reviewing)))
                    kycBtnText.set(ctx.getString(R.string.kyc_under_review))
                }
                KycStatus.KYC_REJECTED -> {
                    //审核拒绝
                    llTotalVisible.set(false)
                    llKycVisible.set(true)
                    kycGuideTip.set(SpannableStringBuilder(ctx.getString(R.string.home_guide_kyc_tip_rejected)))
                    kycBtnText.set(ctx.getString(R.string.kyc_verify_again))
                }
                KycStatus.KYC_NEED_MORE_MATERIALS -> {
                    llTotalVisible.set(false)
                    llKycVisible.set(true)
                    kycGuideTip.set(SpannableStringBuilder(ctx.getString(R.string.home_guide_kyc_tip_submit_materials)))
                    kycBtnText.set(ctx.getString(R.string.kyc_submit_materials))
                }
                KycStatus.KYC_APPROVED -> {
                    //审核通过
                    llTotalVisible.set(true)
                    llKycVisible.set(false)
                }
                else -> {
                    llTotalVisible.set(false)
                    llKycVisible.set(false)
                }
            }
        }
    }

    /**
     * Starts every remote query of the page. Only the banner and announcement results are handled
     * in this class. The user-info, favorites and instrument calls return nothing that is used
     * here.
     */
    fun getData() {
        //查询用户信息
        mUserRepo.qryUserInfo()
        //查询收藏列表
        mUserRepo.qryUserFavoList()
        //查询首页所有banner
        getBannerList()
        val observable = mConfigRepo.queryAnnouncements(QueryAnnouncementEntityReq(SystemUtils.getLocalLangeuage()))
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
        observable.subscribe(object : WebRequestObserver<ArrayList<AnnouncementEntity>>(exceptionManager) {

            override fun onSuccess(result: ArrayList<AnnouncementEntity>?) {
                // The list is cleared before refilling, so a null result leaves no announcements.
                mAnnouncementList.clear()
                result?.forEach {
                    mAnnouncementList.add(it)
                }
                mAnnouncementAdater.notifyDataSetChanged()
            }
        })
        mMarketManager.fetchSpotInstrumentListByNetWork()
        mMarketManager.qryPerpetualInstrumentsByNetWork()
    }

    private fun initBanner() {
        mBannerAdapter.setOnBannerListener { entity, position ->
            onBannerClick(entity, position)
        }
    }

    /**
     * Records the click, then routes by inOutUrl. The value outUrl opens the URL with a system
     * ACTION_VIEW intent posted as an event. Anything else tries the deep link and falls back to
     * WebViewActivity, which also receives the banner entity.
     */
    fun onBannerClick(data: BannerEntity, position: Int) {
        mFireBase.setEvent(
            SensorsEventName.App_HomeBannerClick,
            App_HomeBannerClick(data.bannerId,data.bannerName,data.url, position.toString())
        )
        if (data.inOutUrl == "outUrl") {
            val web = Intent(Intent.ACTION_VIEW, Uri.parse(data.url))
            val event1 = StartActivityEvent<String>(this.javaClass, toClass.name, null)
            event1.intent = web
            eventManager.postEvent(event1)
        } else if (!mDeepLineUserCase.goToPage(toClass, data.url)) {
            val bundle = Bundle()
            bundle.putString(WebViewActivity.keyUrl, data.url)
            bundle.putString(WebViewActivity.keySplash, "")
            bundle.putSerializable(WebViewActivity.keyBanner, data)
            startActivity(WebViewActivity::class.java, bundle)
        }
    }

    /**
     * Fetches the app config through the config manager. When operating is non-empty, the grid is
     * rebuilt in server order, and each entry carries the server's new flag. An empty operating
     * list keeps the current grid.
     */
    private fun initAppConfig() {
        mConfigManager.getAppConfig(object :
            WebRequestObserver<AppConfig?>(exceptionManager) {
            override fun onSuccess(result: AppConfig?) {
                result?.let {
                    // Names without a branch map to null and are skipped. Example: operating names
                    // Deposit, an unknown name and Copy give a two-entry grid, Deposit then Copy.
                    if (it.operating.isNotEmpty()) {
                        funList.clear()
                        it.operating.forEach {
                            val value = when (it.name) {
                                funHome.Deposit.value -> HomeFunDetail(
                                    funHome.Deposit,
                                    ctx.getString(R.string.asset_deposit),
                                    R.drawable.ic_home_deposit,
                                    it.new
                                )
                                funHome.BuyCrypto.value -> HomeFunDetail(
                                    funHome.BuyCrypto,
                                    ctx.getString(R.string.buy_crypto),
                                    R.drawable.ic_home_crypt,
                                    it.new
                                )
                                funHome.Referral.value -> HomeFunDetail(
                                    funHome.Referral,
                                    ctx.getString(R.string.system_referral),
                                    R.drawable.ic_home_referral,
                                    it.new
                                )
                                funHome.Rewards.value -> HomeFunDetail(
                                    funHome.Rewards,
                                    ctx.getString(R.string.asset_rewards),
                                    R.drawable.ic_home_rewards,
                                    it.new
                                )
                                funHome.Convert.value -> HomeFunDetail(
                                    funHome.Convert,
                                    ctx.getString(R.string.convert_title),
                                    R.drawable.ic_home_convert,
                                    it.new
                                )
                                funHome.Spot.value -> HomeFunDetail(
                                    funHome.Spot,
                                    ctx.getString(R.string.asset_spot),
                                    R.mipmap.ic_home_spot,
                                    it.new
                                )
                                funHome.Futures.value -> HomeFunDetail(
                                    funHome.Futures,
                                    ctx.getString(R.string.home_guide_trade_perpetual),
                                    R.drawable.ic_home_futures,
                                    it.new
                                )
                                funHome.Service.value -> HomeFunDetail(
                                    funHome.Service,
                                    ctx.getString(R.string.system_service),
                                    R.drawable.ic_home_service,
                                    it.new
                                )
                                funHome.Launchpad.value -> HomeFunDetail(
                                    funHome.Launchpad,
                                    ctx.getString(R.string.launchpad),
                                    R.drawable.ic_launchpad,
                                    it.new
                                )
                                funHome.Sweetdrop.value -> HomeFunDetail(
                                    funHome.Sweetdrop,
                                    ctx.getString(R.string.sweet_drop),
                                    R.drawable.ic_sweetdrop,
                                    it.new
                                )
                                funHome.Copy.value -> HomeFunDetail(
                                    funHome.Copy,
                                    ctx.getString(R.string.copymain_copy),
                                    R.drawable.ic_home_copy,
                                    it.new
                                )
                                funHome.Withdraw.value -> HomeFunDetail(
                                    funHome.Withdraw,
                                    ctx.getString(R.string.system_withdraw),
                                    R.drawable.ic_home_withdraw,
                                    it.new
                                )
                                funHome.DepositList.value ->   HomeFunDetail(
                                    funHome.DepositList,
                                    ctx.getString(R.string.hometab_depsoitList),
                                    R.drawable.ic_deposit_list,
                                    it.new
                                )
                                funHome.HelpCenter.value -> HomeFunDetail(
                                    funHome.HelpCenter,
                                    ctx.getString(R.string.hometab_helpcenter),
                                    R.drawable.ic_help_center,
                                    it.new
                                )
                                else -> null
                            }
                            value?.let {
                                funList.add(it)
                            }
                        }
                        mFunAdapter.notifyDataSetChanged()
                    }
                    // kycConfig is stored in the local config repository whenever it is present,
                    // independent of the grid rebuild.
                    it.kycConfig?.apply {
                        mLocalConfigRepo.mKycConfig = this
                    }
                }
            }
        })
    }

    private fun initAnnouncement() {
        // Records the notice title and then routes the same way as onBannerClick, except that the
        // entity is not passed to the web view.
        mAnnouncementAdater.setOnBannerListener { entity, position ->
            mFireBase.setEvent(
                SensorsEventName.App_HomeNoticeClick,
                App_HomeNoticeClick(
                    entity.annTitle,
                )
            )
            if (entity.inOutUrl == "outUrl") {
                val web = Intent(Intent.ACTION_VIEW, Uri.parse(entity.url))
                val event1 = StartActivityEvent<String>(this.javaClass, toClass.name, null)
                event1.intent = web
                eventManager.postEvent(event1)
            } else if (!mDeepLineUserCase.goToPage(toClass, entity.url)) {
                val bundle = Bundle()
                bundle.putString(WebViewActivity.keyUrl, entity.url)
                bundle.putString(WebViewActivity.keySplash, "")
                startActivity(WebViewActivity::class.java, bundle)
            }
        }
    }

    /**
     * Runs on each poll tick. More than zero unread messages switches to the new-message icon,
     * zero or less restores the plain icon, and a null count leaves the icon unchanged.
     */
    private  fun getMsgCount() {
        val observable = mUserRepo.getMsgCount()
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
        observable.subscribe(object : WebRequestObserver<NotifyMsgCount>(exceptionManager) {
            override fun onSuccess(result: NotifyMsgCount?) {
                super.onSuccess(result)
                result?.let {
                    if(it.allCount!=null){
                        if (it.allCount > 0) {
                            ivMsgNotiImg.set(R.drawable.ic_msg_notification_new)
                        } else {
                            ivMsgNotiImg.set(R.drawable.ic_msg_notification)
                        }
                    }
                }

            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }

    /**
     * Opens the scanner for a result, and a null result intent does nothing. Content starting with
     * FIDO:/ goes to the FIDO event without a login check. Other content needs login. With a type
     * extra present, it opens the QrLoginPcDialogEvent dialog; anything else is tried as a deep
     * link and then as a web page.
     */
    private fun goScan() {
        val event1 = StartActivityEvent<CaptureActivity>(
            this.javaClass,
            toClass,
            CaptureActivity::class.java
        )
        event1.isStartActivityForResult = true
        event1.activityResultCallback =
            { result ->
                // There are no request codes
                val data = result.data
                if (data != null) {
                    val content = data.getStringExtra("codedContent")
                    content?.apply {
                        if (this.startsWith("FIDO:/")) {
                            val event = FidoScanEvent(fromClass, toClass.name)
                            event.fidoData = this
                            eventManager.postEvent(event)
                        } else if (mPermissionUseCase.checkLogin(toClass)) {
                            if (data.getStringExtra("type") != null) {
                                mFireBase.setEvent(SensorsEventName.LoginConfirm,
                                    LoginConfirm(sign_type.login_app_scancode, "", ""))
                                // Inside apply, this is the scanned string. The qualified this
                                // supplies the view model class as the event sender.
                                val event2 = QrLoginPcDialogEvent(this@HomeMainFragmentViewModle.javaClass, this)
                                event2.to = toClass.name
                                eventManager.postEvent(event2)
                            } else if (!mDeepLineUserCase.goToPage(toClass, this)) {
                                val bundle = Bundle()
                                bundle.putString(WebViewActivity.keyUrl, this)
                                bundle.putString(WebViewActivity.keySplash, "")
                                startActivity(WebViewActivity::class.java, bundle)
                            }
                        }
                    }
                }
            }
        eventManager.postEvent(event1)
    }

    private fun startMsg() {
        // An anonymous identity is set on the shared Zendesk instance before the messaging event
        // is posted.
        Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().build())
        val event = StartMsgEvent(fromClass, toClass.name)
        eventManager.postEvent(event)
    }

    private fun initTablayout() {
        // Picks tab 2 when the favorites value is null or empty or the user is logged out, and tab
        // 0 otherwise. Example: logged in with favorites not yet loaded gives 2.
        curIndex.set(if (mUserUseCase.mUserManager.mUserInfo.mFavoList.value.isNullOrEmpty() || !mUserUseCase.mUserManager.isLoggedIn) 2 else 0)
    }

    private fun getAsset() {
        mUserRepo.qryAssetInfo()
    }

    /**
     * 设置资产是否隐藏
     */
    private fun hideAndShowAssetDetails(isHide: Boolean) {
        // Stores the flag, then exposes its negation, so assetIsHide is true when details are
        // visible.
        mmkvUtil.saveValue("orangex_hide_asset", isHide)
        assetIsHide.set(!isHide)
    }

    /**
     * 查询用户bannerList
     */
    fun getBannerList() {
        // The returned list is serialized with Gson and compared with the cached JSON. The adapter
        // is reloaded only when the two differ, which avoids redrawing an unchanged list. The new
        // JSON is always saved, so the next init restores it. Example: cached and new both empty
        // lists means no reload.
        val observable = mConfigRepo.getHomeBanners(HomeBannerEntityReq(SystemUtils.getLocalLangeuage()))
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
        observable.subscribe(object :
            WebRequestObserver<HomeBannerEntityRsp?>(exceptionManager) {
            override fun onSuccess(result: HomeBannerEntityRsp?) {
                if (result != null) {
                    val bannerList = result.bannerList
                    if (bannerList != null) {
                        if (bannerList.size > 0) {
                            bannerDefaultVisible.set(true)
                        }
                        val newBannerData = Gson().toJson(bannerList)
                        val MMKVBannerData = mmkvUtil.getStringValue("orangex_HomeBannerKey")
                        if (MMKVBannerData != newBannerData) {
                            mBannerList.clear()
                            mBannerList.addAll(bannerList)
                            bannerListData.set(mBannerList.toMutableList())
                            mBannerAdapter.notifyDataSetChanged()
                        }
                        mmkvUtil.saveValue("orangex_HomeBannerKey", newBannerData)
                    }
                }
            }

        })
    }

    /**
     * Every screen change goes through this helper. The target is wrapped in a StartActivityEvent
     * from this class to toClass and posted. A null bundle leaves the event's bundle unset.
     */
    private fun startActivity(target: Class<*>, bundle: Bundle?) {
        val event: StartActivityEvent<*> = StartActivityEvent<String>(
            this.javaClass, toClass, target
        )
        if (bundle != null) {
            event.bundle = bundle
        }
        eventManager.postEvent(event)
    }
}
