/*
 * Holds the bindable state of the deposit record details screen: one observable per displayed
 * value and one per visibility flag, plus the record itself. None of its methods writes these
 * fields, so every field keeps its initial value until it is set from outside. Its methods only
 * expose the injected application context and post a paste event for the details activity to act
 * on.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositRecordInfoAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecordDepositDetailsViewModel @Inject constructor(

    val stringsManager: StringsManager,
    @ApplicationContext val context: Context,
    @GetColorId val colorManager: ColorManager
) : BaseViewModel() {

    val viewModelClass = RecordDepositDetailsViewModel::class.java
    val activityClass = DepositRecordInfoAct::class.java
    /**
     * The record stays null until it is assigned, and nothing in this class reads it.
     */
    var record : AssetRecordItemData? = null
    val orderIdText = ObservableField<Any>()
    val typeText = ObservableField<Any>()
    val amountText = ObservableField<Any>()
    val stateText = ObservableField<Any>()
    val stateColor = ObservableField<Any>()
    val timeText = ObservableField<Any>()
    val mainChainText = ObservableField<Any>()
    /**
     * The memo row starts hidden, and the memo note flag below also starts hidden.
     */
    val hasMemo = ObservableField<Boolean>(false)
    val memoText = ObservableField<Any>()
    val addressText = ObservableField<Any>()
    private val titleRes = ObservableField(2131951911)
    val txHashText = ObservableField<Any>()
    /**
     * The transaction id, address and network rows start visible, while the fee, confirmation,
     * fail-reason, remark and cancel rows start hidden.
     */
    val showTxid = ObservableField(true)
    val showFee = ObservableField(false)
    val showConfirmationField = ObservableField(false)
    val showFailReason = ObservableField(false)
    val showRemark = ObservableField(false)
    val fee = ObservableField<Any>()
    val confirmationText = ObservableField<Any>()
    val failReason = ObservableField<Any>()
    /**
     * The ObservableField is created on first access of txIconLazy.value.
     */
    val txIconLazy = lazy { ObservableField<Drawable?>() }
    val remark = ObservableField<Any>()
    val showCancel = ObservableField(false)

    /**
     * The dash is the text shown until a sender address is set.
     */
    val fromAddress = ObservableField("-")
    val showAddress = ObservableField(true)
    val showNetwork = ObservableField(true)

    /** Explorer link: token_explore with "{##}" replaced by tx_hash. */
    var explorerUrl: String? = null
    val assetTypeText = ObservableField<Any>()
    val innerFromUidText = ObservableField<Any>()
    /**
     * All four inner-transfer flags start false, so none of the related views is shown until a
     * value is set.
     */
    val isInnerFlag = ObservableField(false)
    val notInnerFlag = ObservableField(false)
    val innerFlagX = ObservableField(false)
    val innerFlagY = ObservableField(false)
    val showMemoNote = ObservableField(false)
    val confirmationIconFlag = ObservableField(false)
    /**
     * The status icon starts empty.
     */
    val statusIconDrawable = ObservableField<Drawable?>()

    /**
     * Returns the application context that Hilt injected, not an activity context.
     */
    fun getAppContext(): Context = context






    /**
     * The copy itself is left to the receiver of the event, which is addressed to
     * DepositRecordInfoAct. Unlike RecordDetailsViewModel, this method posts every string,
     * including placeholder text.
     */
    fun pasteText(str: String){
        val event = PasteEvent(RecordDepositDetailsViewModel::class.java,activityClass.name)
        event.extra = str
        eventManager.postEvent(event)
    }

}
