/*
 * Handles taps in the add-invite-code pop. Index 0 and 1 dismiss it, 2 validates and submits the
 * entered code, and 3 or any other index opens an information dialog. For index 2 the checks run
 * in a fixed order: code present, code format, base fee when its option is checked, then refund
 * rate when its option is checked. The first failure returns, leaving a tip or an error text on
 * screen. The view model's firstFlag and secondFlag carry the fee results to the UI. A request
 * goes through partnerRepository only after every check passes.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.text.SpannableString
import android.view.View
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.future.partner.data.entity.AddCustomerInviteCode
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import java.math.BigDecimal
import java.util.regex.Pattern

// Click handler shared by several views of the pop; index selects the action.
class AddInviteCodeClickListener(val pop: AddInviteCodePop, val index: Int) : Function1<View, Unit> {

    /**
     * The branch is fixed per instance by index at construction, not chosen from the clicked view;
     * p1 is never read.
     */
    override fun invoke(p1: View) {
        when (index) {

            0 -> {
                pop.dismissAllowingStateLoss()
            }
            //点击取消按钮，弹窗消失
            1 -> {
                pop.dismissAllowingStateLoss()
            }

            //点击应用按钮
            2 -> {
                // 优惠码信息校验
                if (pop.mBinding.codeInput.input == null) {
                    // A missing code stops here with a notice tip, so the fee checks and the
                    // request below are never reached.
                    pop.mMessageShowManager.showTipForCode(
                        pop.requireActivity(),
                        pop.stringsManager.getOnlineString(pop.context, 2131952762),
                        NoticeTipType.NOTICE
                    )
                    return
                }
                val code: String = pop.mBinding.codeInput.input

                // 优惠码正则
                val pattern = Pattern.compile("[0-9A-Za-z]{1,20}")
                // The pattern allows only ASCII letters and digits, 1 to 20 of them, and matches()
                // needs the whole string to fit: "AB12" passes, while "AB-12", an empty string or
                // a 21-character code fail.
                val matcher = pattern.matcher(code)
                if (!matcher.matches()) { // 如果不符合长度或格式规范，提示错误并退出函数
                    pop.mMessageShowManager.showTipForCode(
                        pop.requireActivity(),
                        pop.stringsManager.getOnlineString(pop.context, 2131952787),
                        NoticeTipType.NOTICE
                    )
                    return
                }

                val mode = pop.viewModel
                // Both flags are reset to true on every press, so an error left by an earlier
                // attempt clears before the checks run again; a failing check below turns only its
                // own flag false.
                mode.firstFlag.set(true)
                mode.secondFlag.set(true)
                // Base-fee checks run only while its option is checked; an empty inputA sets the
                // required-field text in secondText, sets firstFlag false and returns before any
                // request.
                if (mode.baseFeeChecked.get() == true) {
                    val fee = mode.inputA
                    if (fee.isNullOrEmpty()) {
                        mode.secondText.set(mode.stringsManager.getOnlineString(pop.context, 2131951716))
                        mode.firstFlag.set(false)
                        return
                    }
                    fee.let {
                        val partnerInfo = mode.partnerInfo
                        if (partnerInfo != null) {
                            // Accepts minBaseFee to x inclusive. BigDecimal comparison ignores scale,
                            // so "0.5" equals "0.50". The message takes its max from partnerInfo.baseFee. If partnerInfo
                            // is null the range check is skipped and j stays true.
                            val defaultValue = BigDecimal(mode.minBaseFee)
                            val max = BigDecimal(mode.maxBaseFeeText)
                            val input = fee.toBigDecimalOrNull()
                            // The range text is written before the result is known, so it is
                            // already shown when firstFlag turns false; with min 0.1 and max 0.5,
                            // "0.3" passes, "0.6" fails and "abc" fails because toBigDecimalOrNull
                            // returns null.
                            mode.secondText.set(
                                mode.stringsManager.getOnlineString(pop.context, 2131951714)
                                    .replace("{min}", defaultValue.toString())
                                    .replace("{max}", partnerInfo.baseFee)
                            )
                            mode.firstFlag.set(input != null && input >= defaultValue && input <= max)
                            if (mode.firstFlag.get() == false) {
                                return
                            }
                        }
                    }
                }

                // The refund-rate check follows the base-fee pattern with inputB, fourthText and
                // secondFlag; it runs only after the base-fee step has passed or been skipped, and
                // its returns also stop the request.
                if (mode.refundRateChecked.get() == true) {
                    val fee = mode.inputB
                    if (fee.isNullOrEmpty()) {
                        mode.fourthText.set(mode.stringsManager.getOnlineString(pop.context, 2131951712))
                        mode.secondFlag.set(false)
                        return
                    }
                    fee.let {
                        val partnerInfo = mode.partnerInfo
                        if (partnerInfo != null) {
                            // The lower bound is minCommissionRate scaled by multiplyAll(100) and
                            // compared with the raw input against maxRateText; the message fills
                            // {min} with minCommissionRate as given and {max} with max passed
                            // through divideValues(100).
                            val defaultValue = BigDecimal(partnerInfo.minCommissionRate.multiplyAll(100))
                            val max = BigDecimal(mode.maxRateText)
                            mode.fourthText.set(
                                mode.stringsManager.getOnlineString(pop.context, 2131951714)
                                    .replace("{min}", partnerInfo.minCommissionRate)
                                    .replace("{max}",max.divideValues(100))
                            )
                            val input = fee.toBigDecimalOrNull()
                            mode.secondFlag.set(input != null && input >= defaultValue && input <= max)
                            if (mode.secondFlag.get() == false) {
                                return
                            }
                        }
                    }
                }

                // The request always carries the code and selectedMode, and remark is set in every
                // case; only the field named by selectedMode gets the matching input passed
                // through divideValues(100), and any other mode leaves both fields unset.
                val requestButton = AddCustomerInviteCode(
                    pop.mBinding.codeInput.input,
                    pop.viewModel.selectedMode,
                ).apply {
                    if (pop.viewModel.selectedMode == "refundRate") {
                        this.perpetualRefundRate = pop.viewModel.inputB?.divideValues(100)
                    }
                    if (pop.viewModel.selectedMode == "baseFee") {
                        this.baseFee = pop.viewModel.inputA?.divideValues(100)
                    }
                    remark = pop.mBinding.remarkInput.input
                }
                // lifecycleTransformer binds the subscription to the pop's lifecycle;
                // AddInviteCodeObserver gets the pop and mExceptionManager to handle the outcome.
                pop.partnerRepository.addCustomInvitationCode(requestButton)
                    .compose(pop.mObservableHelper.lifecycleTransformer(pop, null))
                    .subscribe(AddInviteCodeObserver(pop, pop.mExceptionManager))

            }


            3 -> {
                // Index 3 and the fallback branch both build a style Seven dialog that differs
                // only in its body string; showing it on childFragmentManager makes it a child of
                // the pop.
                CommonDialogNew.Builder().apply {
                    style = CommonDialogNew.DialogShowStyle.Seven
                    entity = DialogShowEntity(
                        pop.stringsManager.getOnlineString(pop.context, 2131954402),
                        SpannableString(pop.stringsManager.getOnlineString(pop.context, 2131951715)),
                        null,
                        null,
                        pop.stringsManager.getOnlineString(pop.context, 2131952379)
                    )
                }.show(pop.childFragmentManager)
            }


            else -> {
                // Reached for every index above 3 and for any negative index.
                CommonDialogNew.Builder().apply {
                    style = CommonDialogNew.DialogShowStyle.Seven
                    entity = DialogShowEntity(
                        pop.stringsManager.getOnlineString(pop.context, 2131954402),
                        SpannableString(pop.stringsManager.getOnlineString(pop.context, 2131951711)),
                        null,
                        null,
                        pop.stringsManager.getOnlineString(pop.context, 2131952379)
                    )
                }.show(pop.childFragmentManager)
            }
        }
    }
}
