/*
 * Fragment for a screen with a banner, a row of tab titles and a list, all fed from
 * ProjectCenterVm. onInitialize registers the view events the screen reacts to. onCreateView
 * inflates the binding and gives it the view model. onViewCreated wires the banner, list and tab
 * navigator to the view model's data and then calls viewModel.init. onResume calls
 * viewModel.resume, so the view model hears about each return to the foreground, not just the
 * first creation.
 */
package com.ixberel.exchange.future.copy.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.providers.TabClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentPortfolioCenterBinding
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.copy.ui.adapter.BannerDisplayConnector
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.ProjectCenterVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.EditFavoPopEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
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
class ProjectCenterFrg : Hilt_ProjectCenterFrg() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, so onViewCreated relies on that order.
     */
    lateinit var mBinding: FragmentPortfolioCenterBinding

    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives configuration changes
     * of the fragment.
     */
    val viewModel: ProjectCenterVm by viewModels()

    companion object {
    }

    override fun onInitialize() {
        // StartActivityEvent is registered twice, once for AccessControlHandler and once for
        // ProjectCenterVm; the other three event types come only from the view model.
        observeEvent(AccessControlHandler::class.java, StartActivityEvent::class.java)
        observeEvent(ProjectCenterVm::class.java, CommonNewDialogEvent::class.java)
        observeEvent(ProjectCenterVm::class.java, EditFavoPopEvent::class.java)
        observeEvent(ProjectCenterVm::class.java, StartActivityEvent::class.java)
        observeEvent(ProjectCenterVm::class.java, ShowMessageUtilEvent::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_portfolio_center,
            container,
            false
        )
        // Passes the view model to the layout so its binding expressions can read it.
        mBinding.viewModel = viewModel
        return mBinding.root
    }


    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }


    /**
     * Holds the indicator's selection state; it is attached to the indicator in onViewCreated and
     * driven by handlePageSelected.
     */
    val containerHelper = FragmentContainerHelper()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The theme mode defaults to 2 when unset. Both branches round the banner corners by 20f,
        // so the theme does not change the result here.
        if (mmkvUtil.getIntOrDefault(
                2,
                MMKVUtil.themeModeKey
            ) == 0
        ) {
            mBinding.bannerView.setBannerRound2(20f)
        } else {
            mBinding.bannerView.setBannerRound2(20f)
        }
        // Sets up the list with a 2dp divider, the loading state on, load-more enabled and the
        // empty view not hidden.
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            viewModel.listConnector,
            CommonUtilsOfSystem.dpToPx(requireContext(), 2f),
            R.color.chart_grid_color,
            isLoading = true,
            hasLoadMore = true,
            hiddenEmpty = false
        )
        val commonNavigator = CommonNavigator(context)
        // The right margin comes from lazyIntThird.
        commonNavigator.setmRightMargin(lazyIntThird)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count is read from the list's value at the moment the navigator asks for it.
                // getTitleView indexes the same list, so both must see the same contents.
                return viewModel.secondaryAdapter.value.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    setColors(this@ProjectCenterFrg.resources.getColor(R.color.main_color))
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val thirdColorTransitionPagerTitleView =
                    ThirdColorTransitionPagerTitleView(context).apply {
                        this.text = viewModel.secondaryAdapter.value[index]
                        this.normalColor =
                            this@ProjectCenterFrg.resources.getColor(R.color.common_caption_color)
                        this.selectedColor =
                            this@ProjectCenterFrg.resources.getColor(R.color.common_text_color)
                        // The padding is 8dp left, 4dp top, 8dp right and 4dp bottom.
                        val horizontalPadding = CommonUtilsOfSystem.dpToPx(requireContext(), 8f)
                        val verticalPadding = CommonUtilsOfSystem.dpToPx(requireContext(), 4f)
                        val imagePadding = CommonUtilsOfSystem.dpToPx(requireContext(), 8f)
                        setPadding(
                            horizontalPadding,
                            verticalPadding,
                            imagePadding,
                            CommonUtilsOfSystem.dpToPx(requireContext(), 4f)
                        )
                        setSelectType(1)
                        setNormarType(0)
                        setSelectBack(this@ProjectCenterFrg.resources.getDrawable(R.drawable.go_trade_bg))
                        // Each tab gets its own listener, built from the fragment, the tab's
                        // index, 14 and the title view itself.
                        setOnClickListener(TabClickListener(this@ProjectCenterFrg, index, 14, this))
                    }
                return thirdColorTransitionPagerTitleView
            }
        }
        // The navigator must be set before the helper attaches, so that the helper's selection
        // calls reach this adapter.
        mBinding.indicator.navigator = commonNavigator
        containerHelper.attachMagicIndicator(mBinding.indicator)
        // The indicator and the helper both start on viewModel.sortType, so the highlighted tab
        // matches the view model's selection. Passing false makes the helper jump to that tab
        // without a smooth transition.
        mBinding.indicator.navigator.onPageSelected(viewModel.sortType)
        containerHelper.handlePageSelected(viewModel.sortType, false)

        // The banner observes this fragment's lifecycle. The cast throws ClassCastException if the
        // adapter value is not a BannerDisplayConnector.
        mBinding.bannerView.addBannerLifecycleObserver(this).setAdapter(viewModel.bannerAdapter.value as BannerDisplayConnector)

        // Called last, once the banner, list and tabs are already wired to the view model.
        viewModel.init(this)
    }
}
