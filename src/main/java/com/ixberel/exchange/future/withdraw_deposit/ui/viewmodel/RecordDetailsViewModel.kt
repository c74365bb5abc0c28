/*
 * Holds the bindable rows of a record details screen built from a NoticeEntity, plus a source code
 * that tells income from expenditure. setData and setFrom store these inputs. setCoinParam,
 * setNoVisDesc, setBtnEnable and setToobar then fill the values, hide empty rows, decide on the
 * cancel button and set the header. Each of these checks its lateinit fields first, so calling one
 * too early leaves the defaults in place instead of throwing. pasteText hands text to the activity
 * through a PasteEvent.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.RecordDetailsAct
import com.ixberel.exchange.netWork.shortNetWork.entity.NoticeEntity
import com.ixberel.exchange.presentation.viewevents.PasteEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecordDetailsViewModel @Inject constructor(

    @ApplicationContext val context : Context,
    exception: ExceptionManager,
    dataStore : UserAccountDataStore,
    val mStringManager: StringsManager
) : BaseViewModel() {

    val viewModelClass = RecordDetailsViewModel::class.java
    val activityClass = RecordDetailsAct::class.java
    /**
     * The field is created on the first call to headerInfo.value, which setToobar makes.
     */
    val headerInfo = lazy { ObservableField<Any>() }
    /**
     * This is read only through an isInitialized check in setBtnEnable, so leaving it unset is
     * allowed.
     */
    lateinit var noticeText :String
    val coinName = ObservableField<Any>()
    val amount = ObservableField<Any>()
    val status = ObservableField<Any>()
    val statusColor = ObservableField<Any>()
    val time = ObservableField<Any>()
    val network = ObservableField<Any>()
    val address = ObservableField<Any>()
    val showMemo = ObservableField(false)
    val memo = ObservableField<Any>()
    val txid = ObservableField<Any>()
    /**
     * This is the default title resource; none of the setters changes it.
     */
    val titleRes = ObservableField(2131951911)
    val showTxid = ObservableField(true)
    val showAddress = ObservableField(true)
    val showFee = ObservableField(false)
    val showConfirmations = ObservableField(false)
    val showFailReason = ObservableField(false)
    val showRemark = ObservableField(false)
    val showCancel = ObservableField(false)
    val showFromAddress = ObservableField(false)
    val fee = ObservableField<Any>()
    val confirmations = ObservableField<Any>()
    val failReason = ObservableField<Any>()
    val remark = ObservableField<Any>()
    val fromAddress = ObservableField<Any>()
    val footerInfo = lazy { ObservableField<Any>() }
    // Status background (the record carries none) and the copy icon of the copyable rows.
    val background = ObservableField<android.graphics.drawable.Drawable?>()
    @Suppress("UNCHECKED_CAST")
    val statusIcon = lazy(RecordDetailsSupplier(this, 1) as () -> ObservableField<android.graphics.drawable.Drawable?>)

    /**
     * Every method here checks isInitialized before reading this field.
     */
    lateinit var notice : NoticeEntity

    /** The record passed to the screen. */
    fun setData(entity: NoticeEntity) { notice = entity }

    /** The source the screen was opened from ("100" income, "200" expenditure). */
    fun setFrom(from: String) { noticeText = from }

    /** Fills the rows from the passed record; without one the defaults stay. */
    fun setCoinParam() {
        if (!::notice.isInitialized) return
        // The status is shown as raw text; none of these methods sets statusColor, fee,
        // confirmations, failReason or fromAddress.
        coinName.set(notice.coinType); amount.set(notice.amount); status.set(notice.status)
        // A null date leaves the time row empty instead of being formatted.
        time.set(notice.date?.let { com.ixberel.exchange.utils.DateUtil.formatDateTime(it) })
        address.set(notice.address); memo.set(notice.memo); txid.set(notice.txid); remark.set(notice.remark)
    }

    /** Hides the rows the record has no value for. */
    fun setNoVisDesc() {
        if (!::notice.isInitialized) return
        // Both null and empty values hide the row. For example, a memo of "" sets showMemo to
        // false, while the network, fee and sender rows keep their defaults.
        showAddress.set(!notice.address.isNullOrEmpty()); showMemo.set(!notice.memo.isNullOrEmpty())
        showTxid.set(!notice.txid.isNullOrEmpty()); showRemark.set(!notice.remark.isNullOrEmpty())
    }

    /** Cancel is offered only on an expenditure ("200") record that carries an order id. */
    fun setBtnEnable() {
        // Every condition must hold. For example, a source of "100" hides the button even when an
        // order id exists, and a source of "200" with a null or "" orderId hides it too.
        showCancel.set(::noticeText.isInitialized && noticeText == "200" && ::notice.isInitialized && !notice.orderId.isNullOrEmpty())
    }

    /** The title follows the source: the record's coin on the default title resource. */
    fun setToobar() {
        // If no record has been set, the header is set to null.
        headerInfo.value.set(if (::notice.isInitialized) notice.coinType else null)
    }

    fun pasteText(str: String){
        // The "--" placeholder is never posted for copying.
        if("--" == str) return
        val event = PasteEvent(RecordDetailsViewModel::class.java,activityClass.name)
        event.extra = str
        eventManager.postEvent(event)
    }
}
