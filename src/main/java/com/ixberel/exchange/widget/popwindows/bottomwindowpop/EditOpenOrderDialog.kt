/*
 * Shows a bottom-anchored dialog for changing an open perpetual order's trigger price, price type,
 * order price and amount. The order passes in through the constructor, is kept in the fragment
 * arguments and is read back through `order` on every access. onCreateView sets up the window and
 * the starting price-type index, and onViewCreated fills and locks the inputs from the order and
 * two instrument lookups. makeOrder builds a TradeChangeOrderReq holding only the fields that
 * apply, sends it through the repository, then posts PerpOrderChangedEvent on success and closes.
 * priceType is shared state: it is set here, changed by SelectItemDropCallback and read by
 * makeOrder.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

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
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.DialogEditOpenorderBinding
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderReq
import com.ixberel.exchange.future.trade.trade_perp.data.entity.TradeChangeOrderRsp
import com.ixberel.exchange.future.trade.trade_perp.data.repository.TradePerpetualRepository
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.presentation.viewevents.PerpOrderChangedEvent
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.PopwindowUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class EditOpenOrderDialog(openOrder: QryOpenOrderRsp? = null) : Hilt_EditOpenOrderDialog() {
    // Kept in the arguments, which the system hands back when it makes the dialog again (after a rotation).
    init { arguments = bundleOf("order" to openOrder) }
    /**
     * Deserialized again on each access; if the dialog was built with no order, the cast to a
     * non-null type throws, so every member below relies on a real order being supplied.
     */
    val order: QryOpenOrderRsp get() = requireArguments().getSerializable("order") as QryOpenOrderRsp
    private var _binding: DialogEditOpenorderBinding? = null
    /**
     * Throws until onCreateView has inflated the layout.
     */
    val binding get() = _binding!!
    /**
     * Index 0 is the last-price label and index 1 the mark-price label; onViewCreated and
     * SelectItemDropCallback both index into it in that order. Lazy so that context and
     * stringsManager are ready when it is first read.
     */
    val priceTypeNames by lazy {
        ArrayList(listOf(
            stringsManager.getOnlineString(context, R.string.limit_order_open_price_type_last),
            stringsManager.getOnlineString(context, R.string.limit_order_open_price_type_mark)
        ))
    }
    var priceTypeIndex = 0
    /**
     * Only a default; onViewCreated always overwrites it from the order's trigger_price_type.
     */
    var priceType = StplPriceType.StplPriceType_MarkPrice

    @Inject
    lateinit var exceptionManager: ExceptionManager

    @Inject
    lateinit var messageShowManager: MessageShowManager

    @Inject
    lateinit var tradePerpetualRepository: TradePerpetualRepository

    @Inject
    lateinit var observableHelper: ObservableHelper

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var stringsManager: StringsManager

    @Inject
    lateinit var marketManager: MarketManager
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated into the dialog window's content view, so the dialog and its
        // window must already exist here.
        val win = dialog!!.window
        val container0 = win!!.findViewById(android.R.id.content) as ViewGroup
        _binding = DialogEditOpenorderBinding.inflate(inflater, container0)
        PopwindowUtils.applyWindowBackground(requireContext(), win)
        // 1. 获取窗口属性
        val layoutParams = win.attributes
        // 2. 设置对齐方式为底部
        layoutParams.gravity = Gravity.BOTTOM
        // 3. 设置宽度为全屏，高度自适应（wrap_content）
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        // 4. 应用布局属性
        win.attributes = layoutParams

        win.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        // 5. 设置键盘适应模式，key: 控制键盘抬起时的布局调整
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // trigger_price_type 1 selects index 1 (mark price); any other value, null included,
        // selects index 0 (last price).
        priceTypeIndex = if (order.trigger_price_type == 1) {
            1
        } else {
            0
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化 UI 组件
        val instrument = UserManager.getInstance().table[order.instrId] as Instrument?
        if (instrument != null) {
            binding!!.priceInput.acurrency = instrument.priceAccuracy
            binding!!.stopPriceInput.acurrency = instrument.priceAccuracy
            binding!!.amountInput.setAcurrency(instrument.volumeAccuracy)
            binding!!.priceInput.setText(order.trigger_price.toString())
            binding!!.stopPriceInput.setText(order.price.toString())
            binding!!.amountInput.setText(order.amount.toString())
        }
        binding!!.closeIcon.setDebouncedClickListener(BottomWindowClickListener(this, 2))
        setDebouncedClickListener(binding.submitText, EditOpenOrderClickAction(this, view, 0))
        setDebouncedClickListener(binding.titleText, EditOpenOrderClickAction(this, view, 1))
        // A second lookup, by name, supplies the units for the labels and the price tick for both
        // price inputs.
        val instrument1 = marketManager.getInstrumentByName(order.instrument_name)
        if (instrument1 != null) {
            binding!!.confirmText.setText(
                "${requireContext().resources.getText(R.string.trade_pos_amount)} (${instrument1.priceUnit})",
            )
            binding!!.priceLabelText.setText(
                "${requireContext().resources.getText(R.string.all_price)} (${instrument1.priceUnit})",
            )
            binding!!.cancelText.setText(
                "${requireContext().resources.getText(R.string.exp_amount)} (${instrument1.volumeUnit})",
            )
            binding!!.priceInput.setPriceTickAndAccuracy(
                instrument1.priceTick,
                instrument1.priceAccuracy,
            )
            binding!!.stopPriceInput.setPriceTickAndAccuracy(
                instrument1.priceTick,
                instrument1.priceAccuracy,
            )
            binding!!.amountInput.setAcurrency(instrument1.volumeAccuracy)
        }
        // Once the trigger has fired, the trigger price and the price-type selector (submitText
        // shows the type label) are locked.
        if (order.trigger_touch == true) {
            binding!!.priceInput.isEnabled = false
            binding!!.submitText.isEnabled = false
            binding!!.priceInput.setTextColor(requireContext().getColor(R.color.text_item_disable))
            binding!!.submitText.setTextColor(requireContext().getColor(R.color.text_item_disable))
        }

        // A trigger_price of 0.0 means the order has no trigger: the section is hidden and
        // makeOrder leaves the trigger fields out of the request.
        if (order.trigger_price == 0.0) {
            binding!!.contentLayout.visibility = View.GONE
        } else {
            binding!!.contentLayout.visibility = View.VISIBLE
            val priceString = stringsManager.showWithAccuracy(instrument1?.priceAccuracy, order.trigger_price)
            binding!!.priceInput.setText(priceString)
            if (order.trigger_price_type == 1) {
                priceType = StplPriceType.StplPriceType_MarkPrice
                binding!!.submitText.setText(priceTypeNames[1])
            } else {
                priceType = StplPriceType.StplPriceType_LastPrice
                binding!!.submitText.setText(priceTypeNames[0])
            }
        }

        // A price of -1.0 is treated as a market order: the field is locked and shows the
        // market-price text, and makeOrder leaves request.price unset.
        if (order.price == -1.0) {
            //市价
            binding!!.stopPriceInput.isEnabled = false
            binding!!.stopPriceInput.setTextColor(requireContext().getColor(R.color.text_item_disable))
            val p =  stringsManager.getOnlineString(context, R.string.market_price,4)
            binding!!.stopPriceInput.setText(p)
        } else {
            binding!!.stopPriceInput.isEnabled = true
            val priceString = stringsManager.showWithAccuracy(instrument1?.priceAccuracy, order.price)
            binding!!.stopPriceInput.setText(priceString)
        }
        // Runs whether or not the trigger section is shown, so after view creation priceType
        // always matches the order's trigger_price_type.
        priceType = if (order.trigger_price_type == 1) {
            StplPriceType.StplPriceType_MarkPrice
        } else {
            StplPriceType.StplPriceType_LastPrice
        }
        // Formatted with the volume accuracy of the name-based lookup, which is null when that
        // lookup found nothing.
        val amountString = stringsManager.showWithAccuracy(instrument1?.volumeAccuracy, order.amount)
        binding!!.amountInput.setText(amountString)
    }


    /**
     * Uses the same sentinels as onViewCreated: trigger fields are sent only when trigger_price is
     * not 0.0, and price only when it is not -1.0. The amount is always sent. For example, a
     * market order with a trigger sends trigger_price, trigger_price_type and amount.
     */
    fun makeOrder() {
        val request = TradeChangeOrderReq(order.order_id)
        if (order.trigger_price != 0.0) {
            request.trigger_price = binding!!.priceInput.value
            // Takes whichever type was chosen last, whether set by onViewCreated or by
            // SelectItemDropCallback.
            request.trigger_price_type = priceType.value
        }
        if (order.price != -1.0) {
            request.price = binding!!.stopPriceInput.value
        }
        request.amount = binding!!.amountInput.value
        // The edit is composed with the helper's lifecycle transformer for this dialog before
        // subscribing.
        tradePerpetualRepository.editOrder(request).compose(
            observableHelper.lifecycleTransformer(
                this,
                null,
            ),
        )
            .subscribe(object : WebRequestObserver<TradeChangeOrderRsp>(exceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    // dismissAllowingStateLoss does not throw if the state has already been saved
                    // by the time the response arrives.
                    dismissAllowingStateLoss()
                    // The tip is shown on the activity because the dialog has already been
                    // dismissed.
                    messageShowManager.showTipForCode(
                        requireActivity(),
                        errorData.errorMessage,
                        NoticeTipType.ERROR,
                    )
                }

                // The response body is not read; success alone triggers the event, which names
                // this class as its sender so listeners can refresh the order list.
                override fun onResult(result: TradeChangeOrderRsp?) {
                    eventManager.postEvent(
                        PerpOrderChangedEvent().apply {
                            fromClass = EditOpenOrderDialog::class.java
                            message = null
                        },
                    )
                    dismissAllowingStateLoss()
                }
            })
    }
}
