package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.OrderType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentPerpetualTradeBilateralBinding
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.trade.placeorder.TradeOrderTwoManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.PerpOrderChangedEvent
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.ViewUtils
import com.ixberel.exchange.widget.popwindows.entity.TradeTPSLEntity
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.FragmentContainerHelper

@AndroidEntryPoint
class PerpPlaceOrderBilateralFragment : Hilt_PerpPlaceOrderBilateralFragment() {
    private var _binding: FragmentPerpetualTradeBilateralBinding? = null
    /**
     * Throws if read before the view binding is set or after it is cleared, so only call these
     * helpers while the view exists.
     */
    private val binding get() = _binding!!
    private var instrument: Instrument? = null
    private var priceType = PriceType.PriceType_limit
    private var minOrderType = 0
    private var orderType = OrderType.LT
    private var timeInForceOptions = arrayListOf("GTC", "FOK")
    private var quantityPrecision = 0
    private var scale = 2
    private var tradeUnit = TradeUnit.Amount
    private val tabHelper = FragmentContainerHelper()
    private var tpslEntity: TradeTPSLEntity? = null
    private var amountFlag = false
    private var tradeOrderManager: TradeOrderTwoManager? = null

    private fun updateAvailableBalance(userEntity: PlaceOrderUserEntity) {
        // Shown with two decimals and grouping separators, followed by the USDT suffix.
        binding.buyLabel.text = "${getStringManager().formatSeparated(StringsManager.showWithAccuracy(getStringManager(), 2, userEntity.availableValue))} USDT"
        // The bonus row shows only when the bonus is at least 0.01. A bonus of "0.009" hides it.
        if (NumberUtils.isGreaterOrEqualStrings(userEntity.bonus, "0.01")) {
            binding.priceRow.visibility = View.VISIBLE
            binding.priceLabel.text = "${getStringManager().formatSeparated(StringsManager.showWithAccuracy(getStringManager(), 2, userEntity.bonus))} USDT"
            val asset = userAccountDataStore.userData.perpAssetData().perpAsset.value as PerpAsset?
            updateBonusTypeLabel(asset?.bonusType)
        } else {
            binding.priceRow.visibility = View.GONE
        }
        // Runs whether or not the bonus row is shown, so the order state follows every balance
        // update.
        refreshOrderState()
    }

    private fun clearInputs() {
        binding.priceInput.setText("")
        binding.quantityInput.setText("")
    }

    private fun resetAmountInputs(clearQuantity: Boolean) {
        if (clearQuantity) binding.quantityInput.setText("")
        binding.profitLabel.text = ""
        ViewUtils.showOnlyFirst(binding.quantityInput, binding.profitLabel)

        binding.leverageSeekBar.setProgress(0f)
    }

    private fun resetTpsl() {
        tpslEntity = null
        binding.submitLabel.text = ""
        ViewUtils.showOnlyFirst(binding.sliderRow, binding.contentLayout)
    }

    private fun updateTifOptions() {
        timeInForceOptions.clear()

        // Only limit orders that are not TS get a choice of time in force; every other case is
        // fixed to GTC at index 0.
        if (PriceType.PriceType_limit == priceType && orderType != OrderType.TS) {

            // The restricted-instrument list is consulted only for users with trace_type 1. A null
            // list is treated like an instrument not on it, giving both options.
            if ((userAccountDataStore.userData.userInfoData().userInfo.value as QryUserInfoRsp?)?.trace_type == 1) {
                val instrumentNames = userAccountDataStore.userData.userInfoData().restrictedInstrumentNames.value

                instrumentNames?.let {
                    // Instruments in this list only accept FOK
                    if (instrumentNames.contains(instrument?.instrument_name)) {
                        timeInForceOptions = arrayListOf("FOK")
                    } else {
                        timeInForceOptions = arrayListOf("GTC", "FOK")
                    }
                } ?: run {
                    timeInForceOptions = arrayListOf("GTC", "FOK")
                }
            } else {
                timeInForceOptions = arrayListOf("GTC", "FOK")
            }

            // quantityPrecision is used as the index of the selected time-in-force option. If the
            // list shrank (for example from GTC and FOK down to just FOK while index 1 was
            // selected), fall back to the first entry.
            var value = timeInForceOptions.getOrNull(quantityPrecision)
            if (value == null) {
                quantityPrecision = 0
                value = timeInForceOptions.getOrNull(quantityPrecision)
            }
            binding.marginLabel.text = value
        } else {
            timeInForceOptions = arrayListOf("GTC")
            quantityPrecision = 0
            binding.marginLabel.text = timeInForceOptions[quantityPrecision]

            // The submit-enabled state is refreshed only in this branch. The limit branch leaves
            // the flag as it was.
            updateSubmitEnabled()
        }
    }

