/*
 * Shows a bottom-anchored dialog for changing the trigger price, price and amount of an open demo
 * order, and sends the change through DemoTradingRepository.editOrder. onViewCreated fills the
 * three inputs from the order held in the arguments. It also decides which inputs are editable and
 * sets priceType and priceTypeIndex from the order's trigger_price_type. Tapping submitText opens
 * a SelectItemDropPop, whose SelectItemDropCallback writes the chosen index, price type and label
 * back into this dialog's public fields. Tapping titleText calls makeOrder, which reads those
 * fields and the inputs, then either closes the dialog or shows the error message.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import com.ixberel.exchange.core.network.entity.WebRequestResponse
import io.reactivex.rxjava3.core.Observable
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.databinding.DialogEditOpenorderBinding
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeOrderRsp
import com.ixberel.exchange.future.copy.data.repository.DemoTradingRepository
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

/**
 * Bottom dialog for editing an open demo order's trigger price, price and amount. The order comes
 * in through the constructor, is kept in the arguments and is read from there throughout, including
 * when the request is built.
 */
@AndroidEntryPoint
class DemoTradeEditOpenOrderDialog(
    order: QryOpenOrderRsp? = null
) : Hilt_DemoTradeEditOpenOrderDialog() {
    // Kept in the arguments, which the system hands back when it makes the dialog again (after a rotation).
    init { arguments = bundleOf("openOrder" to order) }
    /**
     * Read from the arguments on every access rather than cached. With the default null order the
     * stored value is null and the cast throws, so callers must pass an order.
     */
    val openOrder: QryOpenOrderRsp
        get() = requireArguments().getSerializable("openOrder") as QryOpenOrderRsp

    @Inject
    lateinit var stringsManager: StringsManager

    @Inject
    lateinit var demoTradingRepo: DemoTradingRepository

    @Inject
    lateinit var mMarketManager: MarketManager

    @Inject
    lateinit var mExceptionManager: ExceptionManager

    @Inject
    lateinit var mMessageShowUtil: MessageShowManager

    private var _binding: DialogEditOpenorderBinding? = null
    /**
     * Valid only from onCreateView on, because the !! throws while _binding is still null;
     * SelectItemDropCallback also reaches the views through this getter.
     */
    val binding: DialogEditOpenorderBinding
        get() = _binding!!

    /**
     * Inflates the layout, then makes the window bottom-anchored, full width and as tall as its
     * content. ADJUST_RESIZE makes the soft keyboard resize the window instead of covering the
     * inputs. Reading dialog!! and window!! relies on DialogFragment creating the dialog before
     * the view.
     */
    @SuppressLint("ClickableViewAccessibility")


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogEditOpenorderBinding.inflate(
            inflater, dialog!!.window!!.findViewById<View>(android.R.id.content) as ViewGroup
        )
        dialog!!.window!!.also {
            PopwindowUtils.applyWindowBackground(requireContext(), it)
            val lp = it.attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
            it.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A touch that reaches the window's decor view hides the keyboard; returning false leaves
        // the event unconsumed.
        dialog?.window?.decorView?.setOnTouchListener { v, _ ->
            CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(), v)
            false
        }

        // First look-up, by instrId in the user lookup table; its priceAccuracy formats both
        // prices. stopPriceInput is always written again below, and priceInput is written again
        // whenever trigger_price is non-zero, so these values last only until then.
        val instrument =
            UserManager.getInstance().lookupTable[openOrder.instrId] as Instrument?

        if (instrument != null) {
            binding.priceInput.setText(
                stringsManager.showWithAccuracy(
                    instrument.priceAccuracy, openOrder.trigger_price
                )
            )
            binding.stopPriceInput.setText(
                stringsManager.showWithAccuracy(
                    instrument.priceAccuracy, openOrder.price.toString()
                )
            )
        }
        // Raw amount for now; it is replaced with a value formatted to volumeAccuracy at the end
        // of this method.
        binding.amountInput.setText(openOrder.amount.toString())
        binding.closeIcon.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        // Opens the trigger price type list under this dialog's view with priceTypeIndex
        // preselected, and the choice comes back through SelectItemDropCallback. priceTypeIndex is
        // read at tap time, so the value assigned below is already in place.
        binding.submitText.setDebouncedClickListener {
            val selectItemDropPop = SelectItemDropPop(
                requireContext(),
                priceItems.value,
                priceTypeIndex,
                SelectItemDropCallback(this@DemoTradeEditOpenOrderDialog)
            )
            selectItemDropPop.showAsDropDown(view)
        }
        // titleText, not submitText, is what sends the edit.
        binding.titleText.setDebouncedClickListener {
            makeOrder()
        }

        // A trigger_price_type of 1 maps to index 1, the mark price item; every other value, such
        // as 0 or 2, maps to index 0, the last price item. The same rule sets priceType below and
        // in SelectItemDropCallback.
        priceTypeIndex = if (openOrder.trigger_price_type == 1) 1 else 0

        // Second look-up, by instrument_name through MarketManager, which supplies units, tick and
        // accuracies. When it returns null, the labels get no unit suffix, the inputs keep their
        // earlier tick and accuracy, and showWithAccuracy below receives a null accuracy.
        val instrumentByName =mMarketManager.getInstrumentByName(openOrder.instrument_name)
        if (instrumentByName != null) {
            binding.confirmText.text = requireContext().resources.getText(R.string.copy_text15)
                .toString() + "(${instrumentByName.priceUnit})"
            binding.priceLabelText.text = requireContext().resources.getText(R.string.openorder_text6)
                .toString() + "(${instrumentByName.priceUnit})"
            binding.cancelText.text =
                requireContext().resources.getText(R.string.copy_text11).toString() + "(${instrumentByName.volumeUnit})"
            // Both price inputs get the same tick and price accuracy, while the amount input gets
            // only the volume accuracy.
            binding.priceInput.updatePrice(
                instrumentByName.priceTick, instrumentByName.priceAccuracy
            )
            binding.stopPriceInput.updatePrice(
                instrumentByName.priceTick, instrumentByName.priceAccuracy
            )
            binding.amountInput.setAcurrency(instrumentByName.volumeAccuracy)
        }


        // When trigger_touch is set, the trigger price and its type selector are disabled and
        // greyed with text_color_4, while price and amount stay editable. makeOrder still sends
        // the trigger fields, using the unchanged input value.
        if (openOrder.trigger_touch) {
            binding.priceInput.isEnabled = false
            binding.submitText.isEnabled = false
            val textColor = requireContext().getColor(R.color.text_color_4)
            binding.priceInput.setTextColor(textColor)
            binding.submitText.setTextColor(textColor)

        }
        // 触发价格
        if (openOrder.trigger_price == 0.0) {
            // A trigger price of exactly 0.0 hides the trigger section, and makeOrder then leaves
            // triggerPrice and triggerPriceType unset.
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.priceInput.setText(
                stringsManager.showWithAccuracy(
                    instrumentByName?.priceAccuracy,
                    openOrder.trigger_price
                )
            )
            // items delegates to priceItems, so the list is built on first use; entry 0 is the
            // last price label and entry 1 the mark price label.
            val items by priceItems
            if (openOrder.trigger_price_type != 1) {
                priceType = StplPriceType.StplPriceType_LastPrice
                binding.submitText.text = items[0]
            } else {
                priceType = StplPriceType.StplPriceType_MarkPrice
                binding.submitText.text = items[1]
            }
        }

        // An order price of exactly -1.0 locks and greys the price input, shows the online string
        // v2_text44 instead of a number, and makes makeOrder send no price. Any other value, 0.0
        // included, is shown with the price accuracy and stays editable.
        if (openOrder.price == -1.0) {
            binding.stopPriceInput.isEnabled = false
            val textColor = requireContext().getColor(R.color.text_color_4)
            binding.stopPriceInput.setTextColor(textColor)
            binding.stopPriceInput.setText(stringsManager.getOnlineString(context, R.string.v2_text44))
        } else {
            binding.stopPriceInput.isEnabled = true
            binding.stopPriceInput.setText(stringsManager.showWithAccuracy(instrumentByName?.priceAccuracy,openOrder.price))
        }

        // Set again outside the trigger branch, so priceType follows trigger_price_type even when
        // the trigger section is hidden, though it is not sent in that case.
        priceType = if (openOrder.trigger_price_type != 1) {
            StplPriceType.StplPriceType_LastPrice
        } else {
            StplPriceType.StplPriceType_MarkPrice
        }

        // Replaces the raw amount set earlier with one formatted to volumeAccuracy.
        binding.amountInput.setText(
            stringsManager.showWithAccuracy(
                instrumentByName?.volumeAccuracy,
                openOrder.amount
            )
        )
    }

    /**
     * Index of the selected price type in priceItems, 0 or 1; it is read when the selector opens
     * and written by SelectItemDropCallback.
     */
    var priceTypeIndex = 0
    /**
     * Built lazily because requireContext works only once the dialog is attached. The order of the
     * two entries must match the index mapping used for priceTypeIndex and priceType.
     */
    val priceItems: Lazy<ArrayList<String>> = lazy {
        arrayListOf(
            requireContext().resources.getText(R.string.v2_text59_2).toString(),
            requireContext().resources.getText(R.string.v2_text59_3).toString()
        )
    }

    /**
     * Sent as triggerPriceType by makeOrder; onViewCreated replaces this initial MarkPrice before
     * any tap can reach makeOrder.
     */
    var priceType: StplPriceType = StplPriceType.StplPriceType_MarkPrice

    /**
     * Sends only the fields the order has: trigger price and type when trigger_price is non-zero,
     * price when price is not -1.0, and the amount always. For example, an order with
     * trigger_price 0.0 and price 25000.0 sends order_id, price and amount only.
     */
    fun makeOrder() {
        val changeReq = CopyTradeChangeOrderReq(null, openOrder.order_id)
        if (openOrder.trigger_price !=0.0) {
            changeReq.triggerPrice = binding.priceInput.value
            changeReq.triggerPriceType = priceType.value
        }
        if (openOrder.price != -1.0){
            changeReq.price = binding.stopPriceInput.value
        }
        changeReq.amount = binding.amountInput.value

        // The request wraps the params, and the response stream is composed with
        // observableHelper's lifecycle transformer for this dialog before the observer subscribes.
        val request = WebRequest<CopyTradeChangeOrderReq?>()
        request.params = changeReq
        (demoTradingRepo.editOrder(
            request
        ) as Observable<WebRequestResponse<CopyTradeChangeOrderRsp>>).compose(observableHelper.lifecycleTransformer(this, null)).subscribe(object :
            WebRequestObserver<CopyTradeChangeOrderRsp>(mExceptionManager) {
            override fun onComplete() {

            }

            // Any result, even null, closes the dialog; on error it stays open so the inputs can
            // be corrected.
            override fun onResult(t: CopyTradeChangeOrderRsp?) {
                closeDialog()
            }

            // Runs the observer's default error handling first, then shows the error message as an
            // ERROR tip on the activity.
            override fun handleError(errorData: ErrorData) {
                super.handleError(errorData)
                mMessageShowUtil.showTipForCode(
                    requireActivity(),
                    errorData.errorMessage,
                    NoticeTipType.ERROR
                )
            }
        })
    }

    /**
     * Clears focus in the dialog and the activity and hides the keyboard before dismissing, so the
     * keyboard does not stay up after the dialog is gone. dismissAllowingStateLoss does not throw
     * if the activity state was already saved.
     */
    fun closeDialog() {
        dialog?.currentFocus?.clearFocus()
        CommonUtilsOfSystem.clearActivityFocus(requireActivity())
        view?.let {
            CommonUtilsOfSystem.hideSoftKeyboardForView(requireContext(), it)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Used only by makeOrder, which runs from a tap after injection has completed.
     */
    @Inject
    lateinit var observableHelper: ObservableHelper
}
