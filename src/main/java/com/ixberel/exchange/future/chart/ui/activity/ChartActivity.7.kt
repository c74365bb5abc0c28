package com.ixberel.exchange.future.chart.ui.activity

import android.content.Context
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.TopToolView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class ChartActivity : Hilt_ChartActivity() {

    private lateinit var mBinding: StubChartBinding
    private lateinit var mCommonNavigator: CommonNavigator
    private var mInstrument: Instrument? = null
    private var mLastPrice: Double = 0.0

    @Inject
    lateinit var mStringManager: StringsManager
    private var topToolView: TopToolView? = null
    private var mIsFrom: Int = 0
    private val mTitles: List<String> by lazy { ArrayList<String>() }
    private val mFragments: ArrayList<MyBaseFragment> by lazy { ArrayList<MyBaseFragment>() }
    private val mChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {}
    }

    private fun updateMarketData(marketData: MarketData?) {
        // All display fields fall back to "--" (the percent is blanked) and the colors return to
        // the neutral sub-title color whenever the instrument is missing, not opened, or no market
        // data arrived.
        if (mInstrument == null || !mInstrument!!.isOpened || marketData == null) {
            mBinding.kLineView.updateMarketData(null)
            lastPriceValue()?.text = "--"
            percentValue()?.text = ""
            mBinding.lowValue.text = "--"
            mBinding.volumeValue.text = "--"
            mBinding.highValue.text = "--"
            mBinding.turnOverValue.text = "--"
            mBinding.markPriceValue.text = "--"
            mBinding.indexPriceValue.text = "--"
            mBinding.lastPriceValueByRate?.text = "--"

            lastPriceValue()?.setTextColor(resources.getColor(R.color.text_title_sub))
            percentValue()?.setTextColor(resources.getColor(R.color.text_title_sub))
        } else {
            // Cached so the latest last price stays available after this update returns.
            mLastPrice = marketData.last_price
            val data = marketData.stats
            mBinding.kLineView.updateMarketData(marketData.last_price)
            // The price is first cut to the instrument's price accuracy, then given separators.
            lastPriceValue()?.text =
                mStringManager.showFormatSeperate(
                    mStringManager.showOrderBookPrice(
                        mInstrument?.getPriceAccuracy(),
                        marketData.last_price
                    )
                )
            mBinding.lastPriceValueByRate?.text = mStringManager.getPriceValueByRateWithApproximately(marketData.last_price.toString(), mInstrument?.getPriceAccuracy(), mMarketManager)
            percentValue()?.text = mStringManager.handlePercentWithUnit(data?.priceChange)
            mBinding.lowValue.text =
                mStringManager.showFormatSeperate(
                    mStringManager.showOrderBookPrice(mInstrument?.getPriceAccuracy(), data?.low)
                )
            mBinding.volumeValue.text = mStringManager.showAmountWithUnit(data?.turnover)
            mBinding.highValue.text = mStringManager.showFormatSeperate(mStringManager.showOrderBookPrice(mInstrument?.getPriceAccuracy(), data?.high))
            mBinding.turnOverValue.text = mStringManager.showAmountWithUnit(data?.volume)
            mBinding.markPriceValue.text = mStringManager.showFormatSeperate(mStringManager.showOrderBookPrice(mInstrument?.getPriceAccuracy(), marketData.mark_price))
            mBinding.indexPriceValue.text = mStringManager.showFormatSeperate(mStringManager.showOrderBookPrice(mInstrument?.getPriceAccuracy(), marketData.underlying_price))
            // The up/down color is set only when stats are present; otherwise the colors from the
            // previous update remain.
            if (data != null) {
                if (NumberUtils.compare(data.priceChange, "0")) {
                    lastPriceValue()?.setTextColor(getColorManager().getColorUp())
                    percentValue()?.setTextColor(getColorManager().getColorUp())
                } else {
                    lastPriceValue()?.setTextColor(getColorManager().getColorDown())
                    percentValue()?.setTextColor(getColorManager().getColorDown())
                }
            }
        }
        // Runs on both branches, so the tool bar also refreshes when the fields are reset.
        updateToolBar()
    }

    // Falls back to the tool bar subtitle when the layout has no own view for it
    private fun lastPriceValue(): TextView? {
        return if (mBinding.lastPriceValue != null) {
            mBinding.lastPriceValue
        } else {
            topToolView?.getMLeftSubTitle1()
        }
    }

    /**
     * Same fallback as lastPriceValue, using the second tool bar subtitle; returns null when
     * neither view exists, so callers must use safe calls.
     */
    private fun percentValue(): TextView? {
        return if (mBinding.percentValue != null) {
            mBinding.percentValue
        } else {
            topToolView?.getMLeftSubTitle2()
        }
    }

    private fun initTablayout() {
        // The pager does not restore its own state, so pages always come from mFragments as built.
        mBinding.viewPager2.isSaveEnabled = false
        mBinding.viewPager2.adapter = MyFragmentStateAdapter(mFragments, supportFragmentManager, lifecycle)
        // Keeps one page on each side of the current one alive.
        mBinding.viewPager2.offscreenPageLimit = 1
        mBinding.viewPager2.registerOnPageChangeCallback(mChangeCallback)
        mBinding.viewPager2.currentItem = 0
        mCommonNavigator = CommonNavigator(this)
        mCommonNavigator.setmRightMargin(mRightSecond)
        // Titles keep their own width instead of being spread evenly across the indicator.
        mCommonNavigator.adjustMode = false
        mCommonNavigator.setSkimOver(true)
        mCommonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val pagerTitleView = SecondColorTransitionPagerTitleView(context)
                // The index is below mTitles.size because getCount returns that size; mTitles must
                // follow the same order as mFragments.
                pagerTitleView.text = mTitles[index]
                pagerTitleView.normalColor = resources.getColor(R.color.text_title_sub)
                pagerTitleView.selectedColor = resources.getColor(R.color.text_title_main)
                // A click moves the pager and the indicator directly, so both show the same page.
                pagerTitleView.setOnClickListener {
                    mBinding.viewPager2.currentItem = index
                    mBinding.indicator.onPageSelected(index)
                    pagerTitleView.isSelected = true
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.iv_common))
                return indicator
            }
        })
        mBinding.indicator.navigator = mCommonNavigator
    }

    /**
     * A null instrument is ignored. startCopyTask runs only when mIsFrom is 2, after initData.
     */
    fun switch(data: Instrument?) {
        if (data == null) return
        initData(data, true)
        if (mIsFrom == 2) {
            startCopyTask()
        }
    }

}
