/*
 * Hosts two child pages, current and history portfolio, in a ViewPager2 with a MagicIndicator tab
 * strip above it. onCreateView inflates the binding and hands it the view model, then
 * onViewCreated passes this fragment to the view model. The first onResume builds the pager
 * adapter and tab navigator once; every onResume then calls refreshData, which reads the selected
 * page from the pager and refreshes only that child. onDestroyView unregisters the page-change
 * callback added during setup.
 */
package com.ixberel.exchange.future.copy.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.FragmentPortfolioManagementBinding
import com.ixberel.exchange.future.copy.ui.fragment.manage.ManagePortCurrentFragment
import com.ixberel.exchange.future.copy.ui.fragment.manage.ManagePortHisFragment
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.PortfolioManagmentViewModle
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
class PortfolioManagementFragment : MyBaseFragment() {
    private lateinit var mBinding: FragmentPortfolioManagementBinding
    private val viewModel by viewModels<PortfolioManagmentViewModle>()
    /**
     * List order sets the page index, 0 for the current page and 1 for history, and matches
     * mTitles so tab i drives page i.
     */
    private val mFragments by lazy { arrayListOf<MyBaseFragment>(ManagePortCurrentFragment.newInstance(), ManagePortHisFragment.newInstance())}
    /**
     * Lazy and built from mBinding, so it must not be touched before onCreateView has set
     * mBinding; initMagicIndicator is its first use.
     */
    private val mChangeCallback by lazy { MyViewPager2OnPageChangeCallback(mBinding.portIndicator) }
    private val mTitles by lazy { arrayListOf(resources.getString(R.string.portfolio_manage_current_port), resources.getString(R.string.portfolio_manage_his_port))}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPortfolioManagementBinding.inflate(inflater,container,false)
        // Exposes the view model to data-binding expressions in the layout.
        mBinding.setViewModle(viewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init(this)
    }

    override fun refreshData() {
        super.refreshData()
        // viewModel.currentPage indexes mFragments directly, so it must stay 0 or 1. The tab click
        // listener here only ever sets it to a title index, and the pager's item is read here too.
        if (::mBinding.isInitialized) viewModel.currentPage = mBinding.viewPager.currentItem
        mFragments[viewModel.currentPage].refreshData()
    }

    override fun onViewEvents() {
        super.onViewEvents()
        handleEvent(PortfolioManagmentViewModle::class.java,StartActivityEvent::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Setup happens only while hasDataInited is false; later resumes skip straight to
        // refreshData.
        if(!hasDataInited){
            hasDataInited = true
            initMagicIndicator()
        }
        // Runs after setup so the pager already has its adapter and a valid currentItem when
        // refreshData reads it.
        refreshData()
    }

    private fun initMagicIndicator() {
        // Uses childFragmentManager and this fragment's lifecycle, so the child pages are owned by
        // this fragment rather than the activity.
        mBinding.viewPager.adapter = MyFragmentStateAdapter(mFragments,childFragmentManager,lifecycle)
        mBinding.viewPager.registerOnPageChangeCallback(mChangeCallback)
        // Opens on page 0, the current-portfolio page.
        mBinding.viewPager.setCurrentItem(0)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setmRightMargin(mRightSecond)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: IPagerTitleView = SecondColorTransitionPagerTitleView(context)
                // The cast cannot fail because the view was built as that type one line earlier.
                val secondColorTransitionPagerTitleView: SecondColorTransitionPagerTitleView = simplePagerTitleView as SecondColorTransitionPagerTitleView
                secondColorTransitionPagerTitleView.text = mTitles[index]
                secondColorTransitionPagerTitleView.normalColor = resources.getColor(R.color.text_title_sub)
                secondColorTransitionPagerTitleView.selectedColor = resources.getColor(R.color.text_title_main)
                // A tab tap moves the indicator at once, records the index in the view model, then
                // switches the pager; tapping index 1 sets currentPage to 1 and shows the history
                // page.
                secondColorTransitionPagerTitleView.setOnClickListener {
                    mBinding.portIndicator.onPageSelected(index)
                    secondColorTransitionPagerTitleView.isSelected = true
                    viewModel.currentPage = index
                    mBinding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator: LinePagerIndicator = LinePagerIndicator(context)
                // The indicator line is 1dp, converted to pixels for this device.
                indicator.lineHeight = SystemUtils.Dp2Px(requireContext(), 1.0f).toFloat()
                indicator.setColors(resources.getColor(R.color.iv_common))
                return indicator
            }
        }
        mBinding.portIndicator.setNavigator(commonNavigator)
    }

    override fun onDestroyView() {
        // Unregistered before super so the callback, which holds this binding's indicator, stops
        // getting pager events once the view is gone.
        mBinding.viewPager.unregisterOnPageChangeCallback(mChangeCallback)
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance():PortfolioManagementFragment{
            return PortfolioManagementFragment()
        }
    }
}
