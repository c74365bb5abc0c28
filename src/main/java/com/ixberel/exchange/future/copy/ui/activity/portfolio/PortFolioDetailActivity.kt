/*
 * Shows one portfolio's details in four tabs, each backed by a fragment built with the portfolio
 * id taken from the launching intent. onCreate inflates the binding, reads the id, builds the
 * pager and its tab strip, and only then passes the id to the view model. onResume calls the view
 * model's resume. The pager and tab strip stay in step both ways: page changes go to a callback
 * built around the tab view, and tapping a title sets the pager's current item. The view model
 * events registered in onViewEvents are handled by the base activity.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.ActivityPortfolioDetailBinding
import com.ixberel.exchange.future.copy.data.entity.PortfolioDetailsRsq
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PortFolioDetailViewModle
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.PortDetailCurrentPositionFragment
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.PortDetailDataFragment
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.PortDetailDepositWithdrawFragment
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.PortDetailHistoryTransFragment
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.SharePortPnlDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class PortFolioDetailActivity : Hilt_PortFolioDetailActivity(){
    /**
     * Stays "" until onCreate assigns it. mFragments reads it lazily on first access, so every
     * fragment gets the id only because that first access comes after the assignment.
     */
    var portfolioId: String = ""
    /**
     * Tab order here must match mTitles. Index i of this list is page i, and mTitles[i] is its
     * label.
     */
    val mFragments: ArrayList<MyBaseFragment> by lazy {
        arrayListOf<MyBaseFragment>(
            PortDetailDataFragment.newInstance(portfolioId),
            PortDetailCurrentPositionFragment.newInstance(portfolioId),
            PortDetailHistoryTransFragment.newInstance(portfolioId),
            PortDetailDepositWithdrawFragment.newInstance(portfolioId),
        )
    }
    /**
     * The navigator's tab count comes from this list's size. Adding a tab means adding an entry
     * here and a fragment in mFragments at the same index.
     */
    private val mTitles by lazy {
        arrayListOf(
            resources.getString(R.string.portfolio_detail_tab_total),
            resources.getString(R.string.copy_port_stu_current_pos),
            resources.getString(R.string.orderhistory_tab_closed_position),
            resources.getString(R.string.portfolio_detail_tab_desposit_withdraw)
        )
    }
    private var mCommonNavigator: CommonNavigator? = null
    /**
     * One lazily created instance, so the object unregistered in onDestroy is the same one
     * registered in initTablayout.
     */
    private val mChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        MyViewPager2OnPageChangeCallback(mBinding.tabView)
    }
    private lateinit var mBinding: ActivityPortfolioDetailBinding

    private val viewModle:PortFolioDetailViewModle by viewModels()

    companion object{
        // Lives in the companion, so it is shared by every instance of this activity and outlives
        // any single one.
        var detailInfo: PortfolioDetailsRsq? = null
        // Stores the id under the "portfolioId" key, which onCreate reads back. The two keys must
        // stay identical.
        fun start(ctx: Context,portfolioId:String){
            val intent = Intent(ctx, PortFolioDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("portfolioId",portfolioId)
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityPortfolioDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.setViewModel(viewModle)
        // If the extra is missing, the nullable result's toString gives the text "null" rather
        // than an empty string, and that value is what the fragments and view model receive.
        portfolioId = intent.extras?.getString("portfolioId").toString()
        // Must run after portfolioId is set, because the lazy mFragments used by the adapter
        // captures the id at that moment.
        initTablayout()
        viewModle.init(this,portfolioId)
    }

    override fun onResume() {
        super.onResume()

        viewModle.resume()
    }



    /**
     * Removes the page callback so the pager no longer calls into the tab view after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.pager.unregisterOnPageChangeCallback(mChangeCallback)
    }

    private fun initTablayout() {
        // Both the adapter and the title count rely on mFragments and mTitles being the same
        // length.
        mBinding.pager.adapter = MyFragmentStateAdapter(mFragments, supportFragmentManager, lifecycle)
        mBinding.pager.registerOnPageChangeCallback(mChangeCallback)
        mBinding.pager.setCurrentItem(0)
        mCommonNavigator = CommonNavigator(this) //导航
        // With adjustMode off, titles keep their own widths and the strip can scroll, instead of
        // sharing the screen width equally.
        mCommonNavigator!!.adjustMode = false
        mCommonNavigator!!.isSkimOver = true
        mCommonNavigator!!.setmRightMargin(mRightSecond)
        mCommonNavigator!!.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            // Called for each index from 0 to getCount minus 1. Each title is coloured with the
            // sub colour and switches to the main colour when selected.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView: SecondColorTransitionPagerTitleView =
                    SecondColorTransitionPagerTitleView(context)
                pagerTitleView.text = mTitles[index]
                pagerTitleView.normalColor = resources.getColor(R.color.text_title_sub)
                pagerTitleView.selectedColor = resources.getColor(R.color.text_title_main)
                // Sets the pager's page and also tells the tab view directly, so the indicator
                // moves to the tapped tab, for example tapping index 2 opens the closed-position
                // history page.
                pagerTitleView.setOnClickListener {
                    mBinding.pager.currentItem = index
                    mBinding.tabView.onPageSelected(index)
                    pagerTitleView.isSelected = true
                }

                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return LinePagerIndicator(context).apply {
                    // Converts 1 dp to pixels for this screen's density, giving a one-dp-high
                    // underline.
                    this.setLineHeight(SystemUtils.Dp2Px(this@PortFolioDetailActivity,1f))
                    this.setColors(this@PortFolioDetailActivity.resources.getColor(R.color.iv_common))

                }
            }
        }
        mBinding.tabView.navigator = mCommonNavigator
    }

    override fun onViewEvents() {
        super.onViewEvents()

        // no child handlers: each event goes to the base event router
        handleEvent(PortFolioDetailViewModle::class.java, CommonNewDialogEvent::class.java)
        // Each call pairs the view model class with one event type. The four registrations below
        // follow the same pattern as the first.
        handleEvent(PortFolioDetailViewModle::class.java, FinishActivityEvent::class.java)
        handleEvent(PortFolioDetailViewModle::class.java, SharePortPnlDialogEvent::class.java)
        handleEvent(PortFolioDetailViewModle::class.java, ShowMessageUtilEvent::class.java)
        handleEvent(PortFolioDetailViewModle::class.java, StartActivityEvent::class.java)


    }


}
