/*
 * Shows the open positions of one portfolio in a list. onCreateView inflates the binding and
 * attaches the view model. onViewCreated sets up the RecyclerView with the view model's adapter,
 * shows a loading layout until data arrives, and hands the portfolio id to the view model's init.
 * Every onResume then calls refreshData, which asks the view model to reload.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentPortDetailCurrentPositionBinding
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.PortFolioDetailCurrentPosiViewModle
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PortDetailCurrentPositionFragment( mPortId: String = "") :
    BaseMainFragment() {
    // Kept in the arguments, which the system hands back when it makes the page again (after a rotation).
    init { arguments = bundleOf("portfolioId" to mPortId) }
    private lateinit var mBinding: FragmentPortDetailCurrentPositionBinding
    private val viewModel: PortFolioDetailCurrentPosiViewModle by viewModels()
    /**
     * Holds only the constructor value. When the system recreates the page it uses the default, so
     * this is then "", while the arguments still carry the real id.
     */
    val mPortfolioId = mPortId

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = FragmentPortDetailCurrentPositionBinding.inflate(inflater, container, false)
        mBinding.viewModel = viewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemUtils.initRecycleViewAdapter(
            requireContext(),
            mBinding.positionList,
            viewModel.mCurrPosAdapter,
            SystemUtils.Dp2Px(requireContext(), 4f),
            R.color.bg_first,
            false,
            false
        )

        // The loading layout stands in as the empty view until the first rows arrive.
        viewModel.mCurrPosAdapter.setEmptyView(R.layout.dialog_loading_copy)

        // The id from the arguments takes precedence, and mPortfolioId is used only if that key is
        // missing.
        viewModel.init(this, requireArguments().getString("portfolioId", mPortfolioId))
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, which comes after init in onViewCreated has received the
        // id.
        refreshData()
    }

    override fun onPause() {
        super.onPause()
    }
     override fun refreshData() {
        super.refreshData()
        // Reloads the positions through the view model.
        viewModel.onRefresh()
    }

    companion object {
        @JvmStatic
        fun newInstance( mPortId: String): PortDetailCurrentPositionFragment {
            return PortDetailCurrentPositionFragment(
                 mPortId
            )
        }
    }
}
