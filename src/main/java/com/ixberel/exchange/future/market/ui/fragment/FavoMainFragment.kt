/*
 * Hosts a ViewPager2 of FavoriteListPageFrg pages with a MagicIndicator title strip, and rebuilds
 * both whenever a tab is chosen. onCreate reads the "from" and "height" arguments, onCreateView
 * inflates the binding, and only after that can setupTabs run, since it writes to the pager and
 * indicator. setupTabs fills the parallel fragments and titles lists, swaps in a new pager
 * adapter, reattaches the shared navigator and then picks the page to show from the view model's
 * showEmpty flag, pendingKind, pendingPage and the previous page count. The view model's timer
 * runs only between onResume and onPause.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.FragmentFavoMainBinding
import com.ixberel.exchange.future.market.ui.viewmodle.FavoriteMainVm
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class FavoMainFragment : Hilt_FavoMainFragment() {

    /**
     * Assigned in onCreateView; setupTabs and onDestroyView read it, so calling them before a view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentFavoMainBinding

    /**
     * Taken from the "from" argument: DEFAULT_SOURCE builds pages with newInstanceWithHeight and
     * passes height, while any other value uses newInstance without it.
     */
    var sourceType: Int = DEFAULT_SOURCE
    /**
     * getFloat yields 0f when the "height" argument is absent.
     */
    var height: Float = 0f

    // Optional kind whose page is selected on the next tab setup
    var pendingKind: InstrumentKind? = null

    val viewModel: FavoriteMainVm by viewModels()

    /**
     * -1 means no tab is waiting; any other value makes onViewCreated call setupTabs with it and
     * forcePage set.
     */
    var pendingTab: Int = -1
    /**
     * Read only when setupTabs gets forcePage = true; selectPage ignores it if it is out of range
     * for the rebuilt page list.
     */
    var pendingPage: Int = -1
    private var lastTabIndex: Int = -1 // last shown tab

    /**
     * fragments and titles are refilled together, so index i is both a pager page and its title;
     * the navigator adapter reads titles by that index.
     */
    private val fragments = ArrayList<FavoriteListPageFrg>()
    private val titles = ArrayList<String>()

    val pageChangeListener by lazy {
        object : ViewPager2.OnPageChangeCallback() {}
    }

    // 创建并持有 CommonNavigator
    private val commonNavigator: CommonNavigator by lazy {
        CommonNavigator(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sourceType = it.getInt("from", DEFAULT_SOURCE)
            height = it.getFloat("height")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentFavoMainBinding.inflate(
            inflater,
            container,
            false,
        )

        mBinding.viewModel = viewModel
        return mBinding.root
    }

    override fun onDestroyView() {
        // Detaching the navigator from the old indicator lets the next view's indicator take the
        // same instance as its child.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        (commonNavigator.parent as? ViewGroup)?.removeView(commonNavigator)
        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
        viewModel.stopTimer()
    }
    override fun onResume() {
        super.onResume()
        viewModel.startTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onTabSelected = FavoPageListener(this, 0)
        viewModel.bindObservers(this)
        if (pendingTab != -1)
            setupTabs(pendingTab, forcePage = true)
    }

    fun setupTabs(tab: Int, forcePage: Boolean = false) {
        // 仅当 forcePage 且 pendingPage 有效时才应用
        val targetPageIndex = if (forcePage && pendingPage != -1) pendingPage else -1
        // Both values are read before the lists are cleared and the adapter is replaced, because
        // they describe the old page set used for the shift below.
        val previousFragmentCount = fragments.size
        val previousPos = mBinding.viewPager.currentItem

        fragments.clear()
        titles.clear()

        when (sourceType) {
            DEFAULT_SOURCE -> {
                // A tab other than 0 or 1 leaves both lists empty and the pager with no pages.
                when (tab) {
                    0 -> {
                        fragments.add(
                            FavoriteListPageFrg.newInstanceWithHeight(
                                InstrumentKind.Perpetual,
                                sourceType,
                                height,
                            ),
                        )
                        fragments.add(
                            FavoriteListPageFrg.newInstanceWithHeight(
                                InstrumentKind.Spot,
                                sourceType,
                                height,
                            ),
                        )
                        titles.add(stringsManager.getOnlineString(context, 2131953346))
                        titles.add(stringsManager.getOnlineString(context, 2131953349))
                    }

                    // Tab 1 puts Favo first, so Perpetual and Spot move from indices 0 and 1 to 1
                    // and 2.
                    1 -> {
                        fragments.add(
                            FavoriteListPageFrg.newInstanceWithHeight(
                                InstrumentKind.Favo,
                                sourceType,
                                height,
                            ),
                        )
                        fragments.add(
                            FavoriteListPageFrg.newInstanceWithHeight(
                                InstrumentKind.Perpetual,
                                sourceType,
                                height,
                            ),
                        )
                        fragments.add(
                            FavoriteListPageFrg.newInstanceWithHeight(
                                InstrumentKind.Spot,
                                sourceType,
                                height,
                            ),
                        )
                        titles.add(stringsManager.getOnlineString(context, 2131954383))
                        titles.add(stringsManager.getOnlineString(context, 2131953346))
                        titles.add(stringsManager.getOnlineString(context, 2131953349))
                    }
                }
            }

            else -> {
                when (tab) {
                    0 -> {
                        fragments.add(
                            FavoriteListPageFrg.newInstance(
                                InstrumentKind.Perpetual,
                                sourceType,
                            ),
                        )
                        fragments.add(FavoriteListPageFrg.newInstance(InstrumentKind.Spot, sourceType))
                        titles.add(stringsManager.getOnlineString(context, 2131953346))
                        titles.add(stringsManager.getOnlineString(context, 2131953349))
                    }

                    1 -> {
                        fragments.add(FavoriteListPageFrg.newInstance(InstrumentKind.Favo, sourceType))
                        fragments.add(
                            FavoriteListPageFrg.newInstance(
                                InstrumentKind.Perpetual,
                                sourceType,
                            ),
                        )
                        fragments.add(FavoriteListPageFrg.newInstance(InstrumentKind.Spot, sourceType))
                        titles.add(stringsManager.getOnlineString(context, 2131954383))
                        titles.add(stringsManager.getOnlineString(context, 2131953346))
                        titles.add(stringsManager.getOnlineString(context, 2131953349))
                    }
                }
            }
        }
        for (frg in fragments) {

        }
        // A fresh adapter is built on each call over the just-refilled list.
        mBinding.viewPager.adapter = DynamicFragmentConnector(childFragmentManager, lifecycle, fragments)
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        // 复用已持有的 commonNavigator
        commonNavigator.apply {
            isAdjustMode = false
            isSkimOver = false
            isFollowTouch = true
            setmRightMargin(lazyIntFirst)
            // getCount and getTitleView read titles when the navigator asks, so the strip follows
            // the lists as rebuilt above.
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        setColors(this@FavoMainFragment.resources.getColor(R.color.orange_FF7F02, null))
                    }
                }

                override fun getTitleView(
                    context: Context,
                    index: Int,
                ): IPagerTitleView {
                    return SecondColorTransitionPagerTitleView(context)
                        .apply {
                            text = titles[index]
                            setNormalColor(this@FavoMainFragment.resources.getColor(R.color.text_color_normal, null))
                            setSelectedColor(this@FavoMainFragment.resources.getColor(R.color.text_color_selected, null))
                            text = titles[index]
                            // Tapping a title moves the pager to that title's index.
                            setOnClickListener { mBinding.viewPager.currentItem = index }
                        }
                }

            }
        }
        // Assigning the navigator again attaches it to the current view's indicator after
        // setupTabs has changed its adapter.
        mBinding.magicIndicator.navigator = commonNavigator
        mBinding.magicIndicator.invalidate()

        if (viewModel.showEmpty.value == true) {
            // pendingKind is mapped only when there are three pages: Spot gives 2, Perpetual 1,
            // others 0; with two pages it always gives 0.
            val pagePos = if (pendingKind != null) {
                if (fragments.size == 3) {
                    when (pendingKind) {
                        InstrumentKind.Perpetual -> 1
                        InstrumentKind.Spot -> 2
                        else -> 0
                    }
                } else {
                    0
                }
            } else {
                // With no pendingKind, the old position is shifted by the change in page count
                // unless the last tab was 0. For example, going from three pages at position 2
                // (Spot) to two pages gives 2 - 1 = 1, which is Spot again.
                if (this.lastTabIndex == 0) {
                    0
                } else {
                    if (previousFragmentCount == 0) {
                        0
                    } else if (fragments.size > previousFragmentCount) {
                        previousPos + 1
                    } else if (previousFragmentCount > fragments.size) {
                        previousPos - 1
                    } else {
                        0
                    }
                }
            }
            // 如果指定了目标页号则优先使用，否则使用 pagePos
            val finalPagePos = if (targetPageIndex != -1) targetPageIndex else pagePos
            selectPage(pagePos, finalPagePos)
            // pendingKind is cleared only in this branch, so when showEmpty is not true it carries
            // over to the next setupTabs call.
            pendingKind = null // consumed
        } else {
            // When showEmpty is not true, the page is the forced one if valid, else 0.
            selectPage(0, targetPageIndex)
        }

        // Recorded after the page is chosen, so the next call compares against this tab.
        this.lastTabIndex = tab
    }

    /**
     * pagePos is used when it lies in 0 until fragments.size; otherwise resumePos is applied
     * unchecked. For example, selectPage(0, 5) with three pages shows page 0. Both moves skip the
     * scroll animation.
     */
    fun selectPage(resumePos: Int, pagePos: Int) {
        if (pagePos >= 0 && pagePos < fragments.size) {
            mBinding.viewPager.setCurrentItem(pagePos, false)
        } else {
            mBinding.viewPager.setCurrentItem(resumePos, false)
        }
    }

    companion object {
        /**
         * Equals the default used when reading "from", so a missing argument counts as this
         * source.
         */
        const val DEFAULT_SOURCE = 0
    }
}
