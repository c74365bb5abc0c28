/*
 * Shows a commission screen made of a ViewPager2 of child fragments, taken from UserCommissionVm,
 * under a tab strip built with a CommonNavigator. Tapping a title jumps the pager to that page.
 * Each page change stores the index in the view model, updates the indicator and the container
 * helper, and calls onRefreshEvent on the shown child. The UID input and time selector view models
 * get their selection callbacks and the classes of the commission view model and this fragment,
 * then are bound to their views. The companion object keeps the current filter selection and
 * onDestroyView clears it.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.UserFragmentConnectorOgx
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.FragmentKolUserCommissionBinding
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.TopDataSelectorVm
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UidInputSelectVm
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCommissionVm
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectUidPopEvent
import app.partner.commission.KolCommissionTabTitles
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ThirdColorTransitionPagerTitleView

@AndroidEntryPoint
class KolUserCommissionFragment : Hilt_KolUserCommissionFragment() {
    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentKolUserCommissionBinding

    /**
     * All three view models are scoped to this fragment and created on the first read of value.
     */
    private val commissionViewModelLazy = viewModels<UserCommissionVm>()
    private val uidInputViewModelLazy = viewModels<UidInputSelectVm>()
    private val topDataViewModelLazy = viewModels<TopDataSelectorVm>()
    @Suppress("UNCHECKED_CAST")
    private val tabLabelsLazy = lazy(KolCommissionTabTitles(this, 0)) as Lazy<List<String>>
    /**
     * Public, and told about every page selection from the pager callback.
     */
    val tabContainerHelper = FragmentContainerHelper()

    override fun onViewEvents() {
        refreshViewModels(getCommissionViewModel(), uidInputViewModelLazy.value, topDataViewModelLazy.value)
        observeEvent(UidInputSelectVm::class.java, HideKeyboardEvent::class.java)
        observeEvent(UidInputSelectVm::class.java, SelectUidPopEvent::class.java)
        observeEvent(TopDataSelectorVm::class.java, SelctTimePopEvent::class.java)
    }

    /**
     * attachToParent is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentKolUserCommissionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These companion fields are static and outlive this fragment instance, so the filter
        // would carry over to the next view without this reset.
        selectedUidText = null
        selectedTimeText = null
        selectedUserId = null
        selectedTimestamp = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pages are the fragment list held by the view model, so page position N is
        // fragments[N].
        mBinding.pager.adapter = UserFragmentConnectorOgx(childFragmentManager, lifecycle, getCommissionViewModel().fragments)
        mBinding.indicator.navigator =
            CommonNavigator(requireContext()).apply {
                // Adjust mode spreads the titles to share the strip's width.
                isAdjustMode = true
                setmRightMargin(lazyIntThird)
                adapter = object : CommonNavigatorAdapter() {
                    // The count comes from the title list, while pages come from the view model's
                    // fragments, so both lists must have the same length for a title index to
                    // match its page.
                    override fun getCount(): Int = tabTitlesLazy.value.size

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = LinePagerIndicator(context)
                        indicator.setColors(resources.getColor(R.color.color_F0B90B))
                        return indicator
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val pagerTitleView = ThirdColorTransitionPagerTitleView(context)
                        pagerTitleView.text = tabTitlesLazy.value[index]
                        pagerTitleView.setSelectType(1)
                        pagerTitleView.setNormarType(0)
                        pagerTitleView.normalColor = resources.getColor(R.color.color_848e9c)
                        pagerTitleView.selectedColor = resources.getColor(R.color.color_EAECEF)
                        pagerTitleView.setSelectBack(resources.getDrawable(R.drawable.bg_select_0b1420))
                        // No smooth scroll, but ViewPager2 still calls onPageSelected, which does
                        // the rest of the switch.
                        pagerTitleView.setOnClickListener {
                            mBinding.pager.setCurrentItem(index, false)
                        }
                        return pagerTitleView
                    }
                }
            }
        // Selects the first page before the change callback below is registered.
        mBinding.pager.setCurrentItem(0)
        mBinding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The view model outlives configuration changes, so the chosen tab index
                    // survives them.
                    getCommissionViewModel().tabIndex = position
                    tabContainerHelper.handlePageSelected(position, true)
                    mBinding.indicator.onPageSelected(position)
                    mBinding.pager.currentItem = getCommissionViewModel().tabIndex
                    (getCommissionViewModel().fragments[position] as MyBaseFragment).onRefreshEvent()
                }
            }
        )
        // Each selector forwards its selection to a CallbackDispatcher built with its own id.
        uidInputViewModelLazy.value.let { uidVm ->
            uidVm.selectCallback = { app.chart.callbacks.CallbackDispatcher(9)(it) }
            topDataViewModelLazy.value.let { topVm ->
                topVm.onSelected = { app.chart.callbacks.CallbackDispatcher(10)(it) }
                // Tell both selectors which view model and screen they belong to
                getCommissionViewModel().let {
                    uidVm.detailVmClass = it::class.java
                    uidVm.manageClass = this::class.java
                    topVm.userManageClass = this::class.java
                    topVm.commissionClass = it::class.java
                }
                // The views get the view models only after their callbacks and classes are set, so
                // the views never see a half-set-up view model.
                mBinding.uidSelect.setViewModel(uidVm)
                mBinding.dateChoose.setViewModel(topVm)
            }
        }
    }

    /**
     * A property initializer runs when the fragment is constructed, wherever it sits in the class,
     * but the list itself is built only on the first read of value, in getCount or getTitleView.
     */
    @Suppress("UNCHECKED_CAST")
    private val tabTitlesLazy = lazy(KolCommissionTabTitles(this, 1)) as Lazy<List<String>>

    /**
     * Always returns the same fragment-scoped instance, created on first call.
     */
    fun getCommissionViewModel(): UserCommissionVm = commissionViewModelLazy.value

    companion object {
        const val TAG = "KolUserCommissionFragment"
        // Current filter selection, cleared when the view is destroyed
        var selectedUidText: String? = null
        var selectedTimeText: String? = null
        var selectedUserId: Long? = null
        var selectedTimestamp: Long? = null
    }
}
