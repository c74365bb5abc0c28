/*
 * A full-screen dialog that hosts the deposit/withdraw history filter and hands its logic to a
 * fragment-scoped view model. In onCreate it subscribes that view model to three popup event
 * types. Once the view exists, it binds the view model to the layout and passes it the type, the
 * current filter and the confirm and back callbacks.
 */
package com.ixberel.exchange.widget.popwindows.filterorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.databinding.FragmentDepoWithdrawHistoryFilterBinding
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectSideBottomPopEvent
import com.ixberel.exchange.widget.popwindows.filterdepositwithdraw.DepoWithfilterViewModle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepoWithFilterFragment(
    val type: Int,
    val filter: DepoWithFilterEntity,
    val onConfirm: (DepoWithFilterEntity) -> Unit,
    val onBack: () -> Unit
) : Hilt_DepoWithFilterFragment<FragmentDepoWithdrawHistoryFilterBinding>() {

    /**
     * Scoped to this fragment, so it lives as long as the dialog.
     */
    private val viewModel: DepoWithfilterViewModle by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater, viewGroup: ViewGroup?
    ): ViewBinding {
        // Passing false means the inflated layout is not attached to viewGroup here.
        return FragmentDepoWithdrawHistoryFilterBinding.inflate(inflater, viewGroup, false)
    }

    override fun getDialogStyle(): DialogStyle? = DialogStyle.FULL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These subscriptions run in onCreate, before the view exists and before initData is
        // called.
        subscribeEvent(DepoWithfilterViewModle::class.java, SelctTimePopEvent::class.java)
        subscribeEvent(DepoWithfilterViewModle::class.java, SelectSideBottomPopEvent::class.java)
        subscribeEvent(DepoWithfilterViewModle::class.java, SelectItemDialogEvent::class.java)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The layout gets the view model before initData, so the bindings are in place when
        // initData runs.
        mBinding.viewModel = viewModel
        // The constructor values go straight through, so the view model receives the same filter
        // object that the caller passed in.
        viewModel.initData(this, type, filter, onConfirm, onBack)
    }

    fun getDialogId(): Int {
        return 119
    }
}
