package com.google.firebase.inappmessaging.internal

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.window.area.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.chad.library.adapter.base.listeners.OnLoadMoreListener
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.data.entity.TeacherPortfolioEntity
import com.ixberel.exchange.future.copy.ui.activity.CopyOrderRecordsMainAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioInfoAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.PortfolioProfitInfoAct
import com.ixberel.exchange.future.copy.ui.fragment.manage.ActiveProjectManagementFrg
import com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.ActiveProjectManagementVm
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOrderHistoryVm
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherProfitVm
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Refresh, paging and click callbacks of the copy trading record and leader screens, picked by
 * kind; receiver is the screen or view model the caller passes.
 */
class r_2(private val receiver: Any, private val kind: Int) :
    OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    // Order records: pull to refresh reloads the shown tab
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (kind == 11) {
            refreshLayout.finishRefresh()
            (receiver as CopyOrderRecordsMainAct).applyFilters()
        }
    }

    // Leader order history (26) and profit sharing (27): next page
    override fun onLoadMore() {
        when (kind) {
            26 -> (receiver as TeacherOrderHistoryVm).apply { page++; getData() }
            27 -> (receiver as TeacherProfitVm).apply { page++; getData() }
        }
    }

    // Leader's running portfolios: the whole card opens the portfolio
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        openPortfolio(adapter, view, position, false)

    // The profit share figure opens the portfolio's profit sharing; the end action (the id the row registers
    // where ManagePortCurAdapter registers portClose) asks first, then ends the portfolio; the other figures open it
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        if (kind == 17 && view.id == 2131364575) confirmEnd(adapter, position)
        else openPortfolio(adapter, view, position, view.id == R.id.view_profit_share)

    private fun confirmEnd(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val item = adapter.data.getOrNull(position) as TeacherPortfolioEntity? ?: return
        val vm = receiver as ActiveProjectManagementVm
        val strings = vm.stringsManager
        val dialog = DialogShowEntity(strings.getOnlineString(vm.getContext(), R.string.portfolio_create_dialog_close),
            strings.getOnlineString(vm.getContext(), R.string.portfolio_create_dialog_close_tip)).apply {
            mLeftBtnValue = strings.getOnlineString(vm.getContext(), R.string.system_cancel)
            mRightBtnValue = strings.getOnlineString(vm.getContext(), R.string.system_commit)
        }
        vm.postEvent(CommonNewDialogEvent(ActiveProjectManagementVm::class.java, dialog).apply {
            style = CommonDialogNew.DialogShowStyle.Six
            onConfirm = { a_2(8, vm, item.portfolioId).invoke() }
            targetClassName = ActiveProjectManagementFrg::class.java.name
        })
    }

    private fun openPortfolio(adapter: BaseQuickAdapter<*, *>, view: View, position: Int, profit: Boolean) {
        if (kind != 17) return
        val item = adapter.data.getOrNull(position) as TeacherPortfolioEntity? ?: return
        val context = (receiver as ActiveProjectManagementVm).fragment.requireContext()
        val target = if (profit) PortfolioProfitInfoAct::class.java else PortfolioInfoAct::class.java
        context.startActivity(Intent(context, target).putExtras(Bundle().apply { putString("portfolioId", item.portfolioId) }))
    }
}
