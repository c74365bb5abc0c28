/*
 * Runs one deferred action, chosen by an integer case index, on a receiver object with one
 * argument, and returns the result through the Kotlin function type () -> Any?. The constructor
 * only stores the index, receiver and argument, and invoke does all the work. Each branch casts
 * the receiver and the argument to the types it expects, then does one of three things: starts a
 * lifecycle-bound network request that reports to an observer, shows a dialog or popup, or posts
 * an event for another screen to act on. Case 0 returns a Boolean, and every other branch returns
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.window.area

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.window.layout.WindowInfoTrackerImpl
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.ConditionType
import com.ixberel.exchange.baseConfig.EventHandlerUtils
import com.ixberel.exchange.baseConfig.MakeOrderViewType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TradeUnit
import com.ixberel.exchange.baseConfig.divideValues
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.common.appConfig.data.entity.ThirdPartyBean
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.copy.data.entity.CopyTradeCancelOrderReq
import com.ixberel.exchange.future.copy.data.entity.PortfolioEntityReq
import com.ixberel.exchange.future.copy.ui.activity.CopyTPSLControllerAct
import com.ixberel.exchange.future.copy.ui.activity.CancelOrderObserver
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.CreateProjectVm
import com.ixberel.exchange.future.copy.ui.fragment.CopyMainFragment
import com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.ActiveProjectManagementVm
import com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.EndPortfolioObserver
import com.ixberel.exchange.future.copy.ui.fragment.trade.CopyTradingFrg
import com.ixberel.exchange.future.copy.ui.fragment.trade.CancelAllOrdersObserver
import com.ixberel.exchange.future.demotrading.ui.activity.DemoTPSLControllerAct
import com.ixberel.exchange.future.demotrading.ui.activity.DemoCancelOrderObserver
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoTradingFrg
import com.ixberel.exchange.future.earn.entity.CommandsTenusItem
import com.ixberel.exchange.future.earn.entity.EarnOrderItem
import com.ixberel.exchange.future.earn.entity.EarnRetireReq
import com.ixberel.exchange.future.earn.viewmodel.EarnOrderHistoryViewModel
import com.ixberel.exchange.future.earn.viewmodel.MyHoldingsViewModel
import com.ixberel.exchange.future.earn.viewmodel.RedeemObserver
import com.ixberel.exchange.future.home.ui.viewmodel.HotListVm
import com.ixberel.exchange.future.login.ui.viewmodle.VerifyCallbackHandler
import com.ixberel.exchange.future.market.ui.fragment.CoinSelectionWithMarketFragment
import com.ixberel.exchange.future.market.ui.viewmodle.AssetMarketListVm
import com.ixberel.exchange.future.personal.ui.viewmodel.ThirdPartyBindingCallback
import com.ixberel.exchange.future.personal.ui.viewmodel.ThirdPartyBindingVm
import com.ixberel.exchange.future.safe.passkey.data.PasskeyListBean
import com.ixberel.exchange.future.safe.passkey.ui.viewmodel.PasskeyViewModel
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.SpotAccountVm
import com.ixberel.exchange.future.trade.trade_perp.data.entity.GetPositionTpslListRsp
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpTPSLManagerAct
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAddAct
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPlaceOrderBilateralFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPositionFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpClosePositionObserver
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeMarketEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.CREATE_PROJECT_KEY
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpReversalPositionDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeMarginDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeClosePositionPopNew
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeFastClosePositionPop
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeSwitchPositionDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDescribeWithCheckDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareOrderDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForThreeCodeDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyTwoCodeNewDialog
import com.ixberel.exchange.databinding.FragmentDemoTradingBinding
import com.ixberel.exchange.databinding.FragmentTradeCopyBinding
import java.lang.reflect.Modifier
import kotlin.NoWhenBranchMatchedException

/**
 * Runs one of several deferred actions, picked by [caseIndex], on [receiver] with [argument].
 * The first action returns whether the window area component is usable; all others return [Unit].
 */
