/*
 * Shows a centered dialog with one day's profit-and-loss details: the date, the position count and
 * the day's amount. The amount string is parsed to BigDecimal, truncated to two decimals, then
 * shortened with a K, M, B or T suffix and colored by its sign through ColorManager. The layout is
 * inflated in createBinding and filled in onViewCreated, after which the close view dismisses the
 * dialog.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.databinding.PopAssetsProfitLossDetailsBinding
import com.ixberel.exchange.future.assets.data.response.ProfitLossDetails
import com.ixberel.exchange.manager.ColorManager
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 资产-盈亏详情 弹窗
 */
class AssetsProfitLossDetailsDialog(
    private val details: ProfitLossDetails,
) : MyBaseDialogFragment<PopAssetsProfitLossDetailsBinding>() {
    val dismissCallback: () -> Unit = {}

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): ViewBinding = PopAssetsProfitLossDetailsBinding.inflate(inflater, group, false)

    override fun getDialogStyle() = DialogStyle.CENTER

    // Gravity.CENTER
    override fun getGravity() = 17

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvDate.text = details.date

        // 仅两位小数，向下取整，后接 K/M/B/T
        val amountBd =
            details.todayProfitAndLossAmount
                ?.toBigDecimalOrNull()
                ?: BigDecimal.ZERO
        // A null or unparsable amount string became zero above. Truncating toward zero here drives
        // both the text and the colour, so -0.009 shows as 0.00 in white.
        val amountForDisplay = amountBd.setScale(2, RoundingMode.DOWN)
        mBinding.tvProfitLoss.text =
            run {
                val abs = amountForDisplay.abs()
                // The sign is split off so the suffixed branches can divide the absolute value.
                // Below 1,000, toPlainString already carries the minus itself.
                val sign = if (amountForDisplay.signum() < 0) "-" else ""
                when {
                    abs < BigDecimal(1_000) -> amountForDisplay.setScale(2, RoundingMode.DOWN).toPlainString()
                    // Thresholds are checked from largest to smallest, so the biggest unit that
                    // fits wins. Dividing by a power of ten always terminates, so divide needs no
                    // rounding mode. For example, -1234567.89 has abs ≥ 1,000,000, divides to
                    // 1.23456789, truncates to 1.23 and shows -1.23M.
                    abs >= BigDecimal(1_000_000_000_000L) -> "${sign}${abs.divide(BigDecimal(1_000_000_000_000L)).setScale(2, RoundingMode.DOWN).toPlainString()}T"
                    abs >= BigDecimal(1_000_000_000) -> "${sign}${abs.divide(BigDecimal(1_000_000_000)).setScale(2, RoundingMode.DOWN).toPlainString()}B"
                    abs >= BigDecimal(1_000_000) -> "${sign}${abs.divide(BigDecimal(1_000_000)).setScale(2, RoundingMode.DOWN).toPlainString()}M"
                    else -> "${sign}${abs.divide(BigDecimal(1_000)).setScale(2, RoundingMode.DOWN).toPlainString()}K"
                }
            }
        // Zero uses plain white; positive and negative values take ColorManager's up and down
        // colours.
        mBinding.tvProfitLoss.setTextColor(
            when {
                amountForDisplay.compareTo(BigDecimal.ZERO) == 0 -> {
                    requireContext().getColor(R.color.white)
                }

                amountForDisplay.compareTo(BigDecimal.ZERO) > 0 -> {
                    ColorManager.getInstance(requireContext()).getColorUp()
                }

                else -> {
                    ColorManager.getInstance(requireContext()).getColorDown()
                }
            },
        )

        mBinding.tvPositionNum.text = details.positionNum.toString()

        mBinding.tvClose.setOnClickListener {
            dismiss()
        }
    }
}
