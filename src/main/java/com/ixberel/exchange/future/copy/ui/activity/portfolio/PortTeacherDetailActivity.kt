/*
 * Shows a copy-trading lead trader's detail screen. The serialized PortfolioDetailsRsq arrives
 * through the intent and fills the header texts, and the trader's user id is used to build two
 * fragment pages, ongoing and closed. A ViewPager2 holds the pages and a MagicIndicator tab strip
 * moves it on click, while a page-change callback keeps the indicator in step with swipes. The
 * view model gets the detail info, the user id and tapped tab indexes, and its
 * ShowMessageUtilEvent events are handled in onViewEvents. In onCreate the binding must be
 * inflated and the fragments added before initTablayout builds the adapter.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.ActivityPortfolioTeacherDetailBinding
import com.ixberel.exchange.future.copy.data.entity.PortfolioDetailsRsq
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PortTeacherDetailViewModle
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.TraderClosedFragment
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.TraderOngoingFragment
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * 跟单交易员详情
 */
@AndroidEntryPoint
class PortTeacherDetailActivity : BaseActivity2() {

    companion object {
        /**
         * The extra is stored under "info", the same key onCreate reads back, so the two strings
         * must stay equal.
         */
        fun start(ctx: Context,info: PortfolioDetailsRsq) {
            val intent = Intent(ctx, PortTeacherDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("info", info)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }
    /**
     * Null when the activity is opened without the "info" extra; then no pages are added and the
     * user id stays empty.
     */
    var detailInfo:PortfolioDetailsRsq?=null
    private val viewModle : PortTeacherDetailViewModle by viewModels()
    private lateinit var mBinding : ActivityPortfolioTeacherDetailBinding
    /**
     * Keeps "" if detailInfo is null, and viewModle.init then receives that empty id.
     */
    private var leadTraderUserId = "";

    /**
     * Filled in onCreate before initTablayout hands this list to the pager adapter.
     */
    private val mFragments: ArrayList<MyBaseFragment> = ArrayList()
    /**
     * Tab titles line up by index with mFragments: 0 is current (ongoing), 1 is history (closed).
     */
    private val mTitles:ArrayList<String> by lazy{
        arrayListOf(resources.getString(R.string.portfolio_manage_current_port), resources.getString(R.string.portfolio_manage_his_port))
    }
    /**
     * Lazy because mBinding is lateinit; first touched in initTablayout after inflation, and the
     * same instance is unregistered in onDestroy.
     */
    private val mChangeCallback: MyViewPager2OnPageChangeCallback by lazy{
        MyViewPager2OnPageChangeCallback(mBinding.indicator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityPortfolioTeacherDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.setViewModle(viewModle)
        // A missing extra gives null; an extra of another type would throw ClassCastException.
        detailInfo = intent.extras?.getSerializable("info") as PortfolioDetailsRsq?
        viewModle.setDetailInfo(detailInfo);
        detailInfo?.apply {
            mFragments.clear()

            // The qualified this is needed because inside apply the receiver's own
            // leadTraderUserId shadows the activity field.
            this@PortTeacherDetailActivity.leadTraderUserId = this.leadTraderUserId
            // An empty leadTraderName leaves the initial blank.
            mBinding.proTradeFirst.setText(this.leadTraderName.firstOrNull()?.toString() ?: "")
            mBinding.proTradeName.setText(this.leadTraderName)
            mBinding.proTradeTip.setText(this.portfolioDescribe)
            mFragments.add(
                TraderOngoingFragment.newInstance(
                    this@PortTeacherDetailActivity.leadTraderUserId
                )
            );
            mFragments.add(TraderClosedFragment.newInstance(this@PortTeacherDetailActivity.leadTraderUserId));
        }

        initTablayout()

        viewModle.init(this, leadTraderUserId)
    }

    private fun initTablayout() {
        // The adapter takes whatever mFragments holds at this moment.
        mBinding.pager.adapter = MyFragmentStateAdapter(mFragments,supportFragmentManager,lifecycle)
        mBinding.pager.registerOnPageChangeCallback(mChangeCallback)
        SystemUtils.initViewpager2(mBinding.pager)
        initMagicIndicator()
        mBinding.pager.setCurrentItem(0)
    }


    private fun initMagicIndicator() {
       val commonNavigator = CommonNavigator(this)
        (commonNavigator).setmRightMargin(mRightSecond)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }
            override fun getTitleView(context: Context,  index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView =
                    SecondColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = mTitles[index]
                // 常规文字颜色
                colorTransitionPagerTitleView.normalColor = resources.getColor(R.color.text_title_sub)
                // 选中后得颜色
                colorTransitionPagerTitleView.selectedColor = resources.getColor(R.color.text_title_main)
                // Only tab taps report the index to the view model; swipes update the indicator
                // through mChangeCallback alone.
                colorTransitionPagerTitleView.setOnClickListener {
                    viewModle.setType(index)
                    mBinding.pager.currentItem = index
                }
                return colorTransitionPagerTitleView
            }
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // Converts a 1dp line height to pixels for the current screen density.
                indicator.lineHeight = SystemUtils.Dp2Px(this@PortTeacherDetailActivity,1f)
                indicator.setColors(resources.getColor(R.color.iv_common))
                return indicator
            }
        }
        mBinding.indicator.navigator = commonNavigator
    }
    override fun onDestroy() {
        super.onDestroy()
        // mBinding is always initialized here, since onCreate assigns it right after
        // super.onCreate.
        mBinding.pager.unregisterOnPageChangeCallback(mChangeCallback)
    }

    override fun onViewEvents() {
        super.onViewEvents()
        // The type arguments select which view model's events are observed and which event type is
        // handled.
        handleEvent<PortTeacherDetailViewModle, ShowMessageUtilEvent>()
    }

}
