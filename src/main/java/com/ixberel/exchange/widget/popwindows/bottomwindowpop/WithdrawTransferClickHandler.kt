package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.netWork.longNetWork.requestEntity.AssetTransferCommitReq
import com.ixberel.exchange.views.definedSystemView.CustomTextView

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

// Handlers of the withdraw transfer dialog; action selects the click or result being handled.
class WithdrawTransferClickHandler(dialog: WithdrawTransferDialog, action: Int) :
    Function1<Any?, Unit> {
    /**
     * Action 0 submits the transfer. Actions 1 and 2 dismiss the dialog, 3 shows an error, and any
     * other value confirms and dismisses.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                p1 as CustomTextView
                val innerBeans = this.dialog.innerBeans
                // With two or more entries every transfer is committed and zipped. Otherwise only
                // innerBeans[0] is committed, so an empty list fails at that index.
                if (innerBeans.size == 2) {
                    val req1 = AssetTransferCommitReq(
                        innerBeans[0].amount,
                        innerBeans[0].coin,
                        innerBeans[0].address,
                        innerBeans[0].memo
                    )
                    val req2 = AssetTransferCommitReq(
                        innerBeans[1].amount,
                        innerBeans[1].coin,
                        innerBeans[1].address,
                        innerBeans[1].memo
                    )
                    // both transfers must finish before the dialog confirms
                    Observable.zip(
                        this.dialog.mWADRepository.commitTransfer(req1),
                        this.dialog.mWADRepository.commitTransfer(req2)
                    ) { _, _ -> }
                        .compose(this.dialog.mObservableHelper.lifecycleTransformer(this.dialog, null))
                        .subscribeBy(
                            onError = WithdrawTransferClickHandler(this.dialog, 3),
                            onNext = WithdrawTransferClickHandler(this.dialog, 4)
                        )
                } else if (innerBeans.size > 2) {
                    // every transfer must finish before the dialog confirms
                    Observable.zip(
                        innerBeans.map {
                            this.dialog.mWADRepository.commitTransfer(
                                AssetTransferCommitReq(it.amount, it.coin, it.address, it.memo)
                            )
                        }
                    ) { _: Array<Any> -> }
                        .compose(this.dialog.mObservableHelper.lifecycleTransformer(this.dialog, null))
                        .subscribeBy(
                            onError = WithdrawTransferClickHandler(this.dialog, 3),
                            onNext = WithdrawTransferClickHandler(this.dialog, 4)
                        )
                } else {
                    val req1 = AssetTransferCommitReq(
                        innerBeans[0].amount,
                        innerBeans[0].coin,
                        innerBeans[0].address,
                        innerBeans[0].memo
                    )

                    // A single transfer reports through WithdrawTransferObserver instead of
                    // handlers 3 and 4.
                    this.dialog.mWADRepository
                        .commitTransfer(req1)
                        .compose(this.dialog.mObservableHelper.lifecycleTransformer(this.dialog, null))
                        .subscribe(
                            WithdrawTransferObserver(
                                this.dialog,
                                this.dialog.exceptionManager
                            )
                        )
                }
            }
            1 -> {
                p1 as RecyclerView
                dialog.dismissAllowingStateLoss()
            }
            2 -> {
                p1 as ImageView
                dialog.dismissAllowingStateLoss()
            }
            3 -> {
                // An error from any zipped transfer ends the zip and shows its message, and the
                // dialog stays open.
                val error = p1 as Throwable
                this.dialog.messageShowManager.showTipForCode(
                    this.dialog.requireActivity(),
                    error.message,
                    NoticeTipType.ERROR
                )
            }
            else -> {
                    // This runs from the zip's onNext, which emits Unit only after all transfers
                    // have emitted; onConfirm runs before the dialog is dismissed.
                    p1 as Unit
                    this.dialog.onConfirm.invoke()
                    this.dialog.dismissAllowingStateLoss()
            }
        }
    }

    val dialog = dialog
    val action = action
}
