/*
 * Shows a bottom-sheet dialog for editing an open copy-trade order: its trigger price and trigger
 * price type, its limit price and its amount. The order and portfolio id go into the fragment
 * arguments, and the getters read them back from there. onViewCreated fills the inputs from the
 * order and its instrument, and it disables or hides the parts that the order's state rules out.
 * DialogSelectItemCallback keeps priceTypeIndex, triggerPriceType and the selector label in step.
 * makeOrder sends only the fields that apply to the order through mTraderepo.editOrder, then
 * dismisses on success or shows an error tip.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.DialogEditOpenorderBinding
import com.ixberel.exchange.future.common.appConfig.data.repository.TradingDataStore
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderRsp
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.PopwindowUtils
import com.ixberel.exchange.widget.popwindows.specialPop.SelectItemDropPop
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CopyTradeEditOpenOrderDialog(openOrder: QryOpenOrderRsp? = null, portfolioId: String = "") : Hilt_CopyTradeEditOpenOrderDialog() {
    // Kept in the arguments, which the system hands back when it makes the dialog again (after a rotation).
    init { arguments = bundleOf("order" to openOrder, "copyId" to portfolioId) }
    /**
     * Read from the arguments on each access; the cast needs a non-null order to have been passed
     * in, so the default null constructor argument cannot be used here.
     */
    val order: QryOpenOrderRsp get() = requireArguments().getSerializable("order") as QryOpenOrderRsp
    /**
     * Falls back to "" when no id was stored.
     */
    val copyId: String get() = requireArguments().getString("copyId", "")
    @Inject
    lateinit var mStringManager: StringsManager
    @Inject
    lateinit var mTraderepo: TradingDataStore
    @Inject
    lateinit var mMarketManager: MarketManager
    @Inject
    lateinit var mExceptionManager: ExceptionManager
    @Inject
    lateinit var mMessageShowUtil: MessageShowManager

    @Inject
    lateinit var observableHelper: ObservableHelper

    lateinit var binding: DialogEditOpenorderBinding
    /**
     * Index into priceTypeLabels: 0 is the service-price label (LastPrice), 1 is the mark-price
     * label (MarkPrice).
     */
    var priceTypeIndex = 0
    /**
     * Lazy because requireContext only works once the fragment is attached, not at construction.
     */
    val priceTypeLabels = lazy {
        arrayListOf<String>(
            requireContext().resources.getString(R.string.common_text_service_prices), requireContext().resources.getString(R.string.common_text_mark_price)
        )
    }
    /**
     * Placeholder only; onViewCreated always overwrites it from the order's trigger_price_type.
     */
    var triggerPriceType = StplPriceType.StplPriceType_MarkPrice

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // DialogFragment builds its dialog before onCreateView, so the dialog and its window exist
        // at this point.
        val window = dialog!!.window!!
        val root = window.findViewById<View>(android.R.id.content) as ViewGroup
        binding = DialogEditOpenorderBinding.inflate(inflater, root)
        PopwindowUtils.applyWindowBackground(requireContext(), window)
        // Pins the sheet to the bottom at full width, with the height following the content.
        val params = window.attributes.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window.apply {
            attributes = params
            setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            // Resize mode shrinks the window when the keyboard opens, so the inputs stay visible
            // above it.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap anywhere on the dialog hides the keyboard and clears focus; returning false lets
        // the touch go on to the views as normal.
        dialog?.window?.decorView?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 隐藏键盘
                CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
                // 清除焦点
                CommonUtilsOfSystem.clearActivityFocus(requireActivity())
            }
            false
        }
        binding.apply {
            // The instrument comes from the user table keyed by instrId; if none is found, these
            // first values are skipped, and they are replaced further down anyway.
            val instr = UserManager.getInstance().table[order.instrId] as Instrument?
            instr?.let {
                priceInput.setText(
                    mStringManager.showWithAccuracy(it.priceAccuracy, order.trigger_price)
                )
                stopPriceInput.setText(
                    mStringManager.showWithAccuracy(it.priceAccuracy, order.price.toString())
                )
            }

            // Raw value; reformatted with the volume accuracy at the end of this block.
            amountInput.setText(order.amount.toString())

            closeIcon.setDebouncedClickListener { EditOpenOrderClickAction2(this@CopyTradeEditOpenOrderDialog, 0)(this) }
            setDebouncedClickListener(submitText, EditOpenOrderClickAction(this@CopyTradeEditOpenOrderDialog, view, 2))
            titleText.setDebouncedClickListener { EditOpenOrderClickAction2(this@CopyTradeEditOpenOrderDialog, 1)(this) }

            // trigger_price_type 1 maps to the mark-price entry; any other value, including
            // unknown ones, maps to index 0.
            priceTypeIndex = when (order.trigger_price_type) {
                1 -> 1
                else -> 0
            }

            // A second lookup, by instrument name, supplies the units, tick and accuracy used
            // below; every later use tolerates null.
            val ins = mMarketManager.getInstrumentByName(order.instrument_name)

            ins?.let {
                // The unit is appended in parentheses, e.g. with priceUnit "USDT" the label ends
                // in "(USDT)".
                confirmText.text = requireContext().resources.getText(R.string.common_text_price_sure).toString() + "(${ins.priceUnit})"

                priceLabelText.text = requireContext().resources.getText(R.string.common_text_submission_price).toString() + "(${ins.priceUnit})"

                cancelText.text = requireContext().resources.getText(R.string.common_text_submission_quantity).toString() + "(${ins.volumeUnit})"

                priceInput.setPriceTickAndAccuracy(ins.priceTick, ins.priceAccuracy)
                stopPriceInput.setPriceTickAndAccuracy(ins.priceTick, ins.priceAccuracy)
                amountInput.setAcurrency(ins.volumeAccuracy)
            }

            // Once the trigger has fired, the trigger price and its type selector are locked and
            // greyed.
            if (order.trigger_touch) {
                priceInput.isEnabled = false
                submitText.isEnabled = false
                priceInput.setTextColor(requireContext().getColor(R.color.text_disable))
                submitText.setTextColor(requireContext().getColor(R.color.text_disable))
            }

            // A trigger_price of 0.0 means the order has no trigger, so the trigger section is
            // hidden; makeOrder skips the trigger fields in the same case.
            if (order.trigger_price == 0.0) {
                contentLayout.visibility = View.GONE
            } else {
                contentLayout.visibility = View.VISIBLE
                priceInput.setText(
                    mStringManager.showWithAccuracy(ins?.priceAccuracy, order.trigger_price)
                )
                // submitText shows the current trigger price type label, using the same 1 →
                // mark-price mapping as priceTypeIndex.
                when (order.trigger_price_type) {
                    1 -> {
                        triggerPriceType = StplPriceType.StplPriceType_MarkPrice
                        submitText.text = priceTypeLabels.value[1]
                    }

                    else -> {
                        triggerPriceType = StplPriceType.StplPriceType_LastPrice
                        submitText.text = priceTypeLabels.value[0]
                    }
                }
            }

            // A price of -1.0 means the order has no editable price: the field shows a fixed
            // localized text and stays disabled, and makeOrder leaves price out.
            if (order.price == -1.0) {
                stopPriceInput.isEnabled = false
                stopPriceInput.setTextColor(requireContext().getColor(R.color.text_disable))
                stopPriceInput.setText(
                    StringsManager.getOnlineString(mStringManager, context, R.string.common_text_best_five, 4)
                )

            } else {
                stopPriceInput.isEnabled = true
                stopPriceInput.setText(
                    mStringManager.showWithAccuracy(ins?.priceAccuracy, order.price)
                )
            }


            // Set again outside the trigger branch, so triggerPriceType is defined even when the
            // trigger section is hidden.
            triggerPriceType = when (order.trigger_price_type) {
                1 -> {
                    StplPriceType.StplPriceType_MarkPrice
                }

                else -> {
                    StplPriceType.StplPriceType_LastPrice
                }
            }

            amountInput.setText(mStringManager.showWithAccuracy(ins?.volumeAccuracy, order.amount))

        }


    }

    /**
     * Receives the chosen price type from a SelectItemDropPop; index must be 0 or 1, because it
     * indexes the two-entry label list directly.
     */
    class DialogSelectItemCallback(val dialog: CopyTradeEditOpenOrderDialog) : SelectItemDropPop.SelectItemDropCallBack {
        override fun onItemSelected(index: Int) {
            dialog.priceTypeIndex = index
            // Index 0 maps to LastPrice; any other index maps to MarkPrice.
            dialog.triggerPriceType = when (index) {
                0 -> {
                    StplPriceType.StplPriceType_LastPrice
                }
                else -> {
                    StplPriceType.StplPriceType_MarkPrice
                }
            }
            dialog.binding.submitText.text =  dialog.priceTypeLabels.value[index]
        }
    }

    /**
     * Builds the change request from the current inputs and sends it; the dialog closes only after
     * a successful response.
     */
    fun makeOrder() {
        // Keyed by the portfolio id and the order's id, so only this order is changed.
        val editReq  =  CopyTradeChangeOrderReq(copyId, order.order_id)

        // Trigger fields are sent only for orders that have a trigger, matching the hidden section
        // in onViewCreated.
        if (order.trigger_price != 0.0) {
            editReq.triggerPrice = binding.priceInput.value
            editReq.triggerPriceType = triggerPriceType.value
        }

        // 修改价格
        if (order.price != -1.0) {
            editReq.price = binding.stopPriceInput.value
        }
        // The amount is always sent.
        editReq.amount = binding.amountInput.value

        val webRequest = WebRequest<CopyTradeChangeOrderReq>()
        webRequest.params = editReq
        mTraderepo.editOrder(webRequest)
            .compose(observableHelper.lifecycleTransformer(this@CopyTradeEditOpenOrderDialog, null)).subscribe(object :
                WebRequestObserver<CopyTradeChangeOrderRsp>(mExceptionManager) {
                // The response body is not used; success just closes the dialog.
                override fun onResult(t: CopyTradeChangeOrderRsp?) {
                    hideKeyboardAndDismiss()
                }

                override fun handleError(errorData: ErrorData) {
                    // The base handler runs first, then the server's message is shown as an error
                    // tip and the dialog stays open for another try.
                    super.handleError(errorData)
                    mMessageShowUtil.showTipForCode(requireActivity(), errorData.errorMessage, NoticeTipType.ERROR)
                }

                // Nothing to do once the request completes
                override fun onComplete() {}
            })
    }

    /**
     * Clears focus and hides the keyboard before dismissing; dismissAllowingStateLoss avoids an
     * IllegalStateException when the state has already been saved.
     */
    fun hideKeyboardAndDismiss() {
        dialog?.currentFocus?.clearFocus()
        CommonUtilsOfSystem.clearActivityFocus(requireActivity())
        view?.let { CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(), it) }
        dismissAllowingStateLoss()
    }
}
