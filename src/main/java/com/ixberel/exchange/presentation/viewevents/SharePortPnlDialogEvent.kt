/*
 * Dialog event passing a non-null PortSharePageRsp and an optional SharePortfolioPnlCodeDialog
 * callback for sharing portfolio PnL, with the sender class fixed at construction.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.copy.data.entity.PortSharePageRsp
import com.ixberel.exchange.widget.popwindows.fullWindowPop.SharePortfolioPnlCodeDialog

class SharePortPnlDialogEvent(private val fromClass: Class<*>,
                              val shareInfo: PortSharePageRsp,
                              val shareCallback: SharePortfolioPnlCodeDialog.ShareCallBack?): DialogEvent() {
    override fun getFromClass(): Class<*> = fromClass
}
