package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.databinding.PopSetperpTpslBinding
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet that sets take-profit and/or stop-loss on an open perpetual position (the form is
 * [PositionTpslForm]). EditTP/EditSL edit one leg of an existing order ([editItem]). A valid request
 * goes to [callBack] (or to [onConfirm] for the positions list).
 */
@AndroidEntryPoint
class PerpPositionTPSLDialog(
    val position: PerpPositionEntity,
    private val callBack: STPLCallBack?,
    private val dialogType: PositionTPSLDialogType = PositionTPSLDialogType.ALL,
    private val editItem: GetPositionTpslListRsp? = null
) : Hilt_PerpPositionTPSLDialog<PopSetperpTpslBinding>() {

    private var onConfirm: ((PerpPositionEntity, String?, String?, String?, String?) -> Unit)? = null

    /** Positions list: the entity, TP trigger/limit price and SL trigger/limit price are handed back. */
    constructor(
        position: PerpPositionEntity,
        onConfirm: (PerpPositionEntity, String?, String?, String?, String?) -> Unit
    ) : this(position, null) {
        this.onConfirm = onConfirm
    }

    /** Receives the request once the user confirms; cancleSTPL when the sheet is closed. */
    interface STPLCallBack {
        fun makeSTPLOrder(req: PositionMakeTPSLReq, tpsl: PositionTPSLDialogType)
        fun cancleSTPL() {}
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        PopSetperpTpslBinding.a(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = PositionTpslForm(this, position, null, dialogType, editItem, { callBack?.cancleSTPL() }) { req, tp, sl ->
            callBack?.makeSTPLOrder(req, dialogType)
            onConfirm?.invoke(position, tp, null, sl, null)
        }
        form.setup()
        valueList.value = form.mPriceTypeList
    }

    /** Price type names (last, mark) offered by the trigger type drop-downs. */
    val valueList = MutableLiveData<ArrayList<String>>()

    /** Takes focus off every price and amount field before a drop-down opens. */
    fun clearInputFocus() {
        mBinding.tpTriggerEdit.clearFocus()
        mBinding.tpPriceEdit.clearFocus()
        mBinding.slTriggerEdit.clearFocus()
        mBinding.slPriceEdit.clearFocus()
    }
}
