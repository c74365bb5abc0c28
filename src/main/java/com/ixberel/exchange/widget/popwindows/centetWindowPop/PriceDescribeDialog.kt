/*
 * Centered dialog that displays a market's underlying price and mark price to two decimals,
 * colored up or down by the price change, with a cancel button that dismisses it. Hilt injects the
 * string manager that formats both numbers, and showSafely shows the dialog through the fragment
 * manager passed in.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.databinding.PopPriceDescribeBinding
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PriceDescribeDialog(
    private val fragmentManager: FragmentManager,
    private val marketData:MarketData?
) : Hilt_PriceDescribeDialog<PopPriceDescribeBinding>() {

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Lazy, so the context is requested only when onViewCreated first uses it, after the fragment
     * is attached.
     */
    private val colorManager by lazy { ColorManager(requireContext()) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopPriceDescribeBinding =
        PopPriceDescribeBinding.inflate(inflater, container, false)

    override fun getLayoutId() = Gravity.CENTER

    override fun getDialogStyle() = DialogStyle.CENTER


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no market data, both price views keep their layout text and color.
        marketData?.let {
            mBinding.price.text = mStringManager.showWithAccuracy(2, it.underlying_price)
            mBinding.markPrice.text = mStringManager.showWithAccuracy(2, it.mark_price)
            // stats must be non-null whenever marketData is present, or this throws. When
            // isNonNegative reports true, both prices take the up color, otherwise both take the
            // down color.
            if (NumberUtils.isNonNegative(it.stats!!.priceChange)) {
                mBinding.price.setTextColor(colorManager.getColorUp())
                mBinding.markPrice.setTextColor(colorManager.getColorUp())
            } else {
                mBinding.price.setTextColor(colorManager.getColorDown())
                mBinding.markPrice.setTextColor(colorManager.getColorDown())
            }
        }
        mBinding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    fun showSafely(activity: Activity) {
        if (activity.isDestroyed) {
            return
        } else {
            show(fragmentManager, "")
        }
    }
}
