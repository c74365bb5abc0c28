/*
 * Shows one page of a commission list. newInstance stores a page index in the arguments, and
 * onCreate copies it into the view model's commissionType. The view binds to the view model, and
 * its RecyclerView uses the view model's adapter. The list refreshes with a loading indicator on
 * every resume. refreshOnShow refreshes only while resumed, and load-more requests go to a
 * TradeListEventHandler built on the view model.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentKolUserCommissionListViewpagerBinding
import com.ixberel.exchange.future.copy.ui.fragment.trade.TradeListEventHandler
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCommissionListVm
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KolUserCommlistFragment : Hilt_KolUserCommlistFragment() {
    val viewModel: UserCommissionListVm by viewModels()
    lateinit var mBinding: FragmentKolUserCommissionListViewpagerBinding
    override fun loadData() {
        loadViewModel(viewModel)
    }

    override fun refreshOnShow() {
        // When not resumed, the refresh is skipped because onResume refreshes anyway once the
        // fragment resumes.
        if (this.isResumed) {
            viewModel.onRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing argument reads as 0, so a fragment built without newInstance gets
            // commissionType 0.
            val index = getInt("Index")
            viewModel.commissionType = index
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_kol_user_commission_list_viewpager, container, false
        )
        mBinding.vm = viewModel

        return mBinding.root
    }


    override fun onResume() {
        super.onResume()
        // Each resume, including the first, shows loading before the refresh starts.
        viewModel.showLoading(true)
        viewModel.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set first: the adapter is built on first access and reads lifecycleOwner.
        viewModel.lifecycleOwner = this
        UIUtils.setupListFull(
            requireContext(),
            mBinding.recyclerView,
            viewModel.adapter, CommonUtilsOfSystem.dpToPx(requireContext(), 2.0f), R.color.line,
            false, true, false
        )

        val adapter = viewModel.adapter
        // The adapter gets the same index as the view model, so both act on the page chosen at
        // creation.
        adapter.displayMode = viewModel.commissionType
        adapter.loadMoreModule.setOnLoadMoreListener(TradeListEventHandler(viewModel, 22))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        fun newInstance(index: Int): KolUserCommlistFragment {
            val fragment = KolUserCommlistFragment()
            val bundle = Bundle()
            // This key must match the one read back in onCreate.
            bundle.putInt("Index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

}
