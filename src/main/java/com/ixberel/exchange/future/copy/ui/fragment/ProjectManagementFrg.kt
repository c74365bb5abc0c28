/*
 * Hosts two child project lists, active and historical, in a ViewPager2 with a tab strip above it.
 * The view model's pageIndex records which page is showing, and onRefreshEvent forwards a refresh
 * only to the child at that index. The pager, the page callback and the tab strip are wired on the
 * first onResume, after onCreateView has inflated the binding; each later resume only refreshes
 * the current page. Swipes and tab clicks both move the pager, and the page callback then updates
 * pageIndex and refreshes.
 */
package com.ixberel.exchange.future.copy.ui.fragment

import com.ixberel.exchange.future.copy.ui.fragment.manage.ActiveProjectManagementFrg
import com.ixberel.exchange.future.copy.ui.fragment.manage.HistoricalProjectManagementFrg
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.FragmentPortfolioManagementBinding
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.ProjectManagementVm
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class ProjectManagementFrg : Hilt_ProjectManagementFrg() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun onInitialize() {
        observeEvent(ProjectManagementVm::class.java, StartActivityEvent::class.java)
    }

    val viewModel: ProjectManagementVm by viewModels()

    /**
     * Order matters: index 0 is the active list and index 1 the historical one, matching
     * DEFAULT_TAB_INDEX, the pager adapter's positions and viewModel.pageIndex; tab titles are
     * read by the same index, so the title list must line up with this order.
     */
    private val childFragments by lazy {
        ArrayList<MyBaseFragment>().apply {
            add(ActiveProjectManagementFrg())
            add(HistoricalProjectManagementFrg())
        }
    }

    /**
     * Titles come from ChartInfoActCallback's result with an unchecked cast to List<String>;
     * getCount uses this size, so the number of tabs follows this list rather than
     * childFragments.size.
     */
    val pageTitles by lazy {
        ArrayList<String>().apply {
            @Suppress("UNCHECKED_CAST")
            addAll(ChartInfoActCallback(this@ProjectManagementFrg, 1).invoke() as List<String>)
        }
    }

    override fun onRefreshEvent() {
        // pageIndex must stay within 0..1 or this lookup throws; in this file it is written only
        // from the pager's currentItem.
        childFragments[viewModel.pageIndex].onRefreshEvent()
    }

    lateinit var mBinding: FragmentPortfolioManagementBinding

    override
    fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedStateBundle: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_portfolio_management, viewGroup, false
        )
        mBinding.setProjectManagementVm(viewModel)
        return mBinding.root
    }

    override fun onDestroyView() {
        // The callback belongs to the fragment and outlives the view, so it is unregistered here
        // so the destroyed pager no longer holds it.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Both settling and idle trigger the update, so a swipe or title click that passes
                // through both states refreshes the current child twice.
                if (state == ViewPager2.SCROLL_STATE_SETTLING || state == ViewPager2.SCROLL_STATE_IDLE) {
                    viewModel.pageIndex = mBinding.viewPager.currentItem
                    onRefreshEvent()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Pager and tab indicator are set up only on the first resume
        if (!created) {
            created = true
            // The adapter gets the same childFragments list, so pager positions are the indices
            // that onRefreshEvent uses.
            val adapter = DynamicFragmentConnector(childFragmentManager, lifecycle, childFragments)
            mBinding.viewPager.adapter = adapter
            mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
            mBinding.viewPager.currentItem = DEFAULT_TAB_INDEX
            val commonNavigator = CommonNavigator(context)
            commonNavigator.setmRightMargin(lazyIntSecond)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return pageTitles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                    simplePagerTitleView.text = pageTitles[index]
                    simplePagerTitleView.normalColor = resources.getColor(R.color.contentUnable)
                    simplePagerTitleView.selectedColor = resources.getColor(R.color.contentFocus)
                    simplePagerTitleView.setOnClickListener {
                        // A title click only moves the pager; the pageIndex update and the refresh
                        // come from pageChangeCallback.
                        mBinding.viewPager.currentItem = index
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    linePagerIndicator.lineHeight =
                        CommonUtilsOfSystem.dpToPx(requireContext(), 1.0f).toFloat()
                    linePagerIndicator.setColors(resources.getColor(R.color.contentFocusDivider))
                    return linePagerIndicator
                }
            }
            mBinding.magicIndicator.navigator = commonNavigator
        }
        // Runs on every resume, including the first, and refreshes whichever child pageIndex
        // points to.
        onRefreshEvent()
    }

    override fun onViewCreated(
        view: View,
        savedStateBundle: Bundle?
    ) {
        super.onViewCreated(view, savedStateBundle)
        // Makes sure the view model is created with the view
        viewModel
    }

}
