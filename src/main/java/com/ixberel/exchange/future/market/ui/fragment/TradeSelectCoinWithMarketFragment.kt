/*
 * A coin picker that pairs a search box with a pager of market lists: hot items, history tags and
 * search results from the view model, plus favourites, perpetual and spot list fragments. The host
 * sets the public fields before the view is created, because onCreateView and the lazy tab and
 * page lists read them. A pick from the search results or from any child list goes to
 * mCallBackInner, then the search text is cleared and dismiss runs. The focus state of the search
 * box is saved in onStop and put back in onResume.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MarketListChildType
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.dp
import com.ixberel.exchange.baseConfig.gone
import com.ixberel.exchange.baseConfig.show
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.PopSearchCoinBottomNewBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartActivity
import com.ixberel.exchange.future.common.MarketListCallback
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.followviewgroup.FlowViewGroup
import com.ixberel.exchange.widget.filterSpace
import com.ixberel.exchange.widget.popwindows.viewModel.TradeSelectCoinWithMarketDialogViewModle
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView

class TradeSelectCoinWithMarketFragment : MyBaseFragment() {

    /**
     * Whether the search box should regain focus: onStop copies it from the view model, onResume
     * requests focus when it is true, and setFocus lets the host set it in advance.
     */
    private var focus: Boolean = false

    private lateinit var mBinding: PopSearchCoinBottomNewBinding

    /**
     * Receives the chosen instrument from a search selection or a child list click, just before
     * dismissal; when null, a pick only dismisses.
     */
    var mCallBackInner: ((InstrumentMarketDetail) -> Unit)? = null

    /**
     * Copy mode: only the favourites and perpetual tabs, a line indicator under the titles, and
     * the favourites tab opens first only when a perpetual favourite supports trace trade.
     */
    var mIsCopyInner = false

    /**
     * Embedded mode hides the title row, shows the top line, adds a top margin to the select row,
     * and is passed to the children and the view model.
     */
    var mIsEmbedded = false

    /**
     * From K-line (without copy mode) always builds three tabs, creates favourites without
     * mKindInner, and picks the first tab by kind alone, without looking at favourites.
     */
    var mIsFromKLineInner = false

    private val viewModel: TradeSelectCoinWithMarketDialogViewModle by viewModels()

    /**
     * Contract for passing a chosen instrument to a listener.
     */
    interface ItemSelectCallBack {
        fun itemSelect(data: InstrumentMarketDetail)
    }


    /**
     * Builds the history tag adapter from the view model's stored strings; tapping a tag writes
     * its text into the view model's search field.
     */
    fun getMyAdapter(): FlowViewGroup.MyHomeHisTagAdapter {
        return FlowViewGroup.MyHomeHisTagAdapter(requireActivity()).apply {
            setData(viewModel.getHisStrList())
            setClickListener(object : FlowViewGroup.MyHomeHisTagAdapter.HisClickListerner {
                override fun click(detail: String) {
                    viewModel.getEtSearch().set(detail)
                }

            })
        }
    }


    /**
     * Target class handed to viewModel.init; defaults to ChartActivity.
     */
    var toClassInner: Class<*> = ChartActivity::class.java


    /**
     * Drives the tab set, the view model's mFrom value and which tab opens first.
     */
    var mKindInner = InstrumentKind.Perpetual


    /**
     * Host-supplied close action, a no-op by default; setDismiss clears the search box before
     * calling it.
     */
    var dismiss: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasDataInited(false)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = PopSearchCoinBottomNewBinding.inflate(inflater, container, false)
        // In embedded mode the title row is hidden, so the select row gets its own 12dp top
        // margin.
        if (mIsEmbedded) {
            mBinding.rlTitle.gone()
            mBinding.topLine.show()
            val params = mBinding.selectLL.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 12f.dp
        }
        return mBinding.root

    }

    /**
     * Lazy, so the fragment is built once, on first access, from the flags as they are at that
     * moment; the K-line path uses the newInstance overload that takes no mKindInner.
     */
    private val mFavoSearchMarketListFragment by lazy {
        if (mIsFromKLineInner) {
            return@lazy MarketListFragment.newInstance(
                InstrumentKind.Favo, null, null, true,
                mIsCopyInner, mIsEmbedded
            )
        }
        MarketListFragment.newInstance(
            InstrumentKind.Favo, mKindInner, null, null, true,
            mIsCopyInner, mIsEmbedded
        )
    }

    /**
     * Perpetual zone list, built lazily from the copy and embedded flags.
     */
    private val mPerpSearchMarketListFragment by lazy {
        PerpMainFragment.newInstance(MarketListChildType.Zones, true, mIsCopyInner, mIsEmbedded)
    }

    /**
     * Spot list, built lazily from the embedded flag.
     */
    private val mSpotSearchMainFragment by lazy {
        SpotChildFragment.newInstance(true, mIsEmbedded)
    }


    /**
     * Tab titles, which must match mFragments entry for entry, since a title's index becomes
     * viewPager2.currentItem. Example: mKindInner Spot with neither flag gives [favourites, spot],
     * two tabs. Copy mode is checked before K-line.
     */
    private val mTitles by lazy {
        if (mIsCopyInner) {
            return@lazy arrayListOf(
                requireContext().resources.getString(R.string.market_favoutites),
                requireContext().getString(R.string.asset_perpetual)
            )
        } else if (mIsFromKLineInner) {
            return@lazy arrayListOf(
                requireContext().resources.getString(R.string.market_favoutites),
                requireContext().getString(R.string.asset_perpetual),
                requireContext().resources.getString(R.string.asset_spot)
            )
        } else {
            when (mKindInner) {
                InstrumentKind.Perpetual -> {
                    return@lazy arrayListOf(
                        requireContext().resources.getString(R.string.market_favoutites),
                        requireContext().getString(R.string.asset_perpetual)
                    )
                }

                InstrumentKind.Spot -> {
                    return@lazy arrayListOf(
                        requireContext().resources.getString(R.string.market_favoutites),
                        requireContext().resources.getString(R.string.asset_spot)
                    )
                }

                else -> {
                    return@lazy arrayListOf(
                        requireContext().resources.getString(R.string.market_favoutites),
                        requireContext().getString(R.string.asset_perpetual),
                        requireContext().resources.getString(R.string.asset_spot)
                    )
                }
            }
        }


    }

    /**
     * Pages in the same branch order as mTitles; spot is in the second slot for the Spot kind and
     * in the third for the three-tab layouts.
     */
    private val mFragments by lazy {
        if (mIsCopyInner) {
            return@lazy arrayListOf<MyBaseFragment?>(
                mFavoSearchMarketListFragment, //收藏
                mPerpSearchMarketListFragment,//合约
            )
        } else if (mIsFromKLineInner) {
            return@lazy arrayListOf<MyBaseFragment?>(
                mFavoSearchMarketListFragment, //收藏
                mPerpSearchMarketListFragment,//合约
                mSpotSearchMainFragment//现货
            )
        } else {
            when (mKindInner) {
                InstrumentKind.Perpetual -> {
                    return@lazy arrayListOf<MyBaseFragment?>(
                        mFavoSearchMarketListFragment, //收藏
                        mPerpSearchMarketListFragment,//合约

                        )
                }

                InstrumentKind.Spot -> {
                    return@lazy arrayListOf<MyBaseFragment?>(
                        mFavoSearchMarketListFragment, //收藏
                        mSpotSearchMainFragment//现货

                    )
                }

                else -> {
                    return@lazy arrayListOf<MyBaseFragment?>(
                        mFavoSearchMarketListFragment, //收藏
                        mPerpSearchMarketListFragment,//合约
                        mSpotSearchMainFragment//现货
                    )
                }
            }
        }

    }
    /**
     * Registered in initTablayout and unregistered in onDestroyView; being lateinit, it must be
     * set before the view is destroyed.
     */
    private lateinit var mChangeCallback: MyViewPager2OnPageChangeCallback


    private lateinit var mCommonNavigator: CommonNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModel
        // mFrom is 0 for Perpetual and 1 for Spot or any other kind.
        viewModel.setMFrom(if (mKindInner == InstrumentKind.Perpetual) 0 else 1)
        viewModel.setMIsCopy(mIsCopyInner)
        viewModel.setMIsEmbedded(mIsEmbedded)
        // A search-result selection forwards the item, hides the soft keyboard using this view's
        // window token, then clears and dismisses.
        viewModel.setSelectItem {

            mCallBackInner?.invoke(it)
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            setDismiss()
        }
        viewModel.setHideKeyBord {
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }


        SystemUtils.initRecycleViewAdapter(
            requireContext(),
            mBinding.rcyHotHistory,
            viewModel.getHotAdapter(),
            0,
            R.color.bg_third,
            false,
            false
        )
        mBinding.rcySearchList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rcySearchList.adapter = viewModel.getAdapterSearch()
        // The view model calls this to empty the recent-history tag group.
        viewModel.setRecentGroupCallback {
            mBinding.recentGroup.removeAllViews()
        }

        mBinding.close.clickWithTrigger {
            setDismiss()
        }

        mBinding.selectKey.filterSpace()
        // Runs after the selection, keyboard and recent-group callbacks are set, so they are in
        // place before init.
        viewModel.init(this, toClassInner, getMyAdapter())


        // Returning false leaves every editor action unconsumed, so the default IME handling still
        // runs.
        mBinding.selectKey.setOnEditorActionListener { v, actionId, event ->
            false
        }
        // Each child list click forwards the item and dismisses, the same as a search pick, but
        // without hiding the keyboard here.
        mFavoSearchMarketListFragment.setMarketListCallback(object : MarketListCallback {
            override fun itemClick(item: InstrumentMarketDetail) {
                mCallBackInner?.invoke(item)
                setDismiss()
            }
        })
        mPerpSearchMarketListFragment.setMarketListCallback(object : MarketListCallback {
            override fun itemClick(item: InstrumentMarketDetail) {
                mCallBackInner?.invoke(item)
                setDismiss()
            }
        })
        mSpotSearchMainFragment.setMarketListCallback(object : MarketListCallback {
            override fun itemClick(item: InstrumentMarketDetail) {
                mCallBackInner?.invoke(item)
                setDismiss()
            }
        })

        initTablayout()
    }

    override fun onResume() {
        super.onResume()
        // Restores focus saved in onStop once the fragment is visible again.
        if (focus) {
            mBinding.selectKey.requestFocus()
        }
    }

    fun getFocus(): Boolean {
        return focus
    }

    fun setFocus(focus: Boolean) {
        this.focus = focus
    }

    override fun onStop() {
        // Captured before super.onStop so the next onResume can restore it.
        focus = viewModel.getFocus()
        LogUtil.log("stop===selectKeyFocus===" + viewModel.getFocus())
        super.onStop()

    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down; the view model's task is stopped afterwards.
        mBinding.viewPager2.unregisterOnPageChangeCallback(mChangeCallback)
        super.onDestroyView()
        viewModel.stopTask()

    }

    /**
     * Wires the pager, the page-change callback and the title navigator, then chooses the first
     * tab.
     */
    private fun initTablayout() {
        mBinding.viewPager2.adapter =
            MyFragmentStateAdapter(
                mFragments as ArrayList<MyBaseFragment?>,
                childFragmentManager, lifecycle
            )
        // Page changes on viewPager2 are forwarded to the indicator view.
        mChangeCallback = MyViewPager2OnPageChangeCallback(mBinding.indicator)
        mBinding.viewPager2.registerOnPageChangeCallback(mChangeCallback)
        mCommonNavigator = CommonNavigator(requireContext())
        mCommonNavigator.isAdjustMode = false
        mCommonNavigator.isSkimOver = false
        mCommonNavigator.setmRightMargin(getMRightFirst())
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            // Each title shows mTitles[index] at 14f; tapping it jumps the pager to the same index
            // without animation settings and marks the title selected.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = FirstColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.normalColor = resources.getColor(R.color.text_title_sub)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.text_title_main)
                simplePagerTitleView.indictorTextSize = 14f
                simplePagerTitleView.setOnClickListener {
                    mBinding.viewPager2.currentItem = index
                    simplePagerTitleView.isSelected = true

                }
                return simplePagerTitleView
            }

            // Only copy mode draws a line indicator; returning null leaves the titles without one.
            override fun getIndicator(context: Context): IPagerIndicator? {
                if (mIsCopyInner) {
                    val indicator = LinePagerIndicator(context)
                    indicator.colors = resources.getColor(R.color.iv_common)
                    return indicator
                }
                return null
            }
        }
        mBinding.indicator.navigator = mCommonNavigator

        // offscreenPageLimit is only set after a 1000 ms delay, posted to the pager.
        mBinding.viewPager2.postDelayed({
            mBinding.viewPager2.offscreenPageLimit = 1
        }, 1000)

        // From K-line: Spot opens index 2, the spot tab in the three-tab layout; any other kind
        // opens index 1, the perpetual tab.
        if (mIsFromKLineInner) {
            if (mKindInner == InstrumentKind.Spot) {
                mBinding.viewPager2.setCurrentItem(2, false)
            } else {
                mBinding.viewPager2.setCurrentItem(1, false)
            }


        } else {
            // Spot: favourites open (index 0) only if some favourite's instrument kind is Spot;
            // otherwise index 1, the spot tab. Example: favourites holding only perpetual coins
            // open spot.
            if (mKindInner == InstrumentKind.Spot) {
                val msg = getMUserRepo().mUserManager.mFavoraCoinList.filter {
                    it.getInstrument()?.getKind_2() == InstrumentKind.Spot
                }
                if (msg.isEmpty()) {
                    mBinding.viewPager2.setCurrentItem(1, false)
                } else {
                    mBinding.viewPager2.setCurrentItem(0, false)
                }

            } else {

                // Every other kind checks perpetual favourites; in copy mode each must also have
                // getSupport_trace_trade true, with null counted as false. Example: copy mode with
                // two perpetual favourites, neither supporting it, leaves favoItems empty and
                // opens index 1.
                val list = getMUserRepo().mUserManager.mFavoraCoinList
                    .filter { it.getInstrument()?.getKind_2() == InstrumentKind.Perpetual }
                val favoItems = list.filter {
                    if (mIsCopyInner) {
                        //只显示带单的合约
                        it.getInstrument()?.getSupport_trace_trade() ?: false  //支持带单
                    } else {
                        true
                    }
                }
                if (favoItems.isEmpty()) {
                    mBinding.viewPager2.setCurrentItem(1, false)
                } else {
                    mBinding.viewPager2.setCurrentItem(0, false)
                }
            }

        }


    }

    /**
     * Empties the search text and drops focus; called before every dismissal and open to the host.
     */
    fun clearSelectKey() {
        mBinding.selectKey.setText("")
        mBinding.selectKey.clearFocus()
    }



    /**
     * Hands the history container to the base fragment as a view exempt from keyboard hiding.
     */
    override fun viewsNoNeedToHideKeyboard(): List<View> {
        return arrayListOf(mBinding.conHistory)
    }

    /**
     * Single exit path: reset the search box, then run the host's dismiss.
     */
    private fun setDismiss() {
        clearSelectKey()
        dismiss.invoke()
    }


}