class a_2(
    val caseIndex: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Every branch casts receiver and argument with as, so a value of the wrong type throws
     * ClassCastException before any side effect of that branch. In branches with a non-null cast,
     * a null value throws as well.
     */
    override fun invoke(): Any? {

        // This one value is shared by several branches. It is the fallback portfolio id when
        // portfolioId is null, the portfolio id in the demo branches, and the second argument to
        // every getLocalizedString call.
        var s = ""

        // Indices 0 to 28 each have their own branch. Any other value, including a negative one,
        // falls to the else branch and starts a position reversal.
        when (caseIndex) {
            0 -> {
                val getWindowAreaComponentMethod = receiver!!.javaClass.getMethod("getWindowAreaComponent")
                // Only case 0 returns a value. getMethod throws NoSuchMethodException when the
                // receiver has no public no-argument getWindowAreaComponent, and loadClass throws
                // ClassNotFoundException when the extension class is absent, so these cases
                // surface as exceptions, not as false.
                // SafeWindowAreaComponentProvider and ReflectionUtils are internal to androidx.window:
                // the same check in plain reflection, with the provider's class loader.
                return Modifier.isPublic(getWindowAreaComponentMethod.modifiers) &&
                        getWindowAreaComponentMethod.returnType == argument!!.javaClass.classLoader!!.loadClass(
                                "androidx.window.extensions.area.WindowAreaComponent"
                            )
            }
            // Unregisters the consumer passed as argument from the tracker's window backend, so
            // that consumer gets no further WindowLayoutInfo updates from it.
            1 -> {
                (receiver as WindowInfoTrackerImpl).windowBackend.unregisterLayoutChangeCallback(argument as androidx.core.util.Consumer<androidx.window.layout.WindowLayoutInfo>)
            }
            // The receiver is cast as nullable and dismissed through ?., so a null first dialog is
            // skipped while the second one is always dismissed. This branch uses dismissNow,
            // unlike case 3.
            2 -> {
                EventHandlerUtils.run {
                    (receiver as VerifyDialog<*>?)?.dismissNow()
                    (argument as VerifyTwoCodeNewDialog).dismissNow()
                }
            }
            // Same pairing as case 2, but both dialogs use dismissAllowingStateLoss instead of
            // dismissNow.
            3 -> {
                EventHandlerUtils.run {
                    (receiver as VerifyDialog<*>?)?.dismissAllowingStateLoss()
                    (argument as VerifyForThreeCodeDialog).dismissAllowingStateLoss()
                }
            }
            // Shows the popup anchored to the View given as argument, through the popup's own
            // superShowAsDropDown method.
            4 -> {
                (receiver as BasePopupWindow).superShowAsDropDown(argument as View)
            }
            5 -> {
                with(receiver as SpotAccountVm){
                    // The target page is resolved from a class-name string by packageToClass. The
                    // argument string is carried in the Bundle under the key "coinType" for the
                    // opened page to read.
                    startPage(Bundle().apply { putString("coinType", argument as String) }, packageToClass("com.ixberel.exchange.future.earn.activity.MyHoldingsAct"))
                }
            }
            // Cancels one take-profit or stop-loss order of a copy portfolio. The success notice
            // is shown before the request is even sent, so it appears whatever the server later
            // answers. The outcome is handled by CancelOrderObserver.
            6 -> {
                with(receiver as CopyTPSLControllerAct){
                    val request = WebRequest<CopyTradeCancelOrderReq>()
                    // When portfolioId is null, the shared fallback string is sent as the
                    // portfolio id.
                    val orderInfo = CopyTradeCancelOrderReq(portfolioId ?: s)
                    orderInfo.orderId = (argument as GetPositionTpslListRsp).orderId
                    request.params = orderInfo
                    messageShowManager.showNotice(this, stringsManager.getLocalizedString("5917", s), NoticeTipType.SUCCESS)
                    // The lifecycle transformer ties the subscription to this activity, so the
                    // observer is bound to the activity's lifecycle rather than living on its own.
                    tradingDataStore.cancelOrder(request).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(CancelOrderObserver(this, mExceptionManager))
                }
            }
            7 -> {
                with(receiver as CreateProjectVm){
                    // Posts a finish event for the current activity first, then stores the
                    // argument string, then switches the copy main screen's shared copyIndex to 1.
                    eventManager.postEvent(FinishActivityEvent(viewModelClass, activityClass.name))
                    // The argument string and CREATE_PROJECT_KEY are passed to mmkvUtil.put in
                    // that order.
                    mmkvUtil.put(argument as String, CREATE_PROJECT_KEY)
                    CopyMainFragment.copyIndex.value = 1
                }
            }
            // Ends the portfolio whose id is the argument string. The request is wrapped as
            // PortfolioEntityReq inside a WebRequest, bound to the fragment's lifecycle, and its
            // result goes to EndPortfolioObserver.
            8 -> {
                with(receiver as ActiveProjectManagementVm){
                    val req = PortfolioEntityReq(argument as String)
                    val request = WebRequest<PortfolioEntityReq>()
                    request.params = req
                    repository.closePortfolio(request).compose(observableHelper.lifecycleTransformer(fragment, null)).subscribe(EndPortfolioObserver(this, exceptionManager))
                }
            }
            // Cancels all copy-trade orders of the order types listed in the argument. Like case
            // 6, it shows the success notice before the request is sent.
            9 -> {
                with(receiver as CopyTradingFrg){
                    messageShowManager.showNotice(requireActivity(), mStringManager.getLocalizedString("5917", s), NoticeTipType.SUCCESS)
                    val request = WebRequest<CopyTradeCancelOrderReq>()
                    val req = CopyTradeCancelOrderReq(portfolioId ?: s)
                    req.perpetualOrderType = argument as ArrayList<String>
                    // An instrument name is added only while the checkbox is checked, and only if
                    // an instrument is set. Otherwise instrumentName stays unset and only the
                    // order-type list narrows the request.
                    if ((mBinding as FragmentTradeCopyBinding).checkBox.isChecked) {
                        req.instrumentName = instrument?.instrument_name
                    }
                    request.params = req
                    tradingDataStore.cancelAllOrders(request).compose(observableHelper.lifecycleTransformer(this, null)).subscribe(CancelAllOrdersObserver(this, exceptionManager))
                }
            }
            // Demo counterpart of case 6. It has no portfolio lookup and always passes the shared
            // fallback string as the portfolio id, and it sends the request through
            // demoTradingRepository.
            10 -> {
                with(receiver as DemoTPSLControllerAct){
                    val request = WebRequest<CopyTradeCancelOrderReq>()
                    val orderInfo = CopyTradeCancelOrderReq(s)
                    orderInfo.orderId = (argument as GetPositionTpslListRsp).orderId
                    request.params = orderInfo
                    messageShowManager.showNotice(this, stringManager.getLocalizedString("5917", s), NoticeTipType.SUCCESS)
                    demoTradingRepository.cancelOrder(request).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(DemoCancelOrderObserver(this, mExceptionManager))
                }
            }
            // Demo counterpart of case 9. It filters by instrument only while agreementCheckBox is
            // checked. It uses the demotrading package's CancelAllOrdersObserver, written out in
            // full because the imported one of the same name belongs to the copy package.
            11 -> {
                with(receiver as DemoTradingFrg){
                    messageShowManager.showNotice(requireActivity(), mStringManager.getLocalizedString("5917", s), NoticeTipType.SUCCESS)
                    val request = WebRequest<CopyTradeCancelOrderReq>()
                    val req = CopyTradeCancelOrderReq(s )
                    req.perpetualOrderType = argument as ArrayList<String>
                    if ((mBinding as FragmentDemoTradingBinding).agreementCheckBox.isChecked) {
                        req.instrumentName = selectedInstrument?.instrument_name
                    }
                    request.params = req
                    demoTradingRepo.cancelAllDemoOrder(request).compose(observableHelper.lifecycleTransformer(this, null)).subscribe(com.ixberel.exchange.future.demotrading.ui.fragment.CancelAllOrdersObserver(this, exceptionManager))
                }
            }
            // Shows the loading state before starting the redeem request. The request is bound to
            // the view model's activity and reports to PerformRedeemObserver.
            12 -> {
                with(receiver as EarnOrderHistoryViewModel){
                    showLoading(true)
                    earnRepository.financeRedeem(EarnRetireReq((argument as EarnOrderItem).id)).compose(observableHelper.lifecycleTransformer(activity, null)).subscribe(
                        EarnOrderHistoryViewModel.PerformRedeemObserver(this, exceptionManager))
                }
            }
            13 -> {
                with(receiver as MyHoldingsViewModel){
                    // Unlike case 12, this item's id is converted with toString before it is put
                    // into EarnRetireReq.
                    val req = EarnRetireReq((argument as CommandsTenusItem).id.toString())
                    showLoading(true)
                    earnRepository.financeRedeem(req).compose(observableHelper.lifecycleTransformer(activity, null)).subscribe(
                        RedeemObserver(this, exceptionManager)
                    )
                }
            }
            14 -> {
                (receiver as HomeMarketEntity).run {
                    // this@run refers to the innermost run, which is the Bundle, so the event's
                    // options carry the "InstrumentKey" entry. The instrument name comes from the
                    // HomeMarketEntity receiver.
                    Bundle().run {
                        putString("InstrumentKey", instrumentName)
                        with(argument as HotListVm){
                            // The event names HotListVm as its sender and the view model's
                            // sourceClass as the origin, and asks for PriceAlertAddAct to be
                            // opened.
                            eventManager.postEvent(StartActivityEvent(HotListVm::class.java, sourceClass, PriceAlertAddAct::class.java).apply { options = this@run })
                        }
                    }
                }
            }
            // The standalone cast smart-casts receiver, which lets the next statement call
            // requireContext on it. The soft keyboard is hidden for the window of the View given
            // as argument, with flags 0.
            15 -> {
                (receiver as CoinSelectionWithMarketFragment)
                (receiver.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow((argument as View).windowToken, 0)
            }
            // Same flow as case 14, but the instrument comes from
            // InstrumentMarketDetail.instrument_name, and the sender and origin classes come from
            // AssetMarketListVm.
            16 -> {
                (receiver as InstrumentMarketDetail).run {
                    Bundle().run {
                        putString("InstrumentKey", instrument_name)
                        with(argument as AssetMarketListVm){
                            eventManager.postEvent(StartActivityEvent(viewModelClass, pageClass, PriceAlertAddAct::class.java).apply { options = this@run })
                        }
                    }
                }
            }
            17 -> {
                with(receiver as ThirdPartyBean){
                    // The same map is both merged into the event's params and handed to the
                    // callback, so the verification request and the result handler see the same
                    // thirdpartyName entry.
                    val params = hashMapOf<String, Any?>("thirdpartyName" to thirdpartyName)
                    with(argument as ThirdPartyBindingVm){
                        eventManager.postEvent(VerifyThreeCodeEvent(vmClass, BizType.BizType_UnbindThirdpartyRelationship).also {
                            it.params.putAll(params)
                            it.targetName = activityName
                            // this@with refers to the innermost with, which is the
                            // ThirdPartyBindingVm, not the ThirdPartyBean. The final 1 is passed
                            // to the callback unchanged.
                            it.onResult = ThirdPartyBindingCallback(params, this@with, it, 1)
                        })
                    }
                }
            }
            18 -> {
                with(receiver as PasskeyViewModel){
                    // The chosen passkey is stored on the view model before the verification event
                    // is posted, so it is already set when VerifyCallbackHandler runs. The handler
                    // also receives the passkey itself and the value 6.
                    selectedPasskey = argument as PasskeyListBean
                    eventManager.postEvent(VerifyThreeCodeEvent(viewModelClass, BizType.BizType_PassKeyDelete).also {
                        it.targetName = activityClass.name
                        it.onResult = VerifyCallbackHandler(this, argument, it, 6)
                    })
                }
            }
            19 -> {
                with(receiver as PerpTPSLManagerAct) {
                    // As in case 6, the notice comes before the request. Here cancelOrder takes
                    // only the order id, and its result is cast to an Observable of
                    // WebRequestResponse<CancelOrderRsp?> before compose.
                    messageShowManager.showNotice(this, stringsManager.getLocalizedString("5917", s), NoticeTipType.SUCCESS)
                    (mTradePerpetualRepository.cancelOrder((argument as GetPositionTpslListRsp).orderId) as io.reactivex.rxjava3.core.Observable<com.ixberel.exchange.core.network.entity.WebRequestResponse<com.ixberel.exchange.future.common.trade.data.entity.CancelOrderRsp?>>).compose(mObservableHelper.lifecycleTransformer(this, null)).subscribe(com.ixberel.exchange.future.trade.trade_perp.ui.activity.CancelOrderObserver(this, mExceptionManager))
                }
            }
            20 -> {
                with(receiver as PerpPlaceOrderBilateralFragment) {
                    // Nothing is built unless validateOrder accepts the view type given as
                    // argument and an instrument is set. The keyboard is hidden only after both
                    // checks pass.
                    if(validateOrder(argument as MakeOrderViewType) && instrument != null){
                        requireActivity().run { CommonUtilsOfSystem.hideSoftKeyboard(this) }
                        val req = MakeOrderReq(instrument?.instrument_name!!)
                        with(binding) {
                            // The label text chooses time_in_force. Any text other than GTC, IOC
                            // or FOK leaves time_in_force unset.
                            when (marginLabel.text.toString()) {
                                "GTC" -> req.time_in_force = "good_til_cancelled"
                                "IOC" -> req.time_in_force = "immediate_or_cancel"
                                "FOK" -> req.time_in_force = "fill_or_kill"
                            }
                            // A null orderType gives a null ordinal. That value, or any ordinal
                            // above 3, reaches the else branch and throws
                            // NoWhenBranchMatchedException.
                            when (orderType?.ordinal) {
                                0 -> {
                                    // For ordinal 0, a price is set only when priceType is
                                    // PriceType_limit. Otherwise the request carries no price.
                                    if (priceType == PriceType.PriceType_limit) req.price = priceInput.value
                                }
                                // Ordinal 1 adds no price or trigger fields of its own.
                                1 -> {}
                                2 -> {
                                    // Market data is looked up by instrument name and may be null.
                                    // In that case no reference price exists, and condition_type
                                    // is left unset.
                                    val triggerData = marketManager.perpetualManager.marketDataMap[instrument?.instrument_name]
                                    // For this order type, the trigger price is read from
                                    // amountInput, not from priceInput.
                                    req.trigger_price = amountInput.value
                                    req.trigger_price_type = stplPriceType?.value
                                    if (priceType == PriceType.PriceType_limit) req.price = priceInput.value
                                    // StplPriceType_LastPrice selects last_price as the reference
                                    // price. Any other stplPriceType, including null, selects
                                    // mark_price.
                                    val lastPriceBigDecimal = if (stplPriceType == StplPriceType.StplPriceType_LastPrice) triggerData?.last_price else triggerData?.mark_price
                                    // The condition type depends on where the reference price sits relative to the trigger price
                                    lastPriceBigDecimal?.run {
                                        // If isGreater(reference, trigger) is true, ordinals 0 and
                                        // 3 give IF_TOUCHED and ordinals 1 and 2 give STOP.
                                        // Otherwise the mapping is reversed. For example, with a
                                        // reference of 105 and a trigger of 100, view-type ordinal
                                        // 1 gives STOP if isGreater returns true, and IF_TOUCHED
                                        // if it returns false.
                                        req.condition_type = if (NumberUtils.isGreater(toString(), req.trigger_price)) {
                                            when(argument.ordinal){
                                                0, 3 -> ConditionType.IF_TOUCHED.value
                                                1, 2 -> ConditionType.STOP.value
                                                else -> throw NoWhenBranchMatchedException()
                                            }
                                        } else {
                                            when(argument.ordinal){
                                                0, 3 -> ConditionType.STOP.value
                                                1, 2 -> ConditionType.IF_TOUCHED.value
                                                else -> throw NoWhenBranchMatchedException()
                                            }
                                        }
                                    }
                                }
                                // A trailing order sends the priceInput value as trail_price and
                                // sets condition_type directly, without a reference-price check.
                                3 -> {
                                    req.condition_type = "TRAILING"
                                    req.trail_price = priceInput.value
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // Inside this run, unqualified names resolve against tpslEntity first.
                            // Take-profit and stop-loss fields are filled only when tpslEntity is
                            // non-null.
                            tpslEntity?.run {
                                req.take_profit_type = triggerPriceType?.value
                                req.take_profit_price = triggerPrice
                                req.stop_loss_type = priceType?.value
                                req.stop_loss_price = price
                            }
                            // reduce_only is true for any minOrderType other than 0.
                            req.reduce_only = minOrderType != 0
                            // post_only needs the switch to be both checked and enabled, so a
                            // disabled but checked switch sends false.
                            req.post_only = tradePostBilateral.isChecked && tradePostBilateral.isEnabled
                            req.advanced = "usdt"
                            // priceType!! throws NullPointerException if no price type is selected
                            // at this point.
                            req.type = priceType!!.value
                            req.market_amount_order = tradeUnit != TradeUnit.Amount
                            // Visibility of profitLabel switches the amount mode. When it is
                            // visible, the amount is derived from the seek bar instead of the
                            // typed quantity.
                            req.percent_amount_order = profitLabel.visibility == View.VISIBLE
                            req.makeOrderViewType = argument
                            // In percent mode, the seek bar progress goes through
                            // divideValues(100) and is formatted by showWithAccuracy with 6 as its
                            // first argument. Otherwise the quantity text is sent exactly as
                            // typed.
                            if(req.percent_amount_order) req.amount = stringsManager.showWithAccuracy(6, leverageSeekBar.getProgress().divideValues(100)) else req.amount = quantityInput.text.toString()
                            // The order reaches makeSure only when tradeOrderManager and its alert
                            // are both non-null. If either is null, the built request is dropped
                            // silently.
                            tradeOrderManager?.run {
                                alert?.run { makeSure(req, this, tradeUnit) }
                            }
                        }
                    }
                }
            }
            // Cases 21 to 28 each show the receiver dialog on the PerpPositionFragment's
            // childFragmentManager under a fixed tag. Cases 21 and 25 both use the tag
            // "closePosition".
            21 -> {
                (receiver as TradeSwitchPositionDialog).show((argument as PerpPositionFragment).childFragmentManager, "closePosition")
            }
            22 -> {
                (receiver as TradeChangeMarginDialog).show((argument as PerpPositionFragment).childFragmentManager, "itemPositionMarginValueAdd")
            }
            23 -> {
                (receiver as CommonDescribeWithCheckDialog).show((argument as PerpPositionFragment).childFragmentManager, "itemPositionAutoMarginStatus")
            }
            24 -> {
                (receiver as PerpTradeAdjustLeverageNewDialog).show((argument as PerpPositionFragment).childFragmentManager, "itemPositionAdjust")
            }
            25 -> {
                (receiver as TradeClosePositionPopNew).show((argument as PerpPositionFragment).childFragmentManager, "closePosition")
            }
            26 -> {
                (receiver as TradeFastClosePositionPop).show((argument as PerpPositionFragment).childFragmentManager, "posFastClose")
            }
            27 -> {
                (receiver as ShareOrderDialog).show((argument as PerpPositionFragment).childFragmentManager, "posShare")
            }
            28 -> {
                (receiver as PerpReversalPositionDialog).show((argument as PerpPositionFragment).childFragmentManager, "posReversal")
            }
            else -> {
                // Shows a success notice, then requests a position reversal for the argument
                // position's instrument and side. The request is bound to this fragment's
                // lifecycle and reports to PerpClosePositionObserver.
                with(receiver as PerpPositionFragment){
                    messageShowManager.showNotice(requireActivity(), mStringManager.getLocalizedString("5902", s), NoticeTipType.SUCCESS)
                    val result = (argument as PerpPositionEntity).run { mTradePerpetualRepository.reversePosition(instrument_name,"1", position_side, true) }
                    result.compose(observableHelper.lifecycleTransformer(this, null))
                        .subscribe(PerpClosePositionObserver(this, exceptionManager))
                }
            }
        }
        // Every branch except case 0 ends here, so callers receive Unit once the action has been
        // started. Exceptions raised in any branch propagate out of invoke.
        return Unit
    }
}
