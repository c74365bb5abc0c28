package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.core.event.KoKycNoticeDialogEvent
import android.app.Activity
import android.os.Environment
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.baseConfig.BaseApplication
import com.ixberel.exchange.baseConfig.UploadType
import com.ixberel.exchange.common.appconfiginfo.SelectEntityImp
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.network.entity.NetworkErrorEvent
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPStepOneActivity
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

/**
 * Turns view events into dialogs and pops, one handler per event subtype; events with no matching
 * branch are ignored.
 */
class DialogEventHandler @Inject constructor() {
    private lateinit var supportFragmentManager: FragmentManager
    /**
     * Held so that a later SelectCoinDialogEvent whose show flag is not true can dismiss the
     * dialog opened by an earlier one.
     */
    var popSelectDialog: SelectCoinDialog? = null


    fun handleEvent(event: Event, mSupportFragmentManager: FragmentManager, act: Activity) {
        // The manager is replaced on every call, so each dialog attaches to the manager of the
        // most recent event; the private show methods depend on this assignment having run at
        // least once, since the field is lateinit.
        supportFragmentManager = mSupportFragmentManager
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

    private fun showBannedDialog(event: NetworkErrorEvent) {
        // Only error codes 9908 and 9909 open a dialog here, the KOKYC notice; every other code
        // shows nothing.
        when (event.errorCode) {
            9908, 9909 -> {
                showKoKycDialog(KoKycNoticeDialog.DialogType.KOKYC)
            }
            9905->{
                val lastActivity= BaseApplication.currentActivity
                lastActivity?.let {
                    if(it.localClassName.contains("SplashActivity",true)){
                    }
                }
            }
            9906->{

            }
        }
    }

    private fun showKoKycDialog(type: KoKycNoticeDialog.DialogType) {
        // Both buttons only dismiss, and neither reports the choice back to the event.
        val koKycNoticeDialog = KoKycNoticeDialog(type, callback = object : KoKycNoticeDialog.CallBack {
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
        val dialog = CancelOTPDialog(object : CancelOTPDialog.CancelCallBack {
            override fun confirm() {
                event.confirm?.invoke()
            }

            override fun cancel() {
                event.cancle?.invoke()
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    private fun showPsdWarnEvent(event: ChangePsdWarnConfirmDialogEvent) {
        val dialog = ChangePsdWarnConfirmDialog(event.type, callBack = object : ChangePsdWarnConfirmDialog.CallBack {
            override fun ok() {
                event.listener?.invoke()
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    private fun showAptAddEvent(act: Activity) {
        // This dialog takes the fragment manager in its constructor and is shown through the
        // activity instead of through show(manager, tag).
        val dialog = OtpAddDialog(supportFragmentManager)
        dialog.setCallBack(object : OtpAddDialog.CallBack {
            override fun confirm() {
                OTPStepOneActivity.start(act)
            }
        })
        // The confirm callback above starts OTPStepOneActivity from the same activity the dialog
        // is shown on.
        dialog.show(act)
    }

    private fun showSelectItem(event: SelectItemDialogEvent<*>) {
        val sidn = SelectItemDialogNew(event.adapter, true, object : SelectItemCallBack {
            override fun confirm(index: Int) {
                event.listener.invoke(index)
            }
        })
        sidn.show(supportFragmentManager, "")
    }

    private fun selectCoinName2Event(event: SelectCoinNameDialog2Event<*>) {
        // When the event carries no data, no dialog is shown and the listener is never called.
        event.mData?.let {
            val dialog = SelectCoinNameDialog2(it, object : SelectCoinNameDialog2.CallBack {
                override fun confirm(key: SelectEntityImp) {
                    event.listener?.confirm(key)
                }
            }, event.showSearch)
            dialog.show(supportFragmentManager, "selectItem")
        }
    }

    private fun bannerDialogEvent(event: BannedFullDialogEvent) {
        val dialog = BannedFullDialog(event.type)
        dialog.show(supportFragmentManager, "band")
    }

    private fun kycDialogEvent(event: KoKycNoticeDialogEvent) {
        showKoKycDialog(event.type)
    }

    private fun updatePhoneDialog(event: UpdatePhoneDialogEvent, act: Activity) {
        // Built like OtpAddDialog, with the manager passed in and the activity given to show.
        val dialog = UpdatePhoneDialog(supportFragmentManager)
        dialog.setCallBack(object : UpdatePhoneDialog.CallBack {
            override fun comfirm() {
                event.confirm?.invoke()
            }
        })
        dialog.show(act)
    }

    private fun changeRemarkEvent(event: ChangeRemarkDialogEvent) {
        val dialog = ChangeRemarkDialog(event.remark, object : ChangeRemarkDialog.CallBack {
            override fun sure(remark: String) {
                event.sure?.invoke(remark)
            }
        })
        dialog.show(supportFragmentManager, "changeRemark")
    }

    private fun selectCardTypePopEvent(event: SelectCardTypePopEvent) {
        val dialog = SelectCardTypeDialog(event.data, object : SelectCardTypeCallBack {
            override fun confirm(data: UploadType) {
                event.confirm?.invoke(data)
            }
        })
        dialog.show(supportFragmentManager, "selectCardTypePop")
    }

    private fun getExternalFileEvent(event: GetExternalFilesDirEvent, act: Activity) {
        event.getFile?.let {
            it(act.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!)
        }
    }

    private fun selectCoinDialogEvent(event: SelectCoinDialogEvent) {
        LogUtil.log("selectCoinDialogEvent======${event.show}")
        // The flag is nullable, so a null value is treated like false and takes the dismiss
        // branch.
        if (event.show == true) {
            popSelectDialog = SelectCoinDialog(event.type, object : SelectCoinDialog.ItemSelectCallBack {
                override fun itemSelect(dataCoinName: String, depositSuspended: Boolean, withdrawSuspended: Boolean) {
                    event.confirm?.invoke(dataCoinName, depositSuspended, withdrawSuspended)
                }
            })
            popSelectDialog?.show(supportFragmentManager, "selectCoin")
        } else {
            // Dismissing with state loss allowed means a hide event arriving after the host has
            // saved its state does not throw.
            popSelectDialog?.dismissAllowingStateLoss()
            // Cleared so that a second hide event is a no-op and the old dialog is not kept
            // referenced.
            popSelectDialog = null
        }
    }

    private fun codeSendTfaDialog(event: CodeSendTFADialogEvent) {
        val dialog = CodeSendTFADialog(event.isHide, event.tfaTip, object : CodeSendTFADialog.CodeSendCallBack {
            override fun dismiss() {
                event.dimiss?.invoke()
            }

            override fun confirm(tfaCode: String, checked: Boolean?) {
                event.confirm?.invoke(tfaCode, checked)
            }
        })
        dialog.show(supportFragmentManager, "")
        // Assigned after show so that whoever raised the event can close this particular dialog
        // later; the lambda keeps a reference to it.
        event.dimissBySelf = {
            dialog.setDismiss()
        }
    }

    private fun commonDescribeEvent(event: CommonNewDialogEvent) {
        // The first lambda is wired to the left button and the second to confirm; both are
        // optional on the event and are skipped when null.
        val dialog = CommonDialogNew(event.style, event.dialogEntity, event.contentShowCenter, event.setDialogNoCancle, {
            event.leftClick?.invoke()
        }, {
            event.confirm?.invoke()
        }, "common")
        dialog.show(supportFragmentManager, "")
    }

    private fun selctItenRetrunIndexEvent(event: SelectItemReturnIndexPopEvent, act: Activity) {
        // This pop is tied to the activity and does not use the stored fragment manager.
        val pop = SelectItemReturnIndexPop(act, event.mStringManager, event.data, event.selectIndex)
        // The translate type has to be set before show so that the pop opens with it.
        pop.setTranslateType(event.transfer)
        pop.setCallBack {
            event.selectItem?.invoke(it)
        }
        pop.show(act)
    }
}
