/*
 * Hosts a two-page price alert screen whose perpetual and spot pages each hold a PriceWarnFragment
 * for the same instrument key. The companion start method launches the screen only for a logged-in
 * user and passes the key and kind as extras. onCreate reads the extras, gives the fragment list
 * to the pager c, and links the tab titles in b to c in both directions. A swipe reaches b through
 * the page callback, and a title click sets c's current item. onDestroy unregisters that same
 * callback.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PriceWarnFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.ActivityPriceWarnBinding
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView

@AndroidEntryPoint
class PriceAlertAct : Hilt_PriceAlertAct() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * The activity is started only when ensureLoggedIn returns true; the two extra keys must
         * match the ones onCreate reads back.
         */
        fun start(context: Context, instrKey: String, kind: InstrumentKind) {
            with(UserManager.getInstance()) {
                if (this.ensureLoggedIn(context)) {
                    val intent = Intent(context, PriceAlertAct::class.java)
                    intent.putExtra("InstrumentKey", instrKey)
                    intent.putExtra(
                        "PriceWarnFrom", kind.value)
                    context.startActivity(intent)
                }
            }
        }
    }

    lateinit var mBinding: ActivityPriceWarnBinding
    var instrumentKey: String? = null
    /**
     * Stays Perpetual when the "PriceWarnFrom" extra is absent.
     */
    private var instrumentKind: InstrumentKind = InstrumentKind.Perpetual
    /**
     * This is one lazily created instance, so the object registered in onCreate is the same one
     * onDestroy unregisters; a fresh object would not be removed.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.b.onPageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBinding.b.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mBinding.b.onPageScrollStateChanged(state)
            }
        }
    }

    // Page 0 is perpetual, page 1 is spot
    private val fragments by lazy {
        // The fragments are built lazily on first access, which happens at adapter setup after
        // instrumentKey is read, so both pages receive the key from the intent.
        arrayListOf<Fragment>().apply {
            add(PriceWarnFragment.newInstance(instrumentKey, InstrumentKind.Perpetual))
            add(PriceWarnFragment.newInstance(instrumentKey, InstrumentKind.Spot))
        }
    }

    /**
     * The order must match the fragments list, because one index selects both the title and the
     * page it switches to.
     */
    private val titles by lazy {
        arrayListOf<String>().apply {
            add(getString(R.string.perpetual))
            add(getString(R.string.spot_text))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityPriceWarnBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // This must run before the adapter is set, since that first touches fragments and captures
        // instrumentKey.
        instrumentKey = intent.getStringExtra("InstrumentKey")

        val bundle = intent.extras
        if (bundle != null) {
            val priceWarnFrom = bundle.getString("PriceWarnFrom")
            if (priceWarnFrom != null) {
                // Only the exact string "spot" selects Spot; any other non-null value falls back
                // to Perpetual.
                instrumentKind = if ("spot" == priceWarnFrom) {
                    InstrumentKind.Spot
                } else {
                    InstrumentKind.Perpetual
                }
            }
        }
        mBinding.c.adapter = DynamicFragmentConnector(supportFragmentManager, lifecycle, fragments)
        // Forwards every page event to b so the title colors follow swipes and scroll offsets.
        mBinding.c.registerOnPageChangeCallback(pageChangeCallback)
        com.ixberel.exchange.utils.UIUtils.increaseTouchSlop(mBinding.c)

        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        commonNavigator.isSkimOver = false
        commonNavigator.setmRightMargin(lazyIntFirst)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Clicking a title sets c's current item to that index, which then fires the page
            // callback and updates b.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = FirstColorTransitionPagerTitleView(context)
                pagerTitleView.text = titles[index]
                pagerTitleView.setNormalColor(resources.getColor(R.color.main_text_color_2, null))
                pagerTitleView.setSelectedColor(resources.getColor(R.color.main_text_color, null))
                pagerTitleView.setOnClickListener {
                    mBinding.c.currentItem = index
                }
                return pagerTitleView
            }

            // Returning null draws no indicator, so selection is shown only by the title color
            // change.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        mBinding.b.navigator = commonNavigator

        com.ixberel.exchange.utils.UIUtils.increaseTouchSlop(mBinding.c)

        // The initial page is chosen without animation; Spot maps to index 1, matching the order
        // of the fragments list.
        if (instrumentKind == InstrumentKind.Spot) {
            mBinding.c.setCurrentItem(1, false)
        } else {
            mBinding.c.setCurrentItem(0, false)
        }

        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // mBinding is assigned in onCreate, so it is initialized by the time this runs.
        mBinding.c.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
