/*
 * Shows price alerts for one instrument in two tabs, perpetual and spot, and each tab is a
 * PriceWarnFragment for the same instrument key. Callers go through start, which opens the screen
 * only when the login check passes and hands over the key and kind as intent extras. onCreate
 * inflates the layout, reads those extras, then builds the pager and the tab strip. The lazy
 * fragment list and page callback depend on that order, because they read the key and the binding
 * on first use. The kind only picks which tab opens first.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.ActivityPriceWarnBinding
import com.ixberel.exchange.future.common.market.data.repository.MarketRepository
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PriceWarnFragment
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView

@AndroidEntryPoint
class PriceWarnActivity : Hilt_PriceWarnActivity() {

    /**
     * This default stays when the extra is missing; it chooses the starting page, not which
     * fragments exist.
     */
    private var mKind: InstrumentKind = InstrumentKind.Perpetual

    companion object {
        /**
         * Does nothing when ensureLoggedIn returns false; the kind is sent as its value and mapped
         * back in onCreate.
         */
        fun start(ctx: Context, instrKey: String, kind: InstrumentKind) {
            if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                val intent = Intent(ctx, PriceWarnActivity::class.java).apply {
                    putExtra(InstrumentKey, instrKey)
                    putExtra(PriceWarnFrom, kind.value)
                }
                ctx.startActivity(intent)
            }
        }
    }

    /**
     * Null when the extra is absent, and passed as is to both fragments.
     */
    private var mCurrentInstrumentKey: String? = null

    @Inject
    lateinit var mMarketRepository: MarketRepository

    @Inject
    lateinit var mStringManager: StringsManager


    private lateinit var mBinding: ActivityPriceWarnBinding

    @Inject
    lateinit var mTradePerpetualRepository: TradePerpetualRepository
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityPriceWarnBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Must run before initTablayout, because mFragments captures this key on first access and
        // would otherwise keep null.
        mCurrentInstrumentKey = intent.getStringExtra(InstrumentKey)

        // Any value other than the spot value falls back to Perpetual.
        intent.extras?.getString(PriceWarnFrom)?.let {
            mKind = if (InstrumentKind.Spot.value == it) {
                InstrumentKind.Spot
            } else {
                InstrumentKind.Perpetual
            }
        }
        initTablayout()

    }

    private fun initTablayout() {
        // Fragment order is page order: 0 is perpetual and 1 is spot, matching mTitles and the
        // start page chosen below.
        mBinding.viewPager2.adapter = MyFragmentStateAdapter(
            mFragments,
            supportFragmentManager, lifecycle
        )
        // The lazy callback reads mBinding when it is created, so it must first be touched after
        // inflation; the same instance is removed in onDestroy.
        mBinding.viewPager2.registerOnPageChangeCallback(mChangeCallback)
        SystemUtils.initViewpager2(mBinding.viewPager2)

        var commonNavigator = CommonNavigator(this).apply {
            isAdjustMode = false
            isSkimOver = false
            setmRightMargin(lazyIntFirst)
            isAdjustMode = false
        }
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            // The tab count comes from the titles, so titles and fragments must stay the same
            // length.
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView? {

                return FirstColorTransitionPagerTitleView(context).apply {
                    text = mTitles[index]
                    normalColor = this@PriceWarnActivity.resources.getColor(R.color.text_title_sub, null)
                    selectedColor =
                        this@PriceWarnActivity.resources.getColor(R.color.text_title_main, null)
                    // A tap moves the pager to the tab's index, so tapping the spot title goes to
                    // page 1.
                    setOnClickListener {
                        isSelected = true
                        mBinding.viewPager2.setCurrentItem(index)

                    }

                }

            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Null leaves the strip without an indicator, so only the title colours show the
                // selection.
                return null
            }

        })

        mBinding.magicIndicator.navigator = commonNavigator
        SystemUtils.initViewpager2(mBinding.viewPager2)
        // Jumps without animation: a spot kind opens page 1, and anything else opens page 0.
        if (mKind == InstrumentKind.Spot) {
            mBinding.viewPager2.setCurrentItem(1,false)
        } else {
            mBinding.viewPager2.setCurrentItem(0,false)

        }
    }

    private val mChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        MyViewPager2OnPageChangeCallback(
            mBinding.magicIndicator
        )
    }

    /**
     * Built once per activity, with both entries sharing the instrument key and differing only in
     * kind.
     */
    private val mFragments by lazy {
        arrayListOf(

            PriceWarnFragment.newInstance(
                mCurrentInstrumentKey,
                InstrumentKind.Perpetual
            ),
            PriceWarnFragment.newInstance(
                mCurrentInstrumentKey,
                InstrumentKind.Spot
            )
        )
    }


    private val mTitles by lazy {
        arrayListOf(
            resources.getString(R.string.market_perpetual),
            resources.getString(R.string.market_spot)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.viewPager2.unregisterOnPageChangeCallback(mChangeCallback)

    }


}
