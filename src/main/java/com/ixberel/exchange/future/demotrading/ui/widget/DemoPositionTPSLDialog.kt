package com.ixberel.exchange.future.demotrading.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.databinding.PopSetperpTpslBinding
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PositionTpslForm
import dagger.hilt.android.AndroidEntryPoint

/**
 * Take-profit/stop-loss sheet for a demo-trading position: the perpetual form ([PositionTpslForm])
 * with the request tied to the sandbox account [sandboxId]. EditTP/EditSL edit one leg of an
 * existing order ([editItem]).
 */
@AndroidEntryPoint
class DemoPositionTPSLDialog(
    val position: PerpPositionEntity,
    private val sandboxId: String?,
    private val callBack: STPLCallBack?,
    private val dialogType: PositionTPSLDialogType = PositionTPSLDialogType.ALL,
    private val editItem: GetPositionTpslListRsp? = null
) : Hilt_DemoPositionTPSLDialog<PopSetperpTpslBinding>() {

    /** Receives the request once the user confirms; onTpslCancel when the sheet is closed. */
    interface STPLCallBack {
        fun onTpslSubmit(positionMakeTPSLReq: PositionMakeTPSLReq?, type: PositionTPSLDialogType)
        fun onTpslCancel() {}
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        PopSetperpTpslBinding.a(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PositionTpslForm(this, position, sandboxId, dialogType, editItem, { callBack?.onTpslCancel() }) { req, _, _ ->
            callBack?.onTpslSubmit(req, dialogType)
        }.setup()
    }
}
