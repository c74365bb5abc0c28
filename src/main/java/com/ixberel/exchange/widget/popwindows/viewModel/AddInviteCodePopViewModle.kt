package com.ixberel.exchange.widget.popwindows.viewModel

import android.view.MotionEvent

import androidx.databinding.ObservableField

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.partner.data.entity.PartnerInfoRsp
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Holds the invite code form and three mutually exclusive fee modes: no reduction, lowest fee and
 * rebate.
 */
@HiltViewModel
class AddInviteCodePopViewModle @Inject constructor(
    private val mStringManager: StringsManager,) : BaseViewModel() {
    //最低
    val baseFeeChecked = ObservableField(false)
    val firstText = ObservableField<String>()
    val firstFlag = ObservableField(true)

    val secondText = ObservableField<String>()

    //返佣
    val refundRateChecked = ObservableField(false)
    val thirdText = ObservableField<String>()
    val secondFlag = ObservableField(true)

    val fourthText = ObservableField<String>()

    //不打折
    val noReduceChecked = ObservableField(true)

    val baseFeeExtraChecked = ObservableField(false)
    val refundRateExtraChecked = ObservableField(false)

    var partnerInfo: PartnerInfoRsp? = null
    var inviteCode: String? = null
    var inviteNote: String? = null
    var inputA = ""
    var inputB = ""
    var inputC = ""
    var inputD = ""

     /**
      * Always one of "noReduce", "baseFee" or "refundRate", kept in step with the checked flags.
      */
     var selectedMode = "noReduce" // 默认选项

    /**
     * Only ACTION_DOWN changes state. i must be 1, 2 or 3; any other value is just logged.
     */
    fun onOptionTouched(event: MotionEvent, i:Int){
        LogUtil.logMessage("ischeck=====i===$i")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // These aliases are the same ObservableFields, so set() still updates the
                // bindings.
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
                        // The Extra flags mirror baseFee and refundRate, and both are off for
                        // noReduce.
                        baseFeeB.set(false)
                        refundB.set(false)

                        baseFee.set(false)
                        refund.set(false)
                    }
                    //最低费率
                    2->{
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

}