    /**
     * Enabled only for limit orders whose shown time in force contains GTC in any case, so a FOK
     * selection or any non-limit type disables it.
     */
    private fun updateSubmitEnabled() {
        if (PriceType.PriceType_limit == priceType) {
            if (binding.marginLabel.text.toString().contains("GTC", ignoreCase = true)) {
                binding.tradePostBilateral.isEnabled = true
            } else {
                binding.tradePostBilateral.isEnabled = false
            }
        } else {
            binding.tradePostBilateral.isEnabled = false
        }
    }

    private fun showNoticeDialog() {
        // Nothing is shown if the fragment is not attached to an activity.
        activity?.let {
            messageShowManager.showTip(
                it,
                StringsManager.getLocalizedString(stringsManager, context, 2131953564, 4),
                NoticeTipType.NOTICE
            )
        }
    }

    /**
     * minOrderType must be set before updateTabLabels, which reads it to pick the labels.
     */
    private fun selectTab(tabIndex: Int) {
        tabHelper.handlePageSelected(tabIndex, true)
        minOrderType = tabIndex
        updateTabLabels()

        refreshOrderState()
        updateMinOrderValue()

        // TP/SL and the amount inputs are cleared on every tab switch, including reselecting the
        // current tab.
        resetTpsl()
        resetAmountInputs(true)
        // Tab 0 shows the quantity row and its dividers; any other index hides them.
        if (tabIndex == 0) {
            binding.quantityRow.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.separator.visibility = View.VISIBLE

            // These labels are set here whether or not the user is logged in. updateTabLabels only
            // sets optionLabel and riskLabel when logged in.
            binding.feeLabel.text = StringsManager.getLocalizedString(
                stringsManager,
                context,
                2131954722,
                4
            )
            binding.maxLabel.text = StringsManager.getLocalizedString(
                stringsManager,
                context,
                2131954724,
                4
            )
            binding.optionLabel.text = StringsManager.getLocalizedString(
                stringsManager,
                context,
                2131953528,
                4
            )
            binding.riskLabel.text = StringsManager.getLocalizedString(
                stringsManager,
                context,
                2131953534,
                4
            )
        } else {
            tpslEntity = null
            binding.quantityRow.visibility = View.GONE
            binding.divider.visibility = View.GONE

            binding.separator.visibility = View.GONE

            binding.feeLabel.text = StringsManager.getLocalizedString(
                stringsManager,
                context,
                2131953379,
                4
            )
            binding.maxLabel.text = StringsManager.getLocalizedString(
                stringsManager,
                context,
                2131953379,
                4
            )
            binding.optionLabel.text = StringsManager.getLocalizedString(
                stringsManager,
                context,
                2131952101,
                4
            )
            binding.riskLabel.text = StringsManager.getLocalizedString(
                stringsManager,
                context,
                2131952095,
                4
            )
        }
    }

    private fun updateToggleBackground(selected: Boolean) {
        if (selected) {
            // With no context the drawable is null, which clears the background.
            binding.optionRow.background = context?.getDrawable(2131230929)
        } else {
            binding.optionRow.background = context?.getDrawable(2131230936)
        }
    }

    private fun updateUnitLabels() {
        instrument?.let {
            // With the Amount unit the input takes the instrument's volume accuracy. Any other
            // unit uses a fixed two decimals.
            if (tradeUnit == TradeUnit.Amount) {
                binding.quantityLabel.text = it.volumeUnit
                binding.stopLabel.text = " ${it.volumeUnit}"
                scale = it.volumeAccuracy
                binding.quantityInput.setAcurrency(scale)
                binding.stopLabel.text = " ${it.volumeUnit}"
            } else {
                binding.quantityLabel.text = it.priceUnit
                scale = 2
                binding.quantityInput.setAcurrency(scale)
                binding.stopLabel.text = " ${it.priceUnit}"
            }
        }

        // Runs even when instrument is null, in which case the labels and scale keep their
        // previous values.
        updateMinOrderValue()
        submitTrade()
    }

