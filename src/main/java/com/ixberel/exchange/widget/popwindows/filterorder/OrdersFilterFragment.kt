/*
 * Presents an order filter as a dialog and leaves the filtering logic to
 * PerpOrdersFilterViewModel. The constructor arguments are held until the view exists. onCreate
 * subscribes the view model to five selection event types. onViewCreated then binds the view model
 * to the layout and calls setup with the filter type, a copy() of the filter and the callbacks.
 */
package com.ixberel.exchange.widget.popwindows.filterorder

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.databinding.FragmentPerpOrderFilterBinding
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectInstrumentBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectPortfolioBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectSideBottomPopEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrdersFilterFragment(
    private val filterType: Int,
    private val filter: OrdersFilterEntity,
    private val onConfirm: ((OrdersFilterEntity) -> Unit)?,
    private val onDismiss: (() -> Unit)?
) : Hilt_OrdersFilterFragment<FragmentPerpOrderFilterBinding>() {

    /**
     * Large screens get a right-hand filter panel and other screens a full-screen dialog, which
     * matches the gravity chosen below.
     */
    override fun getDialogStyle(): DialogStyle {
        return if(XWindowManager.isLargeScreen(context)){
            DialogStyle.FILTER_RIGHT
        }else{
            DialogStyle.FULL
        }
    }

    /**
     * This must agree with getDialogStyle: RIGHT pins the large-screen panel to the edge, while
     * FILL stretches the full-screen variant.
     */
    override fun getGravity(): Int{
        if(XWindowManager.isLargeScreen(context)){
            return  Gravity.RIGHT
        }
        return  Gravity.FILL
    }


    /**
     * The viewModels() delegate scopes this instance to the fragment, so every subscription and
     * the binding share the same object.
     */
    private val viewModelDelegate: PerpOrdersFilterViewModel by viewModels<PerpOrdersFilterViewModel>()


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentPerpOrderFilterBinding.inflate(inflater, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These subscriptions run in onCreate, before onViewCreated calls setup.
        subscribeEvent(PerpOrdersFilterViewModel::class.java, SelctTimePopEvent::class.java)
        subscribeEvent(PerpOrdersFilterViewModel::class.java, SelectInstrumentBottomPopEvent::class.java)
        subscribeEvent(PerpOrdersFilterViewModel::class.java, SelectSideBottomPopEvent::class.java)
        subscribeEvent(PerpOrdersFilterViewModel::class.java, SelectPortfolioBottomPopEvent::class.java)
        subscribeEvent(PerpOrdersFilterViewModel::class.java, SelectItemDialogEvent::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModelDelegate
        // Null callbacks become no-op lambdas, so setup always receives non-null functions.
        viewModelDelegate.setup(this@OrdersFilterFragment, filterType, filter.copy(), false, onConfirm ?: {}, onDismiss ?: {})
    }
}
