/*
 * Builds a search screen with one tab per arbitrage channel, where each tab is a list page opened
 * in search mode for that channel's id. When the view is created, channels are copied from the
 * market manager's pending items. Their names fill the tab strip, and their fragments feed a
 * ViewPager2 through DynamicFragmentConnector. The pager and the tab strip stay in step: page
 * selection is forwarded to the indicator, and a title tap sets the pager item. The opening tab
 * comes from SearchMainAct's shared event, and keyword text from its shared live data is pushed to
 * the attached list pages.
 */
package com.ixberel.exchange.future.home.ui.fragment

import com.ixberel.exchange.baseConfig.BaseFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.databinding.ActSearchArbitrageBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct
import com.ixberel.exchange.future.home.ui.viewmodel.ArbitrageSearchVm
import com.ixberel.exchange.future.market.data.entity.ArbitrageChannelRsp
import com.ixberel.exchange.future.market.ui.fragment.ArbitrageListFragment
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class SearchArbitrageFragment : Hilt_SearchArbitrageFragment() {

    @Inject
    lateinit var mStringsManager: StringsManager

    lateinit var mBinding: ActSearchArbitrageBinding

    companion object{
        /**
         * Lives in the companion, so every instance shares it and each onViewCreated overwrites
         * it.
         */
        var initialTabIndex: Int = 0
    }

    /**
     * The three lists run parallel by index: channels[i] yields channelNames[i] and fragments[i].
     * All three are cleared before being rebuilt, so a recreated view does not duplicate tabs.
     */
    private val fragments = ArrayList<Fragment>()
    private val channelNames = ArrayList<String>()
    private val channels = ArrayList<ArbitrageChannelRsp>()

    /**
     * Lazy, so the same instance that is registered on the pager is the one unregistered in
     * onDestroyView.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.magicIndicator.onPageSelected(position)
            }
        }
    }

    /**
     * Lazy and built from requireContext, so it must first be touched while the fragment is
     * attached.
     */
    private val commonNavigator by lazy {
        CommonNavigator(requireContext()).apply {
            scrollPivotX = 0.3f
        }
    }

    private val viewModel: ArbitrageSearchVm by viewModels()

    //搜索页面Fragment
    override fun onInitialize() {
        refreshViewModels(viewModel)
        // Permission events come from AccessControlHandler, while activity starts and messages
        // come from this screen's view model.
        observeEvent(AccessControlHandler::class.java, PermissionEvent::class.java)
        observeEvent(ArbitrageSearchVm::class.java, StartActivityEvent::class.java)
        observeEvent(ArbitrageSearchVm::class.java, ShowMessageUtilEvent::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ActSearchArbitrageBinding.inflate(inflater, container, false)
        mBinding.apply {
            viewModel
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering the callback and detaching the navigator keeps the destroyed view's pager
        // and indicator from being held by these long-lived objects.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.magicIndicator.navigator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //获取传递过来的值
        val sharedEvent = SearchMainAct.sharedEvent
        // A null value falls back to tab 0, while a non-null value that is not an Int makes the
        // cast throw.
        initialTabIndex = sharedEvent.value as Int? ?: 0

        sharedEvent.observe(viewLifecycleOwner, Observer { })

        channels.clear()
        // This is a snapshot, so later changes to pendingItems only show after the view is
        // recreated.
        channels.addAll(marketManager.arbitrageManager.pendingItems)

        channelNames.clear()
        fragments.clear()
        channels.forEach {
            channelNames.add(it.channelName)
            val type = it.channelId
            val fragment = ArbitrageListFragment()
            fragment.arguments = Bundle().apply {
                // Every page gets its channel id and the search flag, which mark it as a search
                // page for that channel.
                putInt("listFragment_key", type)
                putBoolean("arbitrage_search", true)
            }
            fragments.add(fragment)
        }
        val myPagerAdapter =
            DynamicFragmentConnector(childFragmentManager, lifecycle, fragments)
        mBinding.viewPager.adapter = myPagerAdapter
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        commonNavigator.isAdjustMode = false
        commonNavigator.isSkimOver = true
        commonNavigator.setmRightMargin(lazyIntFirst)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The count is read from channelNames each time it is asked for, so it follows the
            // rebuilt list.
            override fun getCount() = channelNames.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(2131100011, null))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.run {
                    setSelectType(1)
                    text = StringsManager.capitalize(channelNames[index])
                    normalColor = this@SearchArbitrageFragment.resources.getColor(2131099923, null)
                    selectedColor = this@SearchArbitrageFragment.resources.getColor(2131099922, null)
                    // Setting currentItem fires onPageSelected, which in turn moves the indicator.
                    setOnClickListener { mBinding.viewPager.currentItem = index }
                }
                return simplePagerTitleView
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        // ViewPager2 clamps the index to the page range, so index 5 with 3 channels lands on page
        // 2. With no pages, it does nothing.
        mBinding.viewPager.setCurrentItem(initialTabIndex, true)
        SearchMainAct.sharedLiveData.observe(viewLifecycleOwner, Observer { value ->
            if(!viewModel.clearSearchInput) {
                // The channel pages are the results: each lists the coins whose name holds the text.
                fragments.filter { it.isAdded }.forEach { (it as ArbitrageListFragment).viewModel.run { searchKeyword = value as String?; reSearchSetList() } }
            }
            // The flag is reset after every emission, so a set flag suppresses exactly one keyword
            // update.
            viewModel.clearSearchInput = false
        })
    }

    override fun onResumeExtra() {
    }
}
