/*
 * Shows a portfolio's detail screen as three swipeable pages, each a fragment built from the same
 * portfolio id read from the launch intent. onCreate inflates the binding, attaches the view model
 * to it, builds the fragment list and then wires up the ViewPager2 and the tab strip. The tab
 * strip takes its titles and count from mTitles, so titles and fragments pair up by list index.
 * Tapping a title moves both the pager and the indicator, and the page-change callback is handed
 * the indicator. That callback is registered in initTablayout and removed again in onDestroy.
 * start launches the screen and puts the id under the key that onCreate reads back.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.ActivityStuPosPortfolioBinding
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.StuPosPortDetailViewModle
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StuCopyDetailCurFragment
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StuCopyOrderHisFragment
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.StuProShareFragment
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.utils.VibrateUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class StuPosPortfolioDetailActivity : Hilt_StuPosPortfolioDetailActivity() {

    /**
     * Index of the selected tab: it is still 0 when initTablayout runs, and only a title tap
     * changes it.
     */
    private var currentTab = 0
    private lateinit var mBinding: ActivityStuPosPortfolioBinding
    private val viewModle by viewModels<StuPosPortDetailViewModle>()
    private var portId = ""
    /**
     * The title at each index labels the fragment at the same index in mFragments, so both lists
     * must keep the same order and length.
     */
    private val mTitles by lazy {
        arrayListOf(
            resources.getString(R.string.copy_port_stu_current_pos),
            resources.getString(R.string.portfolio_leader_order_his),
            resources.getString(R.string.copy_port_stu_profit_share),
        )
    }
    private val mFragments = ArrayList<MyBaseFragment>()
    /**
     * Lazy because it reads mBinding, which is only assigned in onCreate; touching it before the
     * inflate would throw an uninitialized lateinit error.
     */
    private val mChangeCallback by lazy {
        MyViewPager2OnPageChangeCallback(mBinding.indicator)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityStuPosPortfolioBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.viewModle = viewModle

        val extras = intent.extras
        // With no extras or no id, the safe call yields null and toString turns it into the text
        // "null", which is then passed to every fragment.
        portId = extras?.getString("portId").toString()

        // Added in the same order as mTitles, so pager positions 0, 1 and 2 line up with the three
        // titles.
        mFragments.add(StuCopyDetailCurFragment.newInstance(portId))
        mFragments.add(StuCopyOrderHisFragment.newInstance(portId))
        mFragments.add(StuProShareFragment.newInstance(portId))

        initTablayout()
    }

    private fun initTablayout() {
        mBinding.pager.adapter =
            MyFragmentStateAdapter(mFragments, supportFragmentManager, lifecycle)
        mBinding.pager.registerOnPageChangeCallback(mChangeCallback)
        SystemUtils.initViewpager2(mBinding.pager)
        mBinding.pager.setCurrentItem(currentTab)
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setmRightMargin(getMRightSecond())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The navigator builds one title view per entry here, so the tab count follows
            // mTitles, not mFragments.
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val secondColorTransitionPagerTitleView = SecondColorTransitionPagerTitleView(context)
                secondColorTransitionPagerTitleView.setText(mTitles.get(index))
                secondColorTransitionPagerTitleView.setNormalColor(resources.getColor(R.color.text_title_sub))
                secondColorTransitionPagerTitleView.setSelectedColor(resources.getColor(R.color.text_title_main))
                secondColorTransitionPagerTitleView.setOnClickListener {
                    VibrateUtils.setVibrateCommon()
                    // Records the tapped index, then moves the pager and also tells the indicator
                    // directly which index is selected.
                    currentTab = index
                    mBinding.pager.setCurrentItem(index)
                    mBinding.indicator.onPageSelected(index)
                }
                return secondColorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setColors((resources.getColor(R.color.iv_common)))
                return linePagerIndicator
            }
        }
        mBinding.indicator.navigator = commonNavigator
    }

    companion object {
        /**
         * Stores the id under "portId", the same key onCreate reads; if the two key strings drift
         * apart, the screen receives "null" instead of the id.
         */
        fun start(ctx: Context, portId: String) {
            val intent = Intent(ctx, StuPosPortfolioDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("portId", portId)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Removes the same lazily created callback instance that initTablayout registered, before
        // the superclass teardown runs.
        mBinding.pager.unregisterOnPageChangeCallback(mChangeCallback)
        super.onDestroy()
    }
}
