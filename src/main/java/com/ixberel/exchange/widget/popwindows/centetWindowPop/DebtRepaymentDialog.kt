/*
 * Shows a bottom-sheet dialog that walks a user through repaying a debt, with screens for pending,
 * processing, success and failed states. Each state has a setup method that rewrites the shared
 * views and rebinds the two buttons. Several observers for the debt query write debtAmount and
 * reasonText onto the dialog before redrawing, and later screens read these two fields. A typical
 * path is the pending screen, whose confirm button re-queries the debt and then calls
 * performDeduction, which moves to processing. If the deduction call errors, the dialog moves to
 * failed and queries the debt again to refresh the amount and reason.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.network.entity.DebtRepaymentStatus
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.DebtRepaymentMessage
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.DialogDebtRepaymentBinding
import com.ixberel.exchange.future.common.user.data.entity.RiskUserDeductedAmountCalRsp
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * The constructor status picks the first screen in onViewCreated and is overwritten by every
 * setStatus call; onPendingActionClick runs only from the pending screen's action icon.
 */
@AndroidEntryPoint
class DebtRepaymentDialog(
    var status: DebtRepaymentStatus,
    private val onPendingActionClick: () -> Unit,
    val dataProvider: String?
) : Hilt_DebtRepaymentDialog<DialogDebtRepaymentBinding>() {

    /**
     * Creates the binding that every setup method writes into through mBinding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DialogDebtRepaymentBinding.inflate(inflater, container, false)
    }

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Holds the debt as "amount coin", for example "3.5 USDT", as written by the query observers;
     * while it is null, the pending and failed screens hide the amount label and value.
     */
    var debtAmount: String? = null
    /**
     * Localized reason kept across screens, so that a later setStatus call with a null reason can
     * show it again.
     */
    private var reasonText: String? = null

    /**
     * Shows the processing screen first, so the user sees progress while the deduction request
     * runs.
     */
    fun performDeduction() {
        setStatus(DebtRepaymentStatus.PROCESSING, null)
        mUserRepo.riskUserDeductAmount()
            .compose(mObservableHelper.lifecycleTransformer(this@DebtRepaymentDialog, null))
            .subscribe(PerformDeductionObserver(this@DebtRepaymentDialog, mExceptionManager))
    }

    private class PerformDeductionObserver(
        private val dialog: DebtRepaymentDialog,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<String>(exceptionManager) {
        /**
         * A successful deduction result does not change the screen here.
         */
        override fun onResult(result: String?) {
        }

        /**
         * Shows the failed screen with the server's error message straight away, then re-queries
         * the debt so CheckDebtAmountObserver can replace the amount and reason with fresh values.
         */
        override fun handleError(data: ErrorData) {
            super.handleError(data)
            val newStatus = DebtRepaymentStatus.FAILED
            dialog.setStatus(newStatus, data.errorMessage)
            if (dialog.status == newStatus) {
                val checkObserver = dialog.mUserRepo.queryRiskDeductedAmount()
                    .compose(dialog.mObservableHelper.lifecycleTransformer(dialog, null))
                checkObserver.subscribe(CheckDebtAmountObserver(dialog, dialog.mExceptionManager))
            }
        }
    }

    /**
     * Success screen: only the status icon, title and confirm button stay visible, and confirm
     * just closes the dialog.
     */
    private fun setupSuccessState() {
        // ivAction is hidden here and in the processing screen.
        mBinding.ivAction.visibility = View.GONE
        mBinding.tvDesc.visibility = View.GONE
        mBinding.tvAmountLabel.visibility = View.GONE
        mBinding.tvAmount.visibility = View.GONE
        mBinding.tvReasonLabel.visibility = View.GONE
        mBinding.tvReason.visibility = View.GONE
        mBinding.llDetail.visibility = View.GONE
        mBinding.tvTitle.visibility = View.VISIBLE
        mBinding.tvConfirm.visibility = View.VISIBLE
        mBinding.ivStatus.setImageResource(R.mipmap.dialog_repayment_success)
        mBinding.tvTitle.text = mStringManager.getOnlineString(context, R.string.debt_repayment_successful)
        mBinding.tvConfirm.text = mStringManager.getOnlineString(context, R.string.common_confirm)
        mBinding.tvConfirm.isEnabled = true
        mBinding.tvConfirm.setDebouncedClickListener { dismiss() }
    }

    /**
     * Pending screen: shows every detail row and the action icon, and rebinds both buttons,
     * because the failed screen binds them to different actions.
     */
    private fun setupPendingState() {
        mBinding.tvTitle.visibility = View.VISIBLE
        mBinding.tvDesc.visibility = View.VISIBLE
        mBinding.tvAmountLabel.visibility = View.VISIBLE
        mBinding.tvAmount.visibility = View.VISIBLE
        mBinding.tvReasonLabel.visibility = View.VISIBLE
        mBinding.tvReason.visibility = View.VISIBLE
        mBinding.tvConfirm.visibility = View.VISIBLE
        mBinding.ivAction.visibility = View.VISIBLE
        mBinding.ivStatus.setImageResource(R.mipmap.dialog_repayment_pending)
        mBinding.tvTitle.text = mStringManager.getOnlineString(context, R.string.debt_repayment_pending)
        mBinding.tvDesc.text = mStringManager.getOnlineString(context, R.string.debt_repayment_settlement_pending)

        debtAmount?.let { amount ->
            val formattedAmount = try {
                // Observers store debtAmount with a coin suffix, such as "12.345 USDT", so only the
                // amount part is formatted. A bare number is rounded, such as "12.345" to "12.35".
                if (amount.contains(" ")) "${mStringManager.showWithAccuracy(2, amount.substringBefore(" "))} ${amount.substringAfterLast(" ")}"
                else BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toString()
            } catch (e: Exception) {
                // A value that BigDecimal cannot parse, for example "abc", is logged and shown
                // unformatted, so the dialog does not crash on odd server data.
                LogUtil.logError("setupPendingState debtAmount", e)
                amount
            }
            mBinding.tvAmount.text = formattedAmount
        } ?: run {
            mBinding.tvAmountLabel.visibility = View.GONE
            mBinding.tvAmount.visibility = View.GONE
        }

        // A null reasonText shows an empty reason row; the row itself stays visible.
        mBinding.tvReason.text = reasonText ?: ""
        mBinding.tvConfirm.text = mStringManager.getOnlineString(context, R.string.common_cancel)
        mBinding.ivAction.setDebouncedClickListener {
            onPendingActionClick.invoke()
        }

        // 重新获取欠款信息后发起扣款
        mBinding.tvConfirm.setDebouncedClickListener {
            mUserRepo.queryRiskDeductedAmount()
                .compose(mObservableHelper.lifecycleTransformer(this@DebtRepaymentDialog, null))
                .subscribe(SetupPendingStateObserver(this@DebtRepaymentDialog, mExceptionManager))
        }
    }

    /**
     * Processing screen: hides the amount, reason and detail rows; those values are still kept in
     * the fields for later screens.
     */
    private fun setupProcessingState() {
        mBinding.tvDesc.visibility = View.GONE
        mBinding.tvAmountLabel.visibility = View.GONE
        mBinding.tvAmount.visibility = View.GONE
        mBinding.tvReasonLabel.visibility = View.GONE
        mBinding.tvReason.visibility = View.GONE
        mBinding.llDetail.visibility = View.GONE
        mBinding.tvTitle.visibility = View.VISIBLE
        mBinding.tvConfirm.visibility = View.VISIBLE
        mBinding.ivAction.visibility = View.GONE
        mBinding.ivStatus.setImageResource(R.mipmap.dialog_repayment_processing)
        mBinding.tvTitle.text = mStringManager.getOnlineString(context, R.string.debt_repayment_processing)
        mBinding.tvConfirm.text = mStringManager.getOnlineString(context, R.string.common_cancel)
        mBinding.tvConfirm.isEnabled = true
        // Although labelled cancel, this button re-queries the debt: a positive balance starts
        // another deduction, and a zero balance closes the dialog.
        mBinding.tvConfirm.setDebouncedClickListener {
            mUserRepo.queryRiskDeductedAmount()
                .compose(mObservableHelper.lifecycleTransformer(this@DebtRepaymentDialog, null))
                .subscribe(SetupProcessingStateObserver(this@DebtRepaymentDialog, mExceptionManager))
        }
    }

    /**
     * A null reasonText keeps the previous value, for example reasonText "Risk" followed by
     * setStatus(PENDING, null) still shows "Risk". FAILED passes the resolved text on, falling
     * back to "" when no reason was ever set.
     */
    fun setStatus(newStatus: DebtRepaymentStatus, reasonText: String?) {
        this.status = newStatus
        this.reasonText = reasonText ?: this.reasonText
        when (newStatus) {
            DebtRepaymentStatus.PENDING -> setupPendingState()
            DebtRepaymentStatus.PROCESSING -> setupProcessingState()
            DebtRepaymentStatus.SUCCESS -> setupSuccessState()
            DebtRepaymentStatus.FAILED -> setupFailedState(reasonText ?: this.reasonText ?: "")
        }
    }

    /**
     * Chooses the first screen from the constructor status; every state except SUCCESS also starts
     * a debt query whose observer redraws once it answers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (status) {
            // No screen is drawn until CheckDebtAndProceedObserver answers, and if that query
            // errors the dialog is dismissed.
            DebtRepaymentStatus.PENDING -> {
                // 初始状态：检查欠款后展示待确认界面
                mUserRepo.queryRiskDeductedAmount()
                    .compose(mObservableHelper.lifecycleTransformer(this@DebtRepaymentDialog, null))
                    .subscribe(CheckDebtAndProceedObserver(this@DebtRepaymentDialog, mExceptionManager))
            }

            // The query is subscribed before the processing screen is drawn; its observer then
            // stores the amount and reason and redraws the same screen.
            DebtRepaymentStatus.PROCESSING -> {
                mUserRepo.queryRiskDeductedAmount()
                    .compose(mObservableHelper.lifecycleTransformer(this@DebtRepaymentDialog, null))
                    .subscribe(CheckDebtBeforeProcessingObserver(this@DebtRepaymentDialog, mExceptionManager))
                // 先展示processing
                setupProcessingState()
            }

            DebtRepaymentStatus.SUCCESS -> {
                setupSuccessState()
            }

            // The failed screen is drawn at once with whatever reasonText holds, which is "" when
            // it is null, and CheckDebtBeforeFailedObserver refreshes it later.
            DebtRepaymentStatus.FAILED -> {
                mUserRepo.queryRiskDeductedAmount()
                    .compose(mObservableHelper.lifecycleTransformer(this@DebtRepaymentDialog, null))
                    .subscribe(CheckDebtBeforeFailedObserver(this@DebtRepaymentDialog, mExceptionManager))
                // 先依据原因展示对应ui
                setupFailedState(reasonText ?: "")
            }
        }
    }

    /**
     * Failed screen: cancel returns to the pending screen and keeps the stored reason, while the
     * action icon retries the deduction directly without re-querying.
     */
    private fun setupFailedState(reasonText: String) {
        mBinding.tvTitle.visibility = View.VISIBLE
        mBinding.tvDesc.visibility = View.VISIBLE
        mBinding.tvAmountLabel.visibility = View.VISIBLE
        mBinding.tvAmount.visibility = View.VISIBLE
        mBinding.tvReasonLabel.visibility = View.VISIBLE
        mBinding.tvReason.visibility = View.VISIBLE
        mBinding.tvConfirm.visibility = View.VISIBLE
        mBinding.llDetail.visibility = View.VISIBLE
        mBinding.ivAction.visibility = View.VISIBLE
        mBinding.tvReason.text = reasonText

        mBinding.ivStatus.setImageResource(R.mipmap.dialog_repayment_fail)
        mBinding.tvTitle.text = mStringManager.getOnlineString(context, R.string.debt_repayment_failed)
        mBinding.tvDesc.text = mStringManager.getOnlineString(context, R.string.debt_repayment_failed_desc)

        // When an amount is present, updateDebtAmountDisplay also forces both amount rows visible
        // again.
        debtAmount?.let { updateDebtAmountDisplay(it) } ?: run {
            mBinding.tvAmountLabel.visibility = View.GONE
            mBinding.tvAmount.visibility = View.GONE
        }
        mBinding.tvConfirm.text = mStringManager.getOnlineString(context, R.string.common_cancel)
        mBinding.tvConfirm.isEnabled = true
        mBinding.tvConfirm.setDebouncedClickListener { setStatus(DebtRepaymentStatus.PENDING, null) }
        mBinding.ivAction.setDebouncedClickListener { performDeduction() }
    }

    private class CheckDebtBeforeProcessingObserver(
        private val dialog: DebtRepaymentDialog,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<RiskUserDeductedAmountCalRsp>(exceptionManager) {
        override fun onResult(result: RiskUserDeductedAmountCalRsp?) {
            // Missing fields fall back to an amount of "0", the coin "USDT" and the reason key
            // "ACTIVITY_RISK", so debtAmount is never null after this observer runs.
            val calTotal = result?.calTotal ?: "0"
            val coinType = result?.coinType ?: "USDT"
            dialog.debtAmount = "$calTotal $coinType"
            val reason = result?.reasons?.getOrNull(0)?.reason ?: "ACTIVITY_RISK"
            dialog.reasonText = dialog.mStringManager.getLocalizedString(reason, "")
            dialog.setupProcessingState()
        }

        /**
         * On error, the processing screen is redrawn with the amount and reason that were already
         * stored.
         */
        override fun handleError(data: ErrorData) {
            super.handleError(data)
            dialog.setupProcessingState()
        }
    }

    private class CheckDebtBeforeFailedObserver(
        private val dialog: DebtRepaymentDialog,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<RiskUserDeductedAmountCalRsp>(exceptionManager) {
        /**
         * Refreshes the failed screen drawn in onViewCreated with the server's amount and reason.
         */
        override fun onResult(result: RiskUserDeductedAmountCalRsp?) {
            val calTotal = result?.calTotal ?: "0"
            val coinType = result?.coinType ?: "USDT"
            val newAmount = "$calTotal $coinType"
            dialog.debtAmount = newAmount
            dialog.updateDebtAmountDisplay(newAmount)
            val reason = result?.reasons?.getOrNull(0)?.reason ?: "ACTIVITY_RISK"
            // The fetched reason is shown and written to reasonText for a later PENDING screen.
            val newReason = dialog.mStringManager.getLocalizedString(reason, "")
            dialog.reasonText = newReason
            // 失败时展示业务原因
            dialog.setupFailedState(newReason)
        }

        /**
         * On error, the failed screen is redrawn with the reason it already had, or "" if none was
         * set.
         */
        override fun handleError(data: ErrorData) {
            super.handleError(data)
            val reason = dialog.reasonText
            // 如果失败就展示原来的reson
            dialog.setupFailedState(reason ?: "")
        }
    }

    private class CheckDebtAndProceedObserver(
        private val dialog: DebtRepaymentDialog,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<RiskUserDeductedAmountCalRsp>(exceptionManager) {
        /**
         * Stores the amount and reason first, because setupPendingState reads both fields to fill
         * its rows.
         */
        override fun onResult(result: RiskUserDeductedAmountCalRsp?) {
            val calTotal = result?.calTotal ?: "0"
            val reason = result?.reasons?.getOrNull(0)?.reason ?: "ACTIVITY_RISK"
            val reasonText = dialog.mStringManager.getLocalizedString(reason, "")
            val coinType = result?.coinType ?: "USDT"
            dialog.debtAmount = "$calTotal $coinType"
            dialog.reasonText = reasonText
            dialog.setupPendingState()
        }

        /**
         * Without debt data there is nothing to show, so the dialog is closed.
         */
        override fun handleError(data: ErrorData) {
            super.handleError(data)
            dialog.dismissAllowingStateLoss()
        }
    }

    private class SetupPendingStateObserver(
        private val dialog: DebtRepaymentDialog,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<RiskUserDeductedAmountCalRsp>(exceptionManager) {
        /**
         * Updates the visible amount and reason rows without redrawing the pending screen, then
         * performDeduction switches the dialog to processing.
         */
        override fun onResult(result: RiskUserDeductedAmountCalRsp?) {
            val calTotal = result?.calTotal ?: "0"
            val reason = result?.reasons?.getOrNull(0)?.reason ?: "ACTIVITY_RISK"
            val reasonText = dialog.mStringManager.getLocalizedString(reason, "")
            val coinType = result?.coinType ?: "USDT"
            val debtAmount = "$calTotal $coinType"
            dialog.debtAmount = debtAmount
            dialog.reasonText = reasonText
            dialog.updateDebtAmountDisplay(debtAmount)
            dialog.mBinding.tvReason.text = dialog.reasonText
            dialog.performDeduction()
        }

        override fun handleError(data: ErrorData) {
            super.handleError(data)
            dialog.dismissAllowingStateLoss()
        }
    }

    private class SetupProcessingStateObserver(
        private val dialog: DebtRepaymentDialog,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<RiskUserDeductedAmountCalRsp>(exceptionManager) {
        /**
         * The isNotEmpty check keeps an empty calTotal from reaching BigDecimal and treats it as
         * no debt. For example, "0" compares equal to zero and closes the dialog, while "3.2"
         * triggers another deduction.
         */
        override fun onResult(result: RiskUserDeductedAmountCalRsp?) {
            val calTotal = result?.calTotal ?: "0"
            // 判断是否存在欠款
            val shouldPerformDeduction = calTotal.isNotEmpty() &&
                    BigDecimal(calTotal).compareTo(BigDecimal.ZERO) > 0

            if (shouldPerformDeduction) {
                val reason = result?.reasons?.getOrNull(0)?.reason ?: "ACTIVITY_RISK"
                val reasonText = dialog.mStringManager.getLocalizedString(reason, "")
                val coinType = result?.coinType ?: "USDT"
                dialog.debtAmount = "$calTotal $coinType"
                dialog.reasonText = reasonText
                dialog.performDeduction()
            } else {
                dialog.dismissAllowingStateLoss()
            }
        }

        override fun handleError(data: ErrorData) {
            super.handleError(data)
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Null or empty input returns early and leaves the amount rows as they are.
     */
    private fun updateDebtAmountDisplay(amount: String?) {
        if (amount.isNullOrEmpty()) return
        val amountVisible = mBinding.tvAmountLabel.visibility == View.VISIBLE
        if (!amountVisible) mBinding.tvAmountLabel.visibility = View.VISIBLE
        val iVisible = mBinding.tvAmount.visibility == View.VISIBLE
        if (!iVisible) mBinding.tvAmount.visibility = View.VISIBLE
        val formattedAmount = try {
            // Only the first and last space-separated parts are used, for example "12.345 USDT"
            // gives showWithAccuracy(2, "12.345") followed by " USDT".
            if (amount.contains(" ")) {
                // "金额 币种" 格式：只格式化金额部分
                val parts = amount.split(" ")
                val amountPart = parts.firstOrNull() ?: amount
                val coinPart = parts.lastOrNull() ?: ""
                val newAmountPart = mStringManager.showWithAccuracy(2, amountPart)
                "$newAmountPart $coinPart"
            } else {
                // A bare number is rounded half up to two places, for example "7.005" becomes
                // "7.01".
                BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toString()
            }
        } catch (e: Exception) {
            LogUtil.logError("updateDebtAmountDisplay", e)
            amount
        }
        mBinding.tvAmount.text = formattedAmount
    }

    private class CheckDebtAmountObserver(
        private val dialog: DebtRepaymentDialog,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<RiskUserDeductedAmountCalRsp>(exceptionManager) {
        /**
         * Unlike CheckDebtBeforeFailedObserver, this observer does not store the fetched reason in
         * reasonText, so returning to the pending screen still shows the error message that
         * setStatus saved.
         */
        override fun onResult(result: RiskUserDeductedAmountCalRsp?) {
            val calTotal = result?.calTotal ?: "0"
            val coinType = result?.coinType ?: "USDT"
            val newAmount = "$calTotal $coinType"
            dialog.debtAmount = newAmount
            dialog.updateDebtAmountDisplay(newAmount)
            val reason = result?.reasons?.getOrNull(0)?.reason ?: "ACTIVITY_RISK"
            var reasonText = dialog.mStringManager.getLocalizedString(reason, "")
            dialog.setupFailedState(reasonText)
        }

        /**
         * On error the failed screen stays as it is, showing the server message from the deduction
         * error.
         */
        override fun handleError(data: ErrorData) {
            super.handleError(data)
        }
    }

    /**
     * Calls DebtRepaymentMessage.unregisterCallback each time the dialog's view is destroyed,
     * which includes when it is dismissed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        DebtRepaymentMessage.unregisterCallback()
    }

    /**
     * The style and gravity both place the dialog at the bottom of the screen.
     */
    override fun getDialogStyle(): DialogStyle = DialogStyle.BOTTOM

    override fun getGravity(): Int = Gravity.BOTTOM
}
