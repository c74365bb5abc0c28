/*
 * Shows a perpetual-account screen with two pages, an asset coin list and a position list, in a
 * ViewPager2 kept in step with a MagicIndicator tab strip. onCreateView inflates the binding and
 * hands it the view model. onResume, when viewCreated is set, rebuilds the pager adapter, page
 * callback and navigator, then subscribes the view model's balance and position observers with
 * observeForever and starts a refresh and an asset query. onPause removes those same observers, so
 * they are live only between resume and pause. The page callback forwards scrolling and selection
 * to the indicator and records the selected page in the view model.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import com.ixberel.exchange.baseConfig.MyBaseFragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.databinding.AssetPerpetualFragmentBinding
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualAccountVm
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.BALANCE_HIDDEN_KEY
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler

@AndroidEntryPoint
class PerpetualAccountFrg : Hilt_PerpetualAccountFrg() {

    override fun onInitialize() {
        observeEvent(PerpetualAccountVm::class.java,StartActivityEvent::class.java)
        observeEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: AssetPerpetualFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = AssetPerpetualFragmentBinding.inflate(inflater,container,false)
        mBinding.setVm(viewModel)
        return mBinding.root
    }

    override fun onDestroyView() {
        // Detached before super so the pager stops driving the indicator once the view is gone.
        mBinding.viewPager.unregisterOnPageChangeCallback(
            pageChangeCallback
        )
        super.onDestroyView()
    }

    private val viewModel: PerpetualAccountVm by viewModels()

    /**
     * Page order must match tabTitles: index 0 is the coin list and index 1 the positions. Being
     * lazy, both fragments are built once per instance and handed to each new adapter on later
     * resumes.
     */
    private val fragments by lazy {
        arrayListOf<MyBaseFragment>(
            PerpetualCoinListFrg(),
            PerpetualPositionListFrg(),
        )
    }

    /**
     * getString needs an attached fragment at first access, which onResume provides.
     */
    private val tabTitles by lazy {
        arrayListOf(
            getString(R.string.system_assets),
            getString(R.string.trade_positions)
        )
    }



    override fun onPause() {
        super.onPause()
        with(viewModel){
            // Undoes the observeForever calls made in onResume; otherwise the observers would keep
            // receiving updates while the fragment is not in the foreground.
            userAccountDataStore.userManager.getAssetDataStore().perpetual.removeObserver(balanceObserver)
            userAccountDataStore.userManager.getAssetDataStore().perpetualDetails.removeObserver(positionObserver)
        }
    }
    override fun onResume() {
        super.onResume()
        if (viewCreated) {
            // The adapter, callback and navigator below are rebuilt on every resume, not only the
            // first one.
            mBinding.viewPager.isSaveEnabled = false
            mBinding.viewPager.adapter = DynamicFragmentConnector(childFragmentManager,lifecycle,fragments)
            // Unregistering first keeps repeated resumes from stacking the same callback, which
            // would forward each scroll to the indicator twice.
            mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
            // Each resume starts again on the first page, the coin list.
            mBinding.viewPager.currentItem = INITIAL_PAGE_INDEX
            commonNavigator.setmRightMargin(lazyIntFirst)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        setColors(
                            this@PerpetualAccountFrg.resources.getColor(
                                R.color.indicator,
                                null
                            )
                        )
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SecondColorTransitionPagerTitleView(context).apply {
                        text = tabTitles[index]
                        normalColor = this@PerpetualAccountFrg.resources.getColor(R.color.normal_text, null)
                        selectedColor = this@PerpetualAccountFrg.resources.getColor(R.color.icon_main_color, null)
                        // A tab tap only moves the pager; the page callback then updates the
                        // indicator.
                        setOnClickListener { mBinding.viewPager.currentItem = index }
                    }
                }

            }
            (commonNavigator.parent as? ViewGroup)?.removeView(commonNavigator)
            // The navigator is created once and reused, so the line above detaches it from any
            // earlier parent; adding a view that still has a parent throws IllegalStateException.
            mBinding.magicIndicator.navigator = commonNavigator
            viewModel.let {
                it.userAccountDataStore.userManager.getAssetDataStore().perpetual.observeForever(it.balanceObserver)
                it.userAccountDataStore.userManager.getAssetDataStore().perpetualDetails.observeForever(it.positionObserver)
                it.onRefresh()
                // Restores the hide-balance choice from storage, defaulting to shown when nothing
                // is stored.
                it.setBalanceHidden(it.mmkvUtil.getBooleanOrDefault(BALANCE_HIDDEN_KEY, false))
                it.userAccountDataStore.qryAssetInfo()
            }
        }
    }

    private val commonNavigator by lazy {
        // Uses the context at first access, which happens in onResume while attached.
        CommonNavigator(context)
    }

    companion object {
        /**
         * 定义初始页码
         */
        const val INITIAL_PAGE_INDEX = 0
    }


    /**
     * Lazy so that the very same instance is registered, unregistered and registered again.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            override fun onPageSelected(position: Int) {
                // Stored on the view model so the current page outlives this callback.
                viewModel.selectedPosition = position
                mBinding.magicIndicator.onPageSelected(position)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the latest app bar offset: 0 when fully expanded, growing more negative as it
        // collapses.
        var total = 0
        mBinding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            total = verticalOffset
        }
        // Let the app bar be dragged by touch
        mBinding.appBarLayout.post {
            // Run in post, after the pending layout; the cast throws ClassCastException if the
            // bar's behavior is not an AppBarLayout.Behavior.
            val behavior = (mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
            behavior.setDragCallback(AppBarDragCallback())
        }
        viewModel.onViewAttached(this)

    }
}
