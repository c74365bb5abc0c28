/*
 * Shows one portfolio as four swipeable pages (totals, current positions, closed positions,
 * deposits and withdrawals) under a scrollable tab strip. The portfolio id arrives in the
 * launching intent, is read in onCreate, and is handed to each page and to ProjectDetailVm.initUI.
 * Pager and tab strip stay in step both ways: a page-change callback forwards pager movement to
 * the tab view, and a click on a tab title sets the pager's current item. The view model is
 * refreshed on every resume, and the event classes listed in onViewEvents are passed to
 * handleEvent with ProjectDetailVm.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.Fragment
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityPortfolioDetailBinding
import com.ixberel.exchange.future.copy.data.entity.PortfolioDetailsRsq
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailVm
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectCurrentPositionFrg
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDataFrg
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectDepositWithdrawFrg
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.ProjectTransferHistoryFrg
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SharePortPnlDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class PortfolioInfoAct : Hilt_PortfolioInfoAct() {
    companion object {
        /**
         * Launch helper; the id is stored under the "portfolioId" extra, the same key onCreate
         * reads back, so the two must change together.
         */
        fun start(context: Context, portfolioId: String) {
            val intent = Intent(context, PortfolioInfoAct::class.java)
            intent.putExtras(Bundle().apply {
                putString("portfolioId", portfolioId)
            })
            context.startActivity(intent)
        }

        /**
         * Kept in the companion object, so all instances share it and it outlives any single
         * activity. ProjectDetailVm sets it; the pages (e.g. ProjectCurrentPositionFrg) read it.
         */
        var portfolioDetails: PortfolioDetailsRsq? = null
    }

    lateinit var mBinding: ActivityPortfolioDetailBinding
    private val viewModel: ProjectDetailVm by viewModels()

    /**
     * Passes ProjectDetailVm to handleEvent together with each of the five event classes this
     * screen works with.
     */
    override fun onViewEvents() {
        handleEvent(ProjectDetailVm::class.java, CommonNewDialogEvent::class.java)
        handleEvent(ProjectDetailVm::class.java, FinishActivityEvent::class.java)
        handleEvent(ProjectDetailVm::class.java, SharePortPnlDialogEvent::class.java)
        handleEvent(ProjectDetailVm::class.java, ShowMessageUtilEvent::class.java)
        handleEvent(ProjectDetailVm::class.java, StartActivityEvent::class.java)
    }

    /**
     * Empty until onCreate copies the intent extra into it; fragments takes its value when the
     * list is first built.
     */
    var portfolioId = ""

    /**
     * The pages are created on first access and receive portfolioId at that moment, so portfolioId
     * must be set before this list is touched. Their order must match titles, since a tab's index
     * is used directly as the page index.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            ProjectDataFrg(portfolioId),
            ProjectCurrentPositionFrg(portfolioId),
            ProjectTransferHistoryFrg(portfolioId),
            ProjectDepositWithdrawFrg(portfolioId),
        )
    }
    /**
     * One title per page, in the same order as fragments; getCount uses this list's size, so
     * adding a page means adding a title here too.
     */
    private val titles by lazy {
        arrayListOf(
            resources.getString(R.string.portfolio_detail_tab_total),
            resources.getString(R.string.copy_port_stu_current_pos),
            resources.getString(R.string.orderhistory_tab_closed_position),
            resources.getString(R.string.portfolio_detail_tab_desposit_withdraw),
        )
    }
    /**
     * Lazy, so the single instance registered in onCreate is the same one unregistered in
     * onDestroy. It forwards selection and scroll progress so the tab strip's title colors and
     * indicator follow the pager while swiping.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.tabView.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mBinding.tabView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.initActivity(this)
        mBinding = ActivityPortfolioDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.viewModel = viewModel
        portfolioId = intent.extras?.getString("portfolioId").toString()
        // Building the adapter reads fragments for the first time, which is why portfolioId is
        // assigned on the line above.
        mBinding.pager.adapter = DynamicFragmentConnector(
            supportFragmentManager,
            lifecycle, fragments
        )
        mBinding.pager.registerOnPageChangeCallback(pageChangeCallback)
        // Opens on the first page, the totals page.
        mBinding.pager.setCurrentItem(0)

        // setAdjustMode(false) lets each title keep its own width, so the strip scrolls instead of
        // stretching its titles to fill the width.
        mBinding.tabView.navigator = CommonNavigator(this).apply {
            setAdjustMode(false)
            isSkimOver = true
            setmRightMargin(lazyIntFirst)
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size
                override fun getTitleView(context: Context, index: Int) =
                    SecondColorTransitionPagerTitleView(context).apply {
                        text = titles[index]
                        setNormalColor(this@PortfolioInfoAct.resources.getColor(2131101054))
                        setSelectedColor(this@PortfolioInfoAct.resources.getColor(2131101053))
                        // Tapping a title only moves the pager; the tab strip then updates through
                        // pageChangeCallback.
                        setOnClickListener { mBinding.pager.currentItem = index }
                    }

                override fun getIndicator(context: Context) =
                    LinePagerIndicator(context).apply {
                        // The indicator line is 1dp, converted to pixels for the current screen
                        // density.
                        lineHeight = CommonUtilsOfSystem.dpToPx(this@PortfolioInfoAct, 1f).toFloat()
                        setColors(this@PortfolioInfoAct.resources.getColor(2131100037))
                    }
            }
        }
        // Runs after the pager and tabs exist, with the id read from the intent.
        viewModel.initUI(this, portfolioId)


        UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback, which references mBinding.tabView, from the pager.
        mBinding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the details the pages read through portfolioDetails.
        viewModel.onRefresh()
    }


}
