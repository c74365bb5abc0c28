/*
 * Shows the spot market as a swipeable set of instrument lists: an "all" page followed by one page
 * per partition read from a cached JSON value, with a tab strip kept in step with the pager.
 * Arguments set in newInstance are read in onCreate and handed to every page. The page set is
 * built once on the first onResume and rebuilt when the view model fires the setInitaTab callback;
 * each build goes through initView, which parses the cache, and setTablayout, which binds the
 * pager, the page-change callback and the navigator. The lazily created navigator and the callback
 * are detached again in onDestroyView.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.FragmentSpotChildBinding
import com.ixberel.exchange.future.common.MarketListCallback
import com.ixberel.exchange.future.market.data.entity.QueryPartitionInfoRsp
import com.ixberel.exchange.future.market.ui.viewmodle.SpotChildViewModle
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

/**
 * Bundle keys shared by newInstance (writer) and onCreate (reader); both must use the same
 * constant.
 */
private const val FragmentIsSearch = "SpotChild_isSearch"

private const val FragmentIsEmbedded = "SpotChild_isEmbedded"

/**
 * 现货市场 - 全部，主板，创新，分区
 */
@AndroidEntryPoint
class SpotChildFragment : Hilt_SpotChildFragment() {
    val viewModel: SpotChildViewModle by viewModels()
    lateinit var mBinding: FragmentSpotChildBinding

    //判断是否是从搜索点进来的
    private var mIsSearch: Boolean = false

    //是否是内嵌展示
    private var mIsEmbedded: Boolean = false

    /**
     * Only pages built after this is set receive it, because initView copies it into each new
     * MarketListFragment; already built pages keep what they had.
     */
    private var mMarketListCallback: MarketListCallback? = null

    private var myFragmentStateAdapter: FragmentStateAdapter? = null

    /**
     * Kept index-aligned with mTitles: page i of the pager shows mFragments[i] under tab
     * mTitles[i].
     */
    private val mFragments: ArrayList<MarketListFragment> = ArrayList()

    private val mTitles: ArrayList<String> = ArrayList()

    /**
     * Created in onCreateView for each new view, since mBinding is only assigned there. The same
     * instance must be used for every register and unregister call.
     */
    private lateinit var mChangeCallback: ViewPager2.OnPageChangeCallback

