/*
 * Hosts the address management screen: a ViewPager2 of fragments under a MagicIndicator tab bar,
 * with AddressManageViewModel bound to the layout. Swipes flow through one page callback that
 * updates the indicator, the FragmentContainerHelper and the view model. Tab taps go through
 * TabSelectClickListener instead. Events from AddressManageViewModel and from the on-chain and
 * internal address view models are all routed to this activity in onViewEvents. onCreate builds
 * the binding first, then the pager and its navigator, and calls viewModel.init last.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.ActivityAddressManagentBinding
import com.ixberel.exchange.future.market.ui.fragment.TabSelectClickListener
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycTabProvider
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressManageViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnChainManageViewModel
import com.ixberel.exchange.presentation.viewevents.ChangeRemarkDialogEvent
import com.ixberel.exchange.presentation.viewevents.CodeSendTFADialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.InternalAddAddressDialogEvent
import com.ixberel.exchange.presentation.viewevents.OtpAddDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ThirdColorTransitionPagerTitleView

/**
 * Hilt generates the Hilt_AddressManagerAct superclass, and injection happens inside
 * super.onCreate, before the rest of onCreate runs.
 */
@AndroidEntryPoint
class AddressManagerAct : Hilt_AddressManagerAct() {
    /**
     * Set in onCreate by DataBindingUtil; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityAddressManagentBinding
    private val viewModel: AddressManageViewModel by viewModels()

    /**
     * AddressManagerTabProvider(this, 0) is used as the lazy initializer, so the titles are built
     * on first use by the navigator adapter. The cast only restates the element type and is not
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val tabTitles : List<String> by lazy(AddressManagerTabProvider(this, 0)) as Lazy<List<String>>

    /**
     * KycTabProvider(13) builds the page fragments on first access, which happens when onCreate
     * hands them to DynamicFragmentConnector. The same 13 is passed to TabSelectClickListener for
     * every tab.
     */
    @Suppress("UNCHECKED_CAST")
    private val fragments : ArrayList<Fragment> by lazy(KycTabProvider(13)) as Lazy<ArrayList<Fragment>>

    private var tabPages= arrayListOf<AddressManagePageEnum>()

    /**
     * Mirrors the pager's current page; within this class only onPageSelected writes it.
     */
    var selectedTab = 0
    /**
     * Attached to the indicator in onCreate and fed from onPageSelected, so the tab bar follows
     * swipes as well as taps.
     */
    val fragmentContainerHelper: FragmentContainerHelper = FragmentContainerHelper()

