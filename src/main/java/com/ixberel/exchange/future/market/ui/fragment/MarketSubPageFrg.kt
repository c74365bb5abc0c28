/*
 * Shows a two-page market screen: a ViewPager2 with a perpetual futures page and a spot page,
 * under a tab strip drawn by a CommonNavigator. A shared page-change callback passes the pager's
 * scroll and selection to the indicator, so the tab highlight follows swipes. The pager adapter,
 * the callback and the navigator are wired in onResume, not onCreateView, so mBinding must already
 * be set there. onDestroyView detaches the callback again.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.BuildConfig
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.databinding.FrgMarketChildrenBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.market.ui.viewmodle.MarketSubPageVm
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView
import timber.log.Timber

@AndroidEntryPoint
class MarketSubPageFrg : Hilt_MarketSubPageFrg() {

    /**
     * Set in onCreateView. It keeps pointing at the old binding after onDestroyView until the next
     * onCreateView replaces it.
     */
    lateinit var mBinding: FrgMarketChildrenBinding

    /**
     * Order must match fragments: index 0 is the futures title and page, index 1 the spot one.
     * getCount takes the tab count from this list's size.
     */
    val titles by lazy { arrayListOf(getString(R.string.futures), getString(R.string.spot)) }

    /**
     * Created on first use and kept for the fragment's life, so a recreated view hands the same
     * two page instances to its new pager adapter.
     */
    val fragments by lazy {
        arrayListOf(
            PerpetualMainPageFrg.newInstance(false, false, false),
            SpotSubPageFrg().apply {
                arguments = Bundle().apply {
                    putBoolean("SpotChild_isSearch", false)
                    putBoolean("SpotChild_isEmbedded", false)
                }
            },
        )
    }
    override fun onInitialize() {
        observeEvent(MarketSubPageVm::class.java, StartActivityEvent::class.java)
        observeEvent(AccessControlHandler::class.java, StartActivityEvent::class.java)
    }

    /**
     * One shared instance, so the unregister calls in onResume and onDestroyView remove exactly
     * what was registered. Each method passes the pager's values on unchanged.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.indicator.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // This log runs on every scroll frame, so it is written only in debug builds.
                if (BuildConfig.DEBUG)
                    Timber.e("onPageScrolled position: $position, positionOffset: $positionOffset, positionOffsetPixels: $positionOffsetPixels")
                mBinding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mBinding.indicator.onPageScrollStateChanged(state)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = FrgMarketChildrenBinding.inflate(inflater, container, false)
        // The same view model serves as both the layout's data source and its view-event handler.
        mBinding.vm = viewModel
        mBinding.viewEvent = viewModel

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager belongs to the view being destroyed. onResume registers the callback again on
        // the next view's pager.
        mBinding.pagerView.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        super.onResume()
        // The pager's adapter is built once per view (a new one would re-add the kept pages on stale
        // state); a new navigator adapter is built on every resume.
        if (mBinding.pagerView.adapter == null) mBinding.pagerView.adapter = DynamicFragmentConnector(childFragmentManager, lifecycle, fragments)
        // Unregistering first keeps a single copy of the callback when onResume runs again on the
        // same view, such as when the user returns from another screen.
        mBinding.pagerView.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.pagerView.registerOnPageChangeCallback(pageChangeCallback)
        navigator.adjustMode = false
        navigator.isSkimOver = true
        navigator.setmRightMargin(lazyIntFirst)
        // With two titles, getTitleView is called for index 0 and index 1. Each title gets a click
        // listener that holds its own index.
        navigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = FirstColorTransitionPagerTitleView(context)
                clipPagerTitleView.setSelectType(2)
                clipPagerTitleView.text = titles[index]
                clipPagerTitleView.normalColor = resources.getColor(R.color.gray8, null)
                clipPagerTitleView.selectedColor = resources.getColor(R.color.white, null)
                // The white selected title sits on a filled back, or it does not show on the light page.
                clipPagerTitleView.setSelectBack(resources.getDrawable(R.drawable.plain_blue, null))
                clipPagerTitleView.setOnClickListener(
                    TabSelectClickListener(
                        this@MarketSubPageFrg,
                        index,
                        1, clipPagerTitleView
                    )
                )
                return clipPagerTitleView
            }

            // No indicator is drawn. The selected tab is shown by its title color and back.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        })
        // navigator outlives the view, so after the view is recreated it may still sit in the old
        // indicator. A view cannot have two parents, so it is removed from any other parent first.
        // If it is already in this indicator, it stays.
        if (navigator.parent !== mBinding.indicator) (navigator.parent as? ViewGroup)?.removeView(navigator)
        mBinding.indicator.navigator = navigator
        // Every resume returns to the futures tab without animation, even if the spot tab was
        // selected before.
        mBinding.pagerView.setCurrentItem(DEFAULT_TAB_INDEX, false)
    }

    /**
     * Built with the context available at first access, in onResume, and reused for every later
     * view.
     */
    private val navigator by lazy { CommonNavigator(this.context) }

    val viewModel: MarketSubPageVm by viewModels()

    companion object {

        // Index into titles and fragments. 0 is the futures page.
        const val DEFAULT_TAB_INDEX = 0
    }

}
