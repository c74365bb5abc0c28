/*
 * Computes a volume-weighted average entry price from rows of price and quantity held by the
 * adapter. There are two rows at the start, and more can be added up to a cap. Each edit runs
 * updateSubmitState, which checks every row's input views. When all rows are filled in and none is
 * zero, it enables submit and shows the average price and total quantity. The shared
 * selectedInstrument sets the adapter's scales and price step and resets the rows. The side
 * control sends the results to the activity's view model.
 */
package com.ixberel.exchange.future.calculator.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentCalculatorOpenpriceBinding
import com.ixberel.exchange.future.calculator.ui.activity.CalculatorPageAct
import com.ixberel.exchange.future.calculator.ui.adapter.AverageEntryPriceCalcadapter
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.views.CurrencyEditText
import com.ixberel.exchange.views.PriceEditText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AverageEntryPriceCalcFragment : Hilt_AverageEntryPriceCalcFragment() {

    /**
     * Built on first access and handed defaultItems, so the adapter and applyInstrument share that
     * list; its callback reruns validation whenever a row changes.
     */
    val adapter by lazy {
        AverageEntryPriceCalcadapter(defaultItems,
            mStringManager
        ).apply {
            changeCallback = object : AverageEntryPriceCalcadapter.ItemChangeCallBack{
                override fun onItemChanged() {
                    updateSubmitState()
                }
            }
        }
    }

    /**
     * applyInstrument clears and refills this same list with two "1" entries before passing it to
     * setList.
     */
    val defaultItems = arrayListOf("1", "1")

    companion object

    var instrument: Instrument? = null
    @Inject
    lateinit var mStringManager: StringsManager
    /**
     * Set only between onCreateView and onDestroyView; every binding!! below assumes the view
     * exists.
     */
    var binding: FragmentCalculatorOpenpriceBinding?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCalculatorOpenpriceBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        UIUtils.setupListWithColor(requireContext(), binding!!.listView, adapter, CommonUtilsOfSystem.dpToPx(requireContext(), 8f), R.color.driverItem)

        // Switches to tab 2, then posts the shown average price and total quantity as a Pair to
        // the host's view model; the cast requires the host to be CalculatorPageAct.
        binding!!.sideText.setDebouncedClickListener {
            CalculatorPageAct.tabSelectEvent.value = 2
            val activity = requireActivity() as CalculatorPageAct
            val openPrice: String = binding!!.resultText.text.toString()
            val openAmount: String = binding!!.titleText.text.toString()
            activity.runOnUiThread {
                activity.viewModel.setActivityDensityEvent.value =
                    Pair(first = openPrice, second = openAmount)
            }
        }
        adapter.eventHandler = AverageEntryPriceCalcadapter.EventHandler { code, data ->

        }
        adapter.changeCallback = object : AverageEntryPriceCalcadapter.ItemChangeCallBack{
            override fun onItemChanged() {
                updateSubmitState()
            }
        }

        binding!!.hintText.setDebouncedClickListener {
            // The guard allows adding while there are up to 9 rows, so the list can reach 10; the
            // results are cleared and submit is disabled until validation passes again.
            if (adapter.items.size <= 9){
                adapter.items.add("1")
                adapter.notifyItemInserted(adapter.items.size - 1)
                if (adapter.items.size == 1){
                    adapter.notifyDataSetChanged()
                }
                resetResults()
                binding!!.unitText.isEnabled = false
                // Decorations are refreshed after layout so the dividers include the new row.
                binding!!.listView.post {
                    binding!!.listView.invalidateItemDecorations()
                }

                // Deferred because updateSubmitState reads row views with getViewByPosition, and a
                // row whose views are not yet bound gives null, which counts as incomplete input.
                Handler(Looper.getMainLooper()).postDelayed({
                    updateSubmitState()
                }, 50)

            }
        }

        // 提交按钮 - 计算逻辑
        binding!!.unitText.setDebouncedClickListener {
            binding!!.scrollView.clearFocus()
            CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
            updateAverageResults()
            binding!!.sideText.isEnabled = true
            binding!!.sideText.setTextColor(resources.getColor(R.color.mainGreen))
        }

        // Takes the current instrument at once; the observer reapplies on each later change, and
        // the final applyInstrument call covers the case where none was set.
        CalculatorPageAct.selectedInstrument.value?.let {
            this.instrument = it
        }
        CalculatorPageAct.selectedInstrument.observe(viewLifecycleOwner) {
            this.instrument = it
            applyInstrument()
        }
        applyInstrument()
    }

    /**
     * 更新品种ui，adapter
     */
    fun applyInstrument() {
        defaultItems.clear()
        defaultItems.add("1")
        defaultItems.add("1")
        adapter.setList(defaultItems)
        adapter.notifyDataSetChanged()
        resetResults()
        binding!!.unitText.isEnabled = false
        binding!!.sideText.isEnabled = false
        // With no instrument, both scales fall back to 2 and the price step to 0.01.
        adapter.priceScale = instrument?.priceAccuracy ?: 2
        adapter.amountScale = instrument?.volumeAccuracy ?: 2
        adapter.priceStep = instrument?.priceTick ?: 0.01
        instrument?.let {
            // The label texts get the instrument's unit appended in parentheses.
            binding!!.footerText.text = (mStringManager.getOnlineString(context, 2131952030, 4) + "(${it.priceUnit})")
            binding!!.valueText.text = (mStringManager.getOnlineString(context, 2131952031, 4) + "(${it.volumeUnit})")
            binding!!.summaryText.text = it.priceUnit
            binding!!.labelText.text = it.volumeUnit
        }
    }

    /**
     * 输入不完整，重置内容
     */
    fun resetResults() {
        // Both result fields show the same placeholder, and the side control is disabled until new
        // results exist.
        binding!!.titleText.text = resources.getText(2131954522)
        binding!!.resultText.text = resources.getText(2131954522)
        binding!!.sideText.isEnabled = false
        binding!!.sideText.setTextColor(resources.getColor(R.color.mainTextDisabledColor))
    }

    /**
     * 校验输入，更新按钮状态
     */
    fun updateSubmitState(){
        // 超过9项时隐藏添加按钮
        if (adapter.items.size > 9){
            // The add control hides once there are 10 rows, matching the limit in its click
            // handler.
            binding!!.hintText.visibility = View.GONE
        }else {
            binding!!.hintText.visibility = View.VISIBLE
        }
        if (adapter.items.size>0){
            // The first row that has a missing view, an empty value or a zero value disables
            // submit, clears the results and returns. For example, rows (100, 2) and (0, 3) fail
            // at the second row.
            for (i in 0..<adapter.items.size){
                val priceInput = adapter.getViewByPosition(i, R.id.entry_price_input) as PriceEditText?
                val quantityInput = adapter.getViewByPosition(i, R.id.contracts_input) as CurrencyEditText?
                if (priceInput == null || quantityInput == null || priceInput.value.isNullOrEmpty() || quantityInput.value.isNullOrEmpty() || priceInput.value.toDouble() == 0.0 || quantityInput.value.toDouble() == 0.0){
                    binding!!.unitText.isEnabled = false
                    resetResults()
                    return
                }
            }
            // When all rows are valid, the results are computed right away, without waiting for
            // the submit click.
            binding!!.unitText.isEnabled = true
            updateAverageResults()
            binding!!.sideText.isEnabled = true
            binding!!.sideText.setTextColor(resources.getColor(R.color.mainGreen))
        }else{
            binding!!.unitText.isEnabled = false
            resetResults()
        }
    }

    /**
     * 计算均价
     */
    fun updateAverageResults() {
        // Sums are kept as strings through NumberUtils. For example, rows (100, 2) and (130, 1)
        // give a principal of 200 + 130 = 330 and a quantity of 3, so the average is 110.
        var totalPrincipal = "0.0"
        var totalQuantity = "0.0"
        for (i in 0..<adapter.items.size) {
            // The non-null casts rely on every row's views being bound, which validation checks
            // before submit is enabled.
            val priceInput = adapter.getViewByPosition(i, R.id.entry_price_input) as PriceEditText
            val quantityInput = adapter.getViewByPosition(i, R.id.contracts_input) as CurrencyEditText

            val price = priceInput.value
            val quantity = quantityInput.value
            totalPrincipal = NumberUtils.addStrings(totalPrincipal, NumberUtils.multiplyStrings(price, quantity))
            totalQuantity = NumberUtils.addStrings(totalQuantity, quantity)
        }
        val averagePrice = NumberUtils.divideStrings(totalPrincipal, totalQuantity)

        // The average uses the instrument's price accuracy and the total uses its volume accuracy.
        binding!!.resultText.text = mStringManager.showWithAccuracy(instrument?.priceAccuracy, averagePrice)
        binding!!.titleText.text =  mStringManager.showWithAccuracy(instrument?.volumeAccuracy, totalQuantity)
    }
}
