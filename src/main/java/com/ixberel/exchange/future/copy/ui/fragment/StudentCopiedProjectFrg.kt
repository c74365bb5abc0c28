/*
 * Shows the copied portfolio list in a RecyclerView backed by the view model's adapter, and
 * forwards the view model's dialog, message and activity events to the base fragment. The list is
 * loaded when the view is created and again on every resume. Resume also calls the view model's
 * startObserver, and pause disposes the view model's polling subscription, so polling is cut each
 * time the fragment leaves the foreground.
 */
package com.ixberel.exchange.future.copy.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseFragment
import com.ixberel.exchange.databinding.FragmentPortfolioCopiedBinding
import com.ixberel.exchange.future.copy.ui.adapter.StudentActiveCopyConnector
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeListEventHandler
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.StudentCopiedProjectVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.CopyTradeStopPortfolioDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudentCopiedProjectFrg : Hilt_StudentCopiedProjectFrg() {

    companion object {}

    override fun onInitialize() {
        observeEvent(
            StudentCopiedProjectVm::class.java,
            CopyTradeStopPortfolioDialogEvent::class.java
        )
        observeEvent(StudentCopiedProjectVm::class.java, ShowMessageUtilEvent::class.java)
        observeEvent(StudentCopiedProjectVm::class.java, StartActivityEvent::class.java)
        observeEvent(StudentCopiedProjectVm::class.java, CommonNewDialogEvent::class.java)
    }

    private val viewModel: StudentCopiedProjectVm by viewModels()

    override fun onRefreshEvent() {
        viewModel.loadPortfolioList()
    }

    lateinit var mBinding: FragmentPortfolioCopiedBinding

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedStateBundle: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_portfolio_copied, viewGroup, false
        )
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // pollingDisposable is nullable, so a pause with nothing stored there does nothing.
        viewModel.pollingDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Reloads first, then starts the observer; on first display this is a second load after
        // the one in onViewCreated.
        onRefreshEvent()
        viewModel.startObserver()
    }

    override fun onViewCreated(view: View, savedStateBundle: Bundle?) {
        super.onViewCreated(view, savedStateBundle)
        // The list is set up with a 2 dp value converted to pixels and the page background colour;
        // the three boolean flags are passed to UIUtils as they stand.
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            viewModel.adapter,
            CommonUtilsOfSystem.dpToPx(requireContext(), 2.0f),
            R.color.pageBackground,
            false,
            true,
            false
        )
        val vm = viewModel
        // The view model gets this fragment as its lifecycle before the click handler is attached
        // and before the first load.
        vm.lifecycle = this
        (vm.adapter as StudentActiveCopyConnector).setOnItemChildClickListener(TradeListEventHandler(vm, 5))
        vm.loadPortfolioList()
    }


}
