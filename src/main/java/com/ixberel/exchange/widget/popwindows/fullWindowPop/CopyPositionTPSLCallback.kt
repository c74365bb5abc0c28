/*
 * Routes the callbacks of CopyPositionTPSLDialog through one Function1 whose constructor index
 * picks the branch, reading and writing the dialog's binding, price-type fields and defaults
 * directly. Indexes 0 and 3 fill the amount fields tpPriceEdit and slHintEdit from an Int rate.
 * Indexes 1 and 2 record a chosen price type and refresh the matching trigger. Index 4 dismisses,
 * and index 5 checks both halves of the form into one PositionMakeTPSLReq before submitting it
 * through the dialog's tpslRepository. Any other index shows a notice, and
 * PriceTypeSelectorRunnable creates the index 1 and 2 instances for its drop-down pickers.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.baseConfig.TPSLUnit

// Params: dialog reference, switch
class CopyPositionTPSLCallback(
    private val dialog: CopyPositionTPSLDialog,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    /**
     * p1 is cast per branch: branches 0 to 3 expect an Int and throw ClassCastException for
     * anything else, while 4, 5 and the default branch ignore it.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val rate = p1 as Int
                // The Int rate goes to multiplyAll together with tpPriceDefault and 0.01, and the
                // result is formatted to the instrument's volumeAccuracy (a null instrument passes
                // a null accuracy) before replacing tpPriceEdit's text; case 5 later reads this
                // field as the stop-loss amount.
                dialog.mBinding.tpPriceEdit.setText(dialog.tradeStrings.showWithAccuracy(dialog.instrument?.volumeAccuracy, multiplyAll(dialog.tpPriceDefault, rate, 0.01)))
            }
            1 -> {
                val index = p1 as Int
                dialog.tpSelectedIndex = index
                // Index 0 maps to the last price and every other index to the mark price, so the
                // picker's list must keep that order.
                val priceType =
                    if (index == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
                dialog.tpPriceType = priceType
                // priceTypeItems.value[index] throws IndexOutOfBoundsException for an index
                // outside the list; tpSelectedIndex and tpPriceType are stored first so
                // refreshTpTrigger runs against the updated values.
                dialog.mBinding.tpTriggerText.text = dialog.priceTypeItems.value[index]
                dialog.refreshTpTrigger()
            }
            2 -> {
                val index = p1 as Int
                dialog.slSelectedIndex = index
                // Same mapping as case 1, but this branch writes slSelectedIndex and slPriceType
                // and puts the label on tpUnitText, which PriceTypeSelectorRunnable also uses as
                // the anchor for this picker.
                dialog.mBinding.tpUnitText.text = dialog.priceTypeItems.value[index]
                val priceType =
                    if (index == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
                dialog.slPriceType = priceType
                dialog.refreshSlTrigger()
            }
            3 -> {
                val rate = p1 as Int
                // Mirrors case 0 for slHintEdit, scaling slHintDefault instead; case 5 reads this
                // field as the take-profit amount.
                dialog.mBinding.slHintEdit.setText(dialog.tradeStrings.showWithAccuracy(dialog.instrument?.volumeAccuracy, multiplyAll(dialog.slHintDefault, rate, 0.01)))
            }
            4 -> {
                dialog.dismissDialog()
            }
            5 -> {
                // Validates the take-profit inputs, then the stop-loss inputs, and submits when at least one is valid
                CommonUtilsOfSystem.hideSoftKeyboard(dialog.requireActivity())
                // The request starts with only the position's instrument name, side and id; each
                // half below adds its own type, price and amount once its trigger is found greater
                // than zero.
                val req = PositionMakeTPSLReq(dialog.position.instrument_name, dialog.position.position_side, dialog.positionId)
                // The take-profit half reads tpTriggerEdit as the trigger and slHintEdit as its
                // amount; the stop-loss half further down reads slPriceEdit and tpPriceEdit.
                val toTP = dialog.mBinding.tpTriggerEdit.value
                var toSL = dialog.mBinding.slHintEdit.value
                var loss = false
                // This half is checked only when both of its fields hold text; otherwise loss
                // stays false and the empty-field test further down still lets the stop-loss half
                // run.
                if (!toTP.isNullOrEmpty() && !toSL.isNullOrEmpty()) {
                    when (true) {
                        (toSL.toFloat()==0f)->{
                            dialog.messageShowManager.showTipForCode(dialog.requireActivity(),
                                dialog.stringsManager.getOnlineString(
                                    dialog.context,
                                        R.string.assetsPage_tip_startWithMinRate),
                                NoticeTipType.NOTICE)
                            dialog.mBinding.slHintEdit.clearInput()
                        }
                        // An amount above the default is handed to
                        // applyDefaultValue(slHintDefault), and nothing is added to the request in
                        // this pass.
                        NumberUtils.isGreaterThanStrings(toSL,dialog.slHintDefault)->{
                            dialog.applyDefaultValue(dialog.slHintDefault)
                        }
                        (dialog.tpUnit==TPSLUnit.PERCENT && NumberUtils.isStringGreaterOrEqualInteger(dialog.tpSeekPosition,toTP))->{
                            // In percent mode, when isStringGreaterOrEqualInteger(tpSeekPosition,
                            // toTP) holds, the trigger is cleared and the dialog is moved to
                            // tpSeekPosition - 1.
                            dialog.mBinding.tpTriggerEdit.clearInput()
                            dialog.applySeekPosition(dialog.tpSeekPosition-1)
                        }
                        else->{
                            // A price-unit trigger is used as typed; a percent trigger is
                            // converted by toTpPrice, and a null result becomes "0".
                            val up = if(dialog.tpUnit==TPSLUnit.PriceUnit) toTP else  dialog.toTpPrice(toTP)?:"0"
                            when(true){
                                NumberUtils.isGreaterThanStrings(up,"0")->{
                                    // The take-profit fields are filled before the market-price
                                    // comparison, so they stay on req even when that comparison
                                    // rejects the trigger.
                                    req.takeProfitType = dialog.tpPriceType.code
                                    req.takeProfitPrice = up
                                    req.takeProfitAmount = toSL
                                    // targetPrice is what priceTypeLabel returns for the chosen
                                    // price type, compared to the trigger as a numeric string.
                                    val targetPrice = dialog.priceTypeLabel(dialog.tpPriceType)
                                    // For a buy position the trigger must be above targetPrice:
                                    // with targetPrice 100, a trigger of 110 sets loss, while 100
                                    // or 95 clears the field and shows the tip with the formatted
                                    // price.
                                    when(dialog.position.direction=="buy"){
                                        true->{
                                            if(NumberUtils.isGreaterOrEqualStrings(targetPrice,up)){
                                                dialog.mBinding.tpTriggerEdit.clearInput()
                                                dialog.messageShowManager.showTipForCode(dialog.requireActivity(),
                                                    dialog.stringsManager.getOnlineString(dialog.context, R.string.profit_tip_lessThanMarketPrice)
                                                        .replace("{Price}",
                                                            StringsManager.showPriceWithAccuracy(dialog.instrument?.priceAccuracy,targetPrice,dialog.instrument!!.priceTick)),
                                                    NoticeTipType.NOTICE)
                                            }else{
                                                loss = true
                                            }
                                        }
                                        // For any direction other than "buy" the trigger must be
                                        // below targetPrice: with targetPrice 100, a trigger of 90
                                        // sets loss and 100 or 120 is rejected.
                                        false->{
                                            if(NumberUtils.isGreaterOrEqualStrings(up,targetPrice)){
                                                dialog.mBinding.tpTriggerEdit.clearInput()
                                                dialog.messageShowManager.showTipForCode(dialog.requireActivity(),
                                                    dialog.stringsManager.getOnlineString(dialog.context, R.string.profit_tip_greaterThanMarketPrice)
                                                        .replace("{Price}",
                                                            StringsManager.showPriceWithAccuracy(dialog.instrument?.priceAccuracy,targetPrice,dialog.instrument!!.priceTick)),
                                                    NoticeTipType.NOTICE)
                                            }else{
                                                loss = true
                                            }
                                        }
                                    }
                                }
                                else->{
                                    // A trigger that is not above zero, including the "0" from a
                                    // null conversion, sets loss without adding any take-profit
                                    // fields to req.
                                    loss = true
                                }
                            }
                        }
                    }
                }
                // The fields are read again here, so a take-profit field that is empty at this
                // point lets the stop-loss half run; if the take-profit half was rejected and both
                // its fields still hold text, nothing further happens.
                if (loss || dialog.mBinding.tpTriggerEdit.value.length<=0 || dialog.mBinding.slHintEdit.value.length<=0){
                    // upPrice from slPriceEdit is the stop-loss trigger and downPrice from
                    // tpPriceEdit is its amount.
                    val upPrice =dialog.mBinding.slPriceEdit.value
                    val downPrice = dialog.mBinding.tpPriceEdit.value
                    var ub = false
                    if(!upPrice.isNullOrEmpty() && !downPrice.isNullOrEmpty()){
                        // The same ordered checks as the take-profit half, with tpPriceDefault as
                        // the amount cap and slSeekPosition for percent mode.
                        when(true){
                            (downPrice.toFloat()==0f)->{
                                dialog.messageShowManager.showTipForCode(dialog.requireActivity(),
                                    dialog.stringsManager.getOnlineString(
                                        dialog.context,
                                        R.string.assetsPage_tip_startWithMinRate),
                                    NoticeTipType.NOTICE)
                                dialog.mBinding.tpPriceEdit.clearInput()
                            }
                            NumberUtils.isGreaterThanStrings(downPrice,dialog.tpPriceDefault)->{
                                dialog.applyDefaultValue(dialog.tpPriceDefault)
                            }
                            (dialog.slUnit==TPSLUnit.PERCENT && NumberUtils.isStringGreaterOrEqualInteger(dialog.slSeekPosition,upPrice))->{
                                dialog.mBinding.slPriceEdit.clearInput()
                                dialog.applySeekPosition(dialog.slSeekPosition-1)
                            }
                            else->{
                                // Percent input goes through toSlPrice, and a null result becomes
                                // "0", which falls to the ub = true branch without adding
                                // stop-loss fields.
                                val sl = if(dialog.slUnit==TPSLUnit.PriceUnit) upPrice else  dialog.toSlPrice(upPrice)?:"0"
                                when(true){
                                    NumberUtils.isGreaterThanStrings(sl,"0")->{
                                        req.stopLossType = dialog.slPriceType.code
                                        req.stopLossPrice = sl
                                        req.stopLossAmount = downPrice
                                        val targetPrice = dialog.priceTypeLabel(dialog.slPriceType)
                                        // For a buy position the stop must be below targetPrice:
                                        // with targetPrice 100, a stop of 90 sets ub and 100 or
                                        // 105 is rejected; for other directions the rule is
                                        // reversed.
                                        when(dialog.position.direction=="buy"){
                                            true->{
                                                if(NumberUtils.isGreaterOrEqualStrings(sl,targetPrice)){
                                                    dialog.mBinding.slPriceEdit.clearInput()
                                                    dialog.messageShowManager.showTipForCode(dialog.requireActivity(),
                                                        dialog.stringsManager.getOnlineString(dialog.context, R.string.stopLoss_tip_greaterThanMarketPrice)
                                                            .replace("{Price}",
                                                                StringsManager.showPriceWithAccuracy(dialog.instrument?.priceAccuracy,targetPrice,dialog.instrument!!.priceTick)),
                                                        NoticeTipType.NOTICE)
                                                }else{
                                                    ub = true
                                                }
                                            }
                                            false->{
                                                if(NumberUtils.isGreaterOrEqualStrings(targetPrice,sl)){
                                                    dialog.mBinding.slPriceEdit.clearInput()
                                                    dialog.messageShowManager.showTipForCode(dialog.requireActivity(),
                                                        dialog.stringsManager.getOnlineString(dialog.context, R.string.stopLoss_tip_lessThanMarketPrice)
                                                            .replace("{Price}",
                                                                StringsManager.showPriceWithAccuracy(dialog.instrument?.priceAccuracy,targetPrice,dialog.instrument!!.priceTick)),
                                                        NoticeTipType.NOTICE)
                                                }else{
                                                    ub = true
                                                }
                                            }
                                        }
                                    }
                                    else ->{
                                        ub = true
                                    }
                                }
                            }
                        }
                    }
                    // Submission needs the stop-loss half to be accepted or left incomplete, and
                    // then req is sent only if either half set its flag. For example, a buy
                    // take-profit of 110 against 100 with both stop-loss fields empty sets loss,
                    // skips the stop-loss checks and submits only take-profit values.
                    // dismissDialog follows the submitTpsl call directly, and the result goes to
                    // submitCallback.
                    if (ub || dialog.mBinding.slPriceEdit.value.length<=0 || dialog.mBinding.tpPriceEdit.value.length<=0){
                        if(loss||ub){
                            dialog.tpslRepository.submitTpsl(req, dialog.submitCallback)
                            dialog.dismissDialog()
                        }else{
                            // Neither half set its flag, so the user is asked to set a price
                            // first.
                            dialog.messageShowManager.showTipForCode(dialog.requireActivity(),
                                dialog.stringsManager.getOnlineString(
                                    dialog.context,
                                    R.string.assetsPage_tip_setPriceFirst),
                                NoticeTipType.NOTICE)
                        }
                    }
                }
            }
            else -> {
                // The notice uses the DialogShowStyle.One layout with the cancel text and the
                // whole-position tip, and is hosted on the dialog's childFragmentManager.
                val builder = CommonDialogNew.Builder()
                builder.setStyle(CommonDialogNew.DialogShowStyle.One)
                    .setEntity(
                        DialogShowEntity(
                            dialog.stringsManager.getOnlineString(
                                dialog.context, R.string.common_cancel
                            ),
                            dialog.stringsManager.getOnlineString(
                                dialog.context,
                                R.string.pop_position_tpsl_wholePosition_tip
                            )
                        )
                    )
                    .show(dialog.childFragmentManager)
            }
        }
    }
}
