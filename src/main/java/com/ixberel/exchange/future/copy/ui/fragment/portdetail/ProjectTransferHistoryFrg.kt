/*
 * Shows a portfolio's transfer history as three tabs (total, in, out) over two lists that are fed
 * by the view model. The portfolio id goes from the constructor into the arguments. In
 * onViewCreated it is read back and handed to the view model together with the lifecycle owner and
 * a period label, and only then does loadData run. A tab click moves the indicator through
 * indicatorHelper and passes the same index to the view model. Every resume asks the view model to
 * refresh.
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
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectTransferHistoryVm
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ThirdColorTransitionPagerTitleView

/**
 * Because the only constructor parameter has a default, Kotlin also emits a no-argument
 * constructor, which the system needs to create the fragment again.
 */
@AndroidEntryPoint
class ProjectTransferHistoryFrg(private val mPortfolioId:String = "") : Hilt_ProjectTransferHistoryFrg() {
    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("portfolioId" to mPortfolioId) }
    /**
     * Scoped to this fragment and created on first access.
     */
    val viewModel: ProjectTransferHistoryVm by viewModels()
    /**
     * Linked to the tab indicator in onViewCreated. Tab clicks call it to move the line and
     * highlight to the tapped title.
     */
    val indicatorHelper = FragmentContainerHelper()
    lateinit var mBinding: FragmentPortDetailHistoryTransBinding

    /**
     * Lazy because getString needs the fragment to be attached. The order fixes the tab indexes: 0
     * is total, 1 is in and 2 is out.
     */
    val pageTitles: ArrayList<String> by lazy {
        arrayListOf(
            getString(R.string.str_Total),
            getString(R.string.str_in),
            getString(R.string.str_Out)
        )
    }
    /**
     * Pairs each tab title with the connector for that tab. Index 0 takes summaryConnector, and
     * indexes 1 and 2 each take the result of getDetailConnector(). It is first read when it is
     * handed to the view model in onViewCreated.
     */
    val listItems: ArrayList<Pair<String, Any>> by lazy {
        arrayListOf<Pair<String, Any>>(
            pageTitles[0] to viewModel.summaryConnector,
            pageTitles[1] to viewModel.getDetailConnector(),
            pageTitles[2] to viewModel.getDetailConnector()

        )
    }
    /**
     * Passes the view model class and the pop-up index event type to observeEvent.
     */
    override fun onInitialize() {
        observeEvent(
            ProjectTransferHistoryVm::class.java,
            SelectItemReturnIndexPopEvent::class.java
        )
    }

    override fun onRefreshEvent() {
        viewModel.onRefresh()
    }
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentPortDetailHistoryTransBinding.inflate(inflater, container, false)
        mBinding.setVm(viewModel)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data is reloaded each time the page comes back into view.
        onRefreshEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置导航器
        val navigator = CommonNavigator(requireContext())
        navigator.setmRightMargin(lazyIntFirst)
        navigator.adapter = object : CommonNavigatorAdapter() {
            // Always three, one per entry in pageTitles.
            override fun getCount(): Int = pageTitles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    setColors(this@ProjectTransferHistoryFrg.resources.getColor(R.color.main_color))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ThirdColorTransitionPagerTitleView(context).apply {
                    text = pageTitles[index]
                    setSelectType(1)
                    normalColor = this@ProjectTransferHistoryFrg.resources.getColor(R.color.gray_two)
                    selectedColor = this@ProjectTransferHistoryFrg.resources.getColor(R.color.main_color_1)
                    setPadding(
                        CommonUtilsOfSystem.dpToPx(requireContext(), 12f), CommonUtilsOfSystem.dpToPx(requireContext(), 6f),
                        CommonUtilsOfSystem.dpToPx(requireContext(), 12f), CommonUtilsOfSystem.dpToPx(requireContext(), 6f)
                    )
                    setSelectBack(this@ProjectTransferHistoryFrg.resources.getDrawable(R.drawable.shape_tab_bg_select))
                    // Tapping "Out", for example, gives index 2. The indicator is moved first,
                    // then the view model switches to the same index.
                    setOnClickListener {
                        indicatorHelper.handlePageSelected(index)
                        viewModel.switchTab(index)
                    }
                }
            }
        }
        // The navigator must be set before the helper is attached, so that handlePageSelected
        // reaches these title views.
        mBinding.tabIndicator.navigator = navigator
        indicatorHelper.attachMagicIndicator(mBinding.tabIndicator)

        // 设置默认 tab 选中
        mBinding.tabIndicator.navigator.onPageSelected(viewModel.mode)

        // 设置列表
        UIUtils.setupListFull(
            requireContext(),
            mBinding.firstList,
            viewModel.getDetailConnector(),
            CommonUtilsOfSystem.dpToPx(requireContext(), 4f),
            2131099686,
            false,
            false,
            false
        )
        // Reading listItems here is what first builds the titles and connector pairs.
        viewModel.listItems = listItems
        viewModel.getDetailConnector().setEmptyView(
            LayoutInflater.from(context).inflate(2131558656, null)
        )

        // 设置统计列表
        UIUtils.setupListWithLoading(
            requireContext(),
            mBinding.secondList,
            viewModel.summaryConnector,
            CommonUtilsOfSystem.dpToPx(requireContext(), 4f),
            2131099686,
            true
        )

        // The lifecycle owner and portfolioId have to be set before loadData, which comes after
        // them.
        viewModel.apply {
            lifecycleOwner=this@ProjectTransferHistoryFrg
            // If the arguments lack the key, this falls back to the constructor value.
            this.portfolioId=requireArguments().getString("portfolioId", this@ProjectTransferHistoryFrg.mPortfolioId)

            periodLabel.set(stringsManager.getOnlineString(context, R.string.str_6m))

            loadData()
            // Only the summary list is given a load-more listener, and it calls loadMore.
            summaryConnector.loadMoreModule.setOnLoadMoreListener {
                loadMore()
            }
        }

    }

}
