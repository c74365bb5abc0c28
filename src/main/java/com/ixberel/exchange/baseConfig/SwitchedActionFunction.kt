/*
 * A zero-argument function that dispatches on caseIndex to one of thirty fixed actions, casting
 * target to the type each branch expects. Cases 0 to 7 dismiss a dialog, report a verify failure
 * or invoke an optional event callback, and return Unit. Later cases mostly fetch or build
 * something from target and return it: a list connector or adapter, a ColorManager, or a pair of
 * strings. Case 15 clears a container instead. A target of the wrong type for its branch throws
 * ClassCastException.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.future.assets.ui.BillStatementQueryVm
import com.ixberel.exchange.future.assets.ui.activity.AssetVerificationAct
import com.ixberel.exchange.future.assets.ui.activity.AssetVerifyInfoAct
import com.ixberel.exchange.future.assets.ui.adapter.AssetVerificationDetailConnector
import com.ixberel.exchange.future.assets.ui.adapter.AssetVerificationListConnector
import com.ixberel.exchange.future.assets.ui.adapter.PerpetualPositionConnector
import com.ixberel.exchange.future.assets.ui.adapter.TransactionRecordConnector
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualPositionListVm
import com.ixberel.exchange.future.calculator.ui.adapter.AverageEntryPriceCalcadapter
import com.ixberel.exchange.future.calculator.ui.fragment.AverageEntryPriceCalcFragment
import com.ixberel.exchange.future.calculator.ui.fragment.LiquidationPriceCalcFragment
import com.ixberel.exchange.future.copy.ui.activity.portfolio.SearchPortfolioAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PendingReviewVm
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailProfitVm
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectSearchVm
import com.ixberel.exchange.future.copy.ui.adapter.ClosedOrderRecordConnector
import com.ixberel.exchange.future.copy.ui.adapter.ClosedProjectListConnector
import com.ixberel.exchange.future.copy.ui.adapter.OpenOrderListConnector
import com.ixberel.exchange.future.copy.ui.adapter.OrderRecordConnector
import com.ixberel.exchange.future.copy.ui.adapter.PendingReviewConnector
import com.ixberel.exchange.future.copy.ui.adapter.PositionListConnector
import com.ixberel.exchange.future.copy.ui.adapter.ProjectCenterConnector
import com.ixberel.exchange.future.copy.ui.adapter.ProjectDepositWithdrawConnector
import com.ixberel.exchange.future.copy.ui.adapter.ProjectPositionListConnector
import com.ixberel.exchange.future.copy.ui.adapter.ProjectProfitShareConnector
import com.ixberel.exchange.future.copy.ui.adapter.StudentActiveCopyConnector
import com.ixberel.exchange.future.copy.ui.adapter.TradeRecordConnector
import com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.HistoricalProjectManagementVm
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectCurrentPositionVm
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectDepositWithdrawVm
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.presentation.viewevents.DeleteDeviceDialogEvent
import com.ixberel.exchange.presentation.viewevents.DeletePhoneWarnEmailTFAEvent
import com.ixberel.exchange.presentation.viewevents.UnlinkDialogEvent
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.InternalAddAddressDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SwitchVerifyMethod1Of3Dialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.WithdrawSwitchVerifyMethodDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.PhoneActivationCodeDialog
import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyForWithdrawDialog

/**
 * target is held as Any and checked only by the cast inside the chosen branch, so the caller must
 * pair each caseIndex with the matching type, for example 9 with an AssetVerificationAct.
 */
