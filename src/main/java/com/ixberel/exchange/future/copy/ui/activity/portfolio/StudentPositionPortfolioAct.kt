/*
 * Shows one project's data across three swipeable pages built from the "portId" intent extra, with
 * a tab strip above them. onCreate builds three fragments, gives them to DynamicFragmentConnector
 * as the adapter of a ViewPager2, and attaches a CommonNavigator tab strip whose tabs come from
 * the titles list. Sync runs both ways: a swipe reaches the tab strip through pageChangeCallback,
 * and a tab click sets the pager page. The callback is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseui.setupWindowInsets
import com.ixberel.exchange.databinding.ActivityStuPosPortfolioBinding
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.StudentPositionProjectDetailVm
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentCopyDetailFrg
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentCopyOrderHistoryFrg
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StudentProfitShareFrg
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 *  带单详情
 * */
@AndroidEntryPoint
class StudentPositionPortfolioAct : Hilt_StudentPositionPortfolioAct() {
    private val viewModel by viewModels<StudentPositionProjectDetailVm>()
    /**
     * Tab index i labels fragments[i], so this list and the fragment list must stay the same
     * length and order; getCount uses this size while the pager uses the fragment count.
     */
    private val titles by lazy {
        mutableListOf(
            getString(R.string.text_position_information),
            getString(R.string.history_order),
            getString(R.string.profit_sharing),
        )
    }

    /**
     * Set in onCreate; any earlier access throws because it is lateinit.
     */
    lateinit var mBinding: ActivityStuPosPortfolioBinding

    /**
     * Filled once in onCreate and handed to the connector, which serves the pages from this list.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Holds the selected page index; it starts at 0 and is updated by pageChangeCallback.
     */
    var currentPage = DEFAULT_PAGE

    /**
     * Lazy so one instance is created once and reused, letting onDestroy unregister the same
     * object that onCreate registered.
     */
    private val pageChangeCallback by lazy {
        object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                // Only the selected index goes to the indicator; scroll offsets are not sent, so
                // the tab strip changes when a page settles, not while it slides.
                mBinding.indicator.onPageSelected(currentPage)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //沉浸式顶部
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityStuPosPortfolioBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        viewModel.apply {
            // The same id string goes to all three fragments, so they show data for one project.
            val itProjectId = intent.extras?.getString("portId").toString()
            fragments.add(StudentCopyDetailFrg(itProjectId))
            fragments.add(StudentCopyOrderHistoryFrg(itProjectId))
            fragments.add(StudentProfitShareFrg(itProjectId))
        }

        val dynamicFragmentConnector = DynamicFragmentConnector(
            supportFragmentManager, lifecycle, fragments
        )
        mBinding.pager.adapter = dynamicFragmentConnector
        mBinding.pager.registerOnPageChangeCallback(pageChangeCallback)
        UIUtils.increaseTouchSlop(mBinding.pager)
        // Opens on DEFAULT_PAGE (0), the first tab, because currentPage has not changed yet.
        mBinding.pager.setCurrentItem(currentPage)

        CommonNavigator(this).let {
            it.setmRightMargin(lazyIntFirst)
            it.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                // Draws the line under the selected tab in R.color.yellow.
                override fun getIndicator(context: Context): IPagerIndicator =
                    LinePagerIndicator(context).apply {
                        setColors(
                            this@StudentPositionPortfolioAct.resources.getColor(R.color.yellow)
                        )
                    }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // Each tab uses text_aux when unselected and text_main when selected.
                    return SecondColorTransitionPagerTitleView(context).apply {
                        text = titles[index]
                        normalColor = this@StudentPositionPortfolioAct.resources.getColor(R.color.text_aux)
                        selectedColor = this@StudentPositionPortfolioAct.resources.getColor(R.color.text_main)
                        setOnClickListener {
                            // Moving the pager fires onPageSelected, which then updates
                            // currentPage and the indicator, so tab clicks take the same path as
                            // swipes.
                            mBinding.pager.setCurrentItem(index)
                        }
                    }
                }
            }
            mBinding.indicator.navigator = it
        }
        mBinding.root.setupWindowInsets()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy() so the pager no longer holds the callback, which
        // references this activity through mBinding.
        mBinding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
