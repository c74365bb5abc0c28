/*
 * Handles clicks on the perpetual order form: two actions step the price input by one tick, and
 * the third validates the reduce-only checkbox. The actionType given at construction picks the
 * action and also fixes which fragment class the wrapped BasePlaceOrderFragment is cast to, so
 * each listener must be built with a matching pair. Tick steps write the new price back and move
 * the cursor to its end. The reduce-only path unchecks the box and returns on each failed check,
 * otherwise it refreshes unit labels and the post-only state.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils

class PerpOrderClickListener(
    val fragment: BasePlaceOrderFragment,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // actionType 0 and 1 cast to PerpPlaceOrderBilateralFragment and any other value to
        // PerpPlaceOrderSingleFragment; a mismatch throws ClassCastException at click time.
        when (actionType) {
            // Step the price down by one tick
            0 -> {
                val frag = fragment as PerpPlaceOrderBilateralFragment
                val current = frag.binding!!.priceInput.value
                val tickSize = frag.instrument?.tick_size
                // If the difference is not above zero, the price falls back to one tick. For
                // example, price 0.5 with tick 0.5 gives 0, so the input becomes 0.5; with no tick
                // size the fallback is 0.
                val result = NumberUtils.subtractStrings(current, tickSize)
                if (NumberUtils.isGreaterThanStrings(result, "0")) {
                    frag.binding!!.priceInput.setText(result)
                } else {
                    val defaultTick = frag.instrument?.tick_size ?: "0"
                    frag.binding!!.priceInput.setText(defaultTick)
                }
                // Puts the cursor at the end of the new text so further typing appends.
                frag.binding!!.priceInput.setSelection(frag.binding!!.priceInput.value.length)
            }

            // Step the price up by one tick
            1 -> {
                val frag = fragment as PerpPlaceOrderBilateralFragment
                val current = frag.binding!!.priceInput.value
                val tickSize = frag.instrument?.tick_size
                // Same fallback as the step down: a sum that is not above zero is replaced by one
                // tick.
                val result = NumberUtils.addStrings(current, tickSize)
                if (NumberUtils.isGreaterThanStrings(result, "0")) {
                    frag.binding!!.priceInput.setText(result)
                } else {
                    val defaultTick = frag.instrument?.tick_size ?: "0"
                    frag.binding!!.priceInput.setText(defaultTick)
                }
                frag.binding!!.priceInput.setSelection(frag.binding!!.priceInput.value.length)
            }

            else -> {
                val frag = fragment as PerpPlaceOrderSingleFragment
                val activity = frag.requireActivity()
                // The keyboard is hidden before any check, so it closes even when the click is
                // rejected.
                CommonUtilsOfSystem.hideSoftKeyboard(activity)
                // Logged-out users cannot keep reduce-only ticked; the box is unchecked with no
                // message.
                if (!frag.userAccountDataStore.userManager.isLoggedIn) {
                    frag.binding!!.reduceOnlyCheck.isChecked = false
                    return
                }

                // A non-null tradeTPSLEntity blocks reduce-only; a tip is shown before the box is
                // unchecked.
                if (frag.tradeTPSLEntity != null) {
                    frag.messageShowManager.showTip(
                        frag.requireActivity(),
                        frag.stringsManager.getOnlineString(
                            frag.context,
                            R.string.please_close_your_position
                        ),
                        NoticeTipType.NOTICE
                    )
                    frag.binding!!.reduceOnlyCheck.isChecked = false
                    return
                }

                // Only a tick is checked against positions, and unticking goes straight to the
                // refresh. With no perpetual entry or no position list, the tick stands unchecked.
                if (frag.binding!!.reduceOnlyCheck.isChecked) {
                    val positionMap = frag.userAccountDataStore.userManager.mUserOrders
                    val orderSumBean = positionMap["perpetual"] as OrderSumBean?
                    if (orderSumBean != null) {
                        val positionList = orderSumBean.getPosition()
                        if (positionList != null) {
                            val existingPosition = positionList.stream()
                                .filter(
                                    PerpPredicateWrapper(
                                        Function1Handler(
                                            frag,
                                            10
                                        )
                                    )
                                )
                                .findFirst()
                            // Rejected when no position passes the filter, or when the first one
                            // that does has the same direction as mMakeOrderDir.value. Only the first
                            // match is examined.
                            if (!existingPosition.isPresent || (existingPosition.get() as PerpPositionEntity).direction == frag.mMakeOrderDir.value) {
                                frag.binding!!.reduceOnlyCheck.isChecked = false
                                frag.messageShowManager.showTip(
                                    frag.requireActivity(),
                                    frag.stringsManager.getOnlineString(
                                        frag.context,
                                        R.string.pos_inconsistent_st
                                    ),
                                    NoticeTipType.NOTICE
                                )
                                return
                            }
                        }
                    }
                }

                // Reached when the box was unticked, or ticked and accepted; both calls then run
                // on the final checkbox state.
                frag.refreshUnitLabelsAndValues()
                frag.updatePostOnlyEnabled()
            }
        }
    }
}
