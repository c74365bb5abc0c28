/*
 * Holds the form state for the pop that adds a partner invite code under one of three modes:
 * noReduce, baseFee or refundRate. onOptionTouched switches the mode and its checkbox fields
 * together. checkInput reads the code and remark from the pop's binding and checks the amount for
 * the chosen mode against its range. convertAmount turns the entered percent into the value that
 * is sent, and partner_bind_inputed sends the request through the pop's repository. checkInput has
 * to pass before sending, because it stores inviteNote, which becomes the request's remark.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import android.view.MotionEvent

import androidx.databinding.ObservableField

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.future.partner.data.entity.AddCustomerInviteCode
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AddInviteCodeObserver
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AddInviteCodePop
import java.math.BigDecimal
import java.util.regex.Pattern
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.partner.data.entity.PartnerInfoRsp
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AddInviteCodePopViewModle @Inject constructor(
    val stringsManager: StringsManager,) : BaseViewModel() {
    //最低
    val baseFeeChecked = ObservableField(false)
    val rangeLabel = ObservableField<String>()
    /**
     * Set to false while the baseFee amount fails checkInput; secondText then holds the message.
     */
    val firstFlag = ObservableField(true)

    val secondText = ObservableField<String>()

    //返佣
    val refundRateChecked = ObservableField(false)
    val rateRangeField = ObservableField<String>()
    /**
     * Set to false while the refundRate amount fails checkInput; fourthText then holds the
     * message.
     */
    val secondFlag = ObservableField(true)

    val fourthText = ObservableField<String>()

    //不打折
    val noReduceChecked = ObservableField(true)

    val baseFeeExtraChecked = ObservableField(false)
    val refundRateExtraChecked = ObservableField(false)

    var partnerInfo: PartnerInfoRsp? = null
    val inviteCode = ObservableField<String>()
    var inviteNote: String? = null
    /**
     * inputA holds the raw text of the baseFee amount and inputB that of the refundRate amount,
     * and checkInput reads both.
     */
    var inputA = ""
    var inputB = ""
    var inputC = ""
    var inputD = ""
    /** Range bounds, scaled by 100, that AddInviteCodePop sets and the inputs are checked against. */
    var minBaseFee = ""
    var maxBaseFeeText = ""
    var minRateText = ""
    var maxRateText = ""

     /**
      * Mode key that is sent in the request. It must be one of the three strings set in
      * onOptionTouched; any other value makes convertAmount return null.
      */
     var selectedMode = "noReduce" // 默认选项

    fun onOptionTouched(event: MotionEvent, i:Int){
        LogUtil.logMessage("ischeck=====i===$i")
        // Only the press itself switches the mode; moves and releases are ignored, as is any i
        // outside 1 to 3.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val refundB= refundRateExtraChecked
                val baseFeeB= baseFeeExtraChecked

                val noReduce= noReduceChecked
                val baseFee= baseFeeChecked
                val refund=refundRateChecked
                when(i){
                    //不打折
                    1->{
                        selectedMode = "noReduce"
                        noReduce.set(true)
                        baseFeeB.set(false)
                        refundB.set(false)

                        baseFee.set(false)
                        refund.set(false)
                    }
                    //最低费率
                    2->{
                        // For example, i = 2 sets baseFeeChecked and baseFeeExtraChecked to true
                        // and the other four flags to false, so exactly one mode shows as chosen.
                        selectedMode = "baseFee"
                        baseFee.set(true)
                        refund.set(false)
                        noReduce.set(false)

                        baseFeeB.set(true)
                        refundB.set(false)
                    }
                    //返佣
                    3->{
                        selectedMode = "refundRate"
                        refund.set(true)
                        baseFee.set(false)
                        noReduce.set(false)

                        baseFeeB.set(false)
                        refundB.set(true)
                    }
                }
            }
        }
    }


    /**
     * Code must be 1 to 20 ASCII letters or digits; in baseFee / refundRate mode its input must lie in
     * the shown range. Shows a tip (or the range notice) and returns false on the first failure.
     */
    fun checkInput(pop: AddInviteCodePop): Boolean {
        val code = pop.mBinding.codeInput.input
        if (code == null) {
            pop.mMessageShowManager.showTipForCode(pop.requireActivity(), stringsManager.getOnlineString(pop.context, 2131952762), NoticeTipType.NOTICE)
            return false
        }
        // The whole code must match: AB12 passes, while ab-1 or an empty string fails.
        if (!Pattern.compile("[0-9A-Za-z]{1,20}").matcher(code).matches()) {
            pop.mMessageShowManager.showTipForCode(pop.requireActivity(), stringsManager.getOnlineString(pop.context, 2131952787), NoticeTipType.NOTICE)
            return false
        }
        inviteCode.set(code)
        inviteNote = pop.mBinding.remarkInput.input
        // Both flags are reset first, so an error from an earlier check disappears once it no
        // longer applies.
        firstFlag.set(true)
        secondFlag.set(true)
        val info = partnerInfo
        if (baseFeeChecked.get() == true) {
            if (inputA.isEmpty()) {
                secondText.set(stringsManager.getOnlineString(pop.context, 2131951716))
                firstFlag.set(false)
                return false
            }
            // The range check runs only when partnerInfo is set; without it, any non-empty amount
            // passes.
            if (info != null) {
                val min = BigDecimal(minBaseFee)
                val max = BigDecimal(maxBaseFeeText)
                secondText.set(stringsManager.getOnlineString(pop.context, 2131951714).replace("{min}", min.toString()).replace("{max}", max.toString()))
                // With bounds 10 and 30, an input of 25 passes and 35 fails, and text that is not
                // a number also fails.
                firstFlag.set(inputA.toBigDecimalOrNull().let { it != null && it >= min && it <= max })
                if (firstFlag.get() == false) return false
            }
        }
        if (refundRateChecked.get() == true) {
            if (inputB.isEmpty()) {
                fourthText.set(stringsManager.getOnlineString(pop.context, 2131951712))
                secondFlag.set(false)
                return false
            }
            if (info != null) {
                // The lower bound comes from partnerInfo's minCommissionRate through
                // multiplyAll(100), while the upper bound comes from maxRateText.
                val min = BigDecimal(info.minCommissionRate.multiplyAll(100))
                val max = BigDecimal(maxRateText)
                fourthText.set(stringsManager.getOnlineString(pop.context, 2131951714).replace("{min}", min.toString()).replace("{max}", max.toString()))
                secondFlag.set(inputB.toBigDecimalOrNull().let { it != null && it >= min && it <= max })
                if (secondFlag.get() == false) return false
            }
        }
        return true
    }

    /** The value of the selected mode, entered in percent, as sent: 20 becomes 0.2; null for noReduce. */
    fun convertAmount(): String? = when (selectedMode) {
        "baseFee" -> inputA.divideValues(100)
        "refundRate" -> inputB.divideValues(100)
        else -> null
    }

    /** Sends the new invite code with the selected mode, its amount and the remark; observer gets the result. */
    fun partner_bind_inputed(code: String, amount: String?, observer: AddInviteCodeObserver) {
        val req = AddCustomerInviteCode(code, selectedMode).apply {
            // Only the field of the chosen mode gets the amount, so noReduce sends neither field.
            if (selectedMode == "refundRate") perpetualRefundRate = amount
            if (selectedMode == "baseFee") baseFee = amount
            remark = inviteNote
        }
        // The call is composed with observableHelper's lifecycle transformer for the pop before
        // the observer subscribes to it.
        observer.pop.partnerRepository.addCustomInvitationCode(req)
            .compose(observableHelper.lifecycleTransformer(observer.pop, null))
            .subscribe(observer)
    }
}
