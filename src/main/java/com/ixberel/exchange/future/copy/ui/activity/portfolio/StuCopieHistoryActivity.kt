/*
 * Shows four history tabs of a student's copy trading in a ViewPager2 tied to a MagicIndicator tab
 * strip. Each tab has its own fragment and its own OrdersFilterEntity. The toolbar end icon opens
 * an OrdersFilterFragment for the visible page, and on confirm the chosen filter is stored and
 * handed to that page's fragment through updateData. The stuHisListLancher result handler records
 * per-tab data from the returned Intent and then calls refreshData on the current tab's fragment.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseActivity
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.ActivityPortfolioCopiedHisBinding
import com.ixberel.exchange.future.copy.data.entity.CopyListStuSetReq
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StuClosedCSFragment
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StuCopiedCSFragment
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StuOrderCSFragment
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.StuTradeCSFragment
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterFragment
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class StuCopieHistoryActivity : MyBaseActivity() {

   /**
    * Index of the tab that refreshData acts on; it starts at 0, so the pager opens on the first
    * page.
    */
   private var curTab = 0

    companion object {
        /**
         * Lives in the companion, so every instance of this activity shares one map, keyed by tab
         * index 0..3; onCreate resets all four slots to null and the result handler fills the slot
         * of the visible tab.
         */
        var mapSet = HashMap<Int, CopyListStuSetReq?>()

        /**
         * Starts the activity with no extras; the first tab is always shown on open.
         */
        fun start(ctx: Context) {
            val intent = Intent(ctx, StuCopieHistoryActivity::class.java)
            ctx.startActivity(intent)
        }
    }

    lateinit var mBinding: ActivityPortfolioCopiedHisBinding

    var ordersFilterFragment: OrdersFilterFragment? = null

    /**
     * One slot per tab, in the same order as mTitles, written only by the result handler.
     */
    private val nameList = arrayListOf<String?>(null, null, null, null)
    /**
     * Title i labels the page at position i, so this order must match mFragments.
     */
    private val mTitles: ArrayList<String> by lazy { // 加by lazy属性延迟加载
        arrayListOf(
            resources.getString(R.string.portfolio_stu_copied),
            resources.getString(R.string.portfolio_manage_his_port),
            resources.getString(R.string.trade_order_history),
            resources.getString(R.string.trade_trade_history),
        )
    }

    /**
     * The adapter and updateData both address fragments by position, and updateData casts each
     * position to a fixed type, so the order here must stay in step with those casts.
     */
    private val mFragments: ArrayList<MyBaseFragment> by lazy { // 加by lazy属性延迟加载
        arrayListOf<MyBaseFragment>(
            StuCopiedCSFragment.newInstance(),
            StuClosedCSFragment.newInstance(),
            StuOrderCSFragment.newInstance(),
            StuTradeCSFragment.newInstance(),
        )
    }

    /**
     * One filter per tab; each is replaced, not edited, when the filter dialog confirms.
     */
    var mCopiedPortfolioFilterEntity = OrdersFilterEntity()
    var mClosedPortfolioFilterEntity = OrdersFilterEntity()
    var mOrderHistoryFilterEntity = OrdersFilterEntity()
    var mTradeHistoryFilterEntity = OrdersFilterEntity()

    /**
     * Lazy so that the same callback object is registered in initTablayout and unregistered in
     * onDestroy.
     */
    private val mChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        MyViewPager2OnPageChangeCallback(mBinding.copyHistoryIndicator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this@StuCopieHistoryActivity)
        mBinding = ActivityPortfolioCopiedHisBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initMapSet()
        mBinding.topToolView.setToolBarEndIcon(R.drawable.ic_history_select)
        // Picks the dialog code and current filter from the visible page; for example, on page 1
        // the dialog gets 11 and mClosedPortfolioFilterEntity, and the defaults stay only if the
        // page is outside 0..3.
        mBinding.topToolView.setToolBarEndIconClicker {
            var fil = mTradeHistoryFilterEntity
            var index = 0
            when (mBinding.viewPager.currentItem)
            {
                0->{
                    index = 10
                    fil = mCopiedPortfolioFilterEntity
                }
                1->{
                    index = 11
                     fil = mClosedPortfolioFilterEntity
                }
                2->{
                    index = 12
                    fil = mOrderHistoryFilterEntity
                }
                3->{
                    index = 13
                    fil = mTradeHistoryFilterEntity
                }
            }

            // The confirm callback writes the returned entity into the slot of the page visible at
            // confirm time, closes the dialog, then pushes that filter to the page's fragment; the
            // cancel callback only closes it. The field keeps the dialog so both callbacks can
            // reach it.
            ordersFilterFragment = OrdersFilterFragment(index,fil, { it ->
                when (mBinding.viewPager.currentItem)
                {
                    0-> mCopiedPortfolioFilterEntity = it
                    1-> mClosedPortfolioFilterEntity = it
                    2-> mOrderHistoryFilterEntity = it
                    3-> mTradeHistoryFilterEntity = it
                }
                ordersFilterFragment?.dismissAllowingStateLoss()
                updateData()
            }, {
                ordersFilterFragment?.dismissAllowingStateLoss()
            })
            ordersFilterFragment!!.show(supportFragmentManager, "")
        }
        // Runs after mBinding is set, since the pager and indicator setup read it.
        initTablayout()
    }

    /**
     * Clears any entries left in the shared map by an earlier instance.
     */
    private fun initMapSet() {
        mapSet[0] = null
        mapSet[1] = null
        mapSet[2] = null
        mapSet[3] = null
    }

    /**
     * 初始化ViewPager2并将其与MagicIndicator关联
     */
    private fun initTablayout() {
        // Reading mFragments here creates the four fragments for the first time.
        mBinding.viewPager.adapter = MyFragmentStateAdapter(mFragments, supportFragmentManager, lifecycle)
        mBinding.viewPager.registerOnPageChangeCallback(mChangeCallback)
        SystemUtils.initViewpager2(mBinding.viewPager)
        // curTab is still 0 at this point, so the first page is selected.
        mBinding.viewPager.currentItem = curTab
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isEnablePivotScroll = true

        commonNavigator.mRightMargin = mRightSecond
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                // index runs from 0 to getCount() - 1, so it always has a matching title.
                simplePagerTitleView.setText(mTitles.get(index))
                simplePagerTitleView.normalColor = resources.getColor(R.color.text_title_sub)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.text_title_main)

                simplePagerTitleView.setOnClickListener {
                    // curTab is set here on title clicks. The page-change callback is built
                    // with just the indicator and cannot update it, so the result handler
                    // also reads the visible page into curTab before using it.
                    curTab = index
                    mBinding.viewPager.currentItem = curTab
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.iv_common))
                return indicator
            }
        }
        mBinding.copyHistoryIndicator.setNavigator(commonNavigator)
    }

    /**
     * Sends the stored filter of the visible page to that page's fragment; the other fragments
     * keep their last filter until their page is visible and a filter is confirmed.
     */
    internal fun updateData() {
        when (mBinding.viewPager.currentItem) {
            0 -> (mFragments[0] as StuCopiedCSFragment).updateTradeInfo((mCopiedPortfolioFilterEntity))
            1 -> (mFragments[1] as StuClosedCSFragment).updateTradeInfo((mClosedPortfolioFilterEntity))
            2 -> (mFragments[2] as StuOrderCSFragment).updateTradeInfo((mOrderHistoryFilterEntity))
            3 -> (mFragments[3] as StuTradeCSFragment).updateTradeInfo((mTradeHistoryFilterEntity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in initTablayout so the pager no longer holds it.
        mBinding.viewPager.unregisterOnPageChangeCallback(mChangeCallback)
    }

    /**
     * Depends on curTab already matching the visible page, which the result handler makes sure of
     * just before calling it.
     */
    private fun refreshData() {
        mFragments[curTab].refreshData()

    }

    /**
     * Registered as a field initializer, so the registration happens while the activity is being
     * constructed, before it starts. The handler syncs curTab to the visible page, updates that
     * tab's slots from the result, then refreshes that tab.
     */
    var stuHisListLancher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        curTab = mBinding.viewPager.currentItem
        if (it.data?.extras?.containsKey("set") == true) {
            // The "set" extra must be a CopyListStuSetReq; any other type makes this cast throw.
            val set = it.data?.extras?.get("set") as CopyListStuSetReq
            mapSet[curTab] = set
        }

        if (it.data?.extras?.containsKey("name") == true) {
            val name = it.data?.getStringExtra("name")
            nameList[curTab] = name
        } else {
            // A result without "name" clears the slot, so a name from an earlier result does not
            // remain.
            nameList[curTab] = null
        }

        refreshData()

    }
}
