/*
 * Shows an earn subscription screen for the token passed in the launching intent: a two-page
 * ViewPager2 of subscription period and rules fragments, linked to a MagicIndicator tab strip.
 * onCreate applies the theme, binds the layout, starts the view model with the token (or "USDT"),
 * builds the pages only when a token exists and loads the token's icon from the market data store.
 * A page-change callback feeds pager scrolling into the tab strip, while tab clicks move the
 * pager, so both directions stay in sync. The view model starts observing data in onResume, stops
 * in onPause and clears its data in onDestroy.
 */
package com.ixberel.exchange.future.earn.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.earn.R
import com.ixberel.exchange.earn.databinding.ActEarnSubscriptionBinding
import com.ixberel.exchange.future.earn.fragment.EarnProcessFragment
import com.ixberel.exchange.future.earn.fragment.EarnRulesFragment
import com.ixberel.exchange.future.earn.viewmodel.EarnSubscriptionViewModel
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class EarnSubscriptionAct : Hilt_EarnSubscriptionAct() {

    /**
     * Assigned in onCreate; tab click listeners and the page-change callback read it, so they only
     * work after inflation.
     */
    lateinit var binding: ActEarnSubscriptionBinding

    private val viewModel: EarnSubscriptionViewModel by viewModels()

    /**
     * Exposes the inherited mMarketManager; onCreate uses its instrument map to find the token's
     * icon.
     */
    val marketManager: MarketManager get() = mMarketManager

    /**
     * Lazy, so the navigator is only built when initViewPager2 first touches it, after the
     * activity exists as a Context.
     */
    private val navigator by lazy {
        CommonNavigator(this)
    }

    /**
     * The tab count comes from titles, not from fragments, and each tab's click scrolls the pager
     * with animation to the same index, so tab and page positions must line up one-to-one.
     */
    private fun createNavigatorAdapter(): CommonNavigatorAdapter {
        return object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.normalColor =
                    simplePagerTitleView.resources.getColor(R.color.white, null)
                simplePagerTitleView.selectedColor =
                    simplePagerTitleView.resources.getColor(R.color.white50, null)
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.setCurrentItem(index, true)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(
                    indicator.resources.getColor(R.color.tab_indicator, null)
                )
                return indicator
            }
        }
    }

    /**
     * Order matters: index 0 pairs with EarnProcessFragment and index 1 with EarnRulesFragment,
     * both added in that order in onCreate.
     */
    private val titles by lazy {
        arrayListOf(
            "Subscriptions Period", "Subscriptions Rules"
        )
    }

    /**
     * Filled in onCreate before the pager adapter is built; stays empty when the intent carries no
     * token.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Lazy so one instance is both registered in initViewPager2 and unregistered in onDestroy;
     * without it the indicator would not follow swipes.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }
        }
    }

    /**
     * Routes these four event types raised by the view model to this activity's dispatchEvent.
     */
    override fun onViewEvents() {
        eventManager.apply {
            handleEvent<EarnSubscriptionViewModel, EarnSubscriptionAct, FinishActivityEvent> { dispatchEvent(it) }
            handleEvent<EarnSubscriptionViewModel, EarnSubscriptionAct, ShowMessageUtilEvent> { dispatchEvent(it) }
            handleEvent<EarnSubscriptionViewModel, EarnSubscriptionAct, StartActivityEvent> { dispatchEvent(it) }
            handleEvent<EarnSubscriptionViewModel, EarnSubscriptionAct, LoadingEvent> { dispatchEvent(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUtilsOfSystem.applyColorTheme(this)

        binding = ActEarnSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        //下拉刷新效果
        binding.refreshLayout.setEnableLoadMore(false)

        // A missing extra gives null: the view model still starts with "USDT", but no pages are
        // added and no icon is loaded.
        val token = intent.getStringExtra("token")
        viewModel.init(this, token ?: "USDT")

        if (token != null) {
            fragments.add(EarnProcessFragment(token))
            fragments.add(EarnRulesFragment(token))
        }
        if (token != null) {
            val ivIcon: ImageView = binding.navigationBar.ivCenterImg
            ivIcon.visibility = View.VISIBLE
            // Looked up by token; with no entry the icon view stays visible but Glide never loads
            // an image into it.
            val detailPath =
                marketManager.marketDataStore.instrumentMap.get(token)
            if (detailPath != null) {
                Glide.with(this).load(detailPath.iconPng)
                    .placeholder(R.drawable.ic_icon_default)
                    .error(R.drawable.ic_icon_default)
                    .into(ivIcon)
            }
        }
        binding.viewPager.adapter = DynamicFragmentConnector(
            supportFragmentManager, lifecycle, fragments
        )
        initViewPager2()
        UIUtils.setupWindowInsets(binding.root)
    }

    private fun initViewPager2() {
        // Turning off state saving means the pager does not restore its old page after recreation;
        // it shows the fragments built in this onCreate from page 0.
        binding.viewPager.setSaveEnabled(false)
        binding.viewPager.adapter = DynamicFragmentConnector(
            supportFragmentManager, lifecycle, fragments
        )
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.setCurrentItem(0)

        navigator.setmRightMargin(lazyIntFirst)
        // Built only after the pager is set up, since title clicks call setCurrentItem on it.
        navigator.adapter = createNavigatorAdapter()
        binding.magicIndicator.navigator = navigator
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same lazy callback instance registered earlier, so the pager drops its
        // reference to it.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        viewModel.clearData()
    }

    override fun onPause() {
        super.onPause()
        // Paired with observeData in onResume, so data is watched only while the screen is in the
        // foreground.
        viewModel.remove()
    }

    override fun onResume() {
        super.onResume()
        viewModel.observeData()
    }

    companion object {
        /**
         * Lives in the companion object, so it is shared by all instances and outlives any single
         * activity; nothing in this class reads or writes it.
         */
        val subscriptionLiveData = MutableLiveData<Any>()
    }
}
