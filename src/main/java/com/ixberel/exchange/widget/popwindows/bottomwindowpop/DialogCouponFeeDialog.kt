/*
 * Bottom sheet listing a trade's fee breakdown: real fee, actual fee, coupon deduction and bonus
 * deduction, each followed by the trade's fee coin type. Both the close icon and the fee arrow
 * dismiss it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.databinding.DialogCouponFeeBinding
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal

@AndroidEntryPoint
class DialogCouponFeeDialog(val trade: Trade, type: InstrumentKind)   :
    Hilt_DialogCouponFeeDialog<DialogCouponFeeBinding>(){
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCouponFeeBinding =
        DialogCouponFeeBinding.inflate(inflater, container, false)

    override fun getLayoutId() = Gravity.BOTTOM
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.close setDebouncedClickListener{dismiss()}
        mBinding.feeArrow setDebouncedClickListener{dismiss()}
        mBinding.actualPaidFee.text = "${trade.feeReal} ${trade.fee_coin_type}"

        // 数值为零（不论小数位数）时隐藏对应行
        mBinding.couponUse.isVisible =   BigDecimal(trade.feeCoupon?:"0").signum() != 0
        // A null amount counts as "0"; signum ignores scale, so "0.00" hides the row while "0.01"
        // shows it, and a non-numeric string throws NumberFormatException here.
        mBinding.expUse.isVisible =   BigDecimal(trade.feeBonus?:"0").signum() != 0

        mBinding.actual.text = "${trade.feeActual} ${trade.fee_coin_type}"
        // Texts are written whether or not their rows are visible.
        mBinding.couponTxt.text = "${trade.feeCoupon} ${trade.fee_coin_type}"

        mBinding.expTxt.text = "${trade.feeBonus} ${trade.fee_coin_type}"
    }
}
