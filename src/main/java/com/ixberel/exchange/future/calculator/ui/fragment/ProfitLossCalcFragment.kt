/*
 * Drives the profit-and-loss calculator for a perpetual instrument. getData queries leverage
 * tiers, and GetDataObserver stores them in positions, sets maxLeverage and calls updateLeverage.
 * The watcher and listener classes route every input change back here. resetValues blanks the
 * results, updatePriceColors and updateConfirmButton compare target price × quantity with the
 * header limit, and refreshPnl fills in return rates, P&L and margin only once the button is
 * enabled. updatingText and userEdited separate programmatic leverage edits from typed ones.
 */
package com.ixberel.exchange.future.calculator.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentCalculatorPnlBinding
import com.ixberel.exchange.future.calculator.ui.activity.CalculatorPageAct
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.CheckedChangeHandler
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfitLossCalcFragment : Hilt_ProfitLossCalcFragment() {

    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * Set in onViewCreated from the selected instrument's current value; while null, getData and
     * updateLeverage do nothing.
     */
    var instrument: Instrument? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access outside that
     * window throws.
     */
    var binding: FragmentCalculatorPnlBinding? = null

    /**
     * 用于标记是否是程序内部更新 EditText
     */
    var updatingText = false

    /**
     * 用于标记是否是用户手动编辑输入框
     */
    var userEdited = false

    /**
     * 合约支持的头寸数据，以及最大杠杆倍数。
     */
    var maxLeverage = 10
    /**
     * Leverage tiers from the position-config response. updatePositionText picks the tier whose
     * leverage matches the current value, and that tier's position becomes the header limit.
     */
    val positions: ArrayList<PerpetualleveragePositionRsp> = ArrayList()

    /**
     * Target price × quantity is compared with the header value. Above it uses the warning colour;
     * otherwise normal colours. Example: 100 × 3 = 300 against a header of 250 gives the warning
     * colour.
     */
    fun updatePriceColors() {
        // 仓位价值（目标价格 x 数量）与当前杠杆下的最大头寸比较
        val budget =
            NumberUtils.multiplyStrings(binding!!.targetPriceEdit.value, binding!!.currencyEdit.value)
        val maintenance_margin_profit = binding!!.headerText.text.toString()
        // A value equal to the limit still counts as normal, not as a warning.
        if (!NumberUtils.isGreaterThanStrings(budget, maintenance_margin_profit)) {
            binding!!.headerText.setTextColor(resources.getColor(R.color.font_1))
            binding!!.summaryText.setTextColor(resources.getColor(R.color.font_1))
            binding!!.summaryUnitText.setTextColor(resources.getColor(R.color.font_1))
        } else {
            binding!!.headerText.setTextColor(colorManager.getStatusWarningColor())
            binding!!.summaryText.setTextColor(resources.getColor(R.color.warning))
            binding!!.summaryUnitText.setTextColor(resources.getColor(R.color.warning))
        }
    }

    /**
     * Reached only from updateConfirmButton, after target price, quantity and price are all
     * non-empty, non-zero and within the limit.
     */
    fun refreshPnl() {
        val lev = binding!!.inputEdit.text.toString()
        //计算正向收益率的计算中间变量
        val value = binding!!.priceEdit.value
        val targetPrice = binding!!.targetPriceEdit.value
        // Base return rate = (price − target) / target, negated when directionButton is unchecked.
        // Example: price 110, target 100, checked gives 0.1; unchecked gives −0.1.
        val min1 = NumberUtils.subtractStrings(value, targetPrice)
        val min2 = NumberUtils.divideStrings(min1, binding!!.targetPriceEdit.value)
        val short = binding!!.directionButton.isChecked
        val factor = if (short) "1" else "-1"
        val min3 = NumberUtils.multiplyStrings(min2, factor)
        binding!!.returnRateText.setText(mStringManager.formatSignedPercentString(min3))
        // The sign picks the colour: up above zero, down below zero, neutral at exactly zero.
        if (min3.toDouble() > 0)
            binding!!.returnRateText.setTextColor(colorManager.getColorUp())
        else if (min3.toDouble() < 0)
            binding!!.returnRateText.setTextColor(colorManager.getColorDown())
        else
            binding!!.returnRateText.setTextColor(colorManager.getCommonValueColor())


        //杠杆放大后的收益率
        val min4 = NumberUtils.multiplyStrings(min3, lev)
        // min4 is the base rate times the leverage text, e.g. 0.1 × 10 = 1.0 before formatting.
        binding!!.leveragedReturnRateText.setText(mStringManager.formatSignedPercentString(min4))

        if (min4.toDouble() > 0)
            binding!!.leveragedReturnRateText.setTextColor(colorManager.getColorUp())
        else if (min4.toDouble() < 0)
            binding!!.leveragedReturnRateText.setTextColor(colorManager.getColorDown())
        else
            binding!!.leveragedReturnRateText.setTextColor(colorManager.getCommonValueColor())

        //计算平仓盈亏的中间变量
        val realValue = binding!!.priceEdit.value
        val realTargetPrice = binding!!.targetPriceEdit.value
        // P&L = (price − target) × quantity, with the sign flipped when directionButton is
        // unchecked. Example: (110 − 100) × 2 = 20, shown with a leading plus when checked.
        val pnl =
            NumberUtils.multiplyStrings(NumberUtils.subtractStrings(realValue, realTargetPrice), binding!!.currencyEdit.value)
        val min =
            NumberUtils.multiplyStrings(pnl, if (binding!!.directionButton.isChecked) "1" else "-1")
        if (NumberUtils.isGreaterThanStrings(min, "0")) {
            binding!!.pnlText.setTextColor(colorManager.getColorUp())
            binding!!.pnlText.setText("+${mStringManager.showWithAccuracy(2, min)}")
        } else if (NumberUtils.isGreaterThanStrings("0", min)) {
            binding!!.pnlText.setTextColor(colorManager.getColorDown())
            binding!!.pnlText.setText(mStringManager.showWithAccuracy(2, min))
        } else {
            binding!!.pnlText.setTextColor(colorManager.getCommonValueColor())
            binding!!.pnlText.setText(mStringManager.showWithAccuracy(2, 0.0))
        }

        //计算占用保证金的中间变量
        val rem1 = NumberUtils.multiplyStrings(binding!!.currencyEdit.value, binding!!.targetPriceEdit.value)
        // Margin = quantity × target price ÷ leverage, e.g. 2 × 100 ÷ 10 = 20 USDT.
        val summary = NumberUtils.divideStrings(rem1, binding!!.inputEdit.text.toString())
        binding!!
            .marginText
            .setText(
                mStringManager.showWithAccuracy(2, summary) + " USDT"
            )
    }

    /**
     * Puts the placeholder text and neutral colour on all four result fields. Every watcher calls
     * this first, so results never stay beside inputs that changed after the last calculation.
     */
    fun resetValues() {
        val placeholder = StringsManager.getOnlineString(mStringManager, context, R.string.app_space_4dash)
        binding!!.marginText.setText(placeholder)
        binding!!.pnlText.setText(placeholder)
        binding!!.returnRateText.setText(placeholder)
        binding!!.leveragedReturnRateText.setText(placeholder)
        binding!!.marginText.setTextColor(colorManager.getCommonValueColor())
        binding!!.pnlText.setTextColor(colorManager.getCommonValueColor())
        binding!!.returnRateText.setTextColor(colorManager.getCommonValueColor())
        binding!!.leveragedReturnRateText.setTextColor(colorManager.getCommonValueColor())
    }

    /**
     * Gate for calculating. The button is disabled if target price, quantity or price is empty or
     * zero, or if target price × quantity exceeds the header limit. Otherwise it is enabled and
     * refreshPnl runs at once, so results update live as the inputs change.
     */
    fun updateConfirmButton() {
        val price = binding!!.targetPriceEdit.value
        val currency = binding!!.currencyEdit.value
        val name = binding!!.priceEdit.value

        if (price.isNullOrEmpty() || price.toDouble()==0.0 ||
            currency.isNullOrEmpty() || currency.toDouble()==0.0 ||
            name.isNullOrEmpty() || name.toDouble()==0.0
        ) {
            binding!!.calculateText.isEnabled = false
        } else {
            val value = NumberUtils.multiplyStrings(price, currency)
            // Example: 50 × 4 = 200 against a limit of 250 enables the button and recalculates.
            if (NumberUtils.isGreaterThanStrings(value, binding!!.headerText.text.toString())) {
                binding!!.calculateText.isEnabled = false
            } else {
                binding!!.calculateText.isEnabled = true
                refreshPnl()
            }
        }
    }

    /**
     * Shows the loading dialog that GetDataObserver.onComplete dismisses, then queries the tiers
     * for this instrument as a perpetual.
     */
    fun getData() {
        if (instrument != null) {
            showLoadingDialog(requireActivity())
            tradingDataStore.queryLeveragePositionConfig(
                PositionConfigReq(
                    instrument!!.instrument_name,
                    "perpetual"
                )
            )
                .compose(observableHelper.lifecycleTransformer(this, null))
                .subscribe(GetDataObserver(this@ProfitLossCalcFragment , exceptionManager))
        }
    }

    /**
     * When no tier matches lev, the header keeps its previous value; the colours are re-evaluated
     * either way.
     */
    fun updatePositionText(lev: Int) {
        val position = positions.stream().filter { it.leverage == lev }.findFirst()
        if (position.isPresent)
            binding!!.headerText.setText(mStringManager.formatSeparated(position.get().position))
        updatePriceColors()
    }

    /**
     * Takes the starting leverage from the user's stored perpetual settings for this instrument.
     * In dual-side mode it uses the long or short value according to directionButton, otherwise
     * the single leverage. Values below 1, or missing data, become 1, and the result is clamped to
     * 1..maxLeverage; e.g. a stored 50 with maxLeverage 20 gives 20.
     */
    fun updateLeverage(instrument: Instrument?) {
        instrument ?: return
        val data = userAccountDataStore.userManager.mUserPerpetualHM[instrument.instrument_name]
        val lever = if (data != null) {
            if (data.dual_side_position) {
                if (binding!!.directionButton.isChecked) {
                    if (data.long_leverage < 1) {
                        1
                    } else {
                        data.long_leverage
                    }
                } else {
                    if (data.short_leverage < 1) {
                        1
                    } else {
                        data.short_leverage
                    }
                }
            } else {
                if (data.leverage < 1) {
                    1
                } else {
                    data.leverage
                }
            }
        } else {
            1
        }.coerceIn(1, maxLeverage)
        // updatingText stays true across both setters, so InputEditWatcher does not count this as
        // typing. userEdited is then cleared, so a later focus loss re-applies the stored
        // leverage.
        updatingText = true

        binding!!.inputEdit.setText(lever.toString())
        binding!!.leverageSeekBar.setProgress(lever.toFloat())
        updatingText = false
        userEdited = false
        updatePositionText(lever)
        updateConfirmButton()
    }

    /**
     * offset 1 steps up and 0 steps down, staying within 1..maxLeverage. An empty field becomes 1
     * on plus and is ignored on minus; e.g. 10 with max 10 stays 10 on plus.
     */
    fun adjustLeverage(offset: Int) {
        val currentValue = binding!!.inputEdit.text

        if (currentValue.isNullOrEmpty()) {
            if (offset == 1) { // 点击加号
                binding!!.inputEdit.setText("1")
                updatePositionText(1)
            } else {
                return
            }
        } else {
            var leverage = binding!!.inputEdit.text.toString().toDouble().toInt()
            if (offset == 0 && leverage > 1) { // 点击减号
                leverage -= 1
            } else if (offset == 1 && leverage < maxLeverage) { // 点击加号
                leverage += 1
            }
            binding!!.inputEdit.setText(leverage.toString())
        }
        updatePositionText(binding!!.inputEdit.text.toString().toDouble().toInt())
        updateConfirmButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalculatorPnlBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; the fragment itself may
        // outlive it.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.priceEdit.setHintText(12, StringsManager.getOnlineString(mStringManager, context, R.string.app_kk7) )
        binding!!.targetPriceEdit.setHintText(12, StringsManager.getOnlineString(mStringManager, context, R.string.app_kk7) )
        binding!!.currencyEdit.setSmallHint(12, StringsManager.getOnlineString(mStringManager, context, R.string.app_kk7))
        // Placeholder range until GetDataObserver sets the hint from the real maximum tier.
        binding!!.inputEdit.setHint("1X - 200X")

        // 添加杠杆与Seekbar 实时联动
        binding!!.calculateText.setDebouncedClickListener(ProfitLossCalcCallback(this,0))
        binding!!.leverageSeekBar.setOnSeekChangeListener(LeverageSeekListener(this))
        // Losing focus without having typed restores the stored leverage; once the user types,
        // userEdited keeps the typed value.
        binding!!.inputEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus && !userEdited) updateLeverage(instrument) }
        binding!!.inputEdit.addTextChangedListener(InputEditWatcher(this))
        binding!!.targetPriceEdit.addTextWatcher(TargetPriceWatcher(this))
        binding!!.priceEdit.addTextWatcher(PriceWatcher(this))
        binding!!.currencyEdit.addTextChangedListener(CurrencyWatcher(this))
        binding!!.directionGroup.setOnCheckedChangeListener(CheckedChangeHandler(this, 2))
        binding!!.closeIcon.setOnClickListener (ProfitLossClickListener(this, 0))
        binding!!.backIcon.setOnClickListener (ProfitLossClickListener(this, 1))
        // An instrument that is already selected is applied right away, before the observer below
        // is registered for later selections.
        val selectedInstrument = CalculatorPageAct.selectedInstrument
        val value = selectedInstrument.value
        if (value != null) {
            instrument = value
            updateLeverage(value)
        }
        selectedInstrument.observe(viewLifecycleOwner) { ProfitLossCalcCallback(this,1)(it) }
        // Runs after instrument may have been set above; with no instrument it does nothing.
        getData()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
