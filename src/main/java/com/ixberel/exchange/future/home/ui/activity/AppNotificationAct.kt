/*
 * Shows a scrollable list of notifications under a row of tab titles, both driven by
 * NotificationListVm. onCreate binds the layout to the view model, gives the view model's
 * connector to the recycler view, builds the tab indicator from the view model's titles, and only
 * then calls viewModel.setup(this). Each time the screen resumes, the view model's page is reset
 * to 1 and updateData is called. The FragmentContainerHelper is attached to the indicator and
 * starts on tab 0.
 */
package com.ixberel.exchange.future.home.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityMyNotificationBinding
import com.ixberel.exchange.future.calculator.ui.activity.TabSwitchListener
import com.ixberel.exchange.future.home.ui.viewmodel.NotificationListVm
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class AppNotificationAct : Hilt_AppNotificationAct() {

    private lateinit var mBinding: ActivityMyNotificationBinding
    val viewModel: NotificationListVm by viewModels()
    val containerHelper = FragmentContainerHelper()

    /**
     * Registers the message, loading and start-activity events of NotificationListVm for handling
     * by this activity.
     */
    override fun onViewEvents() {
        handleEvent<NotificationListVm, AppNotificationAct, ShowMessageUtilEvent>()
        handleEvent<NotificationListVm, AppNotificationAct, LoadingEvent>()
        handleEvent<NotificationListVm, AppNotificationAct, StartActivityEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityMyNotificationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        supportActionBar?.setElevation(0f)
        mBinding.vm = viewModel
        // The list and the indicator are set up before viewModel.setup(this), so both views are
        // already bound when the view model starts.
        setupList()
        initMagicIndicator()
        viewModel.setup(this)
        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root, false, false, 14)
    }

    override fun onResume() {
        super.onResume()
        // reload the list from the first page
        viewModel.page = 1
        viewModel.updateData()
    }

    private fun setupList() {
        UIUtils.setupListFull(
            this,
            mBinding.recyclerView,
            viewModel.connector,
            0,
            R.color.divider_lite,
            false,
            false,
            false
        )
    }

    /**
     * Attaches a CommonNavigator to the magic indicator view; the navigator builds its titles and
     * its line indicator on demand.
     */
    private fun initMagicIndicator() {
        val indicator = mBinding.magicIndicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setmRightMargin(lazyIntFirst)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count is read from titles on every call, so titles must already hold a list
            // or the non-null assertion throws.
            override fun getCount(): Int = viewModel.titles.value!!.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView: SecondColorTransitionPagerTitleView =
                    SecondColorTransitionPagerTitleView(context)
                simplePagerTitleView.text=viewModel.titles.value!![index]
                simplePagerTitleView.normalColor = resources.getColor(R.color.white_text)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.orange)
                // Each title gets its own TabSwitchListener, built from its index, the value 6 and
                // this activity.
                simplePagerTitleView.setOnClickListener(TabSwitchListener(index, 6, this@AppNotificationAct))
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(resources.getColor(R.color.blue))
                return indicator
            }
        }
        indicator.navigator = commonNavigator
        containerHelper.attachMagicIndicator(indicator)
        // Selects index 0 without animation, so the indicator opens on the first title.
        containerHelper.handlePageSelected(0, false)
    }
    companion object {
        /**
         * Same value as the tab index that initMagicIndicator selects first.
         */
        const val INITIAL_POSITION = 0
    }
}
