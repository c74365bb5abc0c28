/*
 * Hosts the main tabs: the fragment list from MainActivityTabInitializer backs a ViewPager2 whose
 * swiping is off, so pages change only through code. Tab clicks and the static tabSwitchEvent both
 * go to MainActivityEventHandler kind 0. The view model's currentTabIndex then drives kind 1,
 * which moves the page, and the checked tab is recomputed from the pager. Launch extras are read
 * on a fresh create and on every new intent. The companion gives static entry points that post to
 * tabSwitchEvent or delegate to MainNavigator.
 */
package com.ixberel.exchange

import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.BannedFullDialogEvent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.ActivityMainBinding
import com.ixberel.exchange.future.common.appConfig.domain.TopBarLocation
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment
import com.ixberel.exchange.main.ui.viewmodel.MainActivityViewModle
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.service.AppConfigService
import com.ixberel.exchange.utils.NavigationUtils
import com.ixberel.exchange.widget.popwindows.fullWindowPop.SystemMaintenanceDialog
import dagger.hilt.android.AndroidEntryPoint

/** The main screen: the six tabs in a ViewPager2, switched by the tab bar, MainNavigator and the launch extras. */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    lateinit var mBinding: ActivityMainBinding
    val mainViewModel by viewModels<MainActivityViewModle>()
    var savedState = Bundle()
    lateinit var fragments: List<BaseFragment>
    var systemMaintenanceDialog: SystemMaintenanceDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Never null afterwards: a fresh start stores an empty Bundle, so readers of savedState
        // need no null check.
        savedState = savedInstanceState ?: Bundle()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mBinding.setLifecycleOwner(this)
        mBinding.setViewModel(mainViewModel)
        mainViewModel.lifecycleOwner = this
        // The list cast checks only that a List came back; a non-BaseFragment element fails later,
        // in createFragment.
        @Suppress("UNCHECKED_CAST")
        fragments = MainActivityTabInitializer(this, 0).invoke() as List<BaseFragment>
        mBinding.pager.isUserInputEnabled = false
        // getItemCount reads fragments, so the list must be assigned before the adapter is set.
        // createFragment hands back the same instances on every call.
        mBinding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Kind 1 of the same initializer must return an OnPageChangeCallback, or this cast throws
        // during onCreate.
        mBinding.pager.registerOnPageChangeCallback(MainActivityTabInitializer(this, 1).invoke() as ViewPager2.OnPageChangeCallback)
        // Posted, so it runs after onCreate returns and the pager is attached, not during setup.
        mBinding.pager.post(MainActivityStartupTask(this, 1))
        // Tab bar views in tab order (the names are the layout's, see MainActivityEventHandler).
        val tabs = mBinding.run { listOf(tradeTab, assetsTab, profileTab, extraTab, marketTab, homeTab) }
        val tabSelect = MainActivityEventHandler(this, 0)
        // The position in tabs is the index passed to the handler, so this list order must match
        // the fragment order.
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { tabSelect(i) } }
        val pageSwitch = MainActivityEventHandler(this, 1)
        mainViewModel.currentTabIndex.observe(this) { index ->
            pageSwitch(index)
            // Checks follow pager.currentItem, not the observed index: if the handler leaves the
            // pager where it was, the old tab stays checked.
            tabs.forEachIndexed { i, tab -> tab.isChecked = i == mBinding.pager.currentItem }
        }
        val statusHandler = MainActivityEventHandler(this, 2)
        mainViewModel.serviceStatus.observe(this) { statusHandler(it) }
        // tabSwitchEvent is static LiveData, so a newly observing MainActivity also receives the
        // last index posted before it existed.
        tabSwitchEvent.observe(this) { tabSelect(it) }
        handleEvent<MainActivityViewModle, MainActivity, StartActivityEvent>() // the view model's screen starts (login for Assets)
        handleEvent<MainActivityViewModle, MainActivity, BannedFullDialogEvent>() // the risk top bar's ban notice
        mBinding.root.post(MainActivityStartupTask(this, 0))
        // The host refresh runs while the app is in front (AppConfigService polls the host list every 2 s).
        startService(Intent(this, AppConfigService::class.java))
        // After recreation the old intent is not replayed, so restored state is not overridden by
        // stale extras.
        if (savedInstanceState == null) handleLaunch(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so later getIntent calls see the new extras rather than the launch ones.
        setIntent(intent)
        handleLaunch(intent)
    }

    /**
     * Extras from MainNavigator.startMainAtTab: "mainIndex" picks the tab, "target" the instrument. A tapped push
     * (PushNotificationHandlerOgx) brings "appJumpUrl" or "module" + "params": they open their page, as BaseActivity does.
     */
    private fun handleLaunch(intent: Intent?) {
        val extras = intent?.extras ?: return
        // The tab switch is independent of the link handling below. For example, mainIndex 2
        // together with appJumpUrl switches the tab and also opens the web page.
        if (extras.containsKey("mainIndex")) mainViewModel.handleLaunchTarget(null, extras, extras.getInt("mainIndex"), this)
        val h5Url = extras.getString("appJumpUrl")
        val module = extras.getString("module")
        // appJumpUrl wins: when both keys are present, module and params are ignored.
        if (h5Url != null) {
            WebViewAct.openAction(this, h5Url)
        } else if (module != null) {
            NavigationUtils.navigateByJump(this, module, extras.getString("params"), null, null)
        }
    }

    /** The home tab draws behind a transparent status bar; the other tabs use the page colour. */
    fun updateStatusBarColor(index: Int) {
        window.statusBarColor = if (index == 0) Color.TRANSPARENT else getColor(R.color.layout_bg_color)
    }

    /**
     * onPageSelected also fires for pages set from code, so every switch is reported, not only
     * taps.
     */
    inner class MainOnPageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            mainViewModel.trackHomeIconClick(position)
        }
    }

    companion object {
        /** Tab index to switch to; posted from anywhere, observed by the running MainActivity. */
        val tabSwitchEvent = MutableLiveData<Int>()
        /**
         * Both aliases return the same LiveData object, so posting through either name reaches the
         * same observers.
         */
        val mMainIndex get() = tabSwitchEvent
        val tabSwitchMainEvent get() = tabSwitchEvent

        /**
         * Example: 3 gives spot, while 0 and any index outside 1 to 5 (such as 6 or -1) give
         * index.
         */
        fun toTopBarLocation(index: Int) = when (index) {
            1 -> TopBarLocation.market
            2 -> TopBarLocation.perpetual
            3 -> TopBarLocation.spot
            4 -> TopBarLocation.copyTrading
            5 -> TopBarLocation.asset
            else -> TopBarLocation.index
        }

        /**
         * postValue can be called from any thread. If several posts arrive before the main thread
         * runs, observers get only the last one.
         */
        fun switchTab(index: Int?) { if (index != null) tabSwitchEvent.postValue(index) }
        fun start(ctx: Context) = MainNavigator.startMain(ctx)
        fun start(ctx: Context, index: Int, target: String?) = MainNavigator.startMainAtTab(ctx, index, target)
        /**
         * CLEAR_TASK finishes every activity in the task, and the new MainActivity starts without
         * extras, so handleLaunch returns at once.
         */
        fun startMainActivityByLanguage(ctx: Context) =
            ctx.startActivity(Intent(ctx, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        fun gotoTradeCopy(index: Int) = MainNavigator.openCopyTab(index)
        fun gotoTradeCopy(instrument: Instrument?, dir: MakeOrderDir) = MainNavigator.openCopyTrade(instrument, dir)
        fun gotoTradePerp(instrument: Instrument?, dir: MakeOrderDir) {
            // The direction is written to the fragment's static liveInstrument after navigating.
            // With a null instrument, or when liveInstrument is null, the direction is dropped.
            MainNavigator.openPerpetualTrade(instrument)
            if (instrument != null) PerpetualTradeFragment.liveInstrument?.direction = dir
        }
        fun gotoTradeSpot(instrument: Instrument?, dir: MakeOrderDir) {
            MainNavigator.openSpotTrade(instrument)
            if (instrument != null) SpotTradeFragment.liveInstrument?.direction = dir
        }
        /**
         * Unlike gotoTradePerp, the direction goes to the navigator itself together with a
         * context.
         */
        fun gotoTradePerpFromk(ctx: Context, instrument: Instrument?, dir: MakeOrderDir) = MainNavigator.startPerpetualTrade(ctx, instrument, dir)
        fun gotoTradeSpotFromK(ctx: Context, instrument: Instrument?, dir: MakeOrderDir) = MainNavigator.startSpotTrade(ctx, instrument, dir)
    }
}