class SwitchedActionFunction(val target  : Any   , val caseIndex: Int ) : () -> Any {
    override fun invoke( ): Any {
        // Each branch leaves invoke through its own return, so the value of the when expression
        // itself is never the result.
        return when(caseIndex) {
            0 -> {
                val dialog = target as SwitchVerifyMethod1Of3Dialog
                // Inside apply, EventHandlerUtils is the implicit receiver, so any member
                // extensions it declares take part in resolving the call within the block.
                EventHandlerUtils.apply {
                    // dismissNow removes the dialog synchronously, unlike the
                    // dismissAllowingStateLoss used in case 2.
                    dialog.dismissNow();
                }
                return Unit;
            }
            1 -> {
                val event = target as UnlinkDialogEvent
                EventHandlerUtils.apply {
                    // actionInvoker is nullable; when it is null the safe call does nothing and
                    // the branch still returns Unit, as do cases 3 and 5.
                    event.actionInvoker?.invoke();
                }
                return Unit;
            }
            2 -> {
                val dialog = target as InternalAddAddressDialog
                EventHandlerUtils.apply {
                    // Unlike a plain dismiss, this does not throw when the host has already saved
                    // its state.
                    dialog.dismissAllowingStateLoss();
                }
                return Unit;
            }
            3 -> {
                val event = target as DeleteDeviceDialogEvent
                EventHandlerUtils.apply {
                    event.chartAction?.invoke();
                }
                return Unit;
            }
            4 -> {
                val dialog = target as WithdrawSwitchVerifyMethodDialog
                EventHandlerUtils.apply {
                    dialog.dismissNow();
                }
                return Unit;
            }
            5 -> {
                val event = target as DeletePhoneWarnEmailTFAEvent
                EventHandlerUtils.apply {
                    event.callback?.invoke();
                }
                return Unit;
            }
            6 -> {
                val dialog = target as VerifyForWithdrawDialog
                EventHandlerUtils.apply {
                    dialog.dismissNow();
                }
                return Unit;
            }
            7 -> {
                val dialog = target as PhoneActivationCodeDialog
                EventHandlerUtils.apply {
                    // Reports a failure for slot 0; SwitchedTripleAction reports slots 0 to 2 on
                    // other verify dialogs.
                    dialog.onVerifyFailed(0);
                }
                return Unit;
            }
            8 -> {
                val viewModel = target as BillStatementQueryVm
                // Returns the view model's own connector, whereas cases 9, 10, 13, 18 and 27 build
                // a new one on every call.
                return viewModel.getConnector();
            }
            9 -> {
                val activity = target as AssetVerificationAct
                // Built from the activity's current list and managers at call time, so two
                // invocations give two distinct connectors over whatever list the activity holds
                // then.
                return AssetVerificationListConnector(activity.items, activity.mStringManager, activity.mConfigManager);
            }
            10 -> {
                val activity = target as AssetVerifyInfoAct
                return AssetVerificationDetailConnector(activity.coinList, activity.mStringManager);
            }
            11 -> {
                val connector = target as PerpetualPositionConnector
                // Cases 11 and 19 to 26 all return ColorManager.getInstance for the connector's
                // context and differ only in the connector type they cast to.
                return ColorManager.getInstance(connector.getContext());
            }
            12 -> {
                val viewModel = target as PerpetualPositionListVm
                // Cases 12, 16 and 17 return an adapter or connector the view model already holds
                // instead of creating one, so callers share that instance.
                return viewModel.positionAdapter;
            }
            13 -> {
                val fragment = target as AverageEntryPriceCalcFragment
                return AverageEntryPriceCalcadapter(fragment.defaultItems, fragment.mStringManager);
            }
            14 -> {
                val fragment = target as LiquidationPriceCalcFragment
                // Returns two online strings, looked up by resource id through the fragment's
                // context, in that fixed order.
                return listOf<String>(
                    fragment.stringsManager.getOnlineString(fragment.context, 2131954714),
                    fragment.stringsManager.getOnlineString(fragment.context, 2131954715)
                )
            }
            15 -> {
                val activity = target as SearchPortfolioAct
                // Clears every child of the search container; unlike its neighbours this case
                // returns Unit, not a value.
                activity.mBinding.container.removeAllViews();
                return Unit;
            }
            16 -> {
                val viewModel = target as PendingReviewVm
                return viewModel.adapter;
            }
            17 -> {
                val viewModel = target as ProjectDetailProfitVm
                return viewModel.connector;
            }
            18 -> {
                val viewModel = target as ProjectSearchVm
                // The ProjectCenterConnector built here is the same type that case 23 accepts as
                // its target.
                return ProjectCenterConnector(viewModel.portfolioList, viewModel.mStringManager);
            }
            19 -> {
                val connector = target as ClosedOrderRecordConnector
                return ColorManager.getInstance(connector.getContext());
            }
            20 -> {
                val connector = target as OpenOrderListConnector
                return ColorManager.getInstance(connector.getContext());
            }
            21 -> {
                val connector = target as OrderRecordConnector
                return ColorManager.getInstance(connector.getContext());
            }
            22 -> {
                val connector = target as PositionListConnector
                return ColorManager.getInstance(connector.getContext());
            }
            23 -> {
                val connector = target as ProjectCenterConnector
                return ColorManager.getInstance(connector.getContext());
            }
            24 -> {
                val connector = target as ProjectPositionListConnector
                return ColorManager.getInstance(connector.getContext());
            }
            25 -> {
                val connector = target as StudentActiveCopyConnector
                return ColorManager.getInstance(connector.getContext());
            }
            26 -> {
                val connector = target as TradeRecordConnector
                return ColorManager.getInstance(connector.getContext());
            }
            27 -> {
                val viewModel = target as HistoricalProjectManagementVm
                // Same pattern as cases 9, 10, 13 and 18: a fresh connector from the view model's
                // items and string manager.
                return ClosedProjectListConnector(viewModel.items, viewModel.mStringManager);
            }
            28 -> {
                val viewModel = target as ProjectCurrentPositionVm
                // Returns the object the adapter holder contains at call time; if the holder is
                // later given another object, this result does not follow it.
                return viewModel.adapter.value;
            }
            else -> {
                // Reached for caseIndex 29 and for any index outside 0 to 28, including negatives.
                val viewModel = target as ProjectDepositWithdrawVm
                return viewModel.connector.value;
            }
        }
    }

}
