/*
 * Holds three withdrawal-security switches (whitelist, address-book-only and new-address lock) and
 * turns switch taps into verification events. observeUserInfo must run first: it stores the
 * activity and copies the flags from the user-info LiveData into the ObservableFields, while each
 * sync method re-copies one flag from the cached value. Each verify method builds a
 * VerifyThreeCodeEvent with one parameter and posts it, and the result observers call back into
 * setLoading, showMessage and the sync methods. Every event this class posts is built with
 * WithdrawalSettingVm's class and WithdrawalSettingAct's class name.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.set.ui.activity.WithdrawalSettingAct
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class WithdrawalSettingVm @Inject constructor(
    @ApplicationContext val ctx: Context,
    val exceptionManager: ExceptionManager,
    val accessControlHandler: AccessControlHandler,
    val userAccountDataStore: UserAccountDataStore,
    val stringManager: StringsManager,
) : BaseViewModel() {

    val vmClass: Class<*> = WithdrawalSettingVm::class.java

    val activityClass: Class<*> = WithdrawalSettingAct::class.java

    /**
     * Assigned only in observeUserInfo; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: WithdrawalSettingAct

    /**
     * Each switch starts false until user info is copied in.
     */
    val whitelistSwitch = ObservableField(false)

    val addressBookOnlySwitch = ObservableField(false)

    val newAddressLockSwitch = ObservableField(false)

    fun observeUserInfo(lifecycleOwner: LifecycleOwner) {
        // The owner must be a WithdrawalSettingAct or the cast throws; null user-info values are
        // skipped, so the switches keep their last state.
        activity = lifecycleOwner as WithdrawalSettingAct
        userAccountDataStore.userManager.getUserProfileDataStore().userInfo.observe(lifecycleOwner) {
            if (it != null) {
                whitelistSwitch.set(it.withdraw_whitelist_enable)
                addressBookOnlySwitch.set(it.withdrawAddressBookOnly)
                newAddressLockSwitch.set(it.newAddressWithdrawLock)
            }
        }
    }

    /**
     * Each sync method does nothing when no user info is cached; the matching verify observer
     * calls it on error to return the switch to the stored flag.
     */
    fun syncWhitelistSwitch() {
        userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.let {
            whitelistSwitch.set(it.withdraw_whitelist_enable)
        }
    }

    fun syncAddressBookOnly() {
        userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.let {
            addressBookOnlySwitch.set(it.withdrawAddressBookOnly)
        }
    }

    fun syncNewAddressWithdrawLock() {
        userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value?.let {
            newAddressLockSwitch.set(it.newAddressWithdrawLock)
        }
    }

    /**
     * The flag becomes the loading event's cancelable field; the observers pass false when a
     * request ends.
     */
    fun setLoading(cancelable: Boolean) {
        eventManager.postEvent(LoadingEvent(vmClass, activityClass.name).apply {
            this.cancelable = cancelable
        })
    }

    fun showMessage(msg: String, tipType: NoticeTipType) {
        eventManager.postEvent(ShowMessageUtilEvent(vmClass, msg, tipType).apply {
            target = activityClass.name
        })
    }


    fun showDialog(dialogShowEntity: DialogShowEntity, confirm: (() -> Unit)?, cancel: (() -> Unit)?) {
        eventManager.postEvent(CommonNewDialogEvent(vmClass, dialogShowEntity).apply {
            // Uses dialog style Six, while showConfirmDialog uses Eight and adds a hint line.
            style = CommonDialogNew.DialogShowStyle.Six
            this.onConfirm = confirm
            this.onCancel = cancel
            target = activityClass.name
        })
    }

    fun showConfirmDialog(
        message: String,
        hintText: String,
        title: String,
        secondMessage: String?,
        confirm: (() -> Unit)?,
        cancel: (() -> Unit)?,
    ) {

        // A null or empty secondMessage builds the two-argument entity, so "" and null both leave
        // out the second message.
        val dialogEntity = if (secondMessage.isNullOrEmpty()) {
            DialogShowEntity(title, message)
        } else {
            DialogShowEntity(title, message, secondMessage)
        }.also {
            it.hint = hintText
        }
        eventManager.postEvent(CommonNewDialogEvent(WithdrawalSettingVm::class.java, dialogEntity).apply {
            target = activityClass.name
            style = CommonDialogNew.DialogShowStyle.Eight
            this.onConfirm = confirm
            this.onCancel = cancel
        })
    }

    fun createVerifyEvent(
        bizType: BizType,
        params: HashMap<String, Any>
    ): VerifyThreeCodeEvent {
        return VerifyThreeCodeEvent(vmClass, bizType).also {
            // Entries are copied into the event's own params map, so the caller's map is not the
            // one the event holds.
            it.params.putAll(params)
            it.target = activityClass.name
        }
    }

    fun withdrawViaAddressBookSwitchVerify(checked: Boolean, bizType: BizType) {
        // Each verify method sends one boolean under its own key: withdrawAddressBookOnly, enable
        // or newAddressWithdrawLock.
        val params: HashMap<String, Any> = HashMap<String, Any>().also {
            it["withdrawAddressBookOnly"] = checked
        }
        // The original map, not the event's copy, goes to WithdrawVerifyCallback; the unchecked
        // cast only widens the value type to Any?.
        val event = createVerifyEvent(bizType, params)
        @Suppress("UNCHECKED_CAST")
        event.onResult = WithdrawVerifyCallback(this, params as HashMap<String, Any?>, event, 0)
        // The index pairs differ per switch: address book uses callback 0 and action 2, whitelist
        // uses 1 and 3, and new-address lock uses 2 and 1.
        event.onSecondSend = WithdrawalSettingVmAction(this, 2)
        eventManager.postEvent(event)
    }

    fun whitelistSwitchVerify(checked: Boolean, bizType: BizType) {
        val params: HashMap<String, Any> = HashMap<String, Any>().also {
            it["enable"] = checked
        }
        val event = createVerifyEvent(bizType, params)
        @Suppress("UNCHECKED_CAST")
        event.onResult = WithdrawVerifyCallback(this, params as HashMap<String, Any?>, event, 1)
        event.onSecondSend = WithdrawalSettingVmAction(this, 3)
        eventManager.postEvent(event)
    }

    fun newWithdrawAddressLockSwitchVerify(checked: Boolean, bizType: BizType) {
        val params: HashMap<String, Any> = HashMap<String, Any>().also {
            it["newAddressWithdrawLock"] = checked
        }
        val event = createVerifyEvent(bizType, params)
        @Suppress("UNCHECKED_CAST")
        event.onResult = WithdrawVerifyCallback(this, params as HashMap<String, Any?>, event, 2)
        event.onSecondSend = WithdrawalSettingVmAction(this, 1)
        eventManager.postEvent(event)
    }
}
