package com.ixberel.exchange.future.copy.ui.fragment.trade

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.future.copy.ui.fragment.StudentCopiedProjectFrg
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderActiveProjectVm
import com.ixberel.exchange.future.copy.ui.fragment.traderdetail.viewmodle.TraderClosedProjectVm
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.StudentCopiedProjectVm
import com.ixberel.exchange.future.crypto.ui.activity.PaymentMethodAct
import com.ixberel.exchange.future.crypto.ui.activity.PaymentMethodActConfirmObserver
import com.ixberel.exchange.future.demotrading.ui.fragment.CancelOrderCallBack
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOpenOrderListFrg
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoPositionListFrg
import com.ixberel.exchange.future.demotrading.ui.widget.DemoTradeFastClosePositionPop
import com.ixberel.exchange.future.earn.activity.EarnSubscriptionAct
import com.ixberel.exchange.future.earn.viewmodel.EarnMainViewModel
import com.ixberel.exchange.future.home.ui.adapter.FunctionTabItem
import com.ixberel.exchange.future.home.ui.fragment.PopularStickyHeaderFragment
import com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle
import com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModel
import com.ixberel.exchange.future.market.ExchangeRateListAct
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCommissionListVm
import com.ixberel.exchange.future.promotion.ui.PromotionViewModel
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoFirstAct
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CryptoCoin
import com.ixberel.exchange.netWork.longNetWork.requestEntity.PayThirdDiatOrderReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SubscribeAllReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SupportChannel
import com.ixberel.exchange.future.earn.entity.EarnProItem
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PromotionBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.netWork.shortNetWork.entity.ExchangeRateEntity
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeEditOpenOrderDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import org.devio.takephoto.uitl.TUriParse

/**
 * List and result callbacks of the copy, demo, earn, kyc, login, crypto, home, market, partner and
 * promotion screens, picked by kind; receiver is the screen or view model the caller passes.
 * Without a kind the handler serves the demo position list (kind 1).
 */
