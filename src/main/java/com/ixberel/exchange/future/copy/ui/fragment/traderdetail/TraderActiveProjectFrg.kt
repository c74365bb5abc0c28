/*
 * Shows a list that TraderClosedProjectVm... no: Shows a list that TraderActiveProjectVm loads for
 * one lead trader. The trader id goes from the fragment arguments into the view model, then
 * onViewCreated binds the RecyclerView to the view model's connector, sends row clicks to
 * TradeListEventHandler and starts the first load.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.databinding.FragmentTeaOngoingBinding
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeListEventHandler
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderActiveProjectVm
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TraderActiveProjectFrg(
    val leadTraderUserId:String = ""
) : Hilt_TraderActiveProjectFrg() {

    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("leadTraderUserId" to leadTraderUserId) }

    lateinit var mBinding: FragmentTeaOngoingBinding

    private val viewModel by viewModels<TraderActiveProjectVm>()

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Subscribes this page to the StartActivityEvent and ShowMessageUtilEvent that
     * TraderActiveProjectVm posts.
     */
    override fun onInitialize() {
        // UI events
        observeEvent(TraderActiveProjectVm::class.java, StartActivityEvent::class.java)

        // UI events
        observeEvent(TraderActiveProjectVm::class.java, ShowMessageUtilEvent::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentTeaOngoingBinding.inflate(inflater, container, false)
        // Reads from the arguments, not the property: a page the system makes again has an empty
        // property, but its arguments still hold the id. The property is only the fallback when
        // the key is absent.
        viewModel.leadTraderUserId=requireArguments().getString("leadTraderUserId", leadTraderUserId)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets up the list with loading shown, load-more on and the empty view kept, so getData's
        // results have a bound list to fill.
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            viewModel.connector,
            DEFAULT_MODE,
            R.dimen.divider_height,
            isLoading = true,
            hasLoadMore = true,
            hiddenEmpty = false
        )

        viewModel.lifecycleOwner = this
        viewModel.leadTraderUserId=requireArguments().getString("leadTraderUserId", leadTraderUserId)
        // Child clicks inside rows go to TradeListEventHandler with this view model and the value
        // 2.
        viewModel.connector.onItemChildClickListener = TradeListEventHandler(viewModel,2)
        viewModel. getData()


    }
    /**
     * Loads again through the same getData call as the first load.
     */
    override fun onRefreshEvent() {
        viewModel.getData()
    }
}
