/*
 * Shows an invite page with a four-tab indicator above an invite-code list and a rank list, backed
 * by InvitePageVm and a header HeaderOperationVm. onCreateView binds both view models to the
 * layout and gives InvitePageVm this fragment as its host. onViewCreated then attaches the view
 * model's adapters to the two lists, builds the tab navigator, resets the page to the first tab
 * and refreshes. A tab click sets currentPage before refreshing, so the refresh reads the chosen
 * tab. onRefresh also runs on lazy load and on every resume.
 */
package com.ixberel.exchange.future.partner.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentKolInviteNewBinding
import com.ixberel.exchange.future.partner.ui.fragment.viewModle.HeaderOperationVm
import com.ixberel.exchange.future.partner.ui.fragment.viewModle.InvitePageVm
import com.ixberel.exchange.presentation.viewevents.AddInviteCodePopEvent
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ImageViewDialogEvent
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.presentation.viewevents.ShareDialogEvent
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
class InvitePageFrg : Hilt_InvitePageFrg() {
    private lateinit var mBinding: FragmentKolInviteNewBinding
    /**
     * Public, unlike the header view model, so other code holding the fragment can reach it.
     */
    val invitePageVm: InvitePageVm by viewModels()
    private val headerViewModel:HeaderOperationVm by viewModels()

    /**
     * Lazy, so getString runs only on first use, once the fragment is attached; the list order
     * fixes tab indices 0 to 3, which become invitePageVm.currentPage.
     */
    private val tabTitles: ArrayList<String> by lazy {
        arrayListOf(
            getString(R.string.string_text_160),
            getString(R.string.string_text_161),
            getString(R.string.string_text_162),
            getString(R.string.string_text_163),
        )

    }

    /**
     * Reassigned in onViewCreated, so each created view gets a helper attached to its own
     * indicator.
     */
    private var indicatorHelper = FragmentContainerHelper()

    /**
     * Lists which events from each view model this fragment reacts to; StartActivityEvent is
     * registered for both view models.
     */
    override fun onInitialize() {
        observeEvent(InvitePageVm::class.java,AddInviteCodePopEvent::class.java)
        observeEvent(InvitePageVm::class.java,CommonNewDialogEvent::class.java)
        observeEvent(InvitePageVm::class.java, ImageViewDialogEvent::class.java)
        observeEvent(InvitePageVm::class.java, PasteEvent::class.java)
        observeEvent(InvitePageVm::class.java, ShareDialogEvent::class.java)
        observeEvent(InvitePageVm::class.java, ShowMessageUtilEvent::class.java)
        observeEvent(InvitePageVm::class.java, StartActivityEvent::class.java)

        observeEvent(HeaderOperationVm::class.java, StartActivityEvent::class.java)
        observeEvent(HeaderOperationVm::class.java, FinishActivityEvent::class.java)
    }

    override fun onLazyLoad() {
        invitePageVm.onRefresh()
    }

    /**
     * mBinding is set only here, and onViewCreated reads it, so this must run before
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentKolInviteNewBinding.inflate(inflater, container, false)
        mBinding.vm = invitePageVm
        mBinding.headOperate.headerOperationVm = headerViewModel
        invitePageVm.host = this
        return mBinding.root
    }

    /**
     * Reloads the current tab each time the fragment resumes, for example after returning from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        invitePageVm.onRefresh()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lists use adapters held by the view model, so data the view model puts into them
        // appears here without further wiring.
        UIUtils.setupListWithSpacing(requireContext(),mBinding.inviteList,invitePageVm.inviteCodeConnector.value,0)
        UIUtils.setupListDefault(requireContext(),mBinding.rankList,invitePageVm.activityAdapter.value)

        val color = resources.getColor(R.color.main_bg_0D0D0D)
        mBinding.tabIndicator.setBackgroundColor(color)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adjustMode = true
        commonNavigator.setmRightMargin(lazyIntSecond)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count follows tabTitles, so adding a title adds a tab.
            override fun getCount(): Int = tabTitles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 1
                indicator.xOffset = 32f
                indicator.lineHeight = CommonUtilsOfSystem.dpToPx(context, 2f).toFloat()
                indicator.setColors(resources.getColor(R.color.main_orange_FF9433))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SecondColorTransitionPagerTitleView(context)
                titleView.text = tabTitles[index]
                titleView.normalColor = resources.getColor(R.color.text_color_80)
                titleView.selectedColor = resources.getColor(R.color.text_color_100)
                // The order matters: highlight the tab, store its index in currentPage, then
                // refresh. Refreshing first would load data for the previously selected tab.
                titleView.setOnClickListener {
                    indicatorHelper.handlePageSelected(index)
                    invitePageVm.currentPage = index
                    invitePageVm.onRefresh()
                }
                return titleView
            }
        }
        mBinding.tabIndicator.navigator = commonNavigator
        // Attaches a fresh helper to this binding's indicator, so handlePageSelected moves the
        // indicator that is on screen now.
        indicatorHelper = FragmentContainerHelper()
        indicatorHelper.attachMagicIndicator(mBinding.tabIndicator)
        // Each new view starts on tab 0 with the first section visible and the second hidden, then
        // loads data for that tab.
        invitePageVm.apply {
            currentPage = DEFAULT_POSITION
            firstVisibility.set(true)
            secondVisibility.set(false)
            onRefresh()
        }
        // Tells the header view model which fragment class it is serving.
        headerViewModel.fragmentClass=InvitePageFrg::class.java
        invitePageVm.init(this)

    }



    companion object {
        /**
         * Index of the tab selected whenever the view is created, which is the first title in
         * tabTitles.
         */
        const val DEFAULT_POSITION = 0
    }

}
