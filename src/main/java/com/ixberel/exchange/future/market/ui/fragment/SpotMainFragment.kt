/*
 * Hosts three spot market list tabs (Main, Innovation, Zones) in a ViewPager2 with a title strip
 * above it. The isSearch flag travels in the arguments, is read in onCreate and is passed to every
 * child page. The tabs are built on the first resume, guarded by hasDataInited, and rebuilt
 * whenever the view model runs the handler given to setInitaTab. A MarketListCallback can arrive
 * at any time; it is kept here and handed to the view model and to each child page when the tabs
 * are built.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MarketListChildType
import com.ixberel.exchange.databinding.FragmentSpotMainBinding
import com.ixberel.exchange.future.common.MarketListCallback
import com.ixberel.exchange.future.market.ui.viewmodle.SpotMainViewModle

import dagger.hilt.android.AndroidEntryPoint

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * Bundle key shared by newInstance, which writes the flag, and onCreate, which reads it back.
 */
private const val FragmentIsSearch = "SpotMain_isSearch"

@AndroidEntryPoint
class SpotMainFragment : Hilt_SpotMainFragment() {

    companion object {
        @JvmStatic
        fun newInstance(isSearch: Boolean = false) = SpotMainFragment().apply {
            arguments = Bundle().apply {
                putBoolean(FragmentIsSearch, isSearch)
            }
        }
    }

    /**
     * Copied from the arguments in onCreate, so it is set before any tab is built.
     */
    var isSearch = false
    lateinit var mBinding: FragmentSpotMainBinding
    val viewModel: SpotMainViewModle by viewModels()
    /**
     * One navigator view is reused across view rebuilds, which is why onDestroyView detaches it
     * from its old parent before it is attached to a new indicator.
     */
    private val mCommonNavigator: CommonNavigator by lazy { CommonNavigator(requireContext()) }
    var mMarketListCallback: MarketListCallback? = null
    /**
     * A new instance is made for each view, tied to that view's indicator; the same instance is
     * both registered and unregistered.
     */
    private lateinit var mChangeCallback: ViewPager2.OnPageChangeCallback

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSpotMainBinding.inflate(inflater, container, false)
        // Must exist before initTablayout runs, because initTablayout registers it.
        mChangeCallback = MyViewPager2OnPageChangeCallback(mBinding.indicator)
        mBinding.setViewModle(viewModel)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isSearch = it.getBoolean(FragmentIsSearch)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a rebuild, the callback is unregistered first because initTablayout registers it
        // again, so it is not registered twice.
        viewModel.setInitaTab {
            mBinding.viewPager2.unregisterOnPageChangeCallback(mChangeCallback)
            initTablayout()
        }
        viewModel.init(this)
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume builds the tabs. Every resume passes the current callback on
        // again.
        if (!hasDataInited) {
            initTablayout()
            hasDataInited = true
        }
        viewModel.setMMarketListCallback(mMarketListCallback)
    }

    override fun onDestroyView() {
        // The callback belongs to this view, so it is removed with the view it was registered
        // on.
        mBinding.viewPager2.unregisterOnPageChangeCallback(mChangeCallback)
        (mCommonNavigator.parent as? ViewGroup)?.removeView(mCommonNavigator)
        super.onDestroyView()
    }

    /**
     * The callback is always stored. It reaches the view model at once only while the fragment is
     * resumed; otherwise the next onResume passes it on. Child pages that already exist do not
     * receive it here.
     */
    fun setMarketListCallback(callback: MarketListCallback) {
        mMarketListCallback = callback
        if (isResumed) {
            viewModel.setMMarketListCallback(callback)
        }
    }

    private fun initTablayout() {
        // Both lists are cleared so a rebuild leaves exactly three entries. Index i of mFragments
        // must match mTitles[i], because title clicks use that index as the page number.
        viewModel.mFragments.clear()
        viewModel.mTitles.clear()
        viewModel.mFragments.add(SpotChildFragment.newInstance(MarketListChildType.Main, isSearch))
        viewModel.mTitles.add(resources.getString(R.string.spot_indicator_main))
        viewModel.mFragments.add(SpotChildFragment.newInstance(MarketListChildType.Innovation, isSearch))
        viewModel.mTitles.add(resources.getString(R.string.spot_indicator_innovation))
        viewModel.mFragments.add(SpotChildFragment.newInstance(MarketListChildType.Zones, isSearch))
        viewModel.mTitles.add(resources.getString(R.string.spot_indicator_zones))

        viewModel.mFragments.forEach {
            // Children receive the callback only if it is non-null at build time.
            mMarketListCallback?.let { it1 -> it.setMarketListCallback(it1) }
        }
        mBinding.viewPager2.adapter = MyFragmentStateAdapter(viewModel.mFragments, childFragmentManager, lifecycle)
        mBinding.viewPager2.registerOnPageChangeCallback(mChangeCallback)
        // With adjust mode off, the titles keep their natural width and the strip scrolls instead
        // of splitting the width equally.
        mCommonNavigator.setAdjustMode(false)
        mCommonNavigator.setSkimOver(true)
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return viewModel.mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = viewModel.mTitles[index]
                simplePagerTitleView.normalColor = resources.getColor(R.color.text_title_sub)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.text_title_main)
                // A tap jumps straight to the page without animation. The registered page-change
                // callback then moves the indicator.
                simplePagerTitleView.setOnClickListener {
                    simplePagerTitleView.isSelected = true
                    mBinding.viewPager2.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.iv_common))
                return indicator
            }
        }
        mBinding.indicator.navigator = mCommonNavigator
        // Every build, first or rebuilt, starts on the first tab.
        mBinding.viewPager2.setCurrentItem(0, false)
    }
}
