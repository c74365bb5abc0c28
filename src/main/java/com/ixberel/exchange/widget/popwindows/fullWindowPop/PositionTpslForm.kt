/*
 * Builds and checks the take-profit/stop-loss request from the sheet's binding. setup touches that
 * binding, so it runs once the view exists, as onViewCreated does. It resolves the instrument,
 * fills mPriceTypeList and wires both legs and the confirm title. The drop-down sets tpPriceType
 * and slPriceType, and submit reads them again through checkPrice and priceTypeLabel. submit stops
 * at the first failed check, so nothing is sent unless every filled leg passes.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PositionTPSLDialogType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.PopSetperpTpslBinding
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.PriceEditText
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop

/**
 * The take-profit/stop-loss form of a position sheet (PerpPositionTPSLDialog, CopyPositionTPSLDialog).
 * Each leg has a trigger price, the price it watches (last or mark) and an amount, which the seek bar
 * sets as a percent of the position. EditTP/EditSL prefill their leg from [editItem] and disable the
 * other one. A valid request (with [portfolioId] for copy trading) goes to [onSubmit] with the TP and SL
 * trigger prices, then the sheet closes.
 */
class PositionTpslForm(
    private val dialog: MyBaseDialogFragment<PopSetperpTpslBinding>,
    private val position: PerpPositionEntity,
    private val portfolioId: String?,
    private val dialogType: PositionTPSLDialogType,
    private val editItem: GetPositionTpslListRsp?,
    private val onCancel: () -> Unit,
    private val onSubmit: (PositionMakeTPSLReq, String?, String?) -> Unit
) {
    /**
     * A getter, so each use reads the dialog's current binding instead of one captured when the
     * form is built.
     */
    private val mBinding get() = dialog.mBinding
    /**
     * Null when the market manager finds no instrument for the name. Accuracy and tick values are
     * then passed on as null, and the title falls back to the raw instrument name.
     */
    var instrument: Instrument? = null
    /**
     * Both legs start on last price, which matches index 0 that setupLeg shows on the type views.
     */
    var tpPriceType = StplPriceType.StplPriceType_LastPrice
    var slPriceType = StplPriceType.StplPriceType_LastPrice
    /**
     * Order matters: setupLeg maps index 0 to last price and index 1 to mark price.
     */
    val mPriceTypeList = ArrayList<String>()

    fun setup() {
        instrument = dialog.mMarketManager.findInstrument(position.instrument_name)
        mPriceTypeList.add(dialog.getString(R.string.position_price_last))
        mPriceTypeList.add(dialog.getString(R.string.position_price_mark))
        mBinding.tipText.text = "${dialog.getString(R.string.trade_tpsl)} - ${instrument?.showName ?: position.instrument_name}"
        mBinding.closeIcon.setOnClickListener {
            onCancel()
            dialog.dismissAllowingStateLoss()
        }
        // The full position size, formatted once. Both legs start at it, and their seek bars scale
        // from it.
        val size = dialog.stringsManager.showWithAccuracy(instrument?.volumeAccuracy, position.size)
        setupLeg(mBinding.tpHintText, mBinding.tpPriceEdit, mBinding.tpSeekBar, size, true)
        setupLeg(mBinding.slHintText, mBinding.slPriceEdit, mBinding.slSeekBar, size, false)
        // Editing an existing order prefills its leg and locks the other one.
        editItem?.let { item ->
            val sl = dialogType == PositionTPSLDialogType.EditSL
            (if (sl) mBinding.slTriggerEdit else mBinding.tpTriggerEdit).setText(item.triggerPrice)
            (if (sl) mBinding.slPriceEdit else mBinding.tpPriceEdit).setText(item.amount)
        }
        // submit skips a disabled trigger field, so the locked leg is never sent, even if it holds
        // text.
        if (dialogType == PositionTPSLDialogType.EditTP) mBinding.slTriggerEdit.isEnabled = false
        if (dialogType == PositionTPSLDialogType.EditSL) mBinding.tpTriggerEdit.isEnabled = false
        // The title text acts as the confirm button.
        mBinding.titleText.setOnClickListener { submit() }
    }

    /** Price-type picker and amount seek bar (0..100 % of the position) of one leg. */
    private fun setupLeg(typeView: CustomTextView, amountEdit: PriceEditText, seekBar: SIndicatorSeekBar, size: String, isTp: Boolean) {
        typeView.text = mPriceTypeList[0]
        typeView.setOnClickListener {
            // Derives the selected row from the leg's current type, so the drop-down opens on it.
            val index = if ((if (isTp) tpPriceType else slPriceType) == StplPriceType.StplPriceType_LastPrice) 0 else 1
            SelectItemDropPop(dialog.requireContext(), mPriceTypeList, index, object : SelectItemDropPop.SelectItemDropCallBack {
                override fun onItemSelected(position: Int) {
                    typeView.text = mPriceTypeList[position]
                    val type = if (position == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
                    if (isTp) tpPriceType = type else slPriceType = type
                }
            }).showAt(typeView)
        }
        // The amount field and seek bar both start at 100 %, the whole position.
        amountEdit.setText(size)
        seekBar.setProgress(100f)
        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // Only user drags rewrite the amount. Changes with fromUser unset, or with null
                // params, are ignored.
                if (seekParams?.fromUser != true) return
                // Progress 40 becomes the string 0.4, which is passed with size to
                // NumberUtils.mutiplu.
                val amount = NumberUtils.mutiplu(size, (seekParams.progress / 100.0).toString())
                amountEdit.setText(dialog.stringsManager.showWithAccuracy(instrument?.volumeAccuracy, amount))
            }

            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {}
        })
    }

    /** Reference price of a trigger: the latest last price, or the mark price. */
    fun priceTypeLabel(type: StplPriceType): String {
        val data = instrument?.let { dialog.mMarketManager.getMarketData(it) }
        // Last price is used only when market data exists. Otherwise mark price comes from the
        // market data or, when there is none, from the position.
        return if (type == StplPriceType.StplPriceType_LastPrice && data != null) data.last_price.toString()
        else (data?.mark_price ?: position.mark_price).toString()
    }

    /**
     * A long needs take-profit above and stop-loss below the reference price (a short the reverse).
     * Returns false and shows the tip when [price] is on the wrong side.
     */
    private fun checkPrice(price: String, isTp: Boolean, edit: PriceEditText): Boolean {
        val ref = priceTypeLabel(if (isTp) tpPriceType else slPriceType)
        // Any direction other than the exact string buy is treated as short.
        val buy = position.direction == "buy"
        // For a long take-profit with reference 100, a trigger of 100 or less is wrong. For a long
        // stop-loss, a trigger of 100 or more is wrong, so a trigger equal to the reference always
        // fails.
        val wrong = if (isTp == buy) NumberUtils.isGreaterOrEqualStrings(ref, price) else NumberUtils.isGreaterOrEqualStrings(price, ref)
        if (!wrong) return true
        edit.requestInputFocus()
        val res = when {
            isTp && buy -> R.string.buy_tpPriceTip
            isTp -> R.string.sell_tpPriceTip
            buy -> R.string.buy_slPriceTip
            else -> R.string.sell_slPriceTip
        }
        // The {Price} placeholder is replaced by the reference price, formatted with the
        // instrument's accuracy and tick.
        val tip = dialog.getString(res).replace("{Price}", StringsManager.showPriceWithAccuracy(instrument?.priceAccuracy, ref, instrument?.priceTick))
        dialog.mMessageShowUtil.showTip(dialog.requireActivity(), tip, NoticeTipType.NOTICE)
        return false
    }

    private fun submit() {
        mBinding.tpTriggerEdit.clearFocus()
        mBinding.slTriggerEdit.clearFocus()
        val req = PositionMakeTPSLReq(position.instrument_name, position.position_side, portfolioId)
        // A leg counts only when its trigger field is enabled and not empty.
        val tp = mBinding.tpTriggerEdit.value.takeIf { mBinding.tpTriggerEdit.isEnabled && it.isNotEmpty() }
        val sl = mBinding.slTriggerEdit.value.takeIf { mBinding.slTriggerEdit.isEnabled && it.isNotEmpty() }
        // When neither leg is filled, a tip is shown and nothing is sent.
        if (tp == null && sl == null) {
            dialog.mMessageShowUtil.showTip(dialog.requireActivity(), dialog.getString(R.string.position_tpsl_request_fail), NoticeTipType.NOTICE)
            return
        }
        if (tp != null) {
            // TP is checked and written before SL. A bad SL therefore stops submission after req
            // already holds the TP values, and req is then dropped.
            if (!checkPrice(tp, true, mBinding.tpTriggerEdit)) return
            req.takeProfitPrice = tp
            req.takeProfitType = tpPriceType.value
            req.takeProfitAmount = mBinding.tpPriceEdit.value
        }
        if (sl != null) {
            if (!checkPrice(sl, false, mBinding.slTriggerEdit)) return
            req.stopLossPrice = sl
            req.stopLossType = slPriceType.value
            req.stopLossAmount = mBinding.slPriceEdit.value
        }
        // The dialog closes only on this path, after onSubmit returns.
        onSubmit(req, tp, sl)
        dialog.dismissAllowingStateLoss()
    }
}
