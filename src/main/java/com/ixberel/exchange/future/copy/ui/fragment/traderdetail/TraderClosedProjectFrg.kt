/*
 * Shows a list that TraderClosedProjectVm loads for one lead trader. The same flow applies: the id
 * comes from the fragment arguments into the view model, the RecyclerView is bound to the view
 * model's connector, row clicks go to TradeListEventHandler, and getData runs on view creation and
 * on each refresh.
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
import com.ixberel.exchange.databinding.FragmentTeaCloseBinding
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeListEventHandler
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderClosedProjectVm
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TraderClosedProjectFrg(
    val leadTraderUserId: String = ""
) : Hilt_TraderClosedProjectFrg() {

    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("leadTraderUserId" to leadTraderUserId) }

    lateinit var mBinding: FragmentTeaCloseBinding

    private val viewModel by viewModels<TraderClosedProjectVm>()

    companion object {
        const val DEFAULT_MODE = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentTeaCloseBinding.inflate(inflater, container, false)
        // The arguments survive the system making the page again, while the constructor property
        // is then empty. The property serves only as the fallback if the key is absent.
        viewModel.leadTraderUserId=requireArguments().getString("leadTraderUserId", leadTraderUserId)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list starts in the loading state with load-more on, and is bound before the first
        // getData.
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
        // Row child clicks use TradeListEventHandler with the value 3.
        viewModel.connector.onItemChildClickListener = TradeListEventHandler(viewModel,3)
        viewModel. getData()
    }

    /**
     * A refresh repeats the same getData load.
     */
    override fun onRefreshEvent() {
        viewModel.getData()
    }
}
