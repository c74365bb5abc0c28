/*
 * Hosts a two-page search screen: a ViewPager2 with the market and arbitrage search fragments,
 * plus a MagicIndicator title bar kept in step with it. onCreate inflates the binding and picks
 * the starting page from the "tab" extra. It then installs the pager adapter and page callback,
 * builds the title navigator, and finally moves to that page. Pager movement reaches the indicator
 * through pageChangeCallback, and a title tap sets the pager's current item, so the two stay
 * synchronized in both directions. The companion's live data objects live on the class, not the
 * instance, so every instance of the screen shares them.
 */
package com.ixberel.exchange.future.home.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivitySearchBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.home.ui.fragment.SearchArbitrageFragment
import com.ixberel.exchange.future.home.ui.fragment.SearchMarketFragment
import com.ixberel.exchange.future.home.ui.viewmodel.SearchVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.PermissionEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.SingleLiveEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView

@AndroidEntryPoint
class SearchMainAct : Hilt_SearchMainAct() {

    companion object {
        /**
         * Being companion members, these are shared by every instance of this activity and outlive
         * any single one.
         */
        val sharedEvent = SingleLiveEvent<Any>()
        val sharedLiveData = MutableLiveData<Any>()

        /** Tab the arbitrage search page opens on (read by SearchArbitrageFragment from sharedEvent). */
        fun setMarketOption(index: Int) { sharedEvent.value = index }
    }
    private val viewModel: SearchVm by viewModels()

    lateinit var binding: ActivitySearchBinding
    @Inject
    lateinit var mStringsManager: StringsManager
    /**
     * The default is always overwritten in onCreate, which sets only 0 or 1.
     */
    private var selectedTab = 1
    @Suppress("UNCHECKED_CAST")
    private val tabTitles by lazy { ArrayList(TabsProvider(this, 0).invoke() as List<String>) }
    private val fragments by lazy {
        // List order defines the page indices: 0 is market search and 1 is arbitrage search, the
        // values selectedTab can take.
        arrayListOf<Fragment>(
            SearchMarketFragment(),
            SearchArbitrageFragment(),
        )
    }
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // Forwarding both selection and scroll offsets lets the indicator follow a swipe
                // continuously, not only after the page settles.
                binding.indicator?.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }
    }
    private val commonNavigator by lazy { CommonNavigator(this) }

    override fun onViewEvents() {
        viewModel.onStart()
        // Route view events from their sources to this screen
        handleEvent<PermissionEvent>(AccessControlHandler::class.java, SearchMainAct::class.java)
        handleEvent<StartActivityEvent>(SearchVm::class.java, SearchMainAct::class.java)
        handleEvent<ShowMessageUtilEvent>(SearchVm::class.java, SearchMainAct::class.java)
        handleEvent<FinishActivityEvent>(SearchVm::class.java, SearchMainAct::class.java)
        handleEvent<HideKeyboardEvent>(SearchVm::class.java, SearchMainAct::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setViewModel(viewModel)

        // Only the extra value 2 selects the arbitrage page (index 1). A missing extra, or any
        // other value such as 1, opens the market page (index 0).
        var tab = intent.extras?.getInt("tab")
        selectedTab = when (tab) {
            2 -> {
                1
            }

            else -> {
                0
            }
        }



        UIUtils.setupWindowInsets(binding.root, true, false)
        // This first access to fragments creates both fragment instances once, and the adapter
        // serves pages from that list.
        binding.pager.adapter = DynamicFragmentConnector(supportFragmentManager, lifecycle, fragments)
        // The callback is registered before setCurrentItem, so the initial move to selectedTab is
        // also forwarded to the indicator.
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        // This runs before setCurrentItem, so the indicator already has its navigator when the
        // callback forwards the selection.
        initTablayout()
       // For index 1 this animates over from page 0; for index 0 the page is already current and
       // nothing moves.
       binding.pager.setCurrentItem(selectedTab,true)
    }

    private fun initTablayout() {
        // Without adjust mode, titles keep their own width and can scroll, spaced by the right
        // margin from lazyIntFirst.
        commonNavigator.isAdjustMode = false
        commonNavigator.isSkimOver = true
        commonNavigator.setmRightMargin(lazyIntFirst)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator line is drawn under the titles; the selected tab shows only through
                // the normal and selected colors set below.
                return null
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val view = FirstColorTransitionPagerTitleView(context)
                view.setSelectType(2)
                // Capitalization uses StringsManager's class-level function, not the injected
                // mStringsManager.
                view.text = StringsManager.capitalize(tabTitles[index])
                view.normalColor = resources.getColor(R.color.color_9C9C9C, null)
                view.selectedColor = resources.getColor(R.color.colorDefault, null)
                // A tap moves the pager, whose page callback then updates the indicator, closing
                // the loop between the two.
                view.setOnClickListener { binding.pager.currentItem = index }

                return view
            }
        }
        binding.indicator.navigator = commonNavigator
    }
}
