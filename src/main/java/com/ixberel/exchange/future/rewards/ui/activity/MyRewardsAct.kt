/*
 * Shows the user's rewards as two pages in a ViewPager2, one RewardsByActionFragment for each
 * reward status, with a CommonNavigator tab strip attached to the indicator view. onCreate picks
 * the page to show and the inner tab of that page's fragment. It uses the "tabIndex" and
 * "childIndex" intent extras when "tabIndex" is present. Otherwise it asks RewardRepository for a
 * card summary and chooses from the counts in the reply. initTablayout must run before any page is
 * chosen, because it attaches the adapter and resets the pager to page 0. onViewEvents subscribes
 * to five event streams and passes each event on to dispatchEvent.
 */
package com.ixberel.exchange.future.rewards.ui.activity

import com.ixberel.exchange.future.rewards.data.RewardCardStatus
import com.ixberel.exchange.baseConfig.WebViewAct
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils as BaseUIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityRewardsMainBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.rewards.data.entity.CardSummaryRsp
import com.ixberel.exchange.future.rewards.data.repository.RewardRepository
import com.ixberel.exchange.future.rewards.ui.fragment.RewardsByActionFragment
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFragmentViewModle
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class MyRewardsAct : Hilt_MyRewardsAct() {

    /**
     * Hilt fills this in during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var mRewardRepository: RewardRepository

    /**
     * Set by setContentView in onCreate. The title click listeners and the summary callback both
     * read it, so neither may run before that assignment.
     */
    lateinit var mBinding: ActivityRewardsMainBinding

    /**
     * Indexes fragments, so it must be 0 or 1. Stays 0 unless the intent carries "tabIndex".
     */
    var tabIndex: Int = defaultTabIndex
    /**
     * Written into the chosen fragment's currentTab. It only changes from 0 when both "tabIndex"
     * and "childIndex" extras are present.
     */
    var childIndex: Int = defaultTabIndex

    /**
     * Lazy because getString needs the activity's resources. The order must match fragments so
     * that title i labels page i, and its size is the navigator's tab count.
     */
    private val tabTitles: ArrayList<String> by lazy {
        arrayListOf(
            getString(R.string.USER_71010067),
            getString(R.string.USER_71010068)
        )
    }

    /**
     * Index 0 holds available rewards and index 1 received rewards. Both the summary mapping and
     * the tabIndex extra select pages by these positions.
     */
    val fragments by lazy {
        arrayListOf(
            RewardsByActionFragment.newInstance(RewardCardStatus.rewardStatusAvailable),
            RewardsByActionFragment.newInstance(RewardCardStatus.rewardStatusReceived)
        )
    }

    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 页面切换时的回调
            }
        }
    }

    /**
     * Built on first use in initTablayout and kept for the life of the activity. Adjust mode is
     * off, so titles are not stretched to fill the strip's width.
     */
    private val navigator by lazy {
        CommonNavigator(this).apply {
            setAdjustMode(false)
            setSkimOver(true)
            setmRightMargin(lazyIntFirst)
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabTitles.size

                // The underline indicator is drawn in the c_g6 color.
                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        setColors(this@MyRewardsAct.resources.getColor(R.color.c_g6, null))
                    }
                }

                // Each title switches color between c_t1 and c_t0 as it is selected, and is
                // labelled from tabTitles by the same index as the page.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SecondColorTransitionPagerTitleView(context).apply {
                        setSelectType(2)
                        text = tabTitles[index]
                        normalColor = this@MyRewardsAct.resources.getColor(R.color.c_t1, null)
                        selectedColor = this@MyRewardsAct.resources.getColor(R.color.c_t0, null)
                        // Assigning currentItem scrolls smoothly to the tapped page, unlike the
                        // setCurrentItem(…, false) jumps in onCreate.
                        setOnClickListener { mBinding.pager.currentItem = index }
                    }
                }
            }
        }
    }

    /**
     * Each subscription listens for one event type from a given source and keeps only events that
     * pass handleEventFilter for that type. It is bound to this activity's lifecycle through
     * lifecycleTransformer and kept in compositeDisposable. Errors go to handleEventError together
     * with the expected type.
     */
    override fun onViewEvents() {

        compositeDisposable.add(
            eventManager
                .observeEvents(
                    RewardsFragmentViewModle::class.java,
                    MyRewardsAct::class.java,
                    LoadingEvent::class.java
                )
                .filter { event ->
                    handleEventFilter(event, LoadingEvent::class.java)
                }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    { event ->
                        if (event !is LoadingEvent) {
                            // Either branch dispatches the event. The log only records that an
                            // event of another type passed the filter.
                            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                            dispatchEvent(event)
                        }else {
                            dispatchEvent(event)
                        }
                    },
                    { throwable ->
                        handleEventError(
                            throwable,
                            LoadingEvent::class.java
                        )
                    }
                )
        )
        compositeDisposable.add(
            eventManager
                .observeEvents(
                    RewardsFragmentViewModle::class.java,
                    MyRewardsAct::class.java,
                    ShowMessageUtilEvent::class.java
                )
                .filter { event ->
                    handleEventFilter(event, ShowMessageUtilEvent::class.java)
                }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    { event ->
                        if (event !is ShowMessageUtilEvent) {
                            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                            dispatchEvent(event)
                        }else {
                            dispatchEvent(event)
                        }
                    },
                    { throwable ->
                        handleEventError(
                            throwable,
                            ShowMessageUtilEvent::class.java
                        )
                    }
                )
        )
        compositeDisposable.add(
            eventManager
                .observeEvents(
                    RewardsFragmentViewModle::class.java,
                    MyRewardsAct::class.java,
                    CommonNewDialogEvent::class.java
                )
                .filter { event ->
                    handleEventFilter(event, CommonNewDialogEvent::class.java)
                }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    { event ->
                        if (event !is CommonNewDialogEvent) {
                            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                            dispatchEvent(event)
                        }else {
                            dispatchEvent(event)
                        }
                    },
                    { throwable ->
                        handleEventError(
                            throwable,
                            CommonNewDialogEvent::class.java
                        )
                    }
                )
        )
        compositeDisposable.add(
            eventManager
                .observeEvents(
                    RewardsFragmentViewModle::class.java,
                    MyRewardsAct::class.java,
                    StartActivityEvent::class.java
                )
                .filter { event ->
                    handleEventFilter(event, StartActivityEvent::class.java)
                }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    { event ->
                        if (event !is StartActivityEvent) {
                            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                            dispatchEvent(event)
                        }else {
                            dispatchEvent(event)
                        }
                    },
                    { throwable ->
                        handleEventError(
                            throwable,
                            StartActivityEvent::class.java
                        )
                    }
                )
        )
        // Unlike the four streams above, permission events come from AccessControlHandler rather
        // than from the fragments' view model.
        compositeDisposable.add(
            eventManager
                .observeEvents(
                    AccessControlHandler::class.java,
                    MyRewardsAct::class.java,
                    PermissionEvent::class.java
                )
                .filter { event ->
                    handleEventFilter(event, PermissionEvent::class.java)
                }
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(
                    { event ->
                        if (event !is PermissionEvent) {
                            Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                            dispatchEvent(event)
                        }else {
                            dispatchEvent(event)
                        }
                    },
                    { throwable ->
                        handleEventError(
                            throwable,
                            PermissionEvent::class.java
                        )
                    }
                )
        )
    }

    companion object {
        const val defaultTabIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView, so the layout is inflated only after the theme call has
        // run.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rewards_main)

        // With no extras, or extras lacking "tabIndex", the server decides the starting page. The
        // tabs are set up first, so page 0 shows while the request is in flight.
        if (intent.extras == null || !intent.extras!!.containsKey("tabIndex")){
            initTablayout()
            mRewardRepository.getCardSummary()
                .compose(mObservableHelper.lifecycleTransformer(this, null))
                .subscribe(object : WebRequestObserver<CardSummaryRsp>(mExceptionManager) {
                    // Checks run in this order. If data is null or bonusNoReceivedNum is nonzero,
                    // the result is page 0, inner 0. Otherwise, a nonzero couponNoReceivedNum
                    // gives page 0, inner 1. Otherwise, a nonzero bonusReceivedNum gives page 1,
                    // inner 0. Otherwise, a nonzero couponReceivedNum gives page 1, inner 1. If
                    // all are zero, the result is page 0, inner 0. Example: counts 0, 0, 3, 5 in
                    // that order give page 1, inner tab 0.
                    override fun onResult(data: CardSummaryRsp?) {
                        if (data != null && data.bonusNoReceivedNum == 0) {
                            if (data.couponNoReceivedNum != 0) {
                                // Passing false jumps to the page without the scroll animation.
                                mBinding.pager.setCurrentItem(0, false)
                                (fragments[0] as RewardsByActionFragment).currentTab = 1
                            }else if (data.bonusReceivedNum != 0) {
                                mBinding.pager.setCurrentItem(1, false)
                                (fragments[1] as RewardsByActionFragment).currentTab = 0
                            }else if (data.couponReceivedNum != 0) {
                                mBinding.pager.setCurrentItem(1, false)
                                (fragments[1] as RewardsByActionFragment).currentTab = 1
                            }else {
                                mBinding.pager.setCurrentItem(0, false)
                                (fragments[0] as RewardsByActionFragment).currentTab = 0
                            }
                        } else {
                            // Any unclaimed bonus, or a null reply, lands on the first page and
                            // its first inner tab.
                            mBinding.pager.setCurrentItem(0, false)
                            (fragments[0] as RewardsByActionFragment).currentTab = 0
                        }
                    }

                })
        }else{
            // The key is known to exist here, so getInt returns its value. The Elvis fallback only
            // applies if extras were null.
            tabIndex = intent.extras?.getInt("tabIndex") ?: defaultTabIndex
            // childIndex is read only when its own key is present, so a caller can set the page
            // and leave the inner tab at 0.
            if (intent.extras != null && intent.extras!!.containsKey("childIndex")) {
                childIndex =  intent.extras?.getInt("childIndex") ?: defaultTabIndex
            }
            // Must come before the setCurrentItem below, since initTablayout forces page 0 at its
            // end.
            initTablayout()
            mBinding.pager.setCurrentItem(tabIndex, false)
            (fragments[tabIndex] as RewardsByActionFragment).currentTab = childIndex
        }

        // The end title opens a fixed help page in WebViewAct. Only the first list element is
        // used, and no title is passed.
        mBinding.navBar.setToolBarEndTitleClicker {
            val arrayList = ArrayList<String>()
            arrayList.add("https://www.help-center.example/support/categories/360000029271")
            WebViewAct.openUrl(this, arrayList[0]) // web screens take no title (was R.string.USER_71010043)
        }

        // Runs after setContentView so that mBinding.root exists.
        BaseUIUtils.setupWindowInsets(mBinding.root)
    }

    /**
     * Builds a DynamicFragmentConnector over the shared fragments list as the pager adapter. It
     * then registers the page callback and hands the navigator to the indicator view.
     */
    fun initTablayout() {
        DynamicFragmentConnector(
            supportFragmentManager,
            lifecycle,
            fragments
        ).apply {
            // The adapter has to be attached before the setCurrentItem call at the end of this
            // method can select a page.
            mBinding.pager.adapter = this
        }


        mBinding.pager.apply {
            registerOnPageChangeCallback(pageChangeCallback)
            UIUtils.increaseTouchSlop(this)
        }

        navigator.apply {
            mBinding.indicator.setNavigator(this)
        }

        // Always resets to page 0. Callers that want another page must select it after this
        // returns, as onCreate does.
        mBinding.pager.setCurrentItem(0, false)
    }
}