    private fun updateBonusTypeLabel(bonusType: Int?) {
        // A null or unknown bonus type uses the same label as the else case.
        when (bonusType) {
            1 -> {
                binding.dashedDivider.text =
                    StringsManager.getLocalizedString(
                        stringsManager,
                        context,
                        2131954096,
                        4
                    )
            }

            2 -> {
                binding.dashedDivider.text =
                    StringsManager.getLocalizedString(
                        stringsManager,
                        context,
                        2131954101,
                        4
                    )
            }

            else -> {
                binding.dashedDivider.text =
                    StringsManager.getLocalizedString(
                        stringsManager,
                        context,
                        2131954100,
                        4
                    )
            }
        }
    }

    private fun updateTabLabels() {
        // When logged out these labels are left as they were.
        if (userAccountDataStore.userData.isLoggedIn()) {
            if (minOrderType == 0) {
                binding.optionLabel.text =
                    StringsManager.getLocalizedString(
                        stringsManager,
                        context,
                        2131953528,
                        4
                    )

                binding.riskLabel.text =
                    StringsManager.getLocalizedString(
                        stringsManager,
                        context,
                        2131953534,
                        4
                    )
            } else {
                binding.optionLabel.text =
                    StringsManager.getLocalizedString(
                        stringsManager,
                        context,
                        2131952101,
                        4
                    )

                binding.riskLabel.text =
                    StringsManager.getLocalizedString(
                        stringsManager,
                        context,
                        2131952095,
                        4
                    )
            }
        }
    }

    /**
     * The manager reset and amount labels need an instrument. submitTrade runs in every case.
     */
    private fun refreshOrderState() {
        if (null != instrument) {
            tradeOrderManager?.run {
                reset()
            }
            updateAmountLabels()
        }
        submitTrade()
    }

    companion object {
        /**
         * Posts with a null payload. sourceClass lets receivers tell this fragment's events apart
         * from other senders.
         */
        fun postOrderChanged(fragment: PerpPlaceOrderBilateralFragment) {
            fragment.eventManager.postEvent(
                PerpOrderChangedEvent().apply {
                    sourceClass = PerpPlaceOrderBilateralFragment::class.java
                    payload = null
                }
            )
        }

        fun getSizeLabels(fragment: PerpPlaceOrderBilateralFragment): ArrayList<String> {
            val cost =
                StringsManager.getLocalizedString(
                    fragment.stringsManager,
                    fragment.context,
                    2131953786,
                    4
                )
            val quantity =
                StringsManager.getLocalizedString(
                    fragment.stringsManager,
                    fragment.context,
                    2131953785,
                    4
                )
            // Order is cost first, then quantity.
            return arrayListOf(cost, quantity)
        }

        fun getOrderTypeLabels(fragment: PerpPlaceOrderBilateralFragment): ArrayList<String> {
            val limit =
                StringsManager.getLocalizedString(
                    fragment.stringsManager,
                    fragment.context,
                    2131951821,
                    4
                )
            val market =
                StringsManager.getLocalizedString(
                    fragment.stringsManager,
                    fragment.context,
                    2131951887,
                    4
                )
            val trailing =
                StringsManager.getLocalizedString(
                    fragment.stringsManager,
                    fragment.context,
                    2131952185,
                    4
                )
            // Order is limit, market, trailing.
            return arrayListOf(limit, market, trailing)
        }

        fun getTpslLabels(fragment: PerpPlaceOrderBilateralFragment): ArrayList<String> {
            val limit =
                StringsManager.getLocalizedString(
                    fragment.stringsManager,
                    fragment.context,
                    2131953337,
                    4
                )
            val market =
                StringsManager.getLocalizedString(
                    fragment.stringsManager,
                    fragment.context,
                    2131953338,
                    4
                )
            return arrayListOf(limit, market)
        }

        fun getTradeModeLabels(fragment: PerpPlaceOrderBilateralFragment): ArrayList<String> {
            val cross =
                StringsManager.getLocalizedString(
                    fragment.stringsManager,
                    fragment.context,
                    2131953569,
                    4
                )
            val isolated =
                StringsManager.getLocalizedString(
                    fragment.stringsManager,
                    fragment.context,
                    2131953572,
                    4
                )
            // Order is cross first, then isolated.
            return arrayListOf(cross, isolated)
        }
    }
}
