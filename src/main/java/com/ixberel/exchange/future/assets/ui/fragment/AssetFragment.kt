/*
 * Runs the assets screen as a four-page ViewPager2 with a title strip above it, and shows a
 * skeleton placeholder through AssetSkeletonViewModel. The binding exists only between
 * onCreateView and onDestroyView. The pager and its title navigator are built once, on the first
 * onResume, guarded by hasDataInited. Every resume logs a tab-view event and queries user info
 * again. Other code can switch pages by posting an index to the shared assetMainIndex event, which
 * the fragment observes for its view lifecycle.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.ixberel.exchange.R
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.FragmentAssetBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetSkeletonViewModel
import com.ixberel.exchange.sensors.App_TabView
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.SingleLiveEvent
import com.ixberel.exchange.utils.SystemUtils

import dagger.hilt.android.AndroidEntryPoint

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView

@AndroidEntryPoint
class AssetFragment : Hilt_AssetFragment() {
    companion object {

        /**
         * Held in the companion, so it is shared by every instance. Posting 2, for example, moves
         * the pager to the spot page, the third entry.
         */
        var assetMainIndex = SingleLiveEvent<Int>()

        @JvmStatic
        fun newInstance(): AssetFragment {
            return AssetFragment()
        }
    }

    private var _binding: FragmentAssetBinding? = null

    /**
     * Written by the assetMainIndex observer and also by getTitleView, once for each title it
     * builds.
     */
    var mIndex = 0

    private val skeletonViewModel: AssetSkeletonViewModel by viewModels()

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val mBinding: FragmentAssetBinding
        get() = _binding!!

    private var mCommonNavigator: CommonNavigator? = null

    /**
     * The order must match mFragments, because a title's index is used directly as the pager
     * index.
     */
    private val mTitles: ArrayList<String> by lazy {
        arrayListOf(
            resources.getString(R.string.asset_overview),
            resources.getString(R.string.asset_wallet),
            resources.getString(R.string.asset_spot),
            resources.getString(R.string.asset_perpetual)
        )
    }

    /**
     * Created once per fragment instance and handed to the state adapter in initTabLayout.
     */
    private val mFragments: ArrayList<MyBaseFragment> by lazy {
        arrayListOf(
            AssetOverViewFragment.newInstance(),
            AssetFundingFragment.newInstance(),
            AssetSpotFragment.newInstance(),
            AssetPerpetualFragment.newInstance(),
        )
    }
    /**
     * Lazy, so it is built only once the binding exists. The same instance is both registered and
     * unregistered.
     */
    private val mChangeCallback by lazy {
        MyViewPager2OnPageChangeCallback(mBinding.indicator)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAssetBinding.inflate(inflater, container, false)
        mBinding.setViewModel(skeletonViewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assetMainIndex.observe(viewLifecycleOwner) { index ->
            if (_binding == null) {
                return@observe
            }
            mIndex = index
            mBinding.pager.currentItem = index
        }
        // Starts the skeleton placeholder with the assets image.
        mBinding.skeletonView.skeleton(R.mipmap.skeleton_assets)
    }

    override fun onResume() {
        super.onResume()
        skeletonViewModel.showSkeletonIfNecessary(this)
        if (!hasDataInited) {
            hasDataInited = true
            initTabLayout()
        }
        mFireBase.logEvent(
            SensorsEventName.App_TabView, App_TabView(
                "assets"
            )
        )
        getData()
    }

    override fun onDestroyView() {
        // Runs before _binding is nulled, since mBinding would throw afterwards.
        mBinding.pager.unregisterOnPageChangeCallback(mChangeCallback)
        super.onDestroyView()
        skeletonViewModel.hideSkeleton()
        _binding = null
    }

    private fun getData(){
        mUserRepo.qryUserInfo()
    }

    private fun initTabLayout() {
        // Stops the pager from saving and restoring its own state.
        mBinding.pager.isSaveEnabled = false
        mBinding.pager.adapter =
            MyFragmentStateAdapter(mFragments, childFragmentManager, this.lifecycle)

        mBinding.pager.registerOnPageChangeCallback(mChangeCallback)
        SystemUtils.initViewpager2(mBinding.pager)
        // Opens on the overview page, index 0.
        mBinding.pager.setCurrentItem(0)
        mCommonNavigator = CommonNavigator(requireContext())
        mCommonNavigator!!.isAdjustMode = false
        mCommonNavigator!!.setmRightMargin(lazyIntFirst)
        mCommonNavigator!!.isSkimOver = true
        mCommonNavigator!!.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = mTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = FirstColorTransitionPagerTitleView(context)
                // Selection style 2 of FirstColorTransitionPagerTitleView.
                view.setSelectType(2)
                view.text = mTitles[index]

                mIndex = index
                view.normalColor = resources.getColor(R.color.text_title_sub)
                view.selectedColor = resources.getColor(R.color.text_title_main)
                // A click moves the pager and notifies the indicator directly, so the title
                // highlight follows the tap.
                view.setOnClickListener {
                    mBinding.pager.currentItem = index
                    mBinding.indicator.onPageSelected(index)
                    view.isSelected = true
                }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // With no indicator drawn, only the change between normal and selected colour
                // marks the current tab.
                return null
            }

        }
        mBinding.indicator.navigator = mCommonNavigator
    }
    override fun onViewEvents() {
        // Passes the skeleton view model to the base class's event handling.
        super.onViewEvents(skeletonViewModel)
    }
}
