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
 * One function object that dispatches on caseIndex. The target must have the type cast in the
 * matching branch, or invoke throws ClassCastException. Any index outside 0..28 falls to the last
 * branch, which needs a ProjectDepositWithdrawVm.
 */
class SwitchedActionFunction(val target  : Any   , val caseIndex: Int ) : () -> Any {
    /**
     * Branches 0–7 and 15 run for their side effect and return Unit. Branches 8–10, 12, 13, 16–18
     * and 27 onward build a list adapter from the target's data list and string manager. Branches
     * 11 and 19–26 return the ColorManager for that adapter's context, and 14 returns a two-item
     * string list.
     */
    override fun invoke( ): Any {
        return when(caseIndex) {
            0 -> {
                val v1 = target as SwitchVerifyMethod1Of3Dialog
                EventHandlerUtils.apply {
                    // dismissNow runs the removal synchronously, so the dialog is gone before
                    // invoke returns.
                    v1.dismissNow();
                }
                return Unit;
            }
            1 -> {
                val v1 = target as UnlinkDialogEvent
                EventHandlerUtils.apply {
                    // callback is nullable. With none set, this branch does nothing and still
                    // returns Unit.
                    v1.actionInvoker?.invoke();
                }
                return Unit;
            }
            2 -> {
                val v1 = target as InternalAddAddressDialog
                EventHandlerUtils.apply {
                    // Allowing state loss lets the dismissal go through even after the host has
                    // saved its instance state, where a plain dismiss would throw.
                    v1.dismissAllowingStateLoss();
                }
                return Unit;
            }
            3 -> {
                val v1 = target as DeleteDeviceDialogEvent
                EventHandlerUtils.apply {
                    v1.chartAction?.invoke();
                }
                return Unit;
            }
            4 -> {
                val v1 = target as WithdrawSwitchVerifyMethodDialog
                EventHandlerUtils.apply {
                    v1.dismissNow();
                }
                return Unit;
            }
            5 -> {
                val v1 = target as DeletePhoneWarnEmailTFAEvent
                EventHandlerUtils.apply {
                    v1.callback?.invoke();
                }
                return Unit;
            }
            6 -> {
                val v1 = target as VerifyForWithdrawDialog
                EventHandlerUtils.apply {
                    v1.dismissNow();
                }
                return Unit;
            }
            7 -> {
                val v1 = target as PhoneActivationCodeDialog
                EventHandlerUtils.apply {
                    // Reports a failure for slot 0, the same slot the triple action uses when its
                    // first flag is true.
                    v1.onVerifyFailed(0);
                }
                return Unit;
            }
            8 -> {
                val v2 = target as BillStatementQueryVm
                return v2.getConnector();
            }
            9 -> {
                val v2 = target as AssetVerificationAct
                return AssetVerificationListConnector(v2.items, v2.mStringManager, v2.mConfigManager);
            }
            10 -> {
                val v2 = target as AssetVerifyInfoAct
                return AssetVerificationDetailConnector(v2.coinList, v2.mStringManager);
            }
            11 -> {
                val v2 = target as PerpetualPositionConnector
                // Branches 19–26 do the same lookup; only the adapter type in the cast differs.
                return ColorManager.getInstance(v2.getContext());
            }
            12 -> {
                val v2 = target as PerpetualPositionListVm
                return v2.positionAdapter;
            }
            13 -> {
                val v2 = target as AverageEntryPriceCalcFragment
                return AverageEntryPriceCalcadapter(v2.defaultItems, v2.mStringManager);
            }
            14 -> {
                val v2 = target as LiquidationPriceCalcFragment
                // The result holds exactly two localized strings, in the order of these two
                // resource ids. Anything that reads them by position depends on that order.
                return listOf<String>(
                    v2.stringsManager.getOnlineString(v2.context, 2131954714),
                    v2.stringsManager.getOnlineString(v2.context, 2131954715)
                )
            }
            15 -> {
                val v1 = target as SearchPortfolioAct
                // Removes every child of the container, so it has to run on the main thread like
                // any view-tree change.
                v1.mBinding.container.removeAllViews();
                return Unit;
            }
            16 -> {
                val v3 = target as PendingReviewVm
                return v3.adapter;
            }
            17 -> {
                val v2 = target as ProjectDetailProfitVm
                return v2.connector;
            }
            18 -> {
                val v2 = target as ProjectSearchVm
                return ProjectCenterConnector(v2.portfolioList, v2.mStringManager);
            }
            19 -> {
                val v2 = target as ClosedOrderRecordConnector
                return ColorManager.getInstance(v2.getContext());
            }
            20 -> {
                val v2 = target as OpenOrderListConnector
                return ColorManager.getInstance(v2.getContext());
            }
            21 -> {
                val v2 = target as OrderRecordConnector
                return ColorManager.getInstance(v2.getContext());
            }
            22 -> {
                val v2 = target as PositionListConnector
                return ColorManager.getInstance(v2.getContext());
            }
            23 -> {
                val v2 = target as ProjectCenterConnector
                return ColorManager.getInstance(v2.getContext());
            }
            24 -> {
                val v2 = target as ProjectPositionListConnector
                return ColorManager.getInstance(v2.getContext());
            }
            25 -> {
                val v2 = target as StudentActiveCopyConnector
                return ColorManager.getInstance(v2.getContext());
            }
            26 -> {
                val v2 = target as TradeRecordConnector
                return ColorManager.getInstance(v2.getContext());
            }
            27 -> {
                val v3 = target as HistoricalProjectManagementVm
                return ClosedProjectListConnector(v3.items, v3.mStringManager);
            }
            28 -> {
                val v3 = target as ProjectCurrentPositionVm
                return v3.adapter.value;
            }
            else -> {
                // Also reached by any unknown index, not only 29.
                val v3 = target as ProjectDepositWithdrawVm
                return v3.connector.value;
            }
        }
    }

}