class TradeListEventHandler(private val receiver: Any, private val kind: Int = 1) :
    OnItemClickListener, OnItemChildClickListener, OnLoadMoreListener,
    ActivityResultCallback<ActivityResult>, Function1<Any?, Unit> {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The list may have been refilled since the tap, so a stale position does nothing.
        val item = adapter.data.getOrNull(position) ?: return
        when (kind) {
            // Copy trading open orders: cancel asks first, edit only for untouched, non-trailing orders
            0 -> {
                val frg = receiver as OpenOrderListFrg
                val order = item as QryOpenOrderRsp
                when (view.id) {
                    R.id.tvBottomCancelBtn -> MakeSureCancleOrderDialog(frg.childFragmentManager, order, CancelOrderConfirmCallBack(frg, order))
                        .show(frg.childFragmentManager, "cancelOrder")
                    R.id.tvBottomEditBtn, R.id.btnEditOrder -> when {
                        !NumberUtils.equal(order.filled_amount, "0") ->
                            frg.showConfirmDialog(DialogShowEntity(title = null, content = frg.getString(R.string.openOrder_notice_one))) {}
                        "TRAILING".equals(order.condition_type, true) ->
                            frg.showConfirmDialog(DialogShowEntity(title = null, content = frg.getString(R.string.openOrder_notice_trailing))) {}
                        else -> CopyTradeEditOpenOrderDialog(order, frg.instrumentKey ?: "").show(frg.childFragmentManager, "editOpenOrder")
                    }
                }
            }
            // Demo positions: the auto-margin switch toggles the position's auto top-up; one-click close opens
            // the quick-close sheet, whose confirm runs the list's FastCloseCallBack
            1 -> if (view.id == R.id.tv_auto_margin) {
                (receiver as DemoPositionListFrg).updateAutoMargin(view, item as PerpPositionEntity)
            } else if (view.id == R.id.tv_one_click_close) {
                val frg = receiver as DemoPositionListFrg
                val position = item as PerpPositionEntity
                frg.marketManager.getInstrumentByName(position.instrument_name)?.let { instrument ->
                    DemoTradeFastClosePositionPop(position, instrument, DemoPositionListFrg.FastCloseCallBack(frg, instrument, position))
                        .show(frg.childFragmentManager, "posFastClose")
                }
            }
            // Leader's active and closed portfolios: the check mark opens the portfolio
            2, 3 -> if (view.id == R.id.ivIsTrade) {
                val context = if (kind == 2) (receiver as TraderActiveProjectVm).lifecycleOwner.requireContext()
                else (receiver as TraderClosedProjectVm).lifecycleOwner.requireContext()
                context.startActivity(Intent(context, PortfolioInfoAct::class.java)
                    .putExtras(Bundle().apply { putString("portfolioId", (item as com.ixberel.exchange.future.copy.data.entity.TraderLeadPortfolioListRspData).portfolioId) }))
            }
            // Copier's active portfolios: the capital and net profit figures explain themselves
            5 -> {
                val vm = receiver as StudentCopiedProjectVm
                val (title, content) = when (view.id) {
                    R.id.ctatv_active_capital -> R.string.copy_portfolios_net_copy to R.string.netcopyamount_descri
                    R.id.ctatv_net_Profit -> R.string.copy_portfolios_net_profit to R.string.copy_pnl_descri
                    else -> return
                }
                val context = vm.lifecycle.requireContext()
                vm.eventManager.postEvent(CommonNewDialogEvent(vm.viewModelClass, DialogShowEntity(context.getString(title), context.getString(content)))
                    .apply { targetClassName = StudentCopiedProjectFrg::class.java.name })
            }
            // Demo open orders: cancel asks first
            8 -> if (view.id == R.id.tvBottomCancelBtn) {
                val frg = receiver as DemoOpenOrderListFrg
                MakeSureCancleOrderDialog(frg.childFragmentManager, item as QryOpenOrderRsp, CancelOrderCallBack(frg, item))
                    .show(frg.childFragmentManager, "cancelOrder")
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data.getOrNull(position) ?: return
        when (kind) {
            // Earn products open the subscription page of their token
            11 -> {
                val vm = receiver as EarnMainViewModel
                vm.navigateTo(Bundle().apply { putString("token", (item as EarnProItem).token) }, EarnSubscriptionAct::class.java)
            }
            // Popular functions run like a tap on the home function grid; titles do nothing
            15 -> if (item is FunctionTabItem.FunctionItem) {
                (receiver as PopularStickyHeaderFragment).viewModel.onFunctionClick(item.function)
            }
            // The chosen rate becomes the display currency, is subscribed and kept, then the page closes
            19 -> {
                val act = receiver as ExchangeRateListAct
                val name = (item as ExchangeRateEntity).exchangeRateName
                act.webSocketManager.subscribeChannels(SubscribeAllReq(arrayListOf("price_index.$name")))
                act.mMarketManager.mExchangeRateKey = name
                act.mMarketManager.mmkvManager.saveValue("orangex_exchangeRateKey", name)
                act.finish()
            }
            // A promotion with a link opens it in the web page
            24 -> (item as PromotionBean).link?.let { url ->
                val vm = receiver as PromotionViewModel
                vm.eventManager.postEvent(StartActivityEvent(vm.viewModelClass, vm.activityClass.name, WebViewAct::class.java)
                    .apply { options = Bundle().apply { putString(WebViewAct.EXTRA_URL, url); putString(WebViewAct.EXTRA_SPLASH, "") } })
            }
        }
    }

    // Partner commission list: next page
    override fun onLoadMore() {
        if (kind == 22) {
            val vm = receiver as UserCommissionListVm
            vm.page++
            vm.loadCommissions()
        }
    }

    /** Country picked in AllCountryAct (kinds 17 and 18); a back press brings no data. */
    override fun onActivityResult(result: ActivityResult) {
        val country = result.data?.extras?.getSerializable("choosedData") as RegisterCountryListBean? ?: return
        when (kind) {
            17 -> (receiver as ChooseCountryViewModle).apply {
                selectedCountry = country
                updateSelectedCountry()
            }
            18 -> (receiver as LoginViewModel).apply {
                selectedCountry = country
                countryCodeText.set("+${country.mobile_code}")
                updatePhoneValidity()
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            // Payment channel chosen: order it and open the payment page
            6 -> {
                val act = receiver as PaymentMethodAct
                val coin = act.intent.extras?.getSerializable("data") as CryptoCoin? ?: return
                val req = PayThirdDiatOrderReq((p1 as SupportChannel).channel_code_value, coin.coinType, coin.fiatCoin ?: "", coin.fiatTotalAmount ?: "")
                val store = act.userAccountDataStore
                store.userAccountApi.payThirdFiatOrder(store.urlManager.buildApiUrl("private/pay_third_fiat_order"), WebRequest(req).apply { method = "private/pay_third_fiat_order" })
                    .compose(act.mObservableHelper.lifecycleTransformer(act, null))
                    .subscribe(PaymentMethodActConfirmObserver(act, act.mExceptionManager))
            }
            // KYC photo picked: uploaded for the side chosen before; no pick does nothing
            25 -> (p1 as Uri?)?.let { uri ->
                val act = receiver as KycBasicInfoFirstAct
                act.viewModel.showLoading(true, false)
                act.viewModel.upLoadPicToNet(act.viewModel.selectedIndex!!, TUriParse.getFilePathWithUri(uri, act))
            }
        }
    }
}

/** The photo picker hands back a Uri, so the KYC screen gets its kind through this callback. */
fun TradeListEventHandler(act: KycBasicInfoFirstAct, kind: Int): ActivityResultCallback<Uri?> {
    val handler = TradeListEventHandler(act as Any, kind)
    return ActivityResultCallback { handler.invoke(it) }
}
