/*
 * Handles paging and per-row taps for an earn order history list by handing the work to the shared
 * view model. Load-more advances the view model's page counter and then asks it for the next page.
 * A child tap looks up the tapped order by position. It then posts either a confirmation dialog
 * event or a screen-launch event through the view model's event manager, aimed at the view model's
 * activity class.
 */
package com.ixberel.exchange.future.earn.viewmodel

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.R
import com.ixberel.exchange.future.earn.activity.EarnProfitDetailsAct
import com.ixberel.exchange.future.earn.entity.EarnOrderItem
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class EarnOrderHistoryEventListener(
    val viewModel: EarnOrderHistoryViewModel
) : OnLoadMoreListener, OnItemChildClickListener {

    override fun onLoadMore() {
        // The counter is advanced before loadOrderHistory runs, so any read of page during that
        // call sees the next page, e.g. 1 becomes 2.
        viewModel.adapter.loadMoreModule.setEnableLoadMore(true)
        viewModel.page++
        viewModel.loadOrderHistory()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //子view点击事件
        val bean = viewModel.orders[position] as EarnOrderItem
        // Both branches address their event to this class, through targetName or the
        // StartActivityEvent constructor.
        val activityClass = viewModel.activityClass as Class<*>
        when (view.id) {
            R.id.tv_action_option -> {
                // Title and message come from the strings manager's online strings for the view
                // model's context.
                val showShortMessageEntity = DialogShowEntity(
                    viewModel.stringsManager.getOnlineString(viewModel.context, R.string.string_proceed_large_loss),
                    viewModel.stringsManager.getOnlineString(viewModel.context, R.string.string_warning_proceed_large_loss)
                )

                // The lambda captures the tapped order, so confirming passes that order's coinType
                // and id.
                val cancelAction = {
                    viewModel.updateOrderHistoryViewModel(bean.coinType, bean.id)
                }

                val cancelEvent = CommonNewDialogEvent(
                    EarnOrderHistoryViewModel::class.java,
                    showShortMessageEntity
                )
                cancelEvent.style = CommonDialogNew.DialogShowStyle.Three
                // Nothing is updated on the tap itself; the update runs only through the dialog's
                // onConfirm callback.
                cancelEvent.onConfirm = cancelAction
                cancelEvent.targetName = activityClass.name
                viewModel.eventManager.postEvent(cancelEvent)
            }
            R.id.tv_total_profit -> {
                // The profit details screen gets the order through these two string keys.
                val bundle = Bundle().apply {
                    putString("orderId", bean.id)
                    putString("coinType", bean.coinType)
                }
                // The arguments give the sender class, the host activity class and the destination
                // EarnProfitDetailsAct; the bundle travels as options.
                val event = StartActivityEvent(
                    EarnOrderHistoryViewModel::class.java,
                    activityClass,
                    EarnProfitDetailsAct::class.java,
                )
                event.options = bundle
                viewModel.eventManager.postEvent(event)
            }
        }
    }
}
