/*
 * Hosts two child pages, coin assets and positions, in a ViewPager2, with a tab strip in the
 * indicator view kept in step through a page-change callback. onCreateView inflates the binding
 * and creates the callback and navigator. onViewCreated sets up the app bar and calls
 * viewModel.init. Each onResume after view creation rebuilds the adapter and tabs and forwards
 * resume to the view model, and onPause forwards pause. The callback is unregistered before each
 * re-registration and again in onDestroyView, so the pager holds it at most once.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.AssetPerpetualFragmentBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetPerpViewModle
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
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
/**
 * 只是一个永续合约资产的 Item Parent
 */
class AssetPerpetualFragment : MyBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): AssetPerpetualFragment {
            return AssetPerpetualFragment()
        }
    }

    lateinit var mBinding: AssetPerpetualFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading viewModel here is the first access to the viewModels() delegate, so the view
        // model is created or fetched at this point.
        mBinding = AssetPerpetualFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@AssetPerpetualFragment.viewModel
        }
        // Both objects are lateinit and must exist before initTablayout registers the callback and
        // sets the navigator's adapter.
        mChangeCallback = MyViewPager2OnPageChangeCallback(mBinding.indicator)
        mCommonNavigator = CommonNavigator(requireContext())
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var limitHeight = 0
        // Pull-to-refresh works only while the app bar is fully expanded (offset 0); any collapse
        // gives a negative offset and disables it.
        mBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            when {
                verticalOffset >= 0 -> {
                    mBinding.refreshLayout.isEnabled = true
                }

                else -> {
                    mBinding.refreshLayout.isEnabled = false
                }
            }
            // Before layout the height is 0, so no limit can be derived yet.
            if (mBinding.appBarLayout.height == 0) {
                return@addOnOffsetChangedListener
            }
            // Computed once, e.g. a 300 px app bar with 40 dp at 3x density (120 px) gives 180.
            if (limitHeight == 0) {
                limitHeight =
                    mBinding.appBarLayout.height - SystemUtils.Dp2Px(requireContext(), 40f)
            }
        }
        // Always allow dragging the app bar, even when the content cannot scroll
        mBinding.appBarLayout.post {
            // Posted so it runs after the app bar is laid out with its CoordinatorLayout behavior;
            // the casts throw if the parent or behavior is of another type.
            if (mBinding != null) {
                ((mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
                    .behavior as AppBarLayout.Behavior)
                    .setDragCallback(object :
                        AppBarLayout.Behavior.DragCallback() {
                        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                            return true
                        }
                    }
                    )
            }
        }
        viewModel.init(this)
    }

    override fun onViewEvents() {
        super.onViewEvents()
        // Registers base-class handling for activity-start events from the view model and
        // permission events from the permission use case.
        handleEvent(AssetPerpViewModle::class.java, StartActivityEvent::class.java)
        handleEvent(PermissionUseCase::class.java, PermissionEvent::class.java)
    }

    override fun onResume() {
        super.onResume()
        // viewCreated is a base-class flag; tabs and view model resume only once the binding
        // exists.
        if (viewCreated) {
            initTablayout()
            viewModel.onResume()
        }
    }

    override fun onPause() {
        super.onPause()

        viewModel.onPause()
    }

    private val viewModel: AssetPerpViewModle by viewModels()

    /**
     * Created once per fragment, so every adapter rebuild reuses these two child instances; their
     * order must match mTitles.
     */
    private val mFragments: ArrayList<MyBaseFragment> by lazy {
        arrayListOf(AssetPerpCoinFragment.newInstance(),
            AssetPerpPositionFragment.newInstance()
        )
    }

    private val mTitles: ArrayList<String> by lazy {
        arrayListOf<String>(resources.getString(R.string.system_assets), resources.getString(R.string.trade_positions))
    }

    private lateinit var mChangeCallback: ViewPager2.OnPageChangeCallback

    private lateinit var mCommonNavigator: CommonNavigator

    private fun initTablayout() {
        // With state saving off, the pager does not restore its old page, so the reset to page 0
        // below holds.
        mBinding.viewPager.isSaveEnabled = false
        // A new adapter is set on every resume over the same fragment list.
        mBinding.viewPager.adapter = MyFragmentStateAdapter(mFragments, childFragmentManager, lifecycle)
        mBinding.viewPager.unregisterOnPageChangeCallback(mChangeCallback)
        mBinding.viewPager.registerOnPageChangeCallback(mChangeCallback)
        // Each resume returns to the first tab, assets.
        mBinding.viewPager.currentItem = 0
        mCommonNavigator.apply {
            setmRightMargin(mRightSecond)
        }
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SecondColorTransitionPagerTitleView(context).apply {
                    text = mTitles[index]
                    normalColor = this@AssetPerpetualFragment.resources.getColor(R.color.text_title_sub, null)
                    selectedColor =
                        this@AssetPerpetualFragment.resources.getColor(R.color.text_title_main, null)
                    // A tap moves the pager and updates the indicator directly; swipes reach the
                    // indicator through mChangeCallback instead.
                    setOnClickListener {
                        mBinding.viewPager.setCurrentItem(index)
                        mBinding.indicator.onPageSelected(index)
                        isSelected = true
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    setColors(this@AssetPerpetualFragment.resources.getColor(R.color.iv_common, null))
                }
            }
        }
        // Assigning the navigator after its adapter lets the indicator build its title views from
        // mTitles.
        mBinding.indicator.navigator = mCommonNavigator
    }

    override fun onDestroyView() {
        // Unregistered before super, while the binding and pager are still reachable.
        mBinding.viewPager.unregisterOnPageChangeCallback(mChangeCallback)
        super.onDestroyView()
    }


}
