/*
 * Turns clicks and list picks in the demo position take-profit/stop-loss dialog into changes on
 * that dialog, with the behaviour chosen by the action code fixed at construction. Actions 0 and 3
 * fill an amount field from a percent of a maximum amount. Actions 1 and 2 store a chosen
 * trigger-price type and refresh the matching price. Action 4 closes the dialog, action 5 checks
 * both legs and submits them, and any other code opens a one-button info dialog. The handler keeps
 * no state between calls: it reads the dialog's binding fields, limits and price types, and writes
 * results back to the dialog.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.baseConfig.orangex_muti
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.multiplyAll
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

/**
 * 持仓设置 tpsl 点击事件处理
 */
class DemoPositionTpslClickHandler(private val demoPositionTPSLDialog: DemoPositionTPSLDialog, private val action: Int) :
    Function1<Any?, Unit> {

    /**
     * The argument type depends on the action: actions 0 to 3 cast it to Int, so they must be
     * called with a percent or a list position, while the other actions ignore it.
     */
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                val percent = it as Int
                // Passes slMaxAmount, the picked percent and 0.01 to the multiply helper, so 50
                // with a maximum of 10 gives 5. The result is written into tpPriceEdit, which
                // action 5 reads as the stop-loss amount.
                val value = orangex_muti(demoPositionTPSLDialog.slMaxAmount, percent, 0.01)
                demoPositionTPSLDialog.mBinding.tpPriceEdit.setText(
                    demoPositionTPSLDialog.formatManager.showWithAccuracy(
                        demoPositionTPSLDialog.instrument?.volumeAccuracy,
                        value
                    )
                )
            }

            // Handles a pick from the stop-loss trigger-type list. Position 0 selects last price,
            // and any other position selects mark price.
            1 -> {
                val position = it as Int
                // The index is saved so that the dropdown runnable can reopen the list with this
                // entry preselected.
                demoPositionTPSLDialog.slPriceTypeIndex = position
                demoPositionTPSLDialog.mBinding.tpUnitText.text = demoPositionTPSLDialog.priceTypeItems.value[position]
                demoPositionTPSLDialog.slPriceType =
                    if (position == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
                // Runs after slPriceType is set, so the refresh uses the newly chosen price type.
                demoPositionTPSLDialog.refreshSlPrice()
            }

            // Mirrors action 1 for the take-profit leg: the index goes into tpPriceTypeIndex, the
            // label into tpTriggerText, and 0 again means last price.
            2 -> {
                val position = it as Int
                demoPositionTPSLDialog.tpPriceTypeIndex = position
                demoPositionTPSLDialog.tpPriceType =
                    if (position == 0) StplPriceType.StplPriceType_LastPrice else StplPriceType.StplPriceType_MarkPrice
                demoPositionTPSLDialog.mBinding.tpTriggerText.text = demoPositionTPSLDialog.priceTypeItems.value[position]
                demoPositionTPSLDialog.refreshTpPrice()
            }

            3 -> {
                val percent = it as Int
                // Same scaling as action 0, using tpMaxAmount. The result goes into slHintEdit,
                // which action 5 reads as the take-profit amount.
                val value = orangex_muti(demoPositionTPSLDialog.tpMaxAmount, percent, 0.01)
                demoPositionTPSLDialog.mBinding.slHintEdit.setText(
                    demoPositionTPSLDialog.formatManager.showWithAccuracy(
                        demoPositionTPSLDialog.instrument?.volumeAccuracy,
                        value
                    )
                )
            }

            4 -> {
                //dismiss
                demoPositionTPSLDialog.closeDialog()
            }

            // Submit: checks the take-profit leg first, then the stop-loss leg, and builds a
            // single request that may carry either leg or both.
            5 -> {
                CommonUtilsOfSystem.hideSoftKeyboard(demoPositionTPSLDialog.requireActivity())
                // Only the instrument name and position side are set up front. Each leg's type,
                // price and amount are added only if that leg passes its checks.
                val args = demoPositionTPSLDialog.positionEntity
                //修改止盈止损
                val req =
                    PositionMakeTPSLReq(args.instrument_name, args.position_side, null)
                // The take-profit price comes from tpTriggerEdit and its amount from slHintEdit.
                // Both variables are reused later for the stop-loss values.
                var tpPrice = demoPositionTPSLDialog.mBinding.tpTriggerEdit.value
                var tpAmount = demoPositionTPSLDialog.mBinding.slHintEdit.value
                // hasTp and hasSl mean "this leg did not block submission". They stay false when a
                // field is empty or a check fails.
                var hasTp = false
                var hasSl = false
                // The take-profit leg is checked only when both of its fields have text. If either
                // is empty, the leg is skipped without error.
                if (tpPrice.isNotEmpty() && tpAmount.isNotEmpty()) {
                    // The amount is parsed as a Float. An amount of exactly zero shows the tip and
                    // marks the amount field as an error.
                    val bs = tpAmount.toFloat()
                    if (bs == 0f) {
                        demoPositionTPSLDialog.messageShowManager.showTipForCode(
                            demoPositionTPSLDialog.requireActivity(),
                            demoPositionTPSLDialog.stringsManager.getOnlineString(demoPositionTPSLDialog.context, 2131954590),
                            NoticeTipType.NOTICE
                        )
                        demoPositionTPSLDialog.mBinding.slHintEdit.showError()
                        hasTp = false
                    } else {
                        // The amount must not exceed tpMaxAmount. With a maximum of 10, an amount
                        // of 10 passes and 10.5 is rejected.
                        if (NumberUtils.isGreaterThanStrings(tpAmount, demoPositionTPSLDialog.tpMaxAmount)) {
                            //数量不合法
                            demoPositionTPSLDialog.showAmountLimitTip(demoPositionTPSLDialog.tpMaxAmount)
                            hasTp = false
                        } else {
                            // In percent mode, the entry is rejected when the helper's comparison
                            // of tpMaxPercent with the entered value holds.
                            if (demoPositionTPSLDialog.tpUnit == DemoPositionTPSLDialog.TPSLUnit.PERCENT && NumberUtils.isStringGreaterOrEqualInteger(
                                    demoPositionTPSLDialog.tpMaxPercent,
                                    tpPrice
                                )
                            ) {
                                demoPositionTPSLDialog.mBinding.tpTriggerEdit.showError()
                                // The tip reports one less than tpMaxPercent as the limit, so a
                                // maximum of 100 is shown as 99.
                                demoPositionTPSLDialog.showPercentLimitTip(demoPositionTPSLDialog.tpMaxPercent - 1)
                                hasTp = false
                            } else {
                                // Any unit other than PriceUnit is converted into a trigger price.
                                // If the conversion returns null, the price becomes "0".
                                if (demoPositionTPSLDialog.tpUnit != DemoPositionTPSLDialog.TPSLUnit.PriceUnit) {
                                    tpPrice = demoPositionTPSLDialog.tpPercentToPrice(tpPrice) ?: "0"

                                }
                                // A price that is not above zero leaves the take-profit fields off
                                // the request but still sets hasTp, so the stop-loss leg is
                                // checked next.
                                if (!NumberUtils.isGreaterThanStrings(tpPrice, "0")) {
                                    hasTp = true
                                } else {
                                    // The request fields are set before the direction check. A
                                    // rejected price never reaches submit, because the stop-loss
                                    // block is then skipped.
                                    req.takeProfitType = demoPositionTPSLDialog.tpPriceType.data
                                    req.takeProfitPrice = tpPrice
                                    req.takeProfitAmount = tpAmount
                                    // The reference price depends on the chosen trigger type, so
                                    // the last price and the mark price can give different
                                    // answers.
                                    val currentPrice = demoPositionTPSLDialog.getCurrentPrice(demoPositionTPSLDialog.tpPriceType)
                                    val isBuy = args.direction == "buy"
                                    if (isBuy) {
                                        // For a buy position, the take-profit price must be
                                        // strictly above the current price. With a current price
                                        // of 100, a take-profit of 100 is rejected and 101 passes.
                                        if (NumberUtils.isGreaterOrEqualStrings(currentPrice, tpPrice)) {
                                            //止盈触发价格不能小于当前  建议 {Price}
                                            demoPositionTPSLDialog.mBinding.tpTriggerEdit.showError()
                                            // The tip text has its {Price} placeholder replaced by
                                            // the current price, formatted to the instrument's
                                            // price accuracy and tick.
                                            demoPositionTPSLDialog.messageShowManager.showTipForCode(
                                                demoPositionTPSLDialog.requireActivity(),
                                                demoPositionTPSLDialog.stringsManager.getOnlineString(demoPositionTPSLDialog.context, 2131954641)
                                                    .replace(
                                                        "{Price}", demoPositionTPSLDialog.formatManager.showPriceWithAccuracy(
                                                            demoPositionTPSLDialog.instrument?.priceAccuracy,
                                                            currentPrice,
                                                            demoPositionTPSLDialog.instrument!!.priceTick
                                                        ), false
                                                    ), NoticeTipType.NOTICE
                                            )
                                            hasTp = false
                                        } else {
                                            hasTp = true
                                        }
                                    } else {
                                        // For a sell position, the rule is reversed: the
                                        // take-profit price must be strictly below the current
                                        // price. With a current price of 100, 100 is rejected and
                                        // 99 passes.
                                        if (NumberUtils.isGreaterOrEqualStrings(tpPrice, currentPrice)) {
                                            //止盈触发价格不能大于当前  建议 {Price}
                                            demoPositionTPSLDialog.mBinding.tpTriggerEdit.showError()
                                            demoPositionTPSLDialog.messageShowManager.showTipForCode(
                                                demoPositionTPSLDialog.requireActivity(),
                                                demoPositionTPSLDialog.stringsManager.getOnlineString(demoPositionTPSLDialog.context, 2131954642)
                                                    .replace(
                                                        "{Price}", demoPositionTPSLDialog.formatManager.showPriceWithAccuracy(
                                                            demoPositionTPSLDialog.instrument?.priceAccuracy,
                                                            currentPrice,
                                                            demoPositionTPSLDialog.instrument!!.priceTick
                                                        ),
                                                        false
                                                    ), NoticeTipType.NOTICE
                                            )
                                            hasTp = false
                                        } else {
                                            hasTp = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The stop-loss leg is checked only if the take-profit leg passed or was left
                // incomplete. A take-profit leg that was filled in but rejected ends the submit
                // here.
                if (hasTp || demoPositionTPSLDialog.mBinding.tpTriggerEdit.value.isEmpty() || demoPositionTPSLDialog.mBinding.slHintEdit.value.isEmpty()) {
                    // The stop-loss price comes from slPriceEdit and its amount from tpPriceEdit.
                    tpPrice = demoPositionTPSLDialog.mBinding.slPriceEdit.value
                    tpAmount = demoPositionTPSLDialog.mBinding.tpPriceEdit.value
                    // Runs the same empty, zero, maximum-amount, percent-limit and conversion
                    // checks as the take-profit leg, using slMaxAmount, slMaxPercent, slUnit and
                    // slPercentToPrice.
                    if (tpPrice.isNotEmpty() && tpAmount.isNotEmpty()) {
                        val bs = tpAmount.toFloat()
                        if (bs == 0f) {
                            demoPositionTPSLDialog.messageShowManager.showTipForCode(
                                demoPositionTPSLDialog.requireActivity(),
                                demoPositionTPSLDialog.stringsManager.getOnlineString(demoPositionTPSLDialog.context, 2131954590),
                                NoticeTipType.NOTICE
                            )
                            demoPositionTPSLDialog.mBinding.tpPriceEdit.showError()
                            hasSl = false
                        } else {
                            if (NumberUtils.isGreaterThanStrings(tpAmount, demoPositionTPSLDialog.slMaxAmount)) {
                                //数量不合法
                                demoPositionTPSLDialog.showAmountLimitTip(demoPositionTPSLDialog.slMaxAmount)
                                hasSl = false
                            } else {
                                if (demoPositionTPSLDialog.slUnit == DemoPositionTPSLDialog.TPSLUnit.PERCENT && NumberUtils.isStringGreaterOrEqualInteger(
                                        demoPositionTPSLDialog.slMaxPercent,
                                        tpPrice
                                    )
                                ) {
                                    demoPositionTPSLDialog.mBinding.slPriceEdit.showError()
                                    demoPositionTPSLDialog.showPercentLimitTip(demoPositionTPSLDialog.slMaxPercent - 1)
                                    hasSl = false
                                } else {
                                    if (demoPositionTPSLDialog.slUnit != DemoPositionTPSLDialog.TPSLUnit.PriceUnit) {
                                        tpPrice = demoPositionTPSLDialog.slPercentToPrice(tpPrice) ?: "0"
                                    }
                                    // As with take-profit, a price that is not above zero adds no
                                    // stop-loss fields to the request but counts as passed.
                                    if (!NumberUtils.isGreaterThanStrings(tpPrice, "0")) {
                                        hasSl = true
                                    } else {
                                        req.stopLossType = demoPositionTPSLDialog.slPriceType.data
                                        req.stopLossPrice = tpPrice
                                        req.stopLossAmount = tpAmount
                                        // The current price is looked up by slPriceType, which can
                                        // differ from the take-profit leg's type.
                                        val currentPrice = demoPositionTPSLDialog.getCurrentPrice(demoPositionTPSLDialog.slPriceType)
                                        val isBuy = args.direction == "buy"
                                        if (isBuy) {
                                            // For a buy position, the stop-loss price must be
                                            // strictly below the current price. With a current
                                            // price of 100, 100 is rejected and 99 passes.
                                            if (NumberUtils.isGreaterOrEqualStrings(tpPrice, currentPrice)) {
                                                //止损触发价格不能大于当前  建议 {Price}
                                                demoPositionTPSLDialog.mBinding.slPriceEdit.showError()
                                                demoPositionTPSLDialog.messageShowManager.showTipForCode(
                                                    demoPositionTPSLDialog.requireActivity(),
                                                    demoPositionTPSLDialog.stringsManager.getOnlineString(demoPositionTPSLDialog.context, 2131954640)
                                                        .replace(
                                                            "{Price}", demoPositionTPSLDialog.formatManager.showPriceWithAccuracy(
                                                                demoPositionTPSLDialog.instrument?.priceAccuracy,
                                                                currentPrice,
                                                                demoPositionTPSLDialog.instrument!!.priceTick
                                                            ), false
                                                        ), NoticeTipType.NOTICE
                                                )
                                                hasSl = false
                                            } else {
                                                hasSl = true
                                            }
                                        } else {
                                            // For a sell position, the stop-loss price must be
                                            // strictly above the current price. With a current
                                            // price of 100, 100 is rejected and 101 passes.
                                            if (NumberUtils.isGreaterOrEqualStrings(currentPrice, tpPrice)) {
                                                //止损触发价格不能小于当前  建议 {Price}
                                                demoPositionTPSLDialog.mBinding.slPriceEdit.showError()
                                                demoPositionTPSLDialog.messageShowManager.showTipForCode(
                                                    demoPositionTPSLDialog.requireActivity(),
                                                    demoPositionTPSLDialog.stringsManager.getOnlineString(demoPositionTPSLDialog.context, 2131954639)
                                                        .replace(
                                                            "{Price}", demoPositionTPSLDialog.formatManager.showPriceWithAccuracy(
                                                                demoPositionTPSLDialog.instrument?.priceAccuracy,
                                                                currentPrice,
                                                                demoPositionTPSLDialog.instrument!!.priceTick
                                                            ),
                                                            false
                                                        ), NoticeTipType.NOTICE
                                                )
                                                hasSl = false
                                            } else {
                                                hasSl = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A stop-loss leg that was filled in but rejected stops here. Otherwise, the
                    // code decides between a tip and submitting.
                    if (hasSl || demoPositionTPSLDialog.mBinding.slPriceEdit.value.isEmpty() || demoPositionTPSLDialog.mBinding.tpPriceEdit.value.isEmpty()) {
                        // If neither leg set its flag (for example, both legs left empty), the
                        // code shows a tip instead of sending a request.
                        if (!hasTp && !hasSl) {
                            demoPositionTPSLDialog.messageShowManager.showTipForCode(
                                demoPositionTPSLDialog.requireActivity(),
                                demoPositionTPSLDialog.stringsManager.getOnlineString(demoPositionTPSLDialog.context, 2131954634),
                                NoticeTipType.NOTICE
                            )
                        } else {
                            // The request is handed to the dialog's submitter along with its
                            // callback, and the dialog closes right away without waiting for the
                            // result.
                            demoPositionTPSLDialog.tpslSubmitter.submit(req, demoPositionTPSLDialog.tpslCallback)
                            demoPositionTPSLDialog.closeDialog()
                        }
                    }
                }
            }

            else -> {
                // Any action code not listed above shows a one-button dialog with a title and text
                // taken from online strings.
                CommonDialogNew.Builder().apply {
                    type = CommonDialogNew.DialogShowStyle.One
                    entity = DialogShowEntity(
                        demoPositionTPSLDialog.stringsManager.getOnlineString(demoPositionTPSLDialog.context, 2131952157),
                        demoPositionTPSLDialog.stringsManager.getOnlineString(demoPositionTPSLDialog.context, 2131954620)
                    )
                }.show(demoPositionTPSLDialog.childFragmentManager)
            }
        }
    }
}
