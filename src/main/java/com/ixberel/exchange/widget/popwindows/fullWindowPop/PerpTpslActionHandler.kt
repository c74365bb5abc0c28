/*
 * Handles the user actions of PerpPositionTPSLDialog through one function object, with caseIndex
 * choosing the branch. Case 0 submits: it builds one PositionMakeTPSLReq and runs
 * dialog.validateTpsl for take profit, then for stop loss. As the per-side hooks it wires cases
 * 9/10 and 6/7 of this class, plus a TpslRequestFiller. Other cases store unit, price type or
 * switch state on the dialog, show the mutex tip, or dismiss. The argument p is cast to the type
 * each branch expects, so a caller passing another type gets a ClassCastException. Most branches
 * return Unit; the price checks return their verdict.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import com.ixberel.exchange.baseConfig.TPSLUnit
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PositionMakeTPSLReq
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

/**
 * PerpPositionTPSLDialog 的回调，按 caseIndex 分派
 */
class PerpTpslActionHandler(
    private val dialog: PerpPositionTPSLDialog,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // 提交止盈止损
                p as CustomTextView
                CommonUtilsOfSystem.hideSoftKeyboard(dialog.requireActivity())
                // The request starts with only the instrument and position side. The per-side
                // price, amount and type fields are written by the TpslRequestFiller handed to
                // validateTpsl in each config.
                val req = PositionMakeTPSLReq(
                    dialog.positionEntity.instrument_name,
                    dialog.positionEntity.position_side
                )
                // 检查止盈
                val isTpPass = dialog.validateTpsl(
                    req,
                    PerpPositionTPSLDialog.TPSLValidationConfig(
                        priceIn = dialog.mBinding.tpPriceInput.value,
                        amountIn = dialog.mBinding.tpAmountInput.value,
                        priceView = dialog.mBinding.tpPriceInput,
                        amountView = dialog.mBinding.tpAmountInput,
                        minLimit = dialog.tpMinLimit,
                        maxLimit = dialog.tpMaxLimit,
                        unit = dialog.tpUnit,
                        priceType = dialog.tpPriceType,
                        checkPrice = PerpTpslActionHandler(dialog, 9),
                        checkAmount = PerpTpslActionHandler(dialog, 10),
                        requestFiller = TpslRequestFiller(dialog, 1)
                    )
                )

                // 止盈校验通过或未填写完整时，继续检查止损
                if (isTpPass || (dialog.mBinding.tpPriceInput.value.length <= 0 || dialog.mBinding.tpAmountInput.value.length <= 0)) {
                    // 检查止损
                    val isSlPass = dialog.validateTpsl(
                        req,
                        PerpPositionTPSLDialog.TPSLValidationConfig(
                            priceIn = dialog.mBinding.slPriceInput.value,
                            amountIn = dialog.mBinding.slAmountInput.value,
                            priceView = dialog.mBinding.slPriceInput,
                            amountView = dialog.mBinding.slAmountInput,
                            minLimit = dialog.slMinLimit,
                            maxLimit = dialog.slMaxLimit,
                            unit = dialog.slUnit,
                            priceType = dialog.slPriceType,
                            checkPrice = PerpTpslActionHandler(dialog, 6),
                            checkAmount = PerpTpslActionHandler(dialog, 7),
                            requestFiller = TpslRequestFiller(dialog, 0)
                        )
                    )

                    // 止损校验通过或未填写完整时才继续
                    if (isSlPass || (dialog.mBinding.slPriceInput.value.length <= 0 || dialog.mBinding.slAmountInput.value.length <= 0)) {
                        // 止盈止损都未通过校验
                        if (isTpPass == false && isSlPass == false) {
                            // This line is reached with both results false only when each side had
                            // an empty price or amount field, for example both sides left blank.
                            // In that case nothing is submitted.
                            dialog.messageShowManager.showTipForCode(
                                dialog.requireActivity(),
                                StringsManager.getOnlineString(
                                    dialog.stringsManager,
                                    dialog.context,
                                    R.string.position_tpsl_request_fail,
                                    4
                                ), NoticeTipType.NOTICE
                            )
                        } else {
                            // At least one side passed, so the request is sent even if the other
                            // side was incomplete. The dialog is dismissed after the submit call.
                            dialog.tpslRequester.submit(req, dialog.onSubmitCallback)
                            dialog.dismissAllowingStateLoss()
                        }

                    }
                }

                // A fully filled side that fails validation ends the flow with no submit. For
                // example, a take-profit price and amount that are both entered but rejected skip
                // the stop-loss check entirely.
                Unit
            }

            1 -> {
                p as LinearLayout
                // 弹出提示对话框
                CommonDialogNew.Builder().apply {
                    dialogShowStyle = CommonDialogNew.DialogShowStyle.One
                    dialogShowEntity = DialogShowEntity(
                        StringsManager.getOnlineString(
                            dialog.stringsManager,
                            dialog.context,
                            R.string.perpTpSlMutexTipSubTitle,
                            4
                        ),
                        StringsManager.getOnlineString(
                            dialog.stringsManager,
                            dialog.context,
                            R.string.ok,
                            4
                        )
                    )
                }.show(dialog.childFragmentManager)
                Unit
            }

            2 -> {
                // Cases 2 to 5 store the choice made in a selector: 2 sets the stop-loss unit, 3
                // the stop-loss price type, 4 the take-profit unit and 5 the take-profit price
                // type. Case 0 reads these fields when it builds its validation configs.
                p as PerpPositionTPSLDialog.TPSLUnit
                dialog.slUnit = p
                Unit
            }

            3 -> {
                p as StplPriceType
                dialog.slPriceType = p
                Unit
            }

            4 -> {
                p as PerpPositionTPSLDialog.TPSLUnit
                dialog.tpUnit = p
                Unit
            }

            5 -> {
                p as StplPriceType
                dialog.tpPriceType = p
                Unit
            }

            6 -> {
                // Case 6 is the stop-loss checkPrice hook, and checkSlPrice's result is returned
                // unchanged.
                dialog.checkSlPrice(p as String)
            }

            7 -> {
                // Case 7 is the stop-loss checkAmount hook. It compares the entered text with
                // priceTypeLabel for the current slPriceType. When the value is out of range it
                // marks the input, shows a tip and returns false; otherwise it returns true.
                val text = p as String
                val markPrice = dialog.priceTypeLabel(dialog.slPriceType)
                // 买， 止盈价格要大， 止损价格要小
                if (dialog.positionEntity.direction == "buy") {
                    // For a buy position, a stop loss at or above the reference is rejected: with
                    // reference 100, inputs 105 and 100 fail and 99 passes.
                    if ((NumberUtils.isGreaterOrEqualStrings(text, markPrice))) {
                        dialog.mBinding.slPriceInput.showError()
                        // ensureInstrument runs before instrument!! is read below. The non-null
                        // assertion throws if instrument is still null at that point.
                        dialog.ensureInstrument()
                        // The {Price} placeholder in the tip is replaced by the reference value,
                        // formatted with the instrument's price accuracy and tick.
                        dialog.messageShowManager.showTipForCode(
                            dialog.requireActivity(),
                            StringsManager.getOnlineString(
                                dialog.stringsManager,
                                dialog.context,
                                R.string.buy_slPriceTip,
                                4
                            ).replace(
                                "{Price}",
                                StringsManager.showPriceWithAccuracy(
                                    dialog.instrument?.priceAccuracy,
                                    markPrice,
                                    dialog.instrument!!.priceTick
                                ),
                            ),
                            NoticeTipType.NOTICE
                        )
                        false
                    } else {
                        true
                    }
                } else {
                    // Any direction other than "buy" is treated as sell, so the stop loss must be
                    // strictly above the reference: with reference 100, inputs 100 and 90 fail and
                    // 101 passes.
                    if ((NumberUtils.isGreaterOrEqualStrings(markPrice, text))) {
                        dialog.mBinding.slPriceInput.showError()
                        dialog.ensureInstrument()
                        dialog.messageShowManager.showTipForCode(
                            dialog.requireActivity(),
                            StringsManager.getOnlineString(
                                dialog.stringsManager,
                                dialog.context,
                                R.string.sell_slPriceTip,
                                4
                            ).replace(
                                "{Price}",
                                StringsManager.showPriceWithAccuracy(
                                    dialog.instrument?.priceAccuracy,
                                    markPrice,
                                    dialog.instrument!!.priceTick
                                ),
                            ),
                            NoticeTipType.NOTICE
                        )
                        false
                    } else {
                        true
                    }
                }
            }

            8 -> {
                // Cases 8 and 12 record whether the take-profit and stop-loss switches are on.
                dialog.tpCheckedFlag = p as Boolean
                Unit
            }

            9 -> {
                // Case 9 is the take-profit checkPrice hook, returning checkTpPrice's result.
                dialog.checkTpPrice(p as String)
            }

            10 -> {
                // Case 10 applies the same checks as case 7 but for take profit with tpPriceType,
                // and the direction rule is flipped.
                val text = p as String
                val markPrice = dialog.priceTypeLabel(dialog.tpPriceType)
                // 买， 止盈价格要大， 止损价格要小
                if (dialog.positionEntity.direction == "buy") {
                    // A buy take profit must be strictly above the reference: with reference 100,
                    // inputs 100 and 95 are rejected and 101 is accepted.
                    if ((NumberUtils.isGreaterOrEqualStrings(markPrice, text))) {
                        dialog.mBinding.tpPriceInput.showError()
                        dialog.ensureInstrument()
                        dialog.messageShowManager.showTipForCode(
                            dialog.requireActivity(),
                            StringsManager.getOnlineString(
                                dialog.stringsManager,
                                dialog.context,
                                R.string.buy_tpPriceTip,
                                4
                            ).replace(
                                "{Price}",
                                StringsManager.showPriceWithAccuracy(
                                    dialog.instrument?.priceAccuracy,
                                    markPrice,
                                    dialog.instrument!!.priceTick
                                ),
                            ),
                            NoticeTipType.NOTICE
                        )
                        false
                    } else {
                        true
                    }
                } else {
                    // A sell take profit must be strictly below the reference: with reference 100,
                    // inputs 100 and 120 are rejected and 99 is accepted.
                    if ((NumberUtils.isGreaterOrEqualStrings(text, markPrice))) {
                        dialog.mBinding.tpPriceInput.showError()
                        dialog.ensureInstrument()
                        dialog.messageShowManager.showTipForCode(
                            dialog.requireActivity(),
                            StringsManager.getOnlineString(
                                dialog.stringsManager,
                                dialog.context,
                                R.string.sell_tpPriceTip,
                                4
                            ).replace(
                                "{Price}",
                                StringsManager.showPriceWithAccuracy(
                                    dialog.instrument?.priceAccuracy,
                                    markPrice,
                                    dialog.instrument!!.priceTick
                                ),
                            ),
                            NoticeTipType.NOTICE
                        )
                        false
                    } else {
                        true
                    }
                }
            }

            11 -> {
                val index = p as Int
                // Cases 11 and 14 map a tab index to a price type: 0 means last price and any
                // other index means mark price. The price display is refreshed only after the
                // field is set, so it reflects the new type.
                dialog.tpPriceType = if (index == 0) {
                    StplPriceType.StplPriceType_LastPrice
                } else {
                    StplPriceType.StplPriceType_MarkPrice
                }
                dialog.updateTpPriceDisplay()
                Unit
            }

            12 -> {
                dialog.slCheckedFlag = p as Boolean
                Unit
            }

            13 -> {
                // 开关打开时才给默认值
                val isChecked = p as Boolean
                // Turning the switch on presets the stop-loss amount slider to 0.1. Turning it off
                // leaves the slider where it is.
                if (isChecked) {
                    dialog.mBinding.slAmountSeekBar.setProgress(0.1f)
                }
                Unit
            }

            14 -> {
                val index = p as Int
                dialog.slPriceType = if (index == 0) {
                    StplPriceType.StplPriceType_LastPrice
                } else {
                    StplPriceType.StplPriceType_MarkPrice
                }
                dialog.updateSlPriceDisplay()
                Unit
            }

            else -> {
                // Any other index, including negative ones, takes the close-button path and
                // dismisses the dialog without submitting.
                p as ImageView
                dialog.dismissAllowingStateLoss()
                Unit
            }
        }
    }
}
