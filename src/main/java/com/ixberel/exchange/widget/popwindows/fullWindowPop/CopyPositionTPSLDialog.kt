package com.ixberel.exchange.widget.popwindows.fullWindowPop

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
import dagger.hilt.android.AndroidEntryPoint

/**
 * Take-profit/stop-loss sheet for a copy-trading position: the perpetual form ([PositionTpslForm])
 * with the request tied to [portfolioId]. EditTP/EditSL edit one leg of an existing order ([editItem]).
 */
@AndroidEntryPoint
class CopyPositionTPSLDialog(
    val position: PerpPositionEntity,
    private val portfolioId: String,
    private val callBack: STPLCallBack?,
    private val dialogType: PositionTPSLDialogType = PositionTPSLDialogType.ALL,
    private val editItem: GetPositionTpslListRsp? = null
) : Hilt_CopyPositionTPSLDialog<PopSetperpTpslBinding>() {

    /** Receives the request once the user confirms; cancleSTPL when the sheet is closed. */
    interface STPLCallBack {
        fun makeSTPLOrder(req: PositionMakeTPSLReq, tpsl: PositionTPSLDialogType)
        fun cancleSTPL() {}
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        PopSetperpTpslBinding.a(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PositionTpslForm(this, position, portfolioId, dialogType, editItem, { callBack?.cancleSTPL() }) { req, _, _ ->
            callBack?.makeSTPLOrder(req, dialogType)
        }.setup()
    }
}
