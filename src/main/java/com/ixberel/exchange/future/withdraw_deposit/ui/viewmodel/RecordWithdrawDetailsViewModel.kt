/*
 * Holds the bindable state for a withdraw record details screen and runs the query that checks
 * whether the record's address is already saved. The screen fills the Observable fields.
 * qryAddressList subscribes a QryAddressListObserver, which reads recordItem and writes isEmpty,
 * so recordItem and lifecycleOwner must be set before the query runs. postPasteEvent sends copied
 * text through the shared event manager, tagged with this view model class and the activity's
 * class name.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.AssetRecordItemData
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawRecordInfoAct
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetAddressQryReqData
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecordWithdrawDetailsViewModel @Inject constructor(
    val stringsManager: StringsManager,
    val userAccountDataStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    @ApplicationContext val context: Context,
    @GetColorId val colorManager: ColorManager
) : BaseViewModel() {
    val viewModelClass: Class<*> = RecordWithdrawDetailsViewModel::class.java
    val activityClass: Class<*> = WithdrawRecordInfoAct::class.java
    /**
     * Must be assigned before qryAddressList runs, because its lifecycle bounds the request
     * subscription; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: WithdrawRecordInfoAct
    val addressText = ObservableField<String>()
    val tagText = ObservableField<String>()
    val amountText = ObservableField<String>()
    val feeText = ObservableField<String>()
    val timeText = ObservableField<String>()
    val statusText = ObservableField<String>()
    val txIdText = ObservableField<String>()
    val cancelable = ObservableField<Boolean>(false)
    val remarkText = ObservableField<String>()
    val noteText = ObservableField<String>()
    val visible = ObservableField<Boolean>(true)
    val confirmText = ObservableField<String>()
    val showAddress = ObservableField<Boolean>(false)
    val showTag = ObservableField<Boolean>(false)
    val showAmount = ObservableField<Boolean>(false)
    val showFee = ObservableField<Boolean>(false)
    val showTime = ObservableField<Boolean>(false)
    val showStatus = ObservableField<Boolean>(false)
    /**
     * Written by QryAddressListObserver: true when no saved address matches recordItem; it stays
     * false until a response with non-null data arrives.
     */
    val isEmpty = ObservableField<Boolean>(false)

    val extraText = ObservableField<String>()
    val hashText = ObservableField<String>()
    val labelText = ObservableField<Drawable?>()
    val networkText = ObservableField<Int>()
    val idText = ObservableField<String>()
    val showExtra = ObservableField<Boolean>(false)

    @Suppress("UNCHECKED_CAST")
    val helperLazy = lazy { RecordWithdrawDetailsCallback(this, 0).invoke() as ObservableField<Drawable?> }
    val helper by helperLazy
    var coinType: String? = null
    /**
     * Read by QryAddressListObserver only when the response arrives, so it should hold the record
     * before qryAddressList is called.
     */
    var recordItem: AssetRecordItemData? = null

    fun postPasteEvent(str: String) {
        val event = PasteEvent(RecordWithdrawDetailsViewModel::class.java, activityClass.name)
        event.extra = str
        eventManager.postEvent(event)
    }

    fun qryAddressList(coinType: String) {
        val assetAddressQryReqData = AssetAddressQryReqData(coinType, null)
        // The lifecycle transformer ties the subscription to lifecycleOwner, and each result is
        // passed to a new QryAddressListObserver bound to this view model.
        userAccountDataStore.queryAllWithdrawAddresses(assetAddressQryReqData).compose(observableHelper.lifecycleTransformer(lifecycleOwner, null)).subscribe(QryAddressListObserver(this, exceptionManager))
    }
}
