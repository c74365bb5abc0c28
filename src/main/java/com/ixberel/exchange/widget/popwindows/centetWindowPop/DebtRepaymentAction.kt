/*
 * Handles the clickable views of a DebtRepaymentDialog. Type 0 and any type above 4 start a
 * deduction, first fetching the risk-deducted amount when debtAmount is still null. Types 1, 3 and
 * 4 close the dialog. Type 2 retries the deduction after a failure and otherwise runs the dialog's
 * callback. Types 3 and 4 expect an ImageView, and all others a CustomTextView.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.widget.ImageView
import com.ixberel.exchange.core.network.entity.DebtRepaymentStatus
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/** Click handlers of [DebtRepaymentDialog]; [type] picks which view was clicked. */
class DebtRepaymentAction(val dialog: DebtRepaymentDialog, val type: Int) : (Any) -> Unit {
    override fun invoke(view: Any) {
        when (type) {
            0 -> {
                view as CustomTextView
                if (dialog.debtAmount == null) {
                    // The query is composed with a lifecycle transformer built from the dialog,
                    // and ProcessingStateObserver receives the result; with a known amount the
                    // query is skipped.
                    dialog.mUserRepo.queryRiskDeductedAmount().compose(dialog.mObservableHelper.lifecycleTransformer(dialog, null))
                        .subscribe(DebtRepaymentDialog.ProcessingStateObserver(dialog, dialog.mExceptionManager ))
                } else {
                    dialog.performDeduction()
                }
            }

            1 -> {
                view as CustomTextView
                dialog.dataProvider?.let {
                    // only reads the shared ignored-path set
                    ExceptionManager.ignoredPaths
                }
                dialog.dismissAllowingStateLoss()
            }

            2 -> {
                view as CustomTextView
                // Only DebtRepaymentStatus.FAILED leads to a new deduction; any other status runs
                // callback.
                if (dialog.status == DebtRepaymentStatus.FAILED) {
                    dialog.performDeduction()
                } else {
                    dialog.callback()
                }
            }

            3 -> {
                view as ImageView
                dialog.dataProvider?.let {
                    // only reads the shared ignored-path set
                    ExceptionManager.ignoredPaths
                }
                dialog.dismissAllowingStateLoss()
            }

            4 -> {
                view as ImageView
                dialog.dataProvider?.let {
                    // only reads the shared ignored-path set
                    ExceptionManager.ignoredPaths
                }
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                view as CustomTextView
                if (dialog.debtAmount == null) {
                    // This is the same path as type 0, but the result goes to PendingStateObserver
                    // instead, so type 5 or higher feeds that observer.
                    dialog.mUserRepo.queryRiskDeductedAmount()
                        .compose(dialog.mObservableHelper.lifecycleTransformer(dialog, null))
                        .subscribe(DebtRepaymentDialog.PendingStateObserver(dialog, dialog.mExceptionManager))
                } else {
                    dialog.performDeduction()
                }
            }
        }

    }
}
