/*
 * Shows a bottom sheet where the user picks the margin mode for one perpetual instrument. The
 * marginMode argument only decides which row starts selected. Tapping a mode row reports a
 * MarginModeType through CallBack and then closes the sheet. Last, the user's perpetual positions
 * and open orders are checked, and any that belong to this instrument lock the choices and show
 * the hint.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopChangeMarginModeBinding
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import java.util.Optional

class PerpTradeChangeMarginModeDialog(
    private val marginMode: Int,
    val mInstrument: Instrument,
    val callBack: CallBack
) : MyBaseDialogFragment<PopChangeMarginModeBinding>() {
    override fun getGravity(): Int
        = Gravity.BOTTOM

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopChangeMarginModeBinding.inflate(inflater, container)
    }

    /**
     * Called just before dismiss(), once per tapped mode row.
     */
    interface CallBack {
        fun onMarginModeSelected(marginMode: MarginModeType)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Only 0 and 1 are handled. 0 marks the first row and shows the arrow icon, and 1 marks
        // the fourth row and shows the badge icon. Any other value leaves both rows and icons as
        // the layout sets them.
        when (marginMode) {
            0 -> {
                mBinding.firstRow.isSelected = true
                mBinding.fourthRow.isSelected = false
                mBinding.arrowIcon.visibility = View.VISIBLE
                mBinding.badgeIcon.visibility = View.GONE
            }
            1 -> {
                mBinding.firstRow.isSelected = false
                mBinding.fourthRow.isSelected = true
                mBinding.arrowIcon.visibility = View.GONE
                mBinding.badgeIcon.visibility = View.VISIBLE
            }
        }
        // valueText and iconImage only close the sheet and report no mode.
        mBinding.valueText.setDebouncedClickListener {
            dismiss()
        }
        mBinding.firstRow.setDebouncedClickListener {
            callBack.onMarginModeSelected(MarginModeType.CROSS)
            dismiss()
        }
        mBinding.fourthRow.setDebouncedClickListener {
            callBack.onMarginModeSelected(MarginModeType.ISOLATED)
            dismiss()
        }
        // thirdRow reports EXCHANGE, though the initial selection above never marks this row.
        mBinding.thirdRow.setDebouncedClickListener {
            callBack.onMarginModeSelected(MarginModeType.EXCHANGE)
            dismiss()
        }
        mBinding.iconImage.setDebouncedClickListener {
            dismiss()
        }

        // The label and the leverage text are joined by one space, and only the label is coloured.
        // For a 5-character label the span covers indexes 0 to 4, so the space and the rest keep
        // the default colour.
        val wholeCrossTxt = stringsManager.getOnlineString(context, R.string.cross_margin, 4)
        val wholeCrossSecond =
            "$wholeCrossTxt ${stringsManager.getOnlineString(context, R.string.internal_leverage, 4)}"
        val spannableCross = SpannableStringBuilder(wholeCrossSecond)
        val crossLength = stringsManager.getOnlineString(context, R.string.cross_margin, 4).length
        spannableCross.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.text_color_d)),
            0,
            crossLength,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBinding.titleText.text = spannableCross


        // Same pattern for the description: the isolated-margin label is coloured and the text
        // after the space is not.
        val wholeIsoTxt = stringsManager.getOnlineString(context, R.string.isolated_margin, 4)
        val wholeIsoSecond =
            "$wholeIsoTxt ${stringsManager.getOnlineString(context, R.string.strategy_design_desc, 4)}"
        val spannableIsoCross = SpannableStringBuilder(wholeIsoSecond)
        val crossIsoLength = stringsManager.getOnlineString(context, R.string.isolated_margin, 4).length
        spannableIsoCross.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.text_color_d)),
            0,
            crossIsoLength,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBinding.descriptionText.text = spannableIsoCross


        // The "perpetual" entry is cast to a nullable OrderSumBean. When it is null, both lookups
        // below are skipped and their Optionals stay null.
        val orderSumTable = UserManager.getInstance().mUserOrders
        val orderSumBean = orderSumTable.get("perpetual") as OrderSumBean?
        var positionfo: Optional<*>? = null
        // findFirst stops at the first match on instrId, so only presence matters, not the count.
        if (orderSumBean?.getPosition() != null) {
            positionfo = orderSumBean.getPosition().stream()
                .filter { position -> position.instrId == mInstrument.instrId }
                .findFirst()
        }
        var orderInfo: Optional<*>? = null
        if (orderSumBean?.getOpenOrder() != null) {
            orderInfo = orderSumBean.getOpenOrder().stream()
                .filter { openOrder -> openOrder.instrId == mInstrument.instrId }
                .findFirst()
        }
        // 已有该合约的持仓或挂单时不可切换
        if (positionfo?.isPresent == true || orderInfo?.isPresent == true) {
            // A null Optional counts as absent. When locked, the close text and all three mode
            // rows are disabled, while iconImage can still close the sheet.
            mBinding.valueText.isEnabled = false
            mBinding.firstRow.isEnabled = false
            mBinding.fourthRow.isEnabled = false
            mBinding.thirdRow.isEnabled = false
            mBinding.hintText.visibility = View.VISIBLE
        } else {
            // Only valueText is re-enabled here. The rows keep the enabled state the layout gives
            // them.
            mBinding.valueText.isEnabled = true
            mBinding.hintText.visibility = View.GONE
        }
    }
}
