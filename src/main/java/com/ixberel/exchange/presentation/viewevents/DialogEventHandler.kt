/*
 * Turns view-layer events into dialogs and pop-ups shown on the caller's screen. handleEvent
 * stores the fragment manager it is given, then picks a private method by the event's runtime
 * type; that method builds the matching dialog, usually wraps the event in a callback object so
 * results go back to it, and shows it. The fragment manager sits in a lateinit field, so the show
 * methods work only after handleEvent has set it. popSelectDialog keeps the coin selector that is
 * open, so a later event can close it. Event types with no branch are ignored.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.KoKycNoticeDialogEvent
import android.app.Activity
import android.os.Environment
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.baseConfig.CancelOtpCallback
import com.ixberel.exchange.baseConfig.ChangeRemarkCallback
import com.ixberel.exchange.baseConfig.CodeSendTfaCallback
import com.ixberel.exchange.baseConfig.CommonNewDialogCallback
import com.ixberel.exchange.baseConfig.OtpAddCallback
import com.ixberel.exchange.baseConfig.PsdWarnConfirmCallback
import com.ixberel.exchange.baseConfig.SelectItemEventCallback
import com.ixberel.exchange.baseConfig.SelectCardTypeCallback
import com.ixberel.exchange.baseConfig.SelectCoinDialogCallback
import com.ixberel.exchange.baseConfig.SelectCoinName2Callback
import com.ixberel.exchange.baseConfig.UpdatePhoneCallback
import com.ixberel.exchange.baseConfig.UploadType
import com.ixberel.exchange.common.appconfiginfo.SelectEntityImp
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.network.entity.NetworkErrorEvent
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectCardTypeCallBack
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectCardTypeDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectCoinNameDialog2
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialogNew
import com.ixberel.exchange.widget.popwindows.fullWindowPop.CodeSendTFADialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.SelectCoinDialog
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop
import com.ixberel.exchange.widget.popwindows.centetWindowPop.BannedFullDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CancelOTPDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ChangePsdWarnConfirmDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ChangeRemarkDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.centetWindowPop.KoKycNoticeDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.OtpAddDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.UpdatePhoneDialog
import javax.inject.Inject

class DialogEventHandler @Inject constructor() {
    /**
     * Overwritten on every handleEvent call, so each dialog attaches to the manager of the most
     * recent caller; reading it before the first call throws UninitializedPropertyAccessException.
     */
    private lateinit var supportFragmentManager: FragmentManager
    /**
     * Set when a confirmed SelectCoinDialogEvent opens a selector and cleared to null when an
     * unconfirmed one closes it.
     */
    var popSelectDialog: SelectCoinDialog? = null


    /**
     * act is needed only by handlers that start activities, read the activity's class, or show
     * pop-ups that are not fragments.
     */
    fun handleEvent(event: Event, mSupportFragmentManager: FragmentManager, act: Activity) {
        supportFragmentManager = mSupportFragmentManager
        // Branches are tested from top to bottom and the first type match wins; unmatched events
        // fall into the empty else and nothing is shown.
        when (event) {
            is NetworkErrorEvent -> {
                showBannedDialog(event)
            }

            is CancelOTPDialogEvent -> {
                showCancelOtpEvent(event, act)
            }

            is ChangePsdWarnConfirmDialogEvent -> {
                showPsdWarnEvent(event)
            }

            is OtpAddDialogEvent -> {
                showAptAddEvent(act)
            }

            is SelectItemDialogEvent<*> -> {
                showSelectItem(event)
            }

            is SelectCoinNameDialog2Event<*> -> {
                selectCoinName2Event(event)
            }

            is BannedFullDialogEvent -> {
                bannerDialogEvent(event)
            }

            is KoKycNoticeDialogEvent -> {
                kycDialogEvent(event)
            }

            is UpdatePhoneDialogEvent -> {
                updatePhoneDialog(event, act)
            }

            is ChangeRemarkDialogEvent -> {
                changeRemarkEvent(event)
            }

            is SelectCoinDialogEvent -> {
                selectCoinDialogEvent(event)
            }

            is CodeSendTFADialogEvent -> {
                codeSendTfaDialog(event)
            }

            is CommonNewDialogEvent -> {
                commonDescribeEvent(event)
            }

            is SelectItemReturnIndexPopEvent -> {
                selctItenRetrunIndexEvent(event, act)
            }

            is SelectCardTypePopEvent -> {
                selectCardTypePopEvent(event)
            }

            else -> {

            }
        }
    }

    /**
     * Only error codes 9908 and 9909 lead to a dialog here, the KOKYC notice.
     */
    private fun showBannedDialog(event: NetworkErrorEvent) {
        when (event.errorCode) {
            9908, 9909 -> {
                showKoKycDialog(KoKycNoticeDialog.DialogType.KOKYC)
            }
            9905->{
                val lastActivity= BaseLaunchAppCore.getCurrentActivity()
                lastActivity?.let {
                    if(it.localClassName.contains("SplashActivity",true)){
                    }
                }
            }
            9906->{

            }
        }
    }

    /**
     * Both buttons only dismiss; dismissAllowingStateLoss avoids the IllegalStateException a
     * normal dismiss would throw once the activity has saved its state.
     */
    private fun showKoKycDialog(type: KoKycNoticeDialog.DialogType) {
        val koKycNoticeDialog = KoKycNoticeDialog(type, mCallBack = object : KoKycNoticeDialog.CallBack {
            override fun onLeftClickListener(dialog: KoKycNoticeDialog) {
                dialog.dismissAllowingStateLoss()
            }

            override fun onRightClickListener(dialog: KoKycNoticeDialog) {
                dialog.dismissAllowingStateLoss()
            }

        })
        koKycNoticeDialog.show(supportFragmentManager, "kokyc")
    }

    private fun showCancelOtpEvent(event: CancelOTPDialogEvent, act: Activity) {
        // The callback gets the whole event, so the dialog's result reaches whoever raised it.
        val dialog = CancelOTPDialog(CancelOtpCallback(event))
        dialog.show(supportFragmentManager, "")
    }

    private fun showPsdWarnEvent(event: ChangePsdWarnConfirmDialogEvent) {
        val dialog = ChangePsdWarnConfirmDialog(PsdWarnConfirmCallback(event))
        dialog.show(supportFragmentManager, "")
    }

    private fun showAptAddEvent(act: Activity) {
        val dialog = OtpAddDialog(supportFragmentManager)
        // act must be a FragmentActivity, or this cast throws ClassCastException.
        dialog.callBack = OtpAddCallback(act as androidx.fragment.app.FragmentActivity)
        // The confirm callback above starts the OTP entry from the same activity the dialog
        // is shown on.
        dialog.showSafely(act)
    }

    private fun showSelectItem(event: SelectItemDialogEvent<*>) {
        // The adapter, the single-choice flag and the cancelable flag all come from the event
        // unchanged.
        val sidn = SelectItemDialogNew(event.adapter, event.isSingleChoice, event.isCancelable, SelectItemEventCallback(event))
        sidn.show(supportFragmentManager, "")
    }

    private fun selectCoinName2Event(event: SelectCoinNameDialog2Event<*>) {
        // When dataList is null, no dialog is created.
        event.dataList?.let {
            val dialog = SelectCoinNameDialog2(it, SelectCoinName2Callback(event), event.isMultiSelect)
            dialog.show(supportFragmentManager, "selectItem")
        }
    }

    private fun bannerDialogEvent(event: BannedFullDialogEvent) {
        val dialog = BannedFullDialog(event.banType)
        dialog.show(supportFragmentManager, "band")
    }

    /**
     * Shows the same KOKYC notice as network error codes 9908 and 9909.
     */
    private fun kycDialogEvent(event: KoKycNoticeDialogEvent) {
        showKoKycDialog(KoKycNoticeDialog.DialogType.KOKYC)
    }

    private fun updatePhoneDialog(event: UpdatePhoneDialogEvent, act: Activity) {
        // The dialog gets the fragment manager in its constructor as well as in show.
        val dialog = UpdatePhoneDialog(supportFragmentManager)
        dialog.callback = UpdatePhoneCallback(event)
        dialog.show(supportFragmentManager, "")
    }

    private fun changeRemarkEvent(event: ChangeRemarkDialogEvent) {
        val dialog = ChangeRemarkDialog(event.remark, ChangeRemarkCallback(event))
        dialog.show(supportFragmentManager, "changeRemark")
    }

    private fun selectCardTypePopEvent(event: SelectCardTypePopEvent) {
        // cardTypes must be set before the event is raised; a null list throws
        // NullPointerException at this line.
        val dialog = SelectCardTypeDialog(event.cardTypes!!, SelectCardTypeCallback(event))
        dialog.show(supportFragmentManager, "selectCardTypePop")
    }

    private fun getExternalFileEvent(event: GetExternalFilesDirEvent, act: Activity) {
        // Nothing happens when dirConfig is null; otherwise it receives the app's own pictures
        // directory.
        event.dirConfig?.let {
            it.invoke(act.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!)
        }
    }

    /**
     * The same event type opens and closes the selector: isConfirmed true opens one, while false
     * or null closes the stored one.
     */
    private fun selectCoinDialogEvent(event: SelectCoinDialogEvent) {
        LogUtil.log("selectCoinDialogEvent======${event.isConfirmed}")
        if (event.isConfirmed == true) {
            // popType must be non-null when isConfirmed is true; the new dialog is kept in
            // popSelectDialog so a later false event can dismiss it.
            popSelectDialog = SelectCoinDialog(event.popType!!, SelectCoinDialogCallback(event))
            popSelectDialog?.show(supportFragmentManager, "selectCoin")
        } else {
            // Safe-call, so a close event with no open selector does nothing.
            popSelectDialog?.dismissAllowingStateLoss()
            popSelectDialog = null
        }
    }

    private fun codeSendTfaDialog(event: CodeSendTFADialogEvent) {
        val dialog = CodeSendTFADialog(event.dismissable, CodeSendTfaCallback(event))
        dialog.show(supportFragmentManager, "")
        // Assigned after show so that whoever raised the event can close this particular dialog
        // later; the provider keeps a reference to it.
        event.dismissAction = app.async.LazyValueProvider(dialog, 27)
    }

    private fun commonDescribeEvent(event: CommonNewDialogEvent) {
        // The same event is wrapped twice, with 1 for the first callback slot and 0 for the
        // second, so one callback class serves both buttons and the number tells them apart.
        val dialog = CommonDialogNew(event.style, event.dialogEntity, event.contentShowCenter, event.setDialogNoCancle,
            CommonNewDialogCallback(event, 1), CommonNewDialogCallback(event, 0), "common")
        dialog.show(supportFragmentManager, "")
    }

    private fun selctItenRetrunIndexEvent(event: SelectItemReturnIndexPopEvent, act: Activity) {
        // This is a pop-up window rather than a dialog fragment, so it is built and shown from the
        // activity and the fragment manager is not used.
        val pop = SelectItemReturnIndexPop(act, event.stringsManager, event.dataList, event.selectedIndex)
        pop.selectWalletCallBack = SelectItemReturnIndexPop.SelectWalletCallBack {
            // The selected index is passed to the event's onSelected lambda; if that lambda is
            // null, the selection is dropped.
            event.onSelected?.invoke(it)
        }
        // Shown at the bottom of the activity's window.
        pop.showAtBottom(act)
    }
}
