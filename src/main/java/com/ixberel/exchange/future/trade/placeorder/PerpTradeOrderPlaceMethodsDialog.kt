/*
 * Bottom-anchored picker for the perpetual order method, using index 0 for market, 1 for limit and
 * 2 for stop. The caller sets selectedMethod, onMethodSelected and unitList before the view is
 * created. onViewCreated first checks the radio that matches selectedMethod. It then makes each
 * row tap check its radio, and each radio's checked listener stores the index, reports it and
 * dismisses. The title and the close icon dismiss without reporting anything.
 */
package com.ixberel.exchange.future.trade.placeorder

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogOrderPlacementMethodsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PerpTradeOrderPlaceMethodsDialog: Hilt_PerpTradeOrderPlaceMethodsDialog<DialogOrderPlacementMethodsBinding>() {

    /**
     * Index of the current method; any value other than 0, 1 or 2 leaves every radio in its layout
     * state.
     */
    var selectedMethod: Int =0
    var onMethodSelected: ((Int) -> Unit)? = null
    /**
     * Must be assigned before onViewCreated, since reading an unset lateinit throws; entries 0, 1
     * and 2 fill the stop, limit and description texts.
     */
    lateinit var unitList: List<String>

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogOrderPlacementMethodsBinding =
        DialogOrderPlacementMethodsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The radios are set here before their listeners are attached below, so restoring the
        // selection neither calls onMethodSelected nor dismisses.
        when (selectedMethod) {
            0 -> {
                mBinding.marketRadio.isChecked = true
                mBinding.limitRadio.isChecked = false
                mBinding.stopRadio.isChecked = false
            }

            1 -> {
                mBinding.marketRadio.isChecked = false
                mBinding.limitRadio.isChecked = true
                mBinding.stopRadio.isChecked = false
            }

            2 -> {
                mBinding.marketRadio.isChecked = false
                mBinding.limitRadio.isChecked = false
                mBinding.stopRadio.isChecked = true
            }
        }

        // A row tap only checks its radio; setting a radio that is already checked raises no
        // change event, so tapping the current method keeps the dialog open.
        mBinding.marketOption.setDebouncedClickListener { mBinding.marketRadio.isChecked = true }
        mBinding.limitOption.setDebouncedClickListener { mBinding.limitRadio.isChecked = true }
        mBinding.stopOption.setDebouncedClickListener { mBinding.stopRadio.isChecked = true }

        mBinding.marketRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedMethod = 0
                onMethodSelected?.invoke(0)
                dismiss()
            }
        }

        mBinding.limitRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedMethod = 1
                onMethodSelected?.invoke(1)
                dismiss()
            }
        }

        mBinding.stopRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedMethod = 2
                onMethodSelected?.invoke(2)
                dismiss()
            }
        }

        mBinding.titleText.setDebouncedClickListener { dismiss() }
        mBinding.closeIcon.setDebouncedClickListener { dismiss() }

        unitList.let {
            if( it.size>=3) {
                mBinding.stopText.text = it[0]
                mBinding.limitText.text = it[1]
                mBinding.descText.text = it[2]
            } else {
                LogUtil.logError("Error", IllegalArgumentException("unitList size must be at least 3 "))
            }
        }

        // Replaces {Token} in the localized string with the first unit; an empty list gives an
        // empty token instead of throwing.
        mBinding.marketText.text = stringsManager.getOnlineString(context, R.string.lang_300_2792).replace("{Token}",
            unitList.getOrElse(0) { "" }
        )
    }

    override fun getGravity(): Int = Gravity.BOTTOM

}
