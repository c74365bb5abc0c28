/*
 * Maps an integer selector to one action or value computed from an untyped target, so one function
 * object can stand in for many separate lambdas. The caller builds it with a target and a
 * selector, then calls invoke. The when block casts target to the type its branch expects and
 * returns a color manager, callback, adapter, drawable holder, dimension or iterator. Other
 * branches perform a side effect, such as dismissing a dialog, posting a verify event or starting
 * a request, and return Unit. No state is kept besides the two constructor fields, so invoking
 * twice repeats any side effect.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.adapter

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import callbacks.IndexedCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.login.ui.viewmodle.VerifyCallbackHandler
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotAssetViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.DepositAddressAct
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalEditViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnchainEditViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordDepositDetailsViewModel
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSuccessCancelObserver
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSuccessViewModle
import com.ixberel.exchange.main.ui.viewmodel.MainActivityViewModle
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancelWithdrawReq
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.TradeRecordCell
import com.ixberel.exchange.views.kLine.orderline.drawline.graphview.AbstractDrawingCanvas
import com.ixberel.exchange.views.orderBookView.HorizontalAskAdapter
import com.ixberel.exchange.views.orderBookView.HorizontalBidAdapter
import com.ixberel.exchange.views.orderBookView.OrderBookRowView
import com.ixberel.exchange.widget.AlignedImageSpan
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter2
import com.ixberel.exchange.widget.popwindows.adapter.DialogNoticeAdapter
import com.ixberel.exchange.widget.popwindows.centetWindowPop.BannedFullDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.KoKycNoticeDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureCancleOrderDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeBilaterlOrderDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeOrderDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeSingleOrderDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeTeacherOrderDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.NonCompliantPositionDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.PriceDescribeDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.PsdErrorWarnDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.QrLoginPcDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.ShowFeeDialog
import com.ixberel.exchange.widget.popwindows.specialPop.CommonFunctionAdapter
import com.ixberel.exchange.widget.popwindows.specialPop.PerpTradeMoreDialog
import io.reactivex.rxjava3.core.Observable
import R.CallbackDispatcher

// Supplies a value for the owner held in [target]; [selector] picks which one.
class TradeUiSupplier(
    val target: Any?,
    val selector: Int
) : () -> Any? {

    /**
     * Each branch casts target with as, so pairing a selector with the wrong target type throws at
     * the cast rather than returning null. A null target also throws in every branch except 28.
     * Side-effect branches end with Unit so that every branch yields an Any? result.
     */
    override fun invoke(): Any? = when (selector) {
        // Branches 0, 8, 10, 11, 15 to 19, 21 and else all return ColorManager.getInstance for the
        // context of whatever target that branch expects.
        0 -> ColorManager.getInstance((target as PriceWarnOldAdapter).context)
        1 -> {
            val model = target as SpotAssetViewModel
            IndexedCallback(model, 15)
        }
        2 -> {
            val activity = target as DepositAddressAct
            // filterFragment may be null, in which case nothing is dismissed.
            // dismissAllowingStateLoss does not throw if the owner's state has already been saved.
            activity.filterFragment?.dismissAllowingStateLoss()
            Unit
        }
        3 -> {
            // Both lists are filled in adapter order, so index i of each refers to the same row. A
            // null id or value becomes an empty string instead of being skipped, which keeps each
            // list's size equal to the row count.
            val fIdlist = mutableListOf<String>()
            val fValuelist = mutableListOf<String>()
            val vm = target as AddressInternalEditViewModle
            val currentList = vm.adapter.data
            for (it in currentList){
                fIdlist.add(it.id?:"")
                fValuelist.add(it.value?:"")
            }
            // Inside apply, this is the new event, so the handler receives the event it is
            // attached to along with the id list. onResult is set before postEvent hands the event
            // on.
            vm.createVerifyEvent(BizType.BizType_deleteUserBook, hashMapOf("list" to fIdlist)). apply {
                onResult = VerifyCallbackHandler(vm, fIdlist, this, 9)
            }.let { vm.eventManager.postEvent(it) }
            Unit
        }
        4 -> {
            val vm = target as AddressOnchainEditViewModle
            val event = vm.createVerifyEvent(BizType.BizType_DeleteAddress, hashMapOf())
            // This follows the same flow as branch 3 but with an empty parameter map. The
            // dispatcher gets the view model and the event it is attached to.
            event.onResult = CallbackDispatcher(29, vm, event)
            vm.eventManager.postEvent(event)
            Unit
        }
        5 -> {
            val view = target as RecordDepositDetailsViewModel
            // Each call wraps the drawable in a new ObservableField, so separate invocations
            // return separate fields.
            ObservableField<Drawable>(view.context.getDrawable(R.drawable.icon_record_big_no))
        }
        6 -> {
            val vm = target as WithDrawSuccessViewModle
            val message = vm.message
            // Without a message no request is made, and the branch still returns Unit.
            if (message != null) {
                val requestEntity = CancelWithdrawReq(message)
                val dataStore = vm.userAccountDataStore
                // The request method and the URL path are the same string, and both must change
                // together (cancelWithdrawOrder sets both).
                val observable: Observable<WebRequestResponse<Any>> = dataStore.cancelWithdrawOrder(requestEntity)
                // The lifecycle transformer ties the request to successActivity. The observer
                // receives the view model and its exception manager.
                observable
                    .compose(vm.observableHelper.lifecycleTransformer(vm.successActivity, null))
                    .subscribe(WithDrawSuccessCancelObserver(vm, vm.exceptionManager))
            }
            Unit
        }
        7 -> {
            val vm = target as MainActivityViewModle
            IndexedCallback(vm, 17)
        }
        8 -> ColorManager.getInstance((target as TradeRecordCell).context)
        // Converts 10dp to pixels as a Float; at a density of 2.0 this gives 20f.
        9 -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, (target as AbstractDrawingCanvas).resources.displayMetrics)
        10 -> ColorManager.getInstance((target as HorizontalAskAdapter).context)
        11 -> ColorManager.getInstance((target as HorizontalBidAdapter).context)
        12 -> {
            val view = target as OrderBookRowView
            IndexedCallback(view, 18)
        }
        13 -> {
            val dialog = target as BannedFullDialog
            val drawable: Drawable? = ContextCompat.getDrawable(dialog.requireContext(), 2131755159)
            // The bounds are a 14dp square converted by dpToPx. Without bounds the drawable would
            // have zero size inside the span.
            drawable?.setBounds(
                0, 0,
                CommonUtilsOfSystem.dpToPx(dialog.requireContext(), 14f),
                CommonUtilsOfSystem.dpToPx(dialog.requireContext(), 14f)
            )

            val span = drawable?.let { AlignedImageSpan(it) }
            // The text is the span's own string form, and the span runs from 0 to the full length,
            // so it covers every character.
            SpannableString(span.toString()).also {
                it.setSpan(span, 0, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        14 -> DialogNoticeAdapter(R.layout.item_dialog_notice, (target as KoKycNoticeDialog).mDataList)
        15 -> ColorManager.getInstance((target as MakeSureCancleOrderDialog).requireContext())
        16 -> ColorManager.getInstance((target as MakeSureMakeBilaterlOrderDialog).requireContext())
        17 -> ColorManager.getInstance((target as MakeSureMakeOrderDialog).requireContext())
        18 -> ColorManager.getInstance((target as MakeSureMakeSingleOrderDialog).requireContext())
        19 -> ColorManager.getInstance((target as MakeSureMakeTeacherOrderDialog).requireContext())
        20 -> with((target as NonCompliantPositionDialog)) {
            StringsManager.getOnlineString(stringsManager, context, R.string.sniper_pmr_position_remain3, 4)
        }
        21 -> ColorManager.getInstance((target as PriceDescribeDialog).requireContext())
        // Converts 18dp to pixels, and toInt truncates the result; at a density of 2.75, 49.5
        // becomes 49.
        22 -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, (target as PsdErrorWarnDialog).resources.displayMetrics).toInt()
        23 -> {
            (target as QrLoginPcDialog).dismiss()
            Unit
        }
        24 -> {
            val dialog = target as ShowFeeDialog
            // The placeholder is replaced after the path is appended to websiteUrl. With a tag of
            // en the path becomes /en/agreement/fee-rates?type=2.
            WebViewAct.openUrl(dialog.requireActivity(), (AppBuildConfig.websiteUrl + "/{language}/agreement/fee-rates?type=2").replace("{language}", LanguageUtils.htmlLanguageTag))
            Unit
        }
        25 -> CommonFunctionAdapter(R.layout.item_perp_trade_more, (target as PerpTradeMoreDialog).functionList)
        // Branches 26 and 27 build a fresh iterator on each call, so every invoke starts again
        // from the first element.
        26 -> ((target as Array<*>)).iterator()
        27 -> ((target as List<*>)).iterator()
        // Returns target unchanged, null included. Any selector outside 0 to 28, negative values
        // included, falls through to the else branch and casts target to CommonItemBottomAdapter2.
        28 -> target
        else -> ColorManager.getInstance((target as CommonItemBottomAdapter2<*>).context)
    }
}