    /**
     * Lazy, so it is created once per fragment instance and reused across view recreations, which
     * is why onDestroyView detaches it from its old parent.
     */
    private val mCommonNavigator: CommonNavigator by lazy { CommonNavigator(requireContext()) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSpotChildBinding.inflate(inflater, container, false)
        mChangeCallback = MyViewPager2OnPageChangeCallback(mBinding.magicIndicator)
        mBinding.viewModle = viewModel
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both flags stay false, matching the newInstance defaults.
        arguments?.let {
            mIsSearch = it.getBoolean(FragmentIsSearch)
            mIsEmbedded = it.getBoolean(FragmentIsEmbedded)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Before rebuilding, the callback is unregistered because setTablayout registers it again;
        // otherwise a rebuild would leave the same callback registered twice.
        viewModel.setInitaTab {
            mBinding.viewPager.unregisterOnPageChangeCallback(mChangeCallback)
            initView()
        }
        viewModel.init(this)
    }

    override fun onResume() {
        super.onResume()
        // hasDataInited guards the first build so that later resumes do not recreate all pages;
        // later rebuilds come only from the setInitaTab callback.
        if (!hasDataInited) {
            hasDataInited = true
            initView()
        }
        // Runs on every resume, so a callback set after the first build still reaches the view
        // model.
        viewModel.setMMarketListCallback(mMarketListCallback)
    }

    private fun initView() {
        // 配置分类【主板，创新，分区】
        val indicatorJsonStr = mMMKVUtil.getStringValue("orangex_SpotIndicatorKey");
        // A missing cache value leaves the current pages and tabs untouched; nothing is cleared.
        if (indicatorJsonStr != null) {
            // Both lists are cleared together to keep their indices aligned.
            mFragments.clear()
            mTitles.clear()
            // Gson throws on malformed JSON rather than returning null, so the null check below
            // covers only a null result such as an empty string.
            val data = Gson().fromJson(indicatorJsonStr, QueryPartitionInfoRsp::class.java)
            if (data != null) {
                // The fixed "ALL" page always comes first, then main, innovation and zones in that
                // order. Example: 2 main, 1 innovation and 0 zones give 4 pages, with titles all,
                // m1, m2, i1.
                mFragments.add(	MarketListFragment.newInstance(
                    kind = InstrumentKind.Spot,
                    categoryId = "ALL",
                    categoryName = "all",
                    isSearch = mIsSearch,
                    isEmbedded = mIsEmbedded
                ))
                mTitles.add(getString(R.string.system_all))
                data.main.forEach {
                    mFragments.add(	MarketListFragment.newInstance(
                        kind = InstrumentKind.Spot,
                        categoryId = it.partitionId,
                        categoryName = it.partitionName,
                        isSearch = mIsSearch,
                        isEmbedded = mIsEmbedded
                    ))
                    mTitles.add(it.partitionName)
                }
                data.innovation.forEach {
                    mFragments.add(	MarketListFragment.newInstance(
                        kind = InstrumentKind.Spot,
                        categoryId = it.partitionId,
                        categoryName = it.partitionName,
                        isSearch = mIsSearch,
                        isEmbedded = mIsEmbedded
                    ))
                    mTitles.add(it.partitionName)
                }
                data.zones.forEach {
                    mFragments.add(	MarketListFragment.newInstance(
                        kind = InstrumentKind.Spot,
                        categoryId = it.partitionId,
                        categoryName = it.partitionName,
                        isSearch = mIsSearch,
                        isEmbedded = mIsEmbedded
                    ))
                    mTitles.add(it.partitionName)
                }
                // Applied after all pages exist, and skipped entirely while no callback has been
                // set.
                mFragments.forEach {
                    if (mMarketListCallback != null) {
                        it.setMarketListCallback(mMarketListCallback!!)
                    }
                }
                setTablayout()
            }
        }
    }

    private fun setTablayout() {
        // A new adapter is created on each build, replacing the one the pager held.
        myFragmentStateAdapter = MyFragmentStateAdapter(mFragments, childFragmentManager, lifecycle)
        mBinding.viewPager.adapter = myFragmentStateAdapter
        // Registered here once per build; the matching unregister calls are in the setInitaTab
        // callback and onDestroyView.
        mBinding.viewPager.registerOnPageChangeCallback(mChangeCallback)
        mCommonNavigator.setmRightMargin(SystemUtils.Dp2Px(requireContext(), 24f))
        mCommonNavigator.setAdjustMode(false)
        mCommonNavigator.setSkimOver(false)
        mCommonNavigator.setFollowTouch(true)
        mCommonNavigator.setmRightMargin(mRightSecond)
        // The title count and labels are read from mTitles when the navigator asks for them, so
        // the tab strip matches the fragment list of the same build.
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val mTitleView = SecondColorTransitionPagerTitleView(context)
                mTitleView.text = mTitles[index]
                mTitleView.normalColor = resources.getColor(
                    R.color.text_title_sub,
                    null
                )
                mTitleView.selectedColor = resources.getColor(
                    R.color.text_title_main,
                    null
                )
                // A tap jumps straight to the page without animation; the page-change callback
                // then updates the indicator.
                mTitleView.setOnClickListener {
                    it.isSelected = true
                    mBinding.viewPager.setCurrentItem(index, false)
                }
                // Embedded display uses a smaller 12dp title font; otherwise the view's default
                // size is kept.
                if (mIsEmbedded) {
                    mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                }
                return mTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setColors(
                    resources.getColor(R.color.iv_common, null)
                )
                return linePagerIndicator
            }
        }
        // Assigning the navigator to the indicator is what attaches it; this is the parent that
        // onDestroyView removes it from.
        mBinding.magicIndicator.navigator = mCommonNavigator
        // Every rebuild resets the selection to the "ALL" tab.
        mBinding.viewPager.setCurrentItem(0, false)
    }

    override fun onDestroyView() {
        // Unregisters the callback tied to this view and removes the reused navigator from the old
        // indicator so the next view can attach it.
        mBinding.viewPager.unregisterOnPageChangeCallback(mChangeCallback)
        (mCommonNavigator.parent as? ViewGroup)?.removeView(mCommonNavigator)
        // Releases the adapter together with the view; a new one is made on the next build.
        myFragmentStateAdapter = null
        super.onDestroyView()
    }

    /**
     * Call before the pages are built so the callback is passed to each MarketListFragment as well
     * as to the view model.
     */
    fun setMarketListCallback(callback: MarketListCallback) {
        mMarketListCallback = callback
    }

    companion object {
        /**
         *
         * @param isSearch Boolean 是否是搜索点进来
         * @param isEmbedded Boolean 是否是内嵌展示
         * - 内嵌：标题字体小一点
         * @return SpotChildFragment
         */
        @JvmStatic
        fun newInstance(isSearch: Boolean = false, isEmbedded: Boolean = false) =
            SpotChildFragment().apply {
                // Values go into the arguments bundle rather than fields, so they are read again
                // in onCreate when the fragment is recreated.
                arguments = Bundle().apply {
                    putBoolean(FragmentIsSearch, isSearch)
                    putBoolean(FragmentIsEmbedded, isEmbedded)
                }
            }
    }
}
