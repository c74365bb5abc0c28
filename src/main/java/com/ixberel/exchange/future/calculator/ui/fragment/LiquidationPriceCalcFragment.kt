/*
 * Computes a perpetual futures liquidation price from entry price, quantity, margin or leverage,
 * and the instrument's leverage tiers. Two tabs set priceMode. Tab 0 takes margin directly and
 * checks that it covers position value divided by leverage. Tab 1 derives margin from leverage
 * plus an extra amount. Every input change resets the result and runs updateSubmitButton, which
 * validates the inputs and, when they are valid, calls updateLiquidationPrice at once. Tiers
 * fetched by loadPositionData into mPrices set maxLeverage, the seek bar range and, through
 * updatePositionTier, the position limit shown in titleText.
 */
package com.ixberel.exchange.future.calculator.ui.fragment

import com.ixberel.exchange.baseConfig.BaseFragment
import android.content.Context
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.FragmentCalculatorLiqpriceBinding
import com.ixberel.exchange.future.calculator.ui.activity.CalculatorPageAct
import com.ixberel.exchange.future.copy.data.entity.PositionConfigReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpetualleveragePositionRsp
import com.ixberel.exchange.seekbar.OnSeekChangeListener
import com.ixberel.exchange.seekbar.SIndicatorSeekBar
import com.ixberel.exchange.seekbar.SeekParams
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class LiquidationPriceCalcFragment : Hilt_LiquidationPriceCalcFragment() {
    companion object {
        /**
         * Initial priceMode, the index of the first tab, where margin is typed directly.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! in listeners and
     * callbacks relies on the view still existing.
     */
    var binding: FragmentCalculatorLiqpriceBinding? = null
    /**
     * Selected tab index: 0 uses priceEdit as margin, 1 derives margin from leverage and
     * amountEdit.
     */
    var priceMode = DEFAULT_VALUE
    val indicatorHelper = FragmentContainerHelper()
    /**
     * Tiers from the last loadPositionData result, in server order; while empty, maintenance
     * margin and rate both stay 0 in updateLiquidationPrice.
     */
    private val mPrices = ArrayList<PerpetualleveragePositionRsp>()
    @Inject
    lateinit var mStringManager: StringsManager
    var instrument: Instrument? = null
    /**
     * Set while code writes the leverage field or seek bar, so the leverage text watcher does not
     * count that write as a user edit.
     */
    private var suppressListeners = false
    /**
     * Upper bound for leverage until tiers load, then replaced by the first tier's leverage.
     */
    private var maxLeverage = 10
    /**
     * True once the user changes leverage; while false, leaving the leverage field puts the saved
     * leverage back.
     */
    var leverageEdited = false

    /**
     * Sets the leverage field to the user's saved leverage for the instrument, or to 1 when no
     * settings exist, clamped to 1..maxLeverage, then refreshes tier and button.
     */
    fun applyLeverage(instrument: Instrument?) {
        if (instrument == null) return
        val cfg = userAccountDataStore.userManager.mUserPerpetualHM[instrument.instrument_name]
        val value = if (cfg != null) {
            // In dual-side mode radioButton chooses long or short leverage; the same button picks
            // the +1 side in updateLiquidationPrice.
            if (cfg.dual_side_position) {
                if (binding!!.radioButton.isChecked) {
                    cfg.long_leverage.coerceAtLeast(1)
                } else {
                    cfg.short_leverage.coerceAtLeast(1)
                }
            } else {
                cfg.leverage.coerceAtLeast(1)
            }
        } else {
            1
        }
        // Example: a saved 150 with maxLeverage 125 gives 125; a saved 0 has already become 1
        // through coerceAtLeast.
        val clamped = value.coerceIn(1, maxLeverage)
        // These writes still run the leverage text watcher, which moves the seek bar and tier, but
        // with the flag set it leaves leverageEdited untouched.
        suppressListeners = true
        binding!!.inputEdit.setText(clamped.toString())
        binding!!.seekBar.setProgress(clamped.toFloat())
        suppressListeners = false
        // A saved value counts as unedited, so losing focus reapplies it.
        leverageEdited = false
        updatePositionTier(clamped)
        updateSubmitButton()
    }

    // liquidation price = (margin + maintenance margin - side * entry value) / (quantity * (maintenance rate - side))
    fun updateLiquidationPrice() {
        // margin is entered directly in mode 0, otherwise derived from position value, leverage and extra amount
        val value = if (priceMode == 0) {
            binding!!.priceEdit.value
        } else {
            val positionValue = NumberUtils.mul(binding!!.entryPriceEdit.value, binding!!.marginEdit.value)
            // Mode 1 margin is position value over the leverage text. Example: entry 100, quantity
            // 2, leverage 10 gives 200 / 10 = 20; an amount of 5 raises it to 25.
            var stepValue = NumberUtils.div(positionValue, binding!!.inputEdit.text.toString())
            if (binding!!.amountEdit.value != null) {
                stepValue = NumberUtils.add(stepValue, binding!!.amountEdit.value)
            }
            stepValue
        }
        var number = 0.0
        // Maintenance margin comes from the first tier, in list order, whose position exceeds
        // entry × quantity; when no tier exceeds it the first tier is used.
        if (mPrices.isNotEmpty()) {
            val tp = NumberUtils.mul(binding!!.entryPriceEdit.value, binding!!.marginEdit.value)
            val p =
                mPrices.filter { NumberUtils.isGreater(it.position, tp) }
            if (p.isNotEmpty()) {
                number = p.first().maintenance_margin ?: 0.0
            } else {
                number = mPrices.first().maintenance_margin ?: 0.0
            }
        }
        val m = NumberUtils.add(value, number.toString())
        val p = NumberUtils.mul(binding!!.entryPriceEdit.value, binding!!.marginEdit.value)
        // With radioButton checked the sign is +1 and the result falls below entry; otherwise -1
        // and it lies above entry.
        val multi = if (binding!!.radioButton.isChecked) "1" else "-1"
        val t = NumberUtils.sub(m, NumberUtils.mul(p, multi))
        // Maintenance rate uses the same tier choice as the maintenance margin above.
        if (mPrices.isNotEmpty()) {
            val tp = NumberUtils.mul(binding!!.entryPriceEdit.value, binding!!.marginEdit.value)
            val p =
                mPrices.filter { NumberUtils.isGreater(it.position, tp) }
            if (p.isEmpty()) {
                number = mPrices.first().maintenance_margin_rate ?: 0.0
            } else {
                number = p.first().maintenance_margin_rate ?: 0.0
            }
        }
        val mR = NumberUtils.sub(number.toString(), multi)
        // Example with +1: margin 50, entry 100, quantity 2, maintenance margin 0, rate 0.005
        // gives (50 − 200) / (2 × (0.005 − 1)) = −150 / −1.99 ≈ 75.38. With −1: (50 + 200) / (2 ×
        // 1.005) ≈ 124.38.
        val tM =
            NumberUtils.div(t, NumberUtils.mul(binding!!.marginEdit.value, mR))
        // Negative results are shown as 0.
        var shown = if (NumberUtils.isGreater("0", tM)) {
            "0"
        } else {
            tM
        }
        // Rounded to the instrument's price accuracy; with no instrument the accuracy passed is
        // null.
        shown = mStringManager.showWithAccuracy(instrument?.priceAccuracy, shown)
        binding!!.footerText.text = shown
    }

    /**
     * Colors the tier limit and its labels as a warning when entry × quantity exceeds the limit
     * that updatePositionTier wrote into titleText.
     */
    private fun updateInputColors() {
        val positionValue = NumberUtils.mul(binding!!.entryPriceEdit.value, binding!!.marginEdit.value)
        if (NumberUtils.isGreater(positionValue, binding!!.titleText.text.toString())) {
            binding!!.titleText.setTextColor(resources.getColor(R.color.textWarning))
            binding!!.sideText.setTextColor(resources.getColor(R.color.textWarning))
            binding!!.valueText.setTextColor(resources.getColor(R.color.textWarning))
        } else {
            binding!!.titleText.setTextColor(colorManager.getCommonValueColor())
            binding!!.sideText.setTextColor(resources.getColor(R.color.textSecondary))
            binding!!.valueText.setTextColor(resources.getColor(R.color.textSecondary))
        }
    }

    /**
     * Fetches perpetual tiers for the current instrument; does nothing while instrument is null.
     */
    fun loadPositionData() {
        if (instrument != null) {
            CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
            tradingDataStore.queryLeveragePositionConfig(
                PositionConfigReq(instrument!!.instrument_name, "perpetual")
            )
                .compose(observableHelper.lifecycleTransformer(this@LiquidationPriceCalcFragment, null))
                .subscribe(object : WebRequestObserver<ArrayList<PerpetualleveragePositionRsp>>(
                    exceptionManager
                ) {
                    // Replaces the tiers and clears all four inputs, whose watchers then reset the
                    // result, before setting precision, hints and leverage range for the
                    // instrument.
                    override fun onResult(t: ArrayList<PerpetualleveragePositionRsp>?) {
                        val result = t
                        mPrices.clear()
                        result?.let { mPrices.addAll(it) }
                        binding!!.entryPriceEdit.setText("")
                        binding!!.marginEdit.setText("")
                        binding!!.priceEdit.setText("")
                        binding!!.amountEdit.setText("")
                        resetLiquidationPrice()
                        // Disabled explicitly because the cleared inputs leave nothing to compute.
                        binding!!.resultText.isEnabled = false
                        instrument?.let {
                            binding!!.entryPriceEdit.updatePrice(it.priceTick, it.priceAccuracy)
                            binding!!.marginEdit.setAcurrency(it.volumeAccuracy)
                            binding!!.priceEdit.setAcurrency(2)
                            binding!!.amountEdit.setAcurrency(2)
                            binding!!.entryPriceEdit.setHintText(
                                14,
                                mStringManager.showWithAccuracy(
                                    it.priceAccuracy,
                                    "0"
                                )
                            )
                            binding!!.marginEdit.hint =
                                mStringManager.showWithAccuracy(it.volumeAccuracy, "0")
                            binding!!.priceEdit.hint =
                                mStringManager.showWithAccuracy(2, "0")
                            binding!!.amountEdit.hint =
                                mStringManager.showWithAccuracy(2, "0")
                            binding!!.labelText.text = it.volumeUnit
                            if (mPrices.isNotEmpty()) {
                                // The first tier's leverage becomes the maximum for the field, the
                                // seek bar and the hint.
                                val n = mPrices.first().leverage
                                maxLeverage = n
                                binding!!.seekBar.setMax(n.toFloat())
                                // Tick count example: leverage 3 gives 2 ticks, leverage 125 gives
                                // 5.
                                val count = if (n < 5) n - 1 else 5
                                binding!!.seekBar.setTickCount(count)
                                binding!!.inputEdit.hint = "1X - ${n}X"
                            }
                            // Run after maxLeverage changes so the saved leverage is clamped to
                            // the new range.
                            applyLeverage(it)
                        }
                    }

                    override fun onComplete() {
                        dismissLoadingDialog()
                    }
                })
        }
    }

    /**
     * Direction 0 steps down to no less than 1, direction 1 up to no more than maxLeverage.
     * Decimal text is truncated first, so "5.7" stepped up becomes 6.
     */
    private fun stepLeverage(direction: Int) {
        if (!binding!!.inputEdit.text.isNullOrEmpty()) {
            var value = binding!!.inputEdit.text.toString().toDouble().toInt()
            if (direction == 0) {
                if (value > 1) value -= 1
            } else if (direction == 1) {
                if (value < maxLeverage) value += 1
            }
            binding!!.inputEdit.setText(value.toString())
            leverageEdited = true
        } else if (direction == 1) {
            binding!!.inputEdit.setText("1")
            leverageEdited = true
            updatePositionTier(1)
        }
        // stepping down from an empty field leaves it empty
        val current = binding!!.inputEdit.text.toString()
        if (current.isNotEmpty()) {
            updatePositionTier(current.toDouble().toInt())
        }
        updateSubmitButton()
    }


    /**
     * Shows a placeholder string instead of a price; every input watcher calls this so a result
     * from older inputs does not stay visible.
     */
    fun resetLiquidationPrice() {
        binding!!.footerText.text = resources.getText(R.string.OTC_342)
    }

    /**
     * Enables resultText only when inputs are complete and within limits, and computes the price
     * right away when it does; each early return leaves the button disabled.
     */
    fun updateSubmitButton() {
        if (priceMode == 0) {
            val value =
                NumberUtils.mul(binding!!.entryPriceEdit.value, binding!!.marginEdit.value)
            // Required margin in mode 0 is position value over leverage. Example: entry 100,
            // quantity 2, leverage 10 needs 20; an entered margin of 15 shows unitText and
            // disables the button.
            val amount =
                NumberUtils.div(value, binding!!.inputEdit.text.toString())
            if (NumberUtils.isGreater(amount, binding!!.priceEdit.text.toString())) {
                binding!!.unitText.visibility = android.view.View.VISIBLE
                binding!!.resultText.isEnabled = false
                return
            }
        }
        binding!!.unitText.visibility = android.view.View.GONE
        if (binding!!.entryPriceEdit.value.isNullOrEmpty() ||
            binding!!.entryPriceEdit.value?.toDouble() == 0.0
        ) {
            binding!!.resultText.isEnabled = false
            return
        }
        if (binding!!.marginEdit.value.isNullOrEmpty() ||
            binding!!.marginEdit.value?.toDouble() == 0.0
        ) {
            binding!!.resultText.isEnabled = false
            return
        }
        if (priceMode == 0) {
            if (binding!!.priceEdit.value.isNullOrEmpty() ||
                binding!!.priceEdit.value?.toDouble() == 0.0
            ) {
                binding!!.resultText.isEnabled = false
                return
            }
        }
        val p = NumberUtils.mul(binding!!.entryPriceEdit.value, binding!!.marginEdit.value)
        // A position above the current tier limit is not computed; updateInputColors applies the
        // same comparison to color the inputs.
        if (NumberUtils.isGreater(p, binding!!.titleText.text.toString())) {
            binding!!.resultText.isEnabled = false
        } else {
            binding!!.resultText.isEnabled = true
            updateLiquidationPrice()
        }
    }

    /**
     * Uses the last tier, in list order, whose leverage is at least the input. If none matches,
     * titleText keeps its previous limit.
     */
    private fun updatePositionTier(inputLeverage: Int) {
        // Example: tiers with leverage 125, 100, 50, 20 in that order and input 60 match 125 and
        // 100; the last match, 100, supplies the limit.
        val position =
            mPrices.lastOrNull { it.leverage >= inputLeverage }
        position?.let {
            binding!!.titleText.text =
                mStringManager.formatSeparated(it.position)
        }
        // Colors depend on the limit just written, so they are refreshed after it.
        updateInputColors()
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        binding =
            FragmentCalculatorLiqpriceBinding.inflate(inflater, container, false)
        // Inflated without attaching to container; the fragment attaches the returned root.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not held after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.amountEdit.setSmallHint(
            12,
            mStringManager.getOnlineString(context, R.string.T_311, 4)
        )
        binding!!.priceEdit.setSmallHint(
            12,
            mStringManager.getOnlineString(context, R.string.T_311, 4)
        )
        binding!!.entryPriceEdit.setHintText(
            12,
            mStringManager.getOnlineString(context, R.string.T_311, 4)
        )
        binding!!.marginEdit.setSmallHint(
            12,
            mStringManager.getOnlineString(context, R.string.T_311, 4)
        )
        // Placeholder range until loadPositionData replaces it with the tiers' maximum.
        binding!!.inputEdit.hint = "1X - 200X"

        // Valid inputs are already computed by updateSubmitButton; a click recomputes from the
        // current fields.
        binding!!.resultText.setDebouncedClickListener {
            updateLiquidationPrice()
        }

        binding!!.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // The flag keeps seek-driven writes from marking leverage as user-edited.
                suppressListeners = true
                // Progress 0 maps to leverage 1, the lowest allowed value.
                if (seekParams?.progress == 0) {
                    binding!!.inputEdit.setText("1")
                } else {
                    binding!!.inputEdit.setText(seekParams?.progress?.toString())
                }
                suppressListeners = false
            }

            override fun onStartTrackingTouch(seekBar: SIndicatorSeekBar?) {
                val valueText = binding!!.inputEdit.text?.toString()
                if (!valueText.isNullOrEmpty()) {
                    // At touch start and end the field is synced to the seek bar's progress when
                    // they differ; an empty field is left alone.
                    if (seekBar == null || seekBar.progress != valueText.toDouble().toInt()) {
                        suppressListeners = true
                        binding!!.inputEdit.setText(seekBar?.progress?.toString())
                        suppressListeners = false
                    }
                }
            }

            override fun onStopTrackingTouch(seekBar: SIndicatorSeekBar?) {
                val valueText = binding!!.inputEdit.text?.toString()
                if (!valueText.isNullOrEmpty()) {
                    if (seekBar == null || seekBar.progress != valueText.toDouble().toInt()) {
                        suppressListeners = true
                        binding!!.inputEdit.setText(seekBar?.progress?.toString())
                        suppressListeners = false
                    }
                }
            }
        })

        binding!!.inputEdit.onFocusChangeListener =
            android.view.View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Reapplies the saved leverage when the user left the field untouched, with
                    // the same selection and clamping as applyLeverage.
                    if (!leverageEdited) {
                        // user didn't edit leverage, restore config
                        val cfg = userAccountDataStore.userManager.mUserPerpetualHM[
                            instrument?.instrument_name
                        ]
                        val value = if (cfg != null) {
                            if (cfg.dual_side_position) {
                                if (binding!!.radioButton.isChecked) {
                                    cfg.long_leverage.coerceAtLeast(1)
                                } else {
                                    cfg.short_leverage.coerceAtLeast(1)
                                }
                            } else {
                                cfg.leverage.coerceAtLeast(1)
                            }
                        } else {
                            1
                        }
                        val clamped = value.coerceIn(1, maxLeverage)
                        // This write runs the text watcher without suppressListeners, which sets
                        // leverageEdited to true; the next line clears it again.
                        binding!!.inputEdit.setText(clamped.toString())
                        leverageEdited = false
                    }
                    binding!!.inputEdit.text.toString().toDoubleOrNull()?.let {
                        updatePositionTier(it.toInt())
                    }
                }
            }

        binding!!.inputEdit.addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: android.text.Editable) {
                if (!suppressListeners) {
                    leverageEdited = true
                }
                resetLiquidationPrice()
                if (s.isNotEmpty()) {
                    val value = s.toString()
                    // Above the maximum the seek bar is pinned and the text rewritten to
                    // maxLeverage; the rewrite re-enters this watcher, and the inequality check
                    // stops a further rewrite once the text equals maxLeverage.
                    if (NumberUtils.exceeds(maxLeverage, value)) {
                        suppressListeners = true
                        binding!!.seekBar.setProgress(maxLeverage.toFloat())
                        if (value != maxLeverage.toString()) {
                            binding!!.inputEdit.setText(maxLeverage.toString())
                        }
                        suppressListeners = false
                    } else {
                        binding!!.seekBar.setProgress(value.toFloat())
                    }
                    // Reads the field again because the rewrite above may have changed it.
                    updatePositionTier(binding!!.inputEdit.text.toString().toDouble().toInt())
                    // Keeps the cursor after the last character after any programmatic rewrite.
                    binding!!.inputEdit.setSelection(binding!!.inputEdit.text.length)
                    updateSubmitButton()
                } else {
                    updateSubmitButton()
                }
            }
        })

        // infoImage steps leverage down, closeImage steps it up.
        binding!!.infoImage.setOnClickListener { stepLeverage(0) }
        binding!!.closeImage.setOnClickListener { stepLeverage(1) }

        // A side change can select a different saved leverage in dual-side mode, so leverage is
        // reapplied and any manual edit dropped.
        binding!!.radioGroup.setOnCheckedChangeListener { _, _ -> applyLeverage(instrument) }

        // Entry price and quantity change position value, so tier colors are refreshed too; the
        // priceEdit and amountEdit watchers skip that step.
        binding!!.entryPriceEdit.addTextWatcher(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: android.text.Editable) {
                resetLiquidationPrice()
                updateInputColors()
                updateSubmitButton()
            }
        })
        binding!!.marginEdit.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: android.text.Editable) {
                resetLiquidationPrice()
                updateInputColors()
                updateSubmitButton()
            }
        })

        binding!!.priceEdit.addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: android.text.Editable) {
                resetLiquidationPrice()
                updateSubmitButton()
            }
        })

        binding!!.amountEdit.addTextChangedListener(object :
            android.text.TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: android.text.Editable) {
                resetLiquidationPrice()
                updateSubmitButton()
            }
        })

        val defaultTextColor = resources.getColor(R.color.textTertiary)
        binding!!.indicator.setBackgroundColor(defaultTextColor)
        val navigator =
            CommonNavigator(requireContext())
        navigator.setAdjustMode(true)
        navigator.setmRightMargin(lazyIntFirst)
        // Tabs come from tabTitles; a tab's index becomes priceMode when clicked.
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 0
                indicator.lineHeight = CommonUtilsOfSystem.dpToPx(context, 2f).toFloat()
                indicator.roundRadius = CommonUtilsOfSystem.dpToPx(context, 1f).toFloat()
                indicator.setColors(indicator.resources.getColor(R.color.textHighlights))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SecondColorTransitionPagerTitleView(context)
                titleView.text = tabTitles[index]
                titleView.setNormalColor(resources.getColor(R.color.textTertiaryAndIcon))
                titleView.setSelectedColor(resources.getColor(R.color.textHighlights))
                titleView.textSize = 14f
                titleView.setOnClickListener {
                    indicatorHelper.handlePageSelected(index)
                    // Mode 0 shows resultLayout and hides leverageLayout, mode 1 the reverse; the
                    // result is reset and revalidated for the new mode.
                    priceMode = index
                    binding!!.leverageLayout.visibility =
                        if (index == 0) android.view.View.GONE else android.view.View.VISIBLE
                    binding!!.resultLayout.visibility =
                        if (index == 0) android.view.View.VISIBLE else android.view.View.GONE
                    resetLiquidationPrice()
                    updateSubmitButton()
                }
                return titleView
            }
        }
        binding!!.indicator.navigator = navigator
        indicatorHelper.attachMagicIndicator(binding!!.indicator)
        // Starts in mode 0 with the tab and layouts matching what a click on tab 0 sets.
        priceMode = 0
        indicatorHelper.handlePageSelected(0, false)
        binding!!.leverageLayout.visibility = android.view.View.GONE
        binding!!.resultLayout.visibility = android.view.View.VISIBLE

        val instrumentLiveData = CalculatorPageAct.selectedInstrument
        val ins = instrumentLiveData.value
        // An instrument already chosen is applied at once.
        if (ins != null) {
            instrument = ins
            applyLeverage(ins)
        }
        instrumentLiveData.observe(viewLifecycleOwner) {
            // observe delivers the current value immediately; since instrument was just set,
            // changed is false and loading is left to the call below, so one request is made.
            val changed = it != instrument
            instrument = it
            applyLeverage(it)
            if (changed) loadPositionData()
        }
        // Tiers load here for the instrument set at this point. Later instrument changes from the
        // observer reload them.
        loadPositionData()
        // The average entry tab hands over its open price and total amount.
        (requireActivity() as CalculatorPageAct).viewModel.setActivityDensityEvent.observe(viewLifecycleOwner) {
            // Setting these fields runs their watchers, which revalidate and, when inputs are
            // complete, recompute the price.
            binding!!.entryPriceEdit.setText(it.first)
            binding!!.marginEdit.setText(it.second)
        }
    }

    /**
     * List order matches priceMode: index 0 and index 1 are the two modes.
     */
    private val tabTitles by lazy {
        kotlin.collections.ArrayList<String>().apply {
            add(getString(R.string.OTC_341))
            add(getString(R.string.VOX_01))
        }
    }
}
