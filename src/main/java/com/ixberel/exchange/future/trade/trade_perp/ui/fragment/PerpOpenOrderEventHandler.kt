/*
 * Routes logout, order-change and reconnect events, a Long value, asset data, clicks and load
 * results of the open order page to that fragment, first casting each value to the type its kind
 * expects. Logout and a leverage result reset the open orders, while order-change and reconnect
 * events schedule a refresh. Asset data decides whether the content or the no-asset layout is
 * shown. Clicks open the deposit coin chooser, the transfer page or the instrument filter popup. A
 * value of the wrong type for its kind fails the cast with ClassCastException.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.util.EmptyView
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.presentation.viewevents.PerpOrderChangedEvent
import com.ixberel.exchange.presentation.viewevents.WSReConnectEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop

// One callback of PerpOpenOrderFragment; kind selects which event or click it handles.
class PerpOpenOrderEventHandler(
    val fragment: PerpOpenOrderFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Each branch casts the value first, so a wrong type fails even where the value is not read
     * afterwards. Kinds 1 to 5 all take a PerpOrderChangedEvent and behave alike.
     */
    override fun invoke(value: Any?) {
      if (kind == 0) {
      val event = value as APPLogoutEvent
          fragment.resetOpenOrders()
      } else if (kind == 1) {
      val event = value as PerpOrderChangedEvent
          fragment.scheduleRefresh()
      } else if (kind == 2) {
      val event = value as PerpOrderChangedEvent
          fragment.scheduleRefresh()
      } else if (kind == 3) {
      val event = value as PerpOrderChangedEvent
          fragment.scheduleRefresh()
      } else if (kind == 4) {
      val event = value as PerpOrderChangedEvent
          fragment.scheduleRefresh()
      } else if (kind == 5) {
      val event = value as PerpOrderChangedEvent
          fragment.scheduleRefresh()
      } else if (kind == 6) {
      val event = value as WSReConnectEvent
          fragment.scheduleRefresh()
      } else if (kind == 7) {
      val l = value as Long
          // Kind 7 ignores the Long's value; each call asks the store to query the asset info
          // again.
          fragment.userAccountDataStore.qryAssetInfo()
      } else if (kind == 8) {
      val asset = value as PerpAsset?
          if (fragment.userAccountDataStore.userManager.isLoggedIn) {
        // A null asset counts as a total of 0.0. For example, a null asset with no open orders
        // shows the no-asset layout, while a total of 0.5 shows the content.
        val total = if (asset != null) asset.total else 0.0
        if (total > 0.0 || fragment.openOrders.size > 0) {
          fragment.mBinding.contentLayout.visibility = View.VISIBLE
          fragment.mBinding.noAssetLayout.visibility = View.GONE
          fragment.mBinding.headerLayout.visibility = View.VISIBLE
        } else {
          fragment.mBinding.contentLayout.visibility = View.GONE
          fragment.mBinding.noAssetLayout.visibility = View.VISIBLE
          fragment.mBinding.headerLayout.visibility = View.GONE
        }
      } else {
        // When logged out, the content and header are always shown and the no-asset layout is
        // hidden, whatever the asset data holds.
        fragment.mBinding.contentLayout.visibility = View.VISIBLE
        fragment.mBinding.noAssetLayout.visibility = View.GONE
        fragment.mBinding.headerLayout.visibility = View.VISIBLE
      }
      } else if (kind == 9) {
      val changeCoinLayout = value as View
          // The coin chooser opens only when the deposit access check for this fragment class
          // passes; otherwise the click does nothing here.
          if (fragment.accessControlHandler.checkDepositAccess(PerpOpenOrderFragment::class.java)) {
        val context = fragment.requireContext()
        val popType = SelectCoinPopType.deposit
        ChooseCoinAct.start(context, "perp")
      }
      } else if (kind == 10) {
      val changeCoinLayout = value as LinearLayout
          val transferTag = TransferMainAct.assetAreaTag
          TransferMainAct.start(fragment.requireContext(), null, AssetArea.Perpetual)
      } else if (kind == 11) {
      val isLeverageSucc = value as Boolean?
          fragment.resetOpenOrders()
      } else if (kind == 12) {
      val e = value as Throwable
          // On a failed load, the order list is given the no-data empty view.
          CommonUtilsOfSystem.setEmptyView(
          fragment.orderAdapter,
          EmptyView.NoDataView
        )
      } else if (kind == 13) {
      val filterText = value as View
          // The instrument filter. "ALL" takes index 0, so instrument names start at index 1; they
          // are read on each tap, as the stored list may come after the page is made. The pick goes
          // to the store's filter, whose observer in the fragment narrows the list and shows it.
          val instruments = fragment.marketManager.getLocalInstrumentDetails(InstrumentKind.Perpetual)
          fragment.instrumentNames.clear()
          fragment.instrumentNames.add("ALL")
          fragment.instrumentNames.addAll(instruments.map { it.showName })
          val filter = fragment.userAccountDataStore.orders.filterState().instrumentLiveData
          // The popup preselects the current filter's name, or "ALL" when no filter is set; a name
          // missing from the list makes indexOf return -1.
          val pop = SelectItemReturnIndexPop(fragment.requireContext(), fragment.stringsManager, fragment.instrumentNames,
            fragment.instrumentNames.indexOf(filter.value?.showName ?: "ALL"))
          pop.selectWalletCallBack = SelectItemReturnIndexPop.SelectWalletCallBack { index ->
            filter.value = instruments.getOrNull(index - 1)?.instrument
          }
          pop.showAtBottom(fragment.requireActivity())
      } else {
      // Every kind above 13 lands here and refreshes the amount using the current login state.
      val event = value as Char?
          val isLogin = fragment.userAccountDataStore.userManager.isLoggedIn
        // Negative kinds also reach this branch, since it catches every kind not matched above.
        fragment.refreshOrderList(isLogin)
      }
    }
}