    /**
     * Created on first use in onCreate, where it is registered with the pager.
     */
    private val pageChangeCallback : ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedTab = position
                mBinding.indicator.onPageSelected(position)
                fragmentContainerHelper.handlePageSelected(position)
                // Tells the view model whether the first page is showing. Position 0 passes true;
                // position 2, like every other page, passes false.
                viewModel.changeStateWhenPageChange(position == 0)
            }
        }
    }

    /**
     * Each call routes one event type from one view model class to this activity. The two address
     * view models share most types; only the internal one also sends
     * InternalAddAddressDialogEvent.
     */
    override fun onViewEvents() {
        handleEvent<AddressManageViewModel, AddressManagerAct, StartActivityEvent>()
        handleEvent<AddressManageViewModel, AddressManagerAct, CommonNewDialogEvent>()
        handleEvent<AddressManageViewModel, AddressManagerAct, VerifyThreeCodeEvent>()

        handleEvent<AddressOnChainManageViewModel, AddressManagerAct, StartActivityEvent>()
        handleEvent<AddressOnChainManageViewModel, AddressManagerAct, ChangeRemarkDialogEvent>()
        handleEvent<AddressOnChainManageViewModel, AddressManagerAct, ShowMessageUtilEvent>()
        handleEvent<AddressOnChainManageViewModel, AddressManagerAct, SelectCoinDialogEvent>()
        handleEvent<AddressOnChainManageViewModel, AddressManagerAct, OtpAddDialogEvent>()
        handleEvent<AddressOnChainManageViewModel, AddressManagerAct, CommonNewDialogEvent>()
        handleEvent<AddressOnChainManageViewModel, AddressManagerAct, CodeSendTFADialogEvent>()
        handleEvent<AddressOnChainManageViewModel, AddressManagerAct, LoadingEvent>()
        handleEvent<AddressOnChainManageViewModel, AddressManagerAct, VerifyThreeCodeEvent>()

        handleEvent<AddressInternalManageViewModel, AddressManagerAct, StartActivityEvent>()
        handleEvent<AddressInternalManageViewModel, AddressManagerAct, ChangeRemarkDialogEvent>()
        handleEvent<AddressInternalManageViewModel, AddressManagerAct, ShowMessageUtilEvent>()
        handleEvent<AddressInternalManageViewModel, AddressManagerAct, SelectCoinDialogEvent>()
        handleEvent<AddressInternalManageViewModel, AddressManagerAct, OtpAddDialogEvent>()
        handleEvent<AddressInternalManageViewModel, AddressManagerAct, CommonNewDialogEvent>()
        handleEvent<AddressInternalManageViewModel, AddressManagerAct, CodeSendTFADialogEvent>()
        handleEvent<AddressInternalManageViewModel, AddressManagerAct, LoadingEvent>()
        handleEvent<AddressInternalManageViewModel, AddressManagerAct, VerifyThreeCodeEvent>()
        handleEvent<AddressInternalManageViewModel, AddressManagerAct, InternalAddAddressDialogEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView inflates the layout.
        CommonUtilsOfSystem.applyColorTheme(this)

        mBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_address_managent
        )

        // Hands the view model to the layout's data-binding variable.
        mBinding.setViewModel(viewModel)

        // The adapter pages through the lazily built fragments list. The navigator, however,
        // counts its tabs from tabTitles, not from this list.
        mBinding.pager.adapter = DynamicFragmentConnector(
            supportFragmentManager,
            lifecycle,
            fragments
        )
        
        mBinding.pager.registerOnPageChangeCallback(pageChangeCallback)
        UIUtils.increaseTouchSlop(mBinding.pager)
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            // A new orange line indicator is created each time the navigator asks for one.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator: LinePagerIndicator = LinePagerIndicator(context)

                indicator.setColors(resources.getColor(R.color.orange))
                return indicator
            }

            // Called once per tab index. Each title gets 12dp of padding on the sides and 6dp on
            // top and bottom, converted to pixels for the current screen density.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ThirdColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = tabTitles[index]
                colorTransitionPagerTitleView.gravity = Gravity.CENTER
                colorTransitionPagerTitleView.normalColor = resources.getColor(R.color.text_sub)
                colorTransitionPagerTitleView.selectedColor =
                    resources.getColor(R.color.text_main)
                colorTransitionPagerTitleView.setPadding(
                    CommonUtilsOfSystem.dpToPx(context, 12f),
                    CommonUtilsOfSystem.dpToPx(context, 6f),
                    CommonUtilsOfSystem.dpToPx(context, 12f),
                    CommonUtilsOfSystem.dpToPx(context, 6f)
                )
                
                colorTransitionPagerTitleView.selectType = 1
                colorTransitionPagerTitleView.normarType = 0
                colorTransitionPagerTitleView.selectBack = resources.getDrawable(R.drawable.shape_fill_type_item_selected)

                // Page switching on a tap happens inside this listener; nothing here sets
                // pager.currentItem.
                colorTransitionPagerTitleView.setOnClickListener(
                    TabSelectClickListener(
                        this@AddressManagerAct,
                        index,
                        13,
                        colorTransitionPagerTitleView,
                    )
                )
                return colorTransitionPagerTitleView
            }
        }
        
        // The navigator is set before the helper is attached, so the helper drives an indicator
        // that already has its tabs.
        mBinding.indicator.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(mBinding.indicator)
        // Called only after the pager, its callback and the indicator are ready.
        viewModel.init(this)

        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)
    }


    companion object

}
