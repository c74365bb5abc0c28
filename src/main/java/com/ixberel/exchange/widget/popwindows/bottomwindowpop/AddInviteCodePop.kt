/*
 * Shows a dialog where a partner enters an invite code and rates, with the allowed bounds worked
 * out from the partner's rate range and own commission. onViewCreated turns each fractional bound
 * into a percent, stores it on a view model scoped to this fragment, and sets the range labels.
 * Submit runs the view model's checkInput, then sends the code and converted amount with a new
 * AddInviteCodeObserver. That observer shows the tips, invokes CallBack and closes the dialog, so
 * it needs this dialog's public fields.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.DialogAddInivtecodeBinding
import com.ixberel.exchange.future.partner.data.entity.PartnerAllowRefundRateRange
import com.ixberel.exchange.future.partner.data.entity.PartnerInfoRsp
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.widget.popwindows.viewModel.AddInviteCodePopViewModle
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import javax.inject.Inject

@AndroidEntryPoint
class AddInviteCodePop(
    val mParnter: PartnerInfoRsp,
    val mRateRange: PartnerAllowRefundRateRange,
    val callBack: CallBack,
) : Hilt_AddInviteCodePop<DialogAddInivtecodeBinding>() {
    @Inject
    lateinit var partnerRepository: PartnerRepository

    /**
     * Kept public so AddInviteCodeObserver can show its tips through it.
     */
    @Inject
    lateinit var mMessageShowManager: MessageShowManager

    val viewModel by viewModels<AddInviteCodePopViewModle>()
    override fun getLayoutId(): Int = 80

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        // 使用 DataBindingUtil 进行绑定
        return DialogAddInivtecodeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // 绑定布局
        mBinding.viewModel = viewModel

        // 初始化
        val paruserInfo: PartnerInfoRsp = mParnter
        val range: PartnerAllowRefundRateRange = mRateRange
        viewModel.partnerInfo = paruserInfo
        LogUtil.logMessage("paruserInfo===" + Gson().toJson(paruserInfo))
        LogUtil.logMessage("range===" + Gson().toJson(range))
        // Every bound goes through the same multiplyAll(100) scaling, so the limits and labels
        // share one unit.
        val COMMISSION_PERCENT_ACCURACY = BigDecimal(range.minBaseFee).multiplyAll(100)
        viewModel.minBaseFee = COMMISSION_PERCENT_ACCURACY
        val maxBaseFee = BigDecimal(range.maxBaseFee.multiplyAll(100))
        // The label shows both fee bounds on one line, minimum first.
        viewModel.rangeLabel.set("≥ ${viewModel.minBaseFee} & ≤ $maxBaseFee")
        viewModel.maxBaseFeeText = maxBaseFee.toString()
        viewModel.minRateText =
            BigDecimal(range.minRate)
                .multiplyAll(100)

        // This is a var because the partner's own commission may replace it as the ceiling.
        var maxRate =
            BigDecimal(range.maxRate)
                .multiplyAll(100)

        // The partner's perpetual commission, scaled the same way, acts as a second upper limit on
        // the rate.
        val maxRate1 =BigDecimal(paruserInfo.perpetualCommission)
            .multiplyAll(100)
        // 按数值比较，取两者中较小的上限
        val maxRateValue = maxRate.toBigDecimalOrNull()
        val commissionValue = maxRate1.toBigDecimalOrNull()
        // These values are strings, so they are compared as numbers when both parse, because text
        // order would rank "9" above "10". If either fails to parse, plain string order is used.
        // For example, a range maximum of 30 and a commission of 20 lower the cap to 20.
        if (if (maxRateValue != null && commissionValue != null) maxRateValue > commissionValue else maxRate > maxRate1) {
            maxRate = maxRate1
        }

        // Both the label and maxRateText carry the capped value, not the raw range maximum.
        viewModel.rateRangeField.set("≥ ${viewModel.minRateText} & ≤ ${maxRate}")
        viewModel.maxRateText = maxRate

        // The close icon, the title and cancel all close without submitting.
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after state is
        // saved.
        mBinding.closeIcon.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        mBinding.titleText.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        // Each "<space>" marker in the fetched text becomes a line break.
        mBinding.confirmText.text = stringsManager.getOnlineString(context, R.string.check_before_apply).replace("<space>", "\n")

        // Nothing is sent unless checkInput passes. A null invite code is sent as an empty string.
        mBinding.submitText.setDebouncedClickListener {
            if (viewModel.checkInput(
                    pop = this@AddInviteCodePop,
                )
            ) {
                // A new observer is made for each submission; on success it calls
                // CallBack.onSuccess and closes this dialog.
                viewModel.partner_bind_inputed(
                    viewModel.inviteCode.get() ?: "",
                    (viewModel.convertAmount()),
                    observer =
                        AddInviteCodeObserver(
                            pop = this@AddInviteCodePop,
                            exceptionManager = mExceptionManager,
                        ),
                )
            }
        }

        mBinding.cancelText.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        mBinding.descText.setDebouncedClickListener {
        }
    }

    /**
     * Implemented by the opener. It is called only after a non-null submit result.
     */
    interface CallBack {
        fun onSuccess()
    }
}
