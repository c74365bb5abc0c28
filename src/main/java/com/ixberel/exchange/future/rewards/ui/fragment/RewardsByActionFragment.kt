/*
 * Shows the bonus and coupon reward lists for one card status as two pages of a ViewPager2 under a
 * tab strip. The status comes in as an int argument, is decoded in onCreate and handed to both
 * child fragments built there. onViewCreated then connects the pager to those fragments through
 * DynamicFragmentConnector and builds a CommonNavigator whose title views change the page when
 * tapped. Titles and fragments are matched by index, so both lists must keep the same order.
 * Swiping is turned off, so the tabs are the only way to change page.
 */
package com.ixberel.exchange.future.rewards.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.databinding.FragmentRewardsByActionBinding
import com.ixberel.exchange.future.rewards.data.RewardCardStatus
import com.ixberel.exchange.future.rewards.data.RewardTypes
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ThirdColorTransitionPagerTitleView

@AndroidEntryPoint
class RewardsByActionFragment : Hilt_RewardsByActionFragment() {
    companion object {
        /**
         * Stores the status as its int value under the "Status" key, which onCreate reads back and
         * maps to the enum again.
         */
        fun newInstance(status: RewardCardStatus): RewardsByActionFragment {
            val fragment = RewardsByActionFragment()
            val bundle = Bundle()
            bundle.putInt("Status", status.value)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    lateinit var mBinding: FragmentRewardsByActionBinding
    /**
     * Built once per fragment instance in onCreate, not per view, so the same child fragments are
     * passed to the adapter each time the view is recreated.
     */
    private lateinit var mFragments: ArrayList<RewardsByTypeFragment>
    /**
     * Only read at the end of onViewCreated to pick the first page shown, without animation;
     * changing it later does not move the pager.
     */
    var currentTab: Int = 0
    /**
     * Lazy because getString needs an attached context; the first access is in getCount, during
     * onViewCreated. Index 0 labels the Bouns page and index 1 the Coupon page.
     */
    private val titles by lazy {
        arrayListOf<String>(
            getString(app.localizations.R.string.New_User_Rewards_25),
            getString(app.localizations.R.string.New_User_Rewards_27)
        )
    }
    private var status: RewardCardStatus = RewardCardStatus.rewardStatusAvailable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the status stays at its default of available.
        arguments?.let {
            // A missing key reads as 0 and is mapped like any other int; any value that matches no
            // status falls back to available.
            status = it.getInt("Status").let {
                when (it) {
                    RewardCardStatus.rewardStatusAvailable.value -> RewardCardStatus.rewardStatusAvailable
                    RewardCardStatus.rewardStatusReceived.value -> RewardCardStatus.rewardStatusReceived
                    RewardCardStatus.rewardStatusExpired.value -> RewardCardStatus.rewardStatusExpired
                    else -> RewardCardStatus.rewardStatusAvailable
                }
            }

        }
        // Order here fixes the page order: Bouns at index 0 and Coupon at index 1, matching the
        // titles.
        mFragments = arrayListOf(
            RewardsByTypeFragment.newInstance(RewardTypes.Bouns, status),
            RewardsByTypeFragment.newInstance(RewardTypes.Coupon, status)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentRewardsByActionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter =
            DynamicFragmentConnector(
                childFragmentManager,
                lifecycle,
                mFragments
            )
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Pages can only change through the tab click handlers set below.
        mBinding.viewPager.isUserInputEnabled = false

        navigator = CommonNavigator(requireContext())
        // With adjust mode off, the tabs keep their natural width rather than sharing the strip
        // equally.
        navigator.isAdjustMode = false
        navigator.isSkimOver = true
        navigator.setmRightMargin(lazyIntFirst)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // No indicator is drawn; the selected tab is marked by its own colour and background.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return (ThirdColorTransitionPagerTitleView(context)).apply {
                    text = titles[index]
                    normalColor = this@RewardsByActionFragment.resources.getColor(R.color.xswColor05)
                    selectedColor = this@RewardsByActionFragment.resources.getColor(R.color.xswColor03)
                    setPadding(
                        CommonUtilsOfSystem.dpToPx(requireContext(), 8f),
                        CommonUtilsOfSystem.dpToPx(requireContext(), 4f),
                        CommonUtilsOfSystem.dpToPx(requireContext(), 8f),
                        CommonUtilsOfSystem.dpToPx(requireContext(), 4f)
                    )
                    selectType = 1
                    normarType = 0
                    selectBack = this@RewardsByActionFragment.resources.getDrawable(
                        R.drawable.select_tab_back_order
                    )
                    // Each title moves the pager to its own index, which is how the two lists are
                    // linked.
                    setOnClickListener {
                        mBinding.viewPager.currentItem = index
                    }
                }
            }
        }
        mBinding.magicIndicator.navigator = navigator
        // Runs after the adapter is set, so the page index refers to existing fragments.
        mBinding.viewPager.setCurrentItem(currentTab, false)
    }

    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {

        }
    }

    /**
     * This is created in onViewCreated, when requireContext succeeds. A new navigator is
     * made each time the view is recreated.
     */
    private lateinit var navigator: CommonNavigator
}
