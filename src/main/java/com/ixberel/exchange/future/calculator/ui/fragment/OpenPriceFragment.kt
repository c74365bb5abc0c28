/*
 * Computes a weighted average open price from a list of price and amount rows for the perpetual
 * contract chosen in the calculator. Rows live in OpenPriceAdapter over the shared mData list.
 * Each edit, add or delete clears the shown result and re-checks whether the calculate button may
 * be enabled. Calculating reads each row's input views directly, then shows the average price and
 * total amount. The chosen instrument is shared through CalculatorActivity.calculatorInstrument:
 * picking a contract posts to it, and the observer rebuilds the form.
 */
package com.ixberel.exchange.future.calculator.ui.fragment

import com.ixberel.exchange.baseConfig.BaseFragment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.FragmentCalculatorOpenpriceBinding
import com.ixberel.exchange.future.calculator.ui.activity.CalculatorActivity
import com.ixberel.exchange.future.calculator.ui.adapter.OpenPriceAdapter
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.EditTextPriceWithAcurency
import com.ixberel.exchange.views.EditTextWithAcurency
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectCoinBottomPop
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OpenPriceFragment : BaseFragment() {

    private var _binding: FragmentCalculatorOpenpriceBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it while _binding is null throws.
     */
    internal val mBinding: FragmentCalculatorOpenpriceBinding
        get() = _binding!!

    @Inject
    lateinit var mStringManager: StringsManager

    private var mInstrument: Instrument? = null
    /**
     * One entry per input row. The adapter is built over this same list, and resetInput refills it
     * with two entries.
     */
    private val mData = mutableListOf<String>("1", "1")

    private val mapdater by lazy { OpenPriceAdapter(mData, mStringManager) }

    companion object {
        @JvmStatic
        fun newInstance() = OpenPriceFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCalculatorOpenpriceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Rebuilt from the perpetual instrument list each time the contract picker opens, so it never
     * keeps entries from an earlier opening.
     */
    val coinList: MutableList<SelectPopEntity> = mutableListOf<SelectPopEntity>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemUtils.initRecycleViewAdapter(
            requireContext(),
            mBinding.openPriceRcy,
            mapdater,
            SystemUtils.Dp2Px(requireContext(), 8f),
            R.color.bg_second
        )
        mBinding.contractChoose.clickWithTrigger {
            val pop = SelectCoinBottomPop(requireContext(), null, mStringManager)
            coinList.clear()
            mMarketManager.getInstrumentList(InstrumentKind.Perpetual).forEach {
                val select = SelectPopEntity(it.instrument_name, it.showName, 0)
                select.icon_png = it.instrument?.iconUrl
                coinList.add(select)
            }
            pop.updateData(coinList)
            pop.setCallBack(object : SelectCoinBottomPop.ItemSelectCallBack {
                override fun itemSelect(selectPopEntity: SelectPopEntity) {
                    resetResult()
                    mBinding.contractChoose.setText(selectPopEntity.content)
                    // A selection with a null key posts null, and the observer then passes null to
                    // initView, which shows an empty contract name.
                    CalculatorActivity.calculatorInstrument.postValue(selectPopEntity.key?.let {
                        mMarketManager.getInstrument(
                            it
                        )
                    })
                }
            })
            pop.show(requireActivity())
        }
        mBinding.calClosePrice.clickWithTrigger {
            // Posts 2 to the activity's calculatIndex and passes the shown average price and total
            // amount text to updateLiqData. This button is only enabled after a calculation and is
            // disabled again by resetResult, so stale figures are not passed on.
            CalculatorActivity.calculatIndex.postValue(2)
            (requireActivity() as CalculatorActivity).updateLiqData(
                mBinding.tvAverigePrice.text.toString(),
                mBinding.amountOpen.text.toString()
            )
        }
        mapdater.setOnItemChildClickListener { _, childView, position ->
            if (childView.id == R.id.calDelete) {
                mBinding.refreshLayout.clearFocus()
                resetResult()
                mapdater.removeAt(position)
                val handler = Handler(Looper.getMainLooper())
                // The check runs 100 ms later rather than at once; updateBtnEnable counts a row
                // whose input views cannot be found as not ready.
                handler.postDelayed({
                    updateBtnEnable()
                }, 100)
            }
        }
        mapdater.setChangedCallBack(object : OpenPriceAdapter.ItemChangeCallBack {
            // Any change in a row makes the shown result out of date, so it is cleared and the
            // button state is re-evaluated.
            override fun changed(valued: Boolean) {
                resetResult()
                updateBtnEnable()

            }

        })
        mBinding.calAdd.clickWithTrigger {
            // Caps the list at 10 rows; updateBtnEnable hides the add button at the same size.
            if (mapdater.data.size > 9) return@clickWithTrigger
            mapdater.addData("1")
            resetResult()
            // The new row starts unchecked, so calculating stays off until the delayed check has
            // looked at every row, including the new one.
            mBinding.btnCalculator.isEnabled = false
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                updateBtnEnable()
            }, 50)
        }
        mBinding.btnCalculator.clickWithTrigger {
            mBinding.refreshLayout.clearFocus()
            SystemUtils.hideKeyBoard(requireActivity())
            calculateOpen()
            mBinding.calClosePrice.isEnabled = true
            mBinding.calClosePrice.setTextColor(resources.getColor(R.color.btn_enable))
        }
        // Takes any instrument already chosen before the observer is attached, so the initView
        // call at the end of this method already has it.
        CalculatorActivity.calculatorInstrument.value?.let {
            this@OpenPriceFragment.mInstrument = it
        }
        CalculatorActivity.calculatorInstrument.observe(viewLifecycleOwner) {
            mInstrument = it
            initView()
        }
        // Runs even when the LiveData holds no value, so the form is always reset and both buttons
        // start disabled.
        this@OpenPriceFragment.initView()
    }


    /**
     * Resets the rows to two and applies the instrument's price and volume precision and tick to
     * the adapter. When no instrument is set, the adapter receives nulls and the unit labels keep
     * their previous text.
     */
    fun initView() {
        resetInput()
        mBinding.btnCalculator.isEnabled = false
        mBinding.calClosePrice.isEnabled = false
        mBinding.contractChoose.setText(mInstrument?.showName)
        mapdater.setAcurrency(
            mInstrument?.priceAccuracy,
            mInstrument?.volumeAccuracy,
            mInstrument?.priceTick
        )
        mInstrument?.let { instrument ->
            mBinding.priceUnit.setText(resources.getString(R.string.calculate_openprice_open_price) + "(" + instrument.priceUnit + ")")
            mBinding.amountUnit.setText(resources.getString(R.string.calculate_openprice_translation_amount) + "(" + instrument.volumeUnit + ")")
            mBinding.tvAverigePriceUnit.setText(instrument.priceUnit)
            mBinding.amountOpenUnit.setText(instrument.volumeUnit)
        }

    }


    override fun onResume() {
        super.onResume()
        isHidden()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isHidden()
    }

    // The calculate button is enabled only when every row has a non-zero price and amount
    fun updateBtnEnable() {
        if (mapdater.data.size > 9) {
            mBinding.calAdd.visibility = View.GONE
        } else {
            mBinding.calAdd.visibility = View.VISIBLE
        }
        var root = true
        if (mapdater.data.size > 0) {
            // A row whose views are null sets the flag to false but does not stop the loop. A row
            // with an empty or zero value stops it at once.
            for (i in 0..(mapdater.data.size - 1)) {
                val itemCparentView1 = mapdater.getViewByPosition(i, R.id.etPrice)
                val itemCparentView2 = mapdater.getViewByPosition(i, R.id.etAmount)
                if (itemCparentView1 != null && itemCparentView2 != null) {
                    val et1 = (itemCparentView1) as EditTextPriceWithAcurency
                    val et2 = (itemCparentView2) as EditTextWithAcurency
                    if (et1.value.isNullOrEmpty() || et2.value.isNullOrEmpty() || et1.value.toDouble() == 0.0 || et2.value.toDouble() == 0.0) {
                        root = false
                        break
                    }
                } else {
                    root = false
                }
            }
            mBinding.btnCalculator.isEnabled = root
        } else {
            mBinding.btnCalculator.isEnabled = false
        }
    }

    /**
     * Replaces both results with the placeholder string and greys out the close-price button,
     * which is called on every input change.
     */
    internal fun resetResult() {
        mBinding.amountOpen.setText(resources.getText(R.string.system_temp))
        mBinding.tvAverigePrice.setText(resources.getText(R.string.system_temp))
        mBinding.calClosePrice.isEnabled = false
        mBinding.calClosePrice.setTextColor(resources.getColor(R.color.text_title_main))
    }

    private fun resetInput() {
        mData.clear()
        mData.add("1")
        mData.add("1")
        // The adapter is handed the same list it was built on, and the full refresh rebinds every
        // row.
        mapdater.setNewInstance(mData)

        mapdater.notifyDataSetChanged()
    }


    /**
     * Sums price times amount and sums amounts, then divides the first sum by the second, using
     * NumberUtils on strings. Example: rows (100, 2) and (130, 1) give 200 + 130 = 330 over 3, so
     * the average is 110 and the amount shown is 3.
     */
    private fun calculateOpen(): String {
        var multply = "0.0"
        var amout = "0.0"

        for (i in 0..(mapdater.data.size - 1)) {
            val viewByPosition = mapdater.getViewByPosition(i, R.id.etPrice)
            val et1 = (viewByPosition) as EditTextPriceWithAcurency
            val viewByPosition2 = mapdater.getViewByPosition(i, R.id.etAmount)
            val et2 = (viewByPosition2) as EditTextWithAcurency
            multply = NumberUtils.add(multply, NumberUtils.mutiplu(et1.value, et2.value))
            amout = NumberUtils.add(amout, et2.value)
        }
        val openPrice = NumberUtils.divide(multply, amout)
        mBinding.tvAverigePrice.setText(
            mStringManager.showWithAccuracy(
                mInstrument?.priceAccuracy,
                openPrice
            )
        )
        // The total amount is formatted with the volume precision, while the average price above
        // uses the price precision.
        mBinding.amountOpen.setText(mStringManager.showWithAccuracy(mInstrument?.volumeAccuracy, amout))
        return openPrice
    }


}
