/*
 * Hosts a swipeable set of arbitrage channel tabs, one ArbitrageListFragment per channel, with a
 * title strip kept in step with the pager. onViewCreated fills channels from the market manager's
 * pendingItems, or from a JSON list cached under arbitrage_tab when none are pending, and builds
 * the matching titles and fragments lists from it. onResume, which runs after onViewCreated, wires
 * those lists into a new pager adapter and the navigator's title views, then returns to the first
 * tab. The page callback and the navigator are single lazy instances that outlive the view, so
 * onDestroyView unregisters the one and detaches the other.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.providers.TabClickListener
import com.google.common.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.utils.GsonUtil
import com.ixberel.exchange.databinding.FrgArbitrageBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct
import com.ixberel.exchange.future.market.data.entity.ArbitrageChannelRsp
import com.ixberel.exchange.future.market.ui.viewmodle.ArbitrageViewModel
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@AndroidEntryPoint
class ArbitrageFragment : Hilt_ArbitrageFragment() {

    @Inject
    lateinit var mStringsManager: StringsManager

    val viewModel: ArbitrageViewModel by viewModels()


    lateinit var mBinding: FrgArbitrageBinding


    /**
     * Index-aligned with titles: entry i is the list page for channels[i], and both lists are
     * rebuilt together, so the title at position i always opens page i.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    private val channels = ArrayList<ArbitrageChannelRsp>()


    /**
     * Lazy so the exact object registered is the one later unregistered; it forwards every pager
     * selection, swipes included, to the title strip so the highlight follows the page.
     */
    private val pageChangeCallback = lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.indicatorView.onPageSelected(position)
            }
        }
    }

    /**
     * Built on first use in onResume, when the fragment is attached and context is set, and kept
     * across view recreations.
     */
    private val commonNavigator = lazy {
        CommonNavigator(context)
    }


    override fun onInitialize() {
        observeEvent(ArbitrageViewModel::class.java, StartActivityEvent::class.java)
        observeEvent(AccessControlHandler::class.java, StartActivityEvent::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FrgArbitrageBinding.inflate(inflater, container, false)
        mBinding.viewModel = viewModel
        mBinding.eventHandler = viewModel

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.pagerView.unregisterOnPageChangeCallback(pageChangeCallback.value)
        // Android refuses to add a view that still has a parent, so the navigator is removed from
        // the old indicator before a recreated view attaches it again; isInitialized avoids
        // creating it only to remove it.
        if (commonNavigator.isInitialized()) {
            (commonNavigator.value.parent as? ViewGroup)?.removeView(commonNavigator.value)
        }
    }

    override fun onResume() {
        super.onResume()
        val fragmentConnector =
            DynamicFragmentConnector(childFragmentManager, lifecycle, fragments)
        mBinding.pagerView.adapter = fragmentConnector

        // Unregistering first keeps repeated resumes from stacking duplicate callbacks.
        mBinding.pagerView.unregisterOnPageChangeCallback(pageChangeCallback.value)
        mBinding.pagerView.registerOnPageChangeCallback(pageChangeCallback.value)
        commonNavigator.value.apply {
            setAdjustMode(false)
            isSkimOver = true
            setmRightMargin(lazyIntFirst)
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                // index runs over 0 until titles.size as reported by getCount; tapping a title
                // animates the pager to the same index, and the page callback then moves the
                // highlight.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return FirstColorTransitionPagerTitleView(context).apply {
                        setSelectType(2)
                        text = StringsManager.capitalize(titles[index])
                        normalColor = this@ArbitrageFragment.resources.getColor(R.color.tentationColorTextWeak, null)
                        selectedColor = this@ArbitrageFragment.resources.getColor(R.color.tentationColorTextStrong, null)
                        setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                mBinding.pagerView.setCurrentItem(index, true)

                            }
                        })
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator? = null
            }
        }
        mBinding.indicatorView.navigator = commonNavigator.value
        // Every resume, including a return from another screen, goes back to the first tab.
        mBinding.pagerView.setCurrentItem(DEFAULT_INDEX,true)

        SearchMainAct.setMarketOption(0)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When nothing is pending a fetch is requested; the check below reads pendingItems again
        // to choose between live items and the cache.
        if (marketManager.arbitrageManager.pendingItems.size==0) {
            marketManager.fetchArbitrageTab()
        }

        // Cleared first because onViewCreated runs again whenever the view is recreated, and
        // appending would duplicate tabs.
        channels.clear()
        if (marketManager.arbitrageManager.pendingItems.isEmpty()) {

            // No channels loaded yet: fall back to the tab list cached locally
            val localString = this.mmkvUtil.getString("arbitrage_tab")
            if (localString != null) {
                try {
                    val type = object : TypeToken<ArrayList<ArbitrageChannelRsp>>() {}.type

                    // A parse failure is logged and yields null, leaving channels empty so no tabs
                    // are shown; the outer catch covers failures outside the parse.
                    val localList: ArrayList<ArbitrageChannelRsp>? = try {
                        GsonUtil.gson.fromJson(localString, type)
                    } catch (e: Exception) {
                        LogUtil.logError("fromJson1", e)
                        null
                    }
                    localList?.let {
                        channels.addAll(it)
                    }
                } catch (e: Exception) {
                    LogUtil.logError("arbitrage_tab localString", e)
                }
            }
        } else {
            channels.addAll(marketManager.arbitrageManager.pendingItems)
        }

        titles.clear()
        fragments.clear()
        // Each channel yields one title and one list fragment that receives its channelId and a
        // false arbitrage_search flag; for example, three cached channels produce three tabs in
        // cache order.
        channels.forEach { item->
            titles.add(item.channelName)

            val channelId = item.channelId
            val fragment = ArbitrageListFragment()
            val bundle = Bundle()
            bundle.putInt(listFragment_key, channelId)
            bundle.putBoolean(arbitrage_search, false)
            fragment.arguments = bundle
            fragments.add(fragment)
        }

    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
