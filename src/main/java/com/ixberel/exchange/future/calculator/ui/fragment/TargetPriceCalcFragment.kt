/*
 * Computes a perpetual-contract target price from an entry price, a signed target-profit
 * percentage, a leverage and a long/short choice. The instrument comes from the CalculatorPageAct
 * LiveData, which triggers loadPositionConfig. That fetches the leverage tiers, caps leverage,
 * clears the inputs and calls refreshLeverage to restore the account's saved leverage. The
 * leverage field, seek bar and +/- icons all write the leverage text, and its watcher keeps the
 * seek bar, tier header and button in step. Programmatic writes set ignoreTextChange first, so
 * only real typing marks userEditedLeverage.
 */
package com.ixberel.exchange.future.calculator.ui.fragment

import com.ixberel.exchange.baseConfig.BaseFragment
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.FragmentCalculatorTargetpriceBinding
import com.ixberel.exchange.future.calculator.ui.activity.CalculatorPageAct
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TargetPriceCalcFragment : Hilt_TargetPriceCalcFragment() {

    @Inject
    lateinit var mStringManager: StringsManager

    /**
     * Caps every leverage input; holds 10 until the first tier list replaces it with the first
     * tier's leverage.
     */
    var maxLeverage = 10
    var instrument: Instrument? = null
    /**
     * Leverage tiers in the order the server returned them, replaced on each successful config
     * load.
     */
    private val positionRsps = ArrayList<PerpetualleveragePositionRsp>()
    /**
     * Shared guard set around programmatic setText calls; the text watcher still runs, but it then
     * leaves userEditedLeverage untouched.
     */
    private var ignoreTextChange = false
    /**
     * Set by typed leverage changes and cleared whenever refreshLeverage rewrites the value.
     */
    var userEditedLeverage = false
    /**
     * Picks the stored leverage for the instrument: per-side values when dual_side_position is on,
     * else the single value, each floored at 1; a missing config gives 1.
     */
    fun refreshLeverage(instrument: Instrument?) {
        instrument ?: return

        val configMap = userAccountDataStore.userManager.mUserPerpetualHM
        val config = configMap[instrument.instrument_name]
        val leverage = config?.let {
            if (it.dual_side_position) {
                if (binding.directionButton.isChecked) it.long_leverage.coerceAtLeast(1)
                else it.short_leverage.coerceAtLeast(1)
            } else it.leverage.coerceAtLeast(1)
        } ?: 1

        // For example, a stored 125 with maxLeverage 50 shows 50, and a stored 0 shows 1.
        val safeLeverage = leverage.coerceIn(1, maxLeverage)

        ignoreTextChange = true
        binding.inputEdit.setText(safeLeverage.toString())
        binding.leverageSeekBar.setProgress(safeLeverage.toFloat())
        ignoreTextChange = false
        userEditedLeverage = false

        updatePositionTier(safeLeverage)
        updateConfirmButton()
    }

    fun updateCostPreview() {
        val targetProfit = binding.currencyEdit.value.toString()
        val leverageNum = binding.inputEdit.text.toString()
        
        // No preview without both a profit and a leverage; price emptiness is left to
        // updateConfirmButton.
        if (targetProfit.isEmpty() || leverageNum.isEmpty()) return

        // The price moves by profit% / leverage: if divideStringByInteger yields 10/100 for profit
        // 10, then leverage 10 gives 0.01, and a long at 20000 gives 1.01 × 20000 = 20200.
        val targetProfitRatio = NumberUtils.divideStrings(NumberUtils.divideStringByInteger(100, targetProfit), leverageNum)
        val targetPriceRatio = if (binding.directionButton.isChecked) NumberUtils.addStrings(1.toString(), targetProfitRatio) else NumberUtils.subtractStrings(1.toString(), targetProfitRatio)
        val tempValue = NumberUtils.multiplyStrings(targetPriceRatio, binding.priceEdit.value)
        // A short with a ratio above 1, such as profit 200 at 1x (1 - 2 = -1), would go negative,
        // so it is shown as 0.
        val cost = if (NumberUtils.isGreaterThanStrings("0",tempValue)) "0" else tempValue

        binding.summaryText.text = "${mStringManager.showWithAccuracy(instrument?.priceAccuracy,cost)} USDT"
    }

    fun loadPositionConfig() {
        val instrument = this.instrument ?: return

        // The dialog is dismissed in onComplete.
        showLoadingDialog(requireActivity())
        tradingDataStore
            .queryLeveragePositionConfig(
                PositionConfigReq(instrument.instrument_name, "perpetual")
            )
            .compose(observableHelper.lifecycleTransformer(this, null))
            .subscribe(object :
                WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(
                    exceptionManager
                ) {
                override fun onResult(result: ArrayList<PerpetualleveragePositionRsp>?) {
                    positionRsps.clear()
                    result?.let { positionRsps.addAll(it) }

                    // Each config load starts the form over; these setText calls also run the
                    // watchers below.
                    binding.priceEdit.setText("")
                    binding.currencyEdit.setText("")
                    resetCostText()
                    binding.calculateBtn.isEnabled = false

                    this@TargetPriceCalcFragment.instrument?.let {
                        binding.priceEdit.updatePrice(it.priceTick, it.priceAccuracy)
                        // Profit accepts signed decimals with two places and no upper bound, so a
                        // loss target can be negative.
                        binding.currencyEdit.accuracy = 2
                        binding.currencyEdit.limit = Double.MAX_VALUE
                        // signed decimal numbers
                        binding.currencyEdit.inputType =
                            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
                        binding.priceEdit.setHintText(12, mStringManager.showWithAccuracy(it.priceAccuracy,"0"))
                        binding.currencyEdit.setHint(mStringManager.showWithAccuracy(2,"0"))

                        if (positionRsps.isNotEmpty()) {
                            // The first tier's leverage is taken as the maximum; tiers come
                            // highest leverage first.
                            val maxLev = positionRsps.first().leverage
                            maxLeverage = maxLev
                            binding.leverageSeekBar.max = maxLev.toFloat()
                            // For example, maxLev 3 gives 2 and maxLev 125 gives 5.
                            val tickCount = if (maxLev < 5 ) (maxLev -1) else 5
                            binding.leverageSeekBar.setTickCount(tickCount)
                            binding.inputEdit.setHint("1X - ${maxLev}X")
                        }

                        // Runs after maxLeverage is updated, so the restored leverage is clamped
                        // to the new cap.
                        refreshLeverage(it)
                    }
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }
            })
    }

    /**
     * delta 0 steps down to no lower than 1, delta 1 steps up to no higher than maxLeverage, and
     * any other value only rewrites the text.
     */
    private fun stepLeverage(delta: Int) {
        // On an empty field, increase starts at 1 and decrease leaves it empty.
        if (binding.inputEdit.text.isNullOrEmpty()){
            if (delta == 1){
                ignoreTextChange = true
                binding.inputEdit.setText("1")
                ignoreTextChange = false
                updatePositionTier(1)
            }
            if (!binding.inputEdit.text.isNullOrEmpty()) {
                updatePositionTier(binding.inputEdit.text.toString().toDouble().toInt())
            }
            updateConfirmButton()
            return
        }
        // A fractional entry such as "2.5" is truncated to 2 before stepping.
        var current = binding.inputEdit.text.toString().toDouble().toInt()
        when (delta) {
            0 -> if (current > 1) current--
            1 -> if (current < maxLeverage) current++
        }

        ignoreTextChange = true
        // The seek bar is not set here; the leverage watcher moves it when this text changes.
        binding.inputEdit.setText(current.toString())
        ignoreTextChange = false

        updatePositionTier(binding.inputEdit.text.toString().toDouble().toInt())
        updateConfirmButton()
    }

    fun resetCostText() {
        // Called on any input change so an old result is never shown beside new inputs.
        binding.summaryText.text = StringsManager.getOnlineString(mStringManager, context,R.string.open,4)
        binding.summaryText.setTextColor(colorManager.getDescribleColor())
    }

    fun updateConfirmButton() {
        try {
            val price = binding.priceEdit.value
            val cost = binding.currencyEdit.value
            val leverage = binding.inputEdit.text?.toString()
            
            // A lone "-" is possible because the profit field accepts signed input; a price of
            // zero also keeps the button off.
            if (price.isEmpty() || price.toDouble() == 0.toDouble() || cost.isEmpty()|| cost == "-" || leverage == null  || leverage.isEmpty() || leverage.toDouble() <= 0) {
                binding.calculateBtn.isEnabled = false
                return
            }

            binding.calculateBtn.isEnabled = true
            // Enabling also refreshes the preview, so the result updates as the user types.
            updateCostPreview()
        } catch (e: Exception) {
            LogUtil.logError("TargetPriceCalcFragment updateBtn", e)
            binding.calculateBtn.isEnabled = false
        }
    }

    /**
     * Shows the position limit of the last tier (highest leverage first) that allows this
     * leverage. When no tier qualifies, the header keeps its previous text.
     */
    private fun updatePositionTier(leverage: Int) {
        // Example: tier leverages [100, 50, 20] and leverage 30 keep 100 and 50, and reduce keeps
        // the later one, 50.
        positionRsps.stream()
            .filter { it.leverage >= leverage }
            .reduce { _, last -> last }
            .ifPresent { binding.headerText.text = mStringManager.formatSeparated(it.position) }
    }

    private var _binding: FragmentCalculatorTargetpriceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalculatorTargetpriceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Placeholder hints until a tier list and instrument arrive and replace them.
        binding.priceEdit.setHintText(12, StringsManager.getOnlineString(mStringManager, context,R.string.estimated_price_6,4))
        binding.currencyEdit.setHint(mStringManager.showWithAccuracy(2,"0"))
        binding.inputEdit.setHint("1X - 200X")
        // Dual-side configs keep separate long and short leverage, so switching direction reloads
        // it.
        binding.directionGroup.setOnCheckedChangeListener { _, _ -> refreshLeverage(instrument) }
        binding.calculateBtn.setDebouncedClickListener { updateCostPreview() }

        binding.leverageSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // The seek bar can report 0, but leverage starts at 1.
                seekParams?.takeIf { it.progress == 0}?.let {
                    ignoreTextChange = true
                    binding.inputEdit.setText("1")
                    ignoreTextChange = false
                }?: run {
                    ignoreTextChange = true
                    binding.inputEdit.setText(seekParams?.progress?.toString())
                    ignoreTextChange = false
                }
            }

            // On touch start and stop, the text is reset to the bar's position when they differ.
            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
                binding.inputEdit.text?.toString()
                    ?.takeIf {it.isNotEmpty()}
                    ?.takeIf {seekBar == null || seekBar.progress != it.toDouble().toInt()}
                    ?.let {
                        ignoreTextChange = true
                        binding.inputEdit.setText(seekBar?.progress?.toString())
                        ignoreTextChange = false
                    }

            }

            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
                binding.inputEdit.text?.toString()
                    ?.takeIf {it.isNotEmpty()}
                    ?.takeIf {seekBar == null || seekBar.progress != it.toDouble().toInt()}
                    ?.let {
                        ignoreTextChange = true
                        binding.inputEdit.setText(seekBar?.progress?.toString())
                        ignoreTextChange = false
                    }

            }
        })

        // Scrolls to the bottom on both gaining and losing focus, since hasFocus is not checked.
        binding.inputEdit.setOnFocusChangeListener { _, hasFocus ->
            binding.contentScrollView.scrollTo(0, binding.contentScrollView.getBottom())
        }
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            // Typed input marks the leverage as user-edited and always clears the shown result.
            override fun afterTextChanged(s: Editable) {
                if (!ignoreTextChange) userEditedLeverage = true
                resetCostText()

                if (s.isNotEmpty()) {
                    val v = s.toString()
                    // When this check puts v at or above maxLeverage, the bar is pinned to the
                    // cap; for example, cap 50 and typed "75" rewrite the text to "50".
                    if (NumberUtils.isStringGreaterOrEqualInteger(maxLeverage, v)) {
                        ignoreTextChange = true
                        binding.leverageSeekBar.setProgress(maxLeverage.toFloat())
                        if (v != maxLeverage.toString()) binding.inputEdit.setText(maxLeverage.toString())
                        ignoreTextChange = false
                    } else binding.leverageSeekBar.setProgress(v.toFloat())
                    updatePositionTier(binding.inputEdit.text.toString().toDouble().toInt())
                    // setText moves the cursor, so it is put back at the end to keep typing
                    // natural.
                    binding.inputEdit.setSelection(binding.inputEdit.text.length)
                }
                updateConfirmButton()
            }
        })
        binding.priceEdit.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                resetCostText()
                updateConfirmButton()
            }
        })
        binding.currencyEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                resetCostText()
                updateConfirmButton()
            }
        })
        binding.decreaseIcon.setOnClickListener { stepLeverage(0) }

        binding.increaseIcon.setOnClickListener { stepLeverage(1) }

        // Applies an already selected instrument at once so leverage is shown before the tiers
        // load.
        CalculatorPageAct.selectedInstrument.value?.let {
            instrument = it
            refreshLeverage(it)
        }
        // LiveData redelivers the current value on start; it equals instrument, so only a real
        // change reloads.
        CalculatorPageAct.selectedInstrument.observe(viewLifecycleOwner) { newData ->
            val changed = newData != instrument
            instrument = newData
            refreshLeverage(newData)
            if (changed) loadPositionConfig()
        }
        // Returns early when no instrument is set yet; the observer loads it once one arrives.
        loadPositionConfig()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view is not retained.
        _binding = null
    }

    companion object
}
