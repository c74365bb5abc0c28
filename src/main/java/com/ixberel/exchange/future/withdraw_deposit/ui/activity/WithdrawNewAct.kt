/*
 * Hosts the withdrawal screen as two swipeable tabs, a withdrawal page and a transfer-to-self
 * page, for the coin passed in the "COINTYPE" intent extra. onCreate builds both fragments, the
 * pager and the tab indicator, then picks the opening tab from a risk-restriction check. Every
 * page change is written back to viewModel.selectedTab through one shared callback, which
 * onDestroy removes. onViewEvents subscribes to permission, start-activity and loading events and
 * hands each one to dispatchEvent. Those subscriptions end with the lifecycle or with
 * compositeDisposable.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.content.Context
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.BaseActivity2HandleEventError
import com.ixberel.exchange.baseConfig.BaseActivity2HandleEventFilter
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityWithdrawNewBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawMainPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithdrawToSelfPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawMainFragmentViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawNewViewModle
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.Withdraw_DetailView
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.HomeColorTransitionPagerTitleView

@AndroidEntryPoint
class WithdrawNewAct : Hilt_WithdrawNewAct() {

    /**
     * Bound to the layout in onCreate; it also holds the coin extra and the index of the selected
     * tab.
     */
    val viewModel: WithdrawNewViewModle by viewModels()

    /**
     * Starts at tab 0; onCreate sets it to 0 or 1 before the first page is shown.
     */
    var currentPageIndex = DEFAULT_STATE

    lateinit var mBinding: ActivityWithdrawNewBinding

    /**
     * Order matters: index 0 titles WithdrawMainPageFragment and index 1 titles
     * WithdrawToSelfPageFragment, matching the order in which onCreate adds the fragments.
     */
    private val tabTitles: ArrayList<String> by lazy {
        arrayListOf(
            getString(R.string.app_route),
            getString(R.string.app_to_self),
        )
    }
    /**
     * Filled only when the coin extra is present, and cleared first so the list never holds more
     * than the two pages.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Lazy so the same instance is both registered in onCreate and unregistered in onDestroy; each
     * swipe or tab click stores the new index in the view model.
     */
    private val pageChangeCallback by lazy {
        SimplePageForViewPager(onSelect = {
            viewModel.selectedTab = it
        })
    }

    @Inject
    lateinit var mAccessControlHandler: AccessControlHandler

    /**
     * Each stream is limited to one source class and one event type, is bound to this activity's
     * lifecycle, and is added to compositeDisposable.
     */
    override fun onViewEvents() {

        disposeViewModels(viewModel)

        // An event of another type that passes the filter is logged and still dispatched.
        eventManager
            .observeEvents(AccessControlHandler::class.java, WithdrawNewAct::class.java, PermissionEvent::class.java)
            .filter(BaseActivity2HandleEventFilter(this, PermissionEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(Consumer<Event> { receivedEvent ->
                if (receivedEvent !is PermissionEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                }
                dispatchEvent(receivedEvent)
            }, BaseActivity2HandleEventError(PermissionEvent::class.java))
            .addTo(compositeDisposable)



        // Start-activity requests raised by this screen's own view model.
        eventManager.observeEvents(WithdrawNewViewModle::class.java, WithdrawNewAct::class.java, StartActivityEvent::class.java)
            .filter(BaseActivity2HandleEventFilter(this, StartActivityEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(Consumer<Event> { receivedEvent ->
                if (receivedEvent !is StartActivityEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                }
                dispatchEvent(receivedEvent)
            }, BaseActivity2HandleEventError(StartActivityEvent::class.java))
            .addTo(compositeDisposable)

        // Loading events raised by the withdrawal fragment's view model are shown by this
        // activity.
        eventManager.observeEvents(WithdrawMainFragmentViewModle::class.java, WithdrawNewAct::class.java, LoadingEvent::class.java)
            .filter(BaseActivity2HandleEventFilter(this, LoadingEvent::class.java))
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(Consumer<Event> { receivedEvent ->
                if (receivedEvent !is LoadingEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                }
                dispatchEvent(receivedEvent)
            }, BaseActivity2HandleEventError(LoadingEvent::class.java))
            .addTo(compositeDisposable)
    }

    fun registerEventObserver() {
    }

    fun unregisterEventObserver() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated.
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_new)
        mBinding.setViewModel(viewModel)

        // Both fields take the same extra. If there are no extras or no such key, the value is
        // null and the whole page setup below is skipped.
        viewModel.innerTransCoin = intent.extras?.getString("COINTYPE")
        viewModel.selectedCoin = intent.extras?.getString("COINTYPE")

         viewModel.innerTransCoin?.let { selectCoin ->
             fragments.clear()
            val mainFragment = WithdrawMainPageFragment().apply {
                coinName = selectCoin
            }
             fragments.add(mainFragment)
            val transPageFragment = WithdrawToSelfPageFragment().apply {
                currencyCode = selectCoin
            }
             fragments.add(transPageFragment)

             // Logged once per creation, tagged with the coin.
             mFireBase.logEvent(SensorsEventName.Withdraw_DetailView, Withdraw_DetailView(selectCoin))

            mBinding.pager.apply {
                // With two pages, a limit of 1 keeps the page that is not shown alive, so
                // switching tabs does not recreate either fragment.
                offscreenPageLimit = 1
                // Gets the fragment list in tab order, so pager position n shows fragments[n].
                adapter = DynamicFragmentConnector(
                    manager = supportFragmentManager,
                    lifecycle = lifecycle,
                    fragments = fragments
                )

                registerOnPageChangeCallback(pageChangeCallback)
            }

            UIUtils.increaseTouchSlop(mBinding.pager)

            mBinding.indicator.apply {
                navigator = CommonNavigator(this@WithdrawNewAct).apply {
                    // Adjust mode spreads the two titles evenly across the indicator's width.
                    isAdjustMode = true
                    adapter = object : CommonNavigatorAdapter() {

                        override fun getCount(): Int {
                            // Taken from the titles, so it has to stay equal to the number of
                            // fragments.
                            return tabTitles.size
                        }

                        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                            return HomeColorTransitionPagerTitleView(context).apply {
                                text = tabTitles[index]
                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                                normalColor = this@WithdrawNewAct.resources.getColor(R.color.colorTextDesc, null)
                                selectedColor = this@WithdrawNewAct.resources.getColor(R.color.colorText, null)
                                setPadding(0, 0, 0, 0)
                                setSelectBack(this@WithdrawNewAct.resources.getDrawable(R.drawable.colorTabSelected))

                                // Jumps without animation. The page callback then updates
                                // viewModel.selectedTab.
                                setOnClickListener {
                                    mBinding.pager.setCurrentItem(index, false)
                                }
                            }
                        }

                        override fun getIndicator(context: Context): IPagerIndicator {
                            val linePagerIndicator = LinePagerIndicator(context)
                            // Colour of the line that marks the selected tab.
                            linePagerIndicator.setColors(this@WithdrawNewAct.resources.getColor(R.color.goldText, null))
                            return linePagerIndicator
                        }
                    }
                }
            }
             // A true result from the restriction check opens tab 0, the withdrawal page. A false
             // result opens tab 1, the to-self page.
             currentPageIndex =
                 if (mAccessControlHandler.checkRiskRestriction(WithdrawNewAct::class.java, false)) {
                     DEFAULT_STATE
                 } else {
                     1
                 }
             mBinding.pager.setCurrentItem(currentPageIndex, false)
             // Assigned here as well, so the view model holds the opening index along with what
             // the page callback writes on later changes.
             viewModel.selectedTab = currentPageIndex
        }
        // Applied whether or not the coin extra was present.
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same lazy callback instance that was registered in onCreate.
        mBinding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    companion object {
        /**
         * Index of the first tab.
         */
        const val DEFAULT_STATE = 0
    }

}
