package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositRecordInfoAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecordDepositDetailsViewModel @Inject constructor(

    val mStringManager: StringsManager,
    val context: Context,
    val colorManager: ColorManager
) : BaseViewModel() {

    val viewModelClass = RecordDepositDetailsViewModel::class.java
    val activityClass = DepositRecordInfoAct::class.java
    /**
     * Both lateinit fields must be set before reading, or an exception is thrown.
     */
    lateinit var selectedRecord : AssetRecordItemData
    lateinit var selectedId : String
    val coinName = ObservableField<Any>()
    val amount = ObservableField<Any>()
    val status = ObservableField<Any>()
    val statusColor = ObservableField<Any>()
    val time = ObservableField<Any>()
    val network = ObservableField<Any>()
    /**
     * Defaults: txid, address and network are shown; memo, fee, confirmations, fail reason, remark
     * and cancel stay hidden until set.
     */
    val showMemo = ObservableField<Boolean>(false)
    val memo = ObservableField<Any>()
    val address = ObservableField<Any>()
    private val titleRes = ObservableField(2131951911)
    val txid = ObservableField<Any>()
    val showTxid = ObservableField(true)
    val showFee = ObservableField(false)
    val showConfirmations = ObservableField(false)
    val showFailReason = ObservableField(false)
    val showRemark = ObservableField(false)
    val fee = ObservableField<Any>()
    val confirmations = ObservableField<Any>()
    val failReason = ObservableField<Any>()
    /**
     * The ObservableField is created on first access of recordInfo.value.
     */
    val recordInfo = lazy { ObservableField<Any>() }
    val remark = ObservableField<Any>()
    val showCancel = ObservableField(false)

    /**
     * "-" is displayed until a real sender address is assigned.
     */
    val fromAddress = ObservableField("-")
    val showAddress = ObservableField(true)
    val showNetwork = ObservableField(true)






    /**
     * Posts every string unchanged, with no "--" filter, so a placeholder is posted too.
     */
    fun pasteText(str: String){
        val event = PasteEvent(RecordDepositDetailsViewModel::class.java,activityClass.name)
        event.extra = str
        eventManager.post(event)
    }

}
