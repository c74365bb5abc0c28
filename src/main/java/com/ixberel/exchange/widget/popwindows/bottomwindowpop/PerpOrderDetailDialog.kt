/*
 * Bottom-anchored dialog that shows one perpetual open order and the trades filled against it.
 * onCreate reads the order from the "orderInfo" argument. onViewCreated then registers the
 * view-model event subscriptions, binds the view model and the order, attaches the trade-history
 * adapter, and finally asks the view model to load trade history. The companion helper collects
 * the visible children of a FlexboxLayout for callers that re-lay out rows.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogPerpOrderDetailBinding
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpOrderDetailViewModel
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PerpOrderDetailDialog : Hilt_PerpOrderDetailDialog<DialogPerpOrderDetailBinding>() {
    companion object {
        /**
         * 获取 FlexboxLayout 中所有可见的 child
         * @param flexLayout 目标 FlexboxLayout
         * @return ArrayList<View> 可见 child 列表
         */
        fun getVisibleChildren(flexLayout: com.google.android.flexbox.FlexboxLayout): ArrayList<View> {
            val visibleChildren = ArrayList<View>()
            // Children are walked in index order, so the result keeps layout order; INVISIBLE and
            // GONE children are skipped, and a layout with no visible children gives an empty
            // list.
            for (i in 0 until flexLayout.childCount) {
                val child = flexLayout.getChildAt(i)
                if (child.visibility == View.VISIBLE) {
                    visibleChildren.add(child)
                }
            }
            return visibleChildren
        }
    }

    val viewModel by viewModels<PerpOrderDetailViewModel>()

    /**
     * Stays null when the argument is missing or holds another type, and then no order is bound to
     * the view model.
     */
    var orderInfo: QryOpenOrderRsp? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPerpOrderDetailBinding {
        return DialogPerpOrderDetailBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null instead of throwing when "orderInfo" is absent or not a
        // QryOpenOrderRsp.
        arguments?.let { args ->
            orderInfo = args.getSerializable("orderInfo") as? QryOpenOrderRsp
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 监听UI事件
        subscribeEvent(PerpOrderDetailViewModel::class.java, PasteEvent::class.java)
        subscribeEvent(PerpOrderDetailViewModel::class.java, StartActivityEvent::class.java)
        subscribeEvent(PerpOrderDetailViewModel::class.java, CommonNewDialogEvent::class.java)
        subscribeEvent(PerpOrderDetailViewModel::class.java, CouponFeeDialogEvent::class.java)
        // subscribePerpOrderDetail casts its argument to PerpOrderDetailCallback; kind 0 re-lays out
        // the detail rows once the view model posts PerpOrderDetailLoadFinishedEvent.
        subscribePerpOrderDetail(PerpOrderDetailViewModel::class.java, PerpOrderDetailCallback(this, 0))
        // pageClass is set before the binding receives the view model.
        viewModel.pageClass = PerpOrderDetailDialog::class.java
        mBinding.viewModel = viewModel


        // Skipped when onCreate found no usable order.
        orderInfo?.let {
            viewModel.bindOrder(it)
        }

        // The trade-history adapter is attached here, before loadTradeHistory runs at the end of
        // this method.
        UIUtils.setupListFull(requireContext(),mBinding.orderDetailTradeDetailList,viewModel.tradeHistoryAdapter, 0, R.color.tablestaryColor, false, false, false)

        mBinding.apply {
            closeIcon.setDebouncedClickListener {
                dismiss()
            }
        }
        // Called last, after the order is bound and the list has its adapter.
        viewModel.loadTradeHistory()

    }
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

}
