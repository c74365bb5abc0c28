/*
 * Hosts the market screen: a ViewPager2 of child fragments driven by a tab strip, built on the
 * first onResume of each view and torn down in onDestroyView. The tab titles, pages, page-change
 * callback and navigator are created lazily once per fragment instance, so a recreated view reuses
 * the same objects. The initial tab depends on whether the user has favorite instruments and is
 * logged in. Requests to jump to a tab arrive through the shared tabSwitchEvent, are stored as
 * pending, and are applied on the next onResume.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseui.skeleton.SkeletonView
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.FragmentMarketMainManagerBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.copy.ui.fragment.FragmentSupplier
import com.ixberel.exchange.future.market.ui.viewmodle.MarketLoadingStateVm
import com.ixberel.exchange.future.market.ui.viewmodle.MarketMainVm
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.App_TabView
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.SingleLiveEvent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView

@AndroidEntryPoint
class MarketMainFragment : Hilt_MarketMainFragment() {
    @Inject
    lateinit var mUserSessionManager: UserSessionManager


    lateinit var mBinding: FragmentMarketMainManagerBinding
    val marketMainViewModel by viewModels<MarketMainVm>()
    private var initialTabIndex = 1 // 默认tab下标


    private val loadingStateViewModel by viewModels<MarketLoadingStateVm>()

    private var pendingTabName: String? = null
    private var pendingInstrumentKind: InstrumentKind? = null
    /**
     * These lazy values are built once per fragment instance and outlive the view, so each new
     * view reattaches the same page fragments and the same navigator.
     */
    private val tabTitles: ArrayList<String> by lazy { MarketMainIndicatorSupplier(this, 0).invoke() as ArrayList<String> }
    val fragments: ArrayList<MyBaseFragment> by lazy { FragmentSupplier(19).invoke() as ArrayList<MyBaseFragment> }
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy { MarketMainIndicatorSupplier(this, 1).invoke() as ViewPager2.OnPageChangeCallback }
    private val commonNavigator: CommonNavigator by lazy { MarketMainIndicatorSupplier(this, 2).invoke() as CommonNavigator }


    /**
     * Registers the loading-state view model and listens for StartActivityEvent from both
     * MarketMainVm and AccessControlHandler.
     */
    override fun onInitialize() {
        refreshViewModels(loadingStateViewModel)
        observeEvent(MarketMainVm::class.java, StartActivityEvent::class.java)
        observeEvent(AccessControlHandler::class.java, StartActivityEvent::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentMarketMainManagerBinding.inflate(
            inflater,
            container, false
        )
        // The layout's data binding reads both view models, so they must be set before the root
        // view is returned.
        mBinding.mainVm = marketMainViewModel
        mBinding.setSkeletonViewModel(loadingStateViewModel)
        return mBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The callback and navigator outlive the view, so they are detached here. Otherwise the
        // next view would have a second callback registered on it.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        created = false
        (commonNavigator.parent as? ViewGroup)?.removeView(commonNavigator)
        loadingStateViewModel.timerDisposable?.dispose()
    }



    override fun onResume() {
        super.onResume()
        loadingStateViewModel.showSkeletonIfNecessary(this)
        // A login change since the last resume triggers a refresh before the tabs are built or
        // shown.
        if (userAccountDataStore.loginStatus.loginChanged) {
            eventHandlerUtils.refresh()
        }


        // Setup runs once per view; created is set true here and is reset in
        // onDestroyView.
        if (!this@MarketMainFragment.created) {
            // 有数据且已登录时默认选中第一个tab
            val dataMap = mUserSessionManager.userAccountDataStore.userManager.getUserProfileDataStore().favoriteInstruments.value as LinkedHashMap<*, *>?
            if (dataMap != null && !dataMap.isEmpty()) {
                // Favorites present and logged in selects tab 0. Favorites present but logged out
                // selects tab 1, as does an empty or null favorites map.
                initialTabIndex = if (mUserSessionManager.mUserManager.isLoggedIn) 0 else 1
            } else {
                initialTabIndex = 1
            }
            created = true
            mBinding.viewPager.adapter =
                DynamicFragmentConnector(childFragmentManager, lifecycle, fragments)
            // Keeps every page: a page the pager drops comes back as the same instance, on its old
            // navigator and saved state.
            mBinding.viewPager.offscreenPageLimit = fragments.size
            mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)


            // With adjust mode off, tabs keep their own widths instead of sharing the strip
            // evenly. Skim-over lets the title colors blend while the pager is dragged between
            // tabs.
            commonNavigator.isAdjustMode = false
            commonNavigator.isSkimOver = true
            commonNavigator.setmRightMargin(lazyIntFirst)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabTitles.size
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = FirstColorTransitionPagerTitleView(
                        context
                    ).apply {
                        selectType = boldTypeface
                        text = tabTitles[index]
                        normalColor = this@MarketMainFragment.resources.getColor(R.color.colorTabTitleUnselected, null)
                        selectedColor = this@MarketMainFragment.resources.getColor(R.color.colorTabTitleSelected, null)
                        setOnClickListener(TabSelectClickListener(this@MarketMainFragment, index, 0, this))
                    }
                    return simplePagerTitleView
                }

                // No indicator is drawn, so the normal and selected title colors alone mark the
                // current tab.
                override fun getIndicator(context: Context): IPagerIndicator? = null
            }

            mBinding.magicIndicator.apply {
                setNavigator(commonNavigator)
            }

            // The view model's selected index is set to match the page, and the page is set
            // without animation.
            marketMainViewModel.selectedIndex = initialTabIndex
            mBinding.viewPager.setCurrentItem(initialTabIndex, false)
        }

        // 埋点浏览
        firSupervisor.logEvent(
            SensorsEventName.App_TabView,
            App_TabView("market")
        )


        if (pendingTabName != null) {
            // 找到需要跳转的tab的下标
            val targetIndex = fragments.map { it.javaClass.simpleName }.indexOf(pendingTabName)
            if (targetIndex != -1) {
                mBinding.viewPager.setCurrentItem(targetIndex, false)
                // Only FavoMainFragment takes the pending instrument kind. Other pages just become
                // current.
                if (fragments[targetIndex] is FavoMainFragment) {
                    val fragment = fragments[targetIndex] as FavoMainFragment
                    fragment.pendingKind = pendingInstrumentKind
                }
            }

            pendingInstrumentKind = null
            pendingTabName = null
        }

        // tabSwitchEvent lives in the companion object and onResume runs many times, so earlier
        // observers are removed first to keep just one.
        tabSwitchEvent.removeObservers(viewLifecycleOwner)
        tabSwitchEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Pair<*, *> -> {
                    // The pair must hold a String class name and a non-null InstrumentKind, or
                    // these casts throw. A request received while resumed waits until the next
                    // onResume.
                    pendingTabName = it.first as String
                    pendingInstrumentKind = it.second as InstrumentKind
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so mBinding is already inflated here.
        with(SkeletonView) { mBinding.skeletonView.setupSkeleton(2131755214) }
    }

    companion object {
        /**
         * Shared by every instance of this fragment, so other code can post a Pair of tab class
         * name and InstrumentKind to pick a tab.
         */
        val tabSwitchEvent = SingleLiveEvent<Any>()

    }
}
