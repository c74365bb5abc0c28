/*
 * Hosts an address-editing screen as two swipeable tabs, on-chain and internal, each a page
 * fragment built for the coin type passed in the launching intent. onCreate sets the theme and
 * layout, then builds the pager's fragments, then attaches a tab navigator whose titles come from
 * a list in the same order, and finally has the activity's view model load data. Tapping a tab
 * moves the ViewPager2, and a page-change callback feeds each selection into a
 * FragmentContainerHelper that moves the indicator, which keeps pager and tabs in step. Dialog,
 * message, verification and loading events from either tab's view model are handled by this
 * activity.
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
import com.ixberel.exchange.databinding.ActivityAddressEditBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.InternalAddressEditPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.OnChainAddressEditPageFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressEditViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalEditViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnchainEditViewModle
import com.ixberel.exchange.presentation.viewevents.ChangeRemarkDialogEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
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

@AndroidEntryPoint
class AddressEditAct : Hilt_AddressEditAct() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: AddressEditViewModle by viewModels()
    lateinit var mBinding: ActivityAddressEditBinding


    /**
     * Tab titles in display order; index 0 must stay the on-chain page and index 1 the internal
     * page to match the fragment order in initViewModel. Built lazily because getString needs the
     * activity's resources, which are not available when fields are initialised.
     */
    private val titles: Lazy<ArrayList<String>> =
        lazy {
            arrayListOf(
                getString(R.string.string_address_onchain),
                getString(R.string.string_capital_internal_transfer)
            )
        }
    /**
     * Last selected page not yet snapped to by the indicator; -1 means none is pending. It starts
     * at 0, so the first idle scroll state after launch settles the indicator on the first tab.
     */
    var pendingPage: Int = 0
    val indicatorHelper = FragmentContainerHelper()
    private val fragments = ArrayList<Fragment>()
    /**
     * Created once, on first use, when initViewModel registers it with the pager.
     */
    private val pageChangeCallback = lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example: a swipe to page 1 first moves the indicator with animation here and
                // stores 1; when scrolling goes idle, page 1 is applied again without animation
                // and the value resets to -1, so later idle states change nothing until another
                // page is selected.
                pendingPage = position
                indicatorHelper.handlePageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // When scrolling settles, re-apply the last selected page without animation so the
                // indicator ends exactly on it, then clear it until another page is selected.
                if (state == ViewPager2.SCROLL_STATE_IDLE && pendingPage >= 0) {
                    indicatorHelper.handlePageSelected(pendingPage, false)
                    pendingPage = -1
                }
            }
        }
    }

    // Forward view events from both tab view models to this activity
    override fun onViewEvents() {
        // The same five event types are registered for each tab's view model, so either page can
        // open the same dialogs, messages, verification and loading state.
        handleEvent<ShowMessageUtilEvent>(AddressOnchainEditViewModle::class.java, AddressEditAct::class.java)
        handleEvent<VerifyThreeCodeEvent>(AddressOnchainEditViewModle::class.java, AddressEditAct::class.java)
        handleEvent<ChangeRemarkDialogEvent>(AddressOnchainEditViewModle::class.java, AddressEditAct::class.java)
        handleEvent<LoadingEvent>(AddressOnchainEditViewModle::class.java, AddressEditAct::class.java)
        handleEvent<CommonNewDialogEvent>(AddressOnchainEditViewModle::class.java, AddressEditAct::class.java)
        handleEvent<ShowMessageUtilEvent>(AddressInternalEditViewModle::class.java, AddressEditAct::class.java)
        handleEvent<VerifyThreeCodeEvent>(AddressInternalEditViewModle::class.java, AddressEditAct::class.java)
        handleEvent<ChangeRemarkDialogEvent>(AddressInternalEditViewModle::class.java, AddressEditAct::class.java)
        handleEvent<LoadingEvent>(AddressInternalEditViewModle::class.java, AddressEditAct::class.java)
        handleEvent<CommonNewDialogEvent>(AddressInternalEditViewModle::class.java, AddressEditAct::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)

        // The binding must exist before initViewModel runs, because that method configures
        // mBinding.viewPager.
        mBinding =
            DataBindingUtil.setContentView<ActivityAddressEditBinding>(
                this,
                R.layout.activity_address_edit
            )
        // A missing extras bundle or a missing CoinType entry gives an empty coin type, which is
        // still passed to both page fragments and stored as the search keyword.
        viewModel.initViewModel(intent.extras?.getString("CoinType") ?: "")

        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.value.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setColors(resources.getColor(R.color.yellow))
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val thirdColorTransitionPagerTitleView = ThirdColorTransitionPagerTitleView(context)
                // index ranges over 0 until titles.value.size, as reported by getCount, so it
                // always falls within the list.
                thirdColorTransitionPagerTitleView.text = titles.value[index]
                thirdColorTransitionPagerTitleView.gravity = Gravity.CENTER
                thirdColorTransitionPagerTitleView.normalColor =
                    resources.getColor(R.color.color_three_title)
                thirdColorTransitionPagerTitleView.selectedColor =
                    resources.getColor(R.color.color_one_title)
                thirdColorTransitionPagerTitleView.setPadding(
                    CommonUtilsOfSystem.dpToPx(context, 12f),
                    CommonUtilsOfSystem.dpToPx(context, 6f),
                    CommonUtilsOfSystem.dpToPx(context, 12f),
                    CommonUtilsOfSystem.dpToPx(context, 6f)
                )
                thirdColorTransitionPagerTitleView.selectType = 1
                thirdColorTransitionPagerTitleView.normarType = 0
                thirdColorTransitionPagerTitleView.selectBack =
                    resources.getDrawable(R.drawable.bg_select_tab)
                thirdColorTransitionPagerTitleView.setOnClickListener {
                    // Only the pager is changed here; the resulting onPageSelected callback is
                    // what moves the indicator.
                    mBinding.viewPager.currentItem = index
                }
                return thirdColorTransitionPagerTitleView
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        // Lets indicatorHelper drive this indicator when the page-change callback calls
        // handlePageSelected.
        indicatorHelper.attachMagicIndicator(mBinding.magicIndicator)

        viewModel.apply {
            lifecycleOwner = this@AddressEditAct
            adapter.setOnItemChildClickListener(app.task.SwitchListener(13, this, this@AddressEditAct))
            loadData(true)
        }

        com.ixberel.exchange.baseui.UIUtils.setupWindowInsets(mBinding.root)

    }

    /**
     * Declared on the view model so that searchKeyword is set on it; the coin type is also handed
     * to both pages. Needs mBinding to be set beforehand.
     */
    private fun AddressEditViewModle.initViewModel(coinType: String) {
        // Emptying the list first keeps a repeat call from appending the two pages a second time.
        fragments.clear()
        searchKeyword = coinType
        fragments.add(OnChainAddressEditPageFragment(coinType))
        fragments.add(InternalAddressEditPageFragment(coinType))
        // The adapter receives the same list instance, so the page count and page order come from
        // fragments.
        mBinding.viewPager.adapter = DynamicFragmentConnector(
            supportFragmentManager,
            lifecycle,
            fragments
        )
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback.value)
        UIUtils.increaseTouchSlop(mBinding.viewPager)
    }

}
