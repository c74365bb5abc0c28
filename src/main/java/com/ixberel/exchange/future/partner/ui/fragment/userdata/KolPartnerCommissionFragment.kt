/*
 * Shows a two-tab pager of child fragments whose list lives in PartnerCommissionVm, above a search
 * input and a date-range selector. onCreate registers callbacks on InputSelectVm and
 * TopDataSelectorVm, and each callback refreshes the child list fragment on the current tab.
 * PartnerCommissionVm.tabIndex is the shared state: the pager's page callback writes it and both
 * selection callbacks read it. The callbacks act only after onViewCreated has tagged both selector
 * view models with this fragment's class and PartnerCommissionVm. That makes the order onCreate,
 * onCreateView, onViewCreated part of how the code works.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.ixberel.exchange.adapter.UserFragmentConnectorOgx
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.FragmentKolPartnerCommissionBinding
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.InputSelectVm
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerCommissionListVm
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerCommissionVm
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.TopDataSelectorVm
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectUidPopEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent

import dagger.hilt.android.AndroidEntryPoint

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ThirdColorTransitionPagerTitleView

@AndroidEntryPoint
class KolPartnerCommissionFragment  : Hilt_KolPartnerCommissionFragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentKolPartnerCommissionBinding
    /**
     * Owns the child fragment list and tabIndex; the pager adapter, the page callback and both
     * selection listeners all index into that same list.
     */
    val partnerCommissionVm: PartnerCommissionVm by viewModels()

    val topDataSelectorVm: TopDataSelectorVm by viewModels()


    val magicIndicatorHelper = FragmentContainerHelper()
    private val inputSelectVm: InputSelectVm by viewModels()

    // Tab titles shown in the indicator
    val fragmentList by lazy {


        // Resolved lazily because resources need an attached context; title index i is bound to
        // pager page i through the click handler in getTitleView.
        arrayListOf(
            resources.getString(com.ixberel.exchange.R.string.commission_tab_title_first),
            resources.getString(com.ixberel.exchange.R.string.commission_tab_title_second),)

    }
    /**
     * Hands the three view models to the base class and subscribes to four event types, one from
     * PartnerCommissionListVm, which has no field here.
     */
    override fun onInitialize() {
        refreshViewModels(
            partnerCommissionVm, inputSelectVm, topDataSelectorVm,
        )

        observeEvent(InputSelectVm::class.java, HideKeyboardEvent::class.java)
        observeEvent(InputSelectVm::class.java, SelectUidPopEvent::class.java)
        observeEvent(TopDataSelectorVm::class.java, SelctTimePopEvent::class.java)
        observeEvent(PartnerCommissionListVm::class.java, StartActivityEvent::class.java)

    }

    /**
     * Forwards the base class refresh to PartnerCommissionVm only; child pages refresh through
     * onPageSelected instead.
     */
    override fun onRefreshEvent() {
        partnerCommissionVm.onRefresh()
    }


    /**
     * Listeners are set before any view exists; they read tabIndex when they fire, not when they
     * are registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inputSelectVm.setSelectionListener(object : InputSelectVm.SelectionListener {
            override fun onSelected(args: Map<String, Any?>) {
                // A selection without a String id is ignored.
                if (args[InputSelectVm.SelectionListener.KEY_ID] is String) {

                    // searchModelClass and fragmentClass are set in onViewCreated, so a selection
                    // made before the view is created does nothing.
                    if(inputSelectVm.searchModelClass == PartnerCommissionVm::class.java)
                    {
                        if(inputSelectVm.fragmentClass == KolPartnerCommissionFragment::class.java)
                        {
                            // The child is looked up by tabIndex, which onPageSelected keeps in
                            // step with the pager; a page that is not a
                            // KolPartnerCommlistFragment is left alone.
                            val childFragment=partnerCommissionVm.fragments.value.get(partnerCommissionVm.tabIndex)
                            if(childFragment is KolPartnerCommlistFragment)
                            {
                                // A list that is already loading is not reloaded; a null
                                // isRefreshing value also skips the refresh.
                                if(childFragment.viewModel.isRefreshing.value==false)
                                {
                                    refreshPartnerData(childFragment = childFragment)


                                }
                            }
                        }
                    }


                }
            }
        })

        topDataSelectorVm.setOnSelected(object : TopDataSelectorVm.OnSelected {
            override fun onSelected(startTime: Long?, endTime: Long?) {
                // Both bounds are required; a range with only one end set triggers nothing. Unlike
                // the input listener, this path does not check isRefreshing.
                if (startTime != null && endTime != null) {

                    if(topDataSelectorVm.userManageClass == KolPartnerCommissionFragment::class.java)
                    {
                        if(topDataSelectorVm.commissionClass == PartnerCommissionVm::class.java)
                        {
                            val childFragment=partnerCommissionVm.fragments.value.get(partnerCommissionVm.tabIndex)
                            if(childFragment is KolPartnerCommlistFragment)
                            {
                                childFragment.viewModel.onRefresh()
                            }
                        }
                    }

                }
            }
        })


    }

    /**
     * Both branches end in the same child refresh. When inputText is null, the start and end times
     * are cleared first, so the reload runs without a date range.
     */
    private fun refreshPartnerData(childFragment: KolPartnerCommlistFragment) {
        if (inputSelectVm.inputText.value != null) {
            childFragment.viewModel.onRefresh()
        } else {
            topDataSelectorVm.startTime = null
            topDataSelectorVm.endTime = null
            inputSelectVm.inputText.value = null

            childFragment.viewModel.onRefresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        mBinding = FragmentKolPartnerCommissionBinding.inflate(inflater, container, false)
        // Each new view starts with no date range, even if the view models survived a view
        // teardown.
        topDataSelectorVm.startTime = null
        topDataSelectorVm.endTime = null
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These four tags are what the selection listeners in onCreate compare against.
        topDataSelectorVm.userManageClass = KolPartnerCommissionFragment::class.java
        topDataSelectorVm.commissionClass = PartnerCommissionVm::class.java
        inputSelectVm.fragmentClass = KolPartnerCommissionFragment::class.java
        inputSelectVm.searchModelClass = PartnerCommissionVm::class.java
        mBinding.vm = partnerCommissionVm
        mBinding.emailSelect.setViewModel(inputSelectVm)
        mBinding.dateChoose.setViewModel(topDataSelectorVm)
        val userFragment = partnerCommissionVm.fragments.value
        // The adapter is built from the fragment list value at this moment, with the child
        // fragment manager and this fragment's lifecycle.
        val adapter = UserFragmentConnectorOgx(childFragmentManager, lifecycle, userFragment)
        mBinding.pager.adapter = adapter
        val commonNavigator = CommonNavigator(requireContext())
        // Adjust mode spreads the two titles across the indicator width.
        commonNavigator.isAdjustMode = true
        commonNavigator.setmRightMargin(lazyIntFirst)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // Colour and drawable ids are raw resource integers passed straight to getColor
                // and getDrawable.
                indicator.setColors(resources.getColor(2131101074))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val commonPager = ThirdColorTransitionPagerTitleView(context)
                commonPager.text = fragmentList[index]
                commonPager.setSelectType(1)
                commonPager.setNormarType(0)
                commonPager.normalColor = resources.getColor(2131101054)
                commonPager.selectedColor = resources.getColor(2131101053)
                commonPager.setSelectBack(resources.getDrawable(2131230987))
                // Tapping a title moves the pager, and the pager then calls onPageSelected, which
                // keeps tabIndex and the indicator in step.
                commonPager.setOnClickListener { mBinding.pager.currentItem = index }
                return commonPager
            }
        }
        mBinding.indicator.navigator = commonNavigator
        // The page callback is registered after this line, so selecting the default tab here does
        // not go through onPageSelected.
        mBinding.pager.currentItem = DEFAULT_TAB_INDEX
        // With two tabs, a limit of 1 keeps the other page alive while it is offscreen.
        mBinding.pager.offscreenPageLimit = 1
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Written first so a selection callback that fires afterwards targets the newly
                // shown tab.
                partnerCommissionVm.tabIndex = position
                // The helper and the indicator are told about the page directly, since no view
                // pager helper binds them in this file.
                magicIndicatorHelper.handlePageSelected(position, true)
                mBinding.indicator.onPageSelected(position)
                mBinding.pager.currentItem = position
                val fragment =
                    partnerCommissionVm.fragments.value.get(position) as MyBaseFragment
                // Each switch reloads the page just shown, for example moving from tab 0 to tab 1
                // refreshes page 1.
                fragment.onRefreshEvent()
            }
        })
    }

    companion object {
        /**
         * The first tab, position 0, opens by default.
         */
        const val DEFAULT_TAB_INDEX = 0
    }

}
