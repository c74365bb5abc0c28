/*
 * Shows two child fragment pages in a ViewPager2 under a MagicIndicator tab strip, with a header
 * row bound to HeaderOperationVm. onCreateView inflates the binding, and onViewCreated then wires
 * the header, the pager adapter, a page-change handler that moves the indicator on swipes, and a
 * CommonNavigator whose tabs switch pages on click. onInitialize registers both view models and
 * listens for start and finish activity events from the header model. onDestroyView unregisters
 * the handler that the matching onViewCreated registered, so each view has exactly one.
 */
package com.ixberel.exchange.future.partner.ui.fragment

import com.ixberel.exchange.future.copy.ui.fragment.FragmentSupplier
import com.ixberel.exchange.baseConfig.MyBaseFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.databinding.FragmentKolUserNewBinding
import com.ixberel.exchange.future.market.ui.fragment.TabSelectClickListener
import com.ixberel.exchange.future.partner.ui.fragment.viewModle.HeaderOperationVm
import com.ixberel.exchange.future.partner.ui.fragment.viewModle.UserManagementPageVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView

/**
 * 用户管理界面
 * */
@AndroidEntryPoint
class UserManagementPageFrg : Hilt_UserManagementPageFrg() {


    /**
     * Scoped to this fragment, so it outlives view recreation but not the fragment itself.
     */
    private val userViewModel by viewModels<UserManagementPageVm>()


    private val headerViewModel by viewModels<HeaderOperationVm>()

    override fun onInitialize() {
        refreshViewModels(userViewModel,headerViewModel)

        // Activity start and finish events are observed only from the header view model, not from
        // the user view model.
        observeEvent(
            HeaderOperationVm::class.java,
            StartActivityEvent::class.java
        )

        observeEvent(HeaderOperationVm::class.java,FinishActivityEvent::class.java)
    }

    /**
     * Builds a new FragmentSupplier on every read, so onViewCreated reads it once per view; the
     * cast is unchecked, so a wrong element type fails only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    private val fragments get() = FragmentSupplier(23)() as ArrayList<MyBaseFragment>

    /**
     * Lazy, so context is read on first use in getCount after the view exists; the two titles are
     * then kept for the fragment's lifetime.
     */
    private val titles by lazy {
         arrayListOf(
             stringsManager.getOnlineString(context, R.string.Sub_Accounts),
             stringsManager.getOnlineString(context, R.string.KOL_Account)
         )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mBinding = FragmentKolUserNewBinding.inflate(inflater, container,false)
        val vm = userViewModel
        return mBinding.root
    }

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding:FragmentKolUserNewBinding

    override fun onDestroyView() {
        // Removed before super so the old handler stops driving an indicator that is being
        // destroyed.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()

    }

    /**
     * Applied to the pager in each onViewCreated; it survives view recreation on the same instance
     * but is not saved in instance state.
     */
    var currentPageIndex: Int = INITIAL_PAGE_INDEX

    companion object {

        const val INITIAL_PAGE_INDEX = 0
    }

    /**
     * Created in onViewCreated for each new view, so it always drives the current indicator.
     */
    private lateinit var pageChangeCallback: ViewPagerIndicatorSyncHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerViewModel.fragmentClass = UserManagementPageFrg::class.java
        mBinding.includeKolHeadOperate.setHeaderOperationVm(headerViewModel)

        // The adapter uses the fragment's own lifecycle, not the view lifecycle.
        val mDataAdapter = DynamicFragmentConnector(childFragmentManager,lifecycle,fragments)
        pageChangeCallback = ViewPagerIndicatorSyncHandler(mBinding.magicIndicator)
        mBinding.viewPager.run {
            adapter = mDataAdapter
            registerOnPageChangeCallback(pageChangeCallback)
            // Set after the adapter, because the pager has no items to select before one is
            // attached.
            currentItem = currentPageIndex
        }

        val commonNavigator = CommonNavigator(context)
        commonNavigator.setmRightMargin(lazyIntFirst)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count comes from titles, which always has two entries, independent of
                // the page count.
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                indicator.setColors(resources.getColor(R.color.C_4184FF))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: FirstColorTransitionPagerTitleView = FirstColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.setNormalColor(resources.getColor(R.color.C_A9B8CF))
                simplePagerTitleView.setSelectedColor(resources.getColor(R.color.C_F7BD9D))
                // Each listener carries its tab index, so a click selects the page at that
                // position.
                simplePagerTitleView.setOnClickListener( TabSelectClickListener(simplePagerTitleView,this@UserManagementPageFrg, index, 5))

                return simplePagerTitleView

            }

        }
        mBinding.magicIndicator.navigator = commonNavigator
    }

}
