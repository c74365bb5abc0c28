/*
 * Screen that edits internal transfer addresses, with its list state and adapter held by a view
 * model scoped to this fragment. onCreateView inflates the binding and attaches that view model.
 * onViewCreated then puts the view model's adapter into the recycler, hands the fragment to the
 * view model, registers a SwitchListener for item child clicks and starts the first load.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.FragmentEditInternalAddressBinding
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalEditViewModle
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import app.task.SwitchListener

/**
 * 编辑内部划转地址页面
 */
@AndroidEntryPoint
class InternalAddressEditPageFragment(name: String = "") : Hilt_InternalAddressEditPageFragment() {
    override fun onRefreshEvent() {
    }

    /**
     * viewModels() ties this view model to the fragment, so it outlives configuration changes of
     * the view.
     */
    private val viewModel: AddressInternalEditViewModle by viewModels()
    /**
     * Set only in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentEditInternalAddressBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentEditInternalAddressBinding.inflate(inflater,container,false)
        // Attaching the view model lets the layout's bindings read from it.
        mBinding.setViewModel(viewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside run, this is the view model, so adapter, fragment and loadData belong to it. The
        // fragment itself needs the qualified this.
        viewModel.run {
            UIUtils.setupListFull(
                requireActivity(),
                mBinding.addressRecyclerView,
               adapter,
                CommonUtilsOfSystem.dpToPx(requireActivity(), 16f),
                R.color.background,
                false,
                false,
                false
            )
            // The fragment is set before the listener is attached and before loadData runs.
            fragment = this@InternalAddressEditPageFragment
            // The listener gets both the view model and the fragment.
            adapter.setOnItemChildClickListener(SwitchListener(
                14, this, this@InternalAddressEditPageFragment))
            // The first load starts only after the adapter, fragment and listener are set up.
            loadData(true)
        }
    }

    companion object
}
