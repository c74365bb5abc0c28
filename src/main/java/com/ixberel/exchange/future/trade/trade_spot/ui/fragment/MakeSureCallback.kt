/*
 * Implements MakeSureMakeOrderDialog.CallBack and holds what it was built with: the confirmation
 * dialog, the spot trade fragment, the order direction and the order request.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeOrderDialog

internal class MakeSureCallback(
    private val dialog: MakeSureMakeOrderDialog,
    private val fragment: SpotTradeFragment,
    private val makeOrderDir: MakeOrderDir,
    private val makeOrderReq: MakeOrderReq
) :
    MakeSureMakeOrderDialog.CallBack
