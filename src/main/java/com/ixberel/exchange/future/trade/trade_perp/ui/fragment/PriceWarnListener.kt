/*
 * Handles pull-to-refresh and row delete taps for the price alert list in PriceWarnFragment.
 * Refresh calls getData and then ends the refresh indicator. A delete tap opens a confirmation
 * dialog, and only that dialog's right button runs PerpFragmentAction with code 3 on the tapped
 * alert.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PriceWarnEntity
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PriceWarnListener(val fragment: PriceWarnFragment) : OnRefreshListener,
    OnItemChildClickListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        with(fragment) {
            getData()
            // The indicator closes after a fixed 200 ms delay set here, not on any signal from
            // getData.
            mBinding.e.finishRefresh(200)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every row is a PriceWarnEntity; any other row type makes the cast throw.
        val item = adapter.data[position] as PriceWarnEntity
        with(fragment) {
            when (view.id) {
                R.id.txvDel -> {
                    val showStyle = CommonDialogNew.Builder()
                    showStyle.style =
                        CommonDialogNew.DialogShowStyle.Three
                    showStyle.entity = DialogShowEntity(
                        stringsManager.getOnlineString(context, R.string.string_243, 4),
                        stringsManager.getOnlineString(
                            context, R.string.string_6887,
                            4
                        ), stringsManager.getOnlineString(context, R.string.string_532, 4),
                        stringsManager.getOnlineString(
                            context, R.string.string_535,
                            4
                        )
                    )
                    // The action is created inside the click lambda, so nothing runs for the
                    // captured item unless the right button is pressed.
                    showStyle.setRightClick { PerpFragmentAction(3, this, item).invoke() }
                    // Uses childFragmentManager, which ties the dialog to this fragment rather
                    // than to the host activity.
                    showStyle.show(childFragmentManager)
                }
            }
        }
    }
}
