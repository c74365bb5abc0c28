/*
 * Shows a portfolio's trade history in two tabs, detail and summary, each backed by a list whose
 * adapter lives in PortFolioDetailHistoryViewModle. The view is inflated through data binding.
 * onViewCreated then builds the tab strip, sets up both lists, hands the view model the four
 * date-range labels and calls init with the portfolio id last, after both adapters are attached. A
 * title click updates the strip and passes the tab index to switchTab. Every onResume asks the
 * view model to reload through onRefresh.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentPortDetailHistoryTransBinding
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.PortFolioDetailHistoryViewModle
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ThirdColorTransitionPagerTitleView

/**
 * Takes the portfolio id as a constructor argument with an empty default, so the system can still
 * build the page with no arguments when it recreates it.
 */
@AndroidEntryPoint
class PortDetailHistoryTransFragment(    val mPortfolioId: String = ""
) : Hilt_PortDetailHistoryTransFragment() {
    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("portfolioId" to mPortfolioId) }

    companion object {
        @JvmStatic
        fun newInstance(mPortId: String) =
            PortDetailHistoryTransFragment(mPortId)
    }

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Set in onCreateView; every later method reads views through it, so none of them may run
     * before the view is created.
     */
    private lateinit var mBinding: FragmentPortDetailHistoryTransBinding

    /**
     * Scoped to this fragment by viewModels(), so it and its adapters outlive a rotation while the
     * views are rebuilt.
     */
    private val viewModel: PortFolioDetailHistoryViewModle by viewModels()
    private val mFragmentContainerHelper: FragmentContainerHelper = FragmentContainerHelper()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPortDetailHistoryTransBinding.inflate(inflater, container, false)
        mBinding.viewModel = viewModel
        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMagicIndicator()
        SystemUtils.initRecycleViewAdapter(
            requireContext(),
            mBinding.detailRcy,
            viewModel.mDetailAdapter,
            SystemUtils.Dp2Px(requireContext(), 4f),
            R.color.bg_first, isCross = false, shouldScroll = false
        )
        // Reading the lazy list needs resources, so it cannot happen before the fragment is
        // attached; the labels go in the order 24h, 7d, 3w, 30d.
        viewModel.dateTypeList = dateTypeList
        // The detail adapter gets a loading layout, inflated with no parent, as its empty view.
        viewModel.mDetailAdapter.emptyView =
            LayoutInflater.from(context)
                .inflate(R.layout.dialog_loading_copy, null)
        SystemUtils.initRecycleViewAdapter(
            requireContext(),
            mBinding.summaryRcy,
            viewModel.mSummaryAdapter,
            SystemUtils.Dp2Px(requireContext(), 4f),
            R.color.bg_first, isCross = true
        )
        // The argument in the bundle comes first; the field is used only when the bundle lacks the
        // key. init runs last so both adapters are already bound to their lists.
        viewModel.init(this, requireArguments().getString("portfolioId", mPortfolioId))
    }

    private fun initMagicIndicator() {
        val mCommonNavigator = CommonNavigator(requireContext())
        mCommonNavigator.setmRightMargin(getMRightThird())
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ThirdColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitles[index]
                simplePagerTitleView.selectType = 1
                simplePagerTitleView.normalColor = resources.getColor(R.color.text_title_sub)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.text_title_main)
                simplePagerTitleView.setPadding(
                    SystemUtils.Dp2Px(requireContext(), 12f),
                    SystemUtils.Dp2Px(requireContext(), 6f),
                    SystemUtils.Dp2Px(requireContext(), 12f),
                    SystemUtils.Dp2Px(requireContext(), 6f)
                )
                simplePagerTitleView.selectBack =
                    resources.getDrawable(R.drawable.bg_input_unabled_4)
                // One click keeps the helper, the indicator strip and the title's selected state
                // in step before telling the view model; for example, a tap on the second title
                // ends in switchTab(1), the summary tab.
                simplePagerTitleView.setOnClickListener {
                    mFragmentContainerHelper.handlePageSelected(index)
                    mBinding.tabIndicator.onPageSelected(index)
                    simplePagerTitleView.isSelected = true

                    viewModel.switchTab(index)

                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // A transparent color hides the line indicator under the titles.
                indicator.colors = resources.getColor(R.color.transparent)
                return indicator
            }
        }
        mBinding.tabIndicator.navigator = mCommonNavigator
        mFragmentContainerHelper.attachMagicIndicator(mBinding.tabIndicator)
        // Starts the strip on the tab matching viewModel.type, so the highlight follows the view
        // model's state when the view is rebuilt.
        mBinding.tabIndicator.navigator.onPageSelected(viewModel.type)
    }

    /**
     * List order fixes the tab index: 0 is detail and 1 is summary, and getCount returns this
     * list's size of two.
     */
    private val mTitles by lazy {
        arrayListOf(
            resources.getString(R.string.portfolio_trans_detail),
            resources.getString(R.string.portfolio_trans_summary)
        )
    }
    private val dateTypeList by lazy {
        arrayListOf(
            resources.getString(R.string.portfolio_detail_last24h),
            resources.getString(R.string.portfolio_detail_last7d),
            resources.getString(R.string.portfolio_detail_last3w),
            resources.getString(R.string.portfolio_detail_last30d)
        )
    }

    override fun onViewEvents() {
        super.onViewEvents()
        // Hands the view model class and SelectItemReturnIndexPopEvent to the base class's
        // handleEvent.
        handleEvent(PortFolioDetailHistoryViewModle::class.java, SelectItemReturnIndexPopEvent::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not just the first, so the data reloads each
        // time.
        refreshData()
    }

    override fun refreshData() {
        super.refreshData()
        // The base class's refresh runs first, then the view model reloads.
        viewModel.onRefresh()
    }
}
