/*
 * Shows a lead trader's portfolio: it reads the portfolio passed in the launching intent, fills
 * the header text, and builds two pages in a ViewPager2 with a tab strip above them. Page
 * selection is kept in step both ways: tapping a tab sets the pager's current item, and the
 * registered page-change callback moves the indicator when the pager scrolls. onCreate must set
 * mBinding before the lazy callback is first read, and the same callback is unregistered in
 * onDestroy. Finally it hands itself and the trader id to the view model to load data; message
 * events it raises come back through onViewEvents.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.databinding.ActivityPortfolioTeacherDetailBinding
import com.ixberel.exchange.future.copy.data.entity.PortfolioDetailsRsq
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.TeacherDetailVm
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.TraderActiveProjectFrg
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.TraderClosedProjectFrg
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Consumer
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class TeacherPortfolioInfoAct : Hilt_TeacherPortfolioInfoAct() {
    /**
     * Activity-scoped view model; it is given a reference to this activity in onCreate before
     * getData is called.
     */
    val viewModel by viewModels<TeacherDetailVm>()
    lateinit var mBinding: ActivityPortfolioTeacherDetailBinding

    /**
     * Null when the launching intent carries no "info" extra. In that case the header stays
     * unfilled and no pages are added.
     */
    private var portfolioDetails: PortfolioDetailsRsq? = null

    /**
     * Stays empty when no portfolio was passed, and that empty id is still sent to getData.
     */
    private var leadTraderUserId = ""
    override fun onViewEvents() {

        // Listens for ShowMessageUtilEvent sent from TeacherDetailVm to this activity, tied to the
        // activity's lifecycle through the transformer. The subscription is kept in
        // compositeDisposable.
        compositeDisposable.add(
            eventManager.observeEvents(TeacherDetailVm::class.java, TeacherPortfolioInfoAct::class.java, ShowMessageUtilEvent::class.java)
                .filter { ShowMessageUtilEvent::class.java.isInstance(it) }
                .compose(mObservableHelper.lifecycleTransformer<Any>(this, null))
                .subscribe(Consumer<Any> {
                    // The stream is typed Any, so the item is cast to Event before dispatch. An
                    // item that is not an Event would throw here and reach the error consumer.
                    val receivedEvent = it as Event
                    // Only events of the filtered type are expected here
                    if (receivedEvent !is ShowMessageUtilEvent) {
                        Log.e("EventManager", "Please ensure that the event.isInstance() logic in EventManager filter all events is correct")
                        // An unexpected event type is logged and still dispatched.
                        dispatchEvent(receivedEvent)
                    } else {
                        dispatchEvent(receivedEvent)
                    }
                }, Consumer<Throwable> { Log.e("EventManager", ShowMessageUtilEvent::class.java.name, it) }))


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_portfolio_teacher_detail,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        setContentView(mBinding.root)
        // A missing extra gives null through the nullable cast. A value of another type would
        // throw a ClassCastException.
        portfolioDetails = intent.extras?.getSerializable("info") as PortfolioDetailsRsq?
        portfolioDetails?.let { info ->
            fragments.clear()
            leadTraderUserId = info.leadTraderUserId
            // The title shows the name's first character, for example "T" for "Trader".
            mBinding.titleView.text = info.leadTraderName.firstOrNull().toString()
            mBinding.subtitleView.text = info.leadTraderName
            mBinding.footerView.text = info.portfolioDescribe
            // Page order must match titles, so index 0 is active orders and index 1 is order
            // history. The user id goes in through the constructor, which keeps it in the pages'
            // arguments.
            fragments.add(TraderActiveProjectFrg(leadTraderUserId))
            fragments.add(TraderClosedProjectFrg(leadTraderUserId))
        }
        // The adapter reads the fragments list, so pages must be added before this line.
        mBinding.pager.adapter = DynamicFragmentConnector(supportFragmentManager, lifecycle, fragments)
        // This first read creates the lazy callback, which needs mBinding.indicator to exist
        // already.
        mBinding.pager.registerOnPageChangeCallback(pageChangeCallback)
        mBinding.pager.apply {
            UIUtils.increaseTouchSlop(this)
        }
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setmRightMargin(lazyIntFirst)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count comes from titles, not from the fragments list.
            override fun getCount(): Int = titles.count()

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // The indicator line is 1 dp tall. The converted pixel value is turned into a
                // float.
                indicator.setLineHeight(CommonUtilsOfSystem.dpToPx(this@TeacherPortfolioInfoAct, 1.0f).toFloat())
                indicator.setColors(resources.getColor(R.color.line_1))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SecondColorTransitionPagerTitleView(context)
                titleView.text = titles[index]
                titleView.normalColor = resources.getColor(R.color.second_text)
                titleView.selectedColor = resources.getColor(R.color.primary_text)
                // A tap only moves the pager. The page-change callback then updates the indicator.
                titleView.setOnClickListener { mBinding.pager.currentItem = index }
                return titleView
            }

        }
        mBinding.indicator.navigator = commonNavigator

        // defaultIndex is 0, so the screen opens on the "Active order" page.
        mBinding.pager.setCurrentItem(defaultIndex)
        viewModel.activity = this
        // Runs after the pages exist, with the id read from the intent extra.
        viewModel.getData(leadTraderUserId)
        mBinding.root.setupWindowInsets()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads the same lazy instance that onCreate registered, so the right callback is removed.
        mBinding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Filled in onCreate. It is cleared first so the two pages are never added twice.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Index order matches the fragments list: 0 is active orders, 1 is order history.
     */
    private val titles by lazy {
        arrayListOf(
            "Active order",
            "Order history"
        )
    }

    /**
     * Because this is lazy, the same callback instance is registered in onCreate and unregistered
     * in onDestroy. It forwards page changes to the tab indicator.
     */
    private val pageChangeCallback by lazy { ViewPagerIndicatorSyncHandler(mBinding.indicator) }



    companion object {
        /**
         * A getter, so each read returns 0.
         */
        val defaultIndex get() = 0
    }
}
