/*
 * Handles radio-group selection changes for several screens, choosing the screen by branch number
 * and casting the held target to that screen's type, so the target must match the branch or the
 * cast throws ClassCastException. The asset summary and the teacher order lists store the checked
 * ID and refresh. The three calculators reset their results and reapply leverage, and the
 * order-history lists restart paging from page one. The partner screen switches pages, and the
 * remaining branch stores the main tab and sends logged-out users to login.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.widget.RadioGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.calculator.ui.fragment.LiquidationPriceCalcFragment
import com.ixberel.exchange.future.calculator.ui.fragment.ProfitLossCalcFragment
import com.ixberel.exchange.future.calculator.ui.fragment.TargetPriceCalcFragment
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOpenOrderVm
import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOrderHistoryVm
import com.ixberel.exchange.future.copy.ui.fragment.trade.OpenOrderListFrg
import com.ixberel.exchange.future.copy.ui.fragment.trade.OrderHistoryListFrg
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOpenOrderListFrg
import com.ixberel.exchange.future.demotrading.ui.fragment.DemoOrderHistoryListFrg
import com.ixberel.exchange.future.partner.ui.activity.PartnerMainAct
import com.ixberel.exchange.main.ui.viewmodel.MainActivityViewModle
import com.ixberel.exchange.views.assetkline.TimeRangeConfig

class CheckedChangeHandler(val target: Any, val branch: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(p0: RadioGroup, p1: Int) {
        when (branch) {
            0 -> {
                val vm = target as AssetSummaryVm
                vm.selectedTabId = p1
                // IDs other than the four day buttons fall back to one day; for example, an
                // unknown ID gives ONE_DAY, the same as rb_1day.
                vm.timeRangeConfig = when (p1) {
                    R.id.rb_30day -> TimeRangeConfig.ThirtyDays.THIRTY_DAYS
                    R.id.rb_7day -> TimeRangeConfig.SevenDays.SEVEN_DAYS
                    R.id.rb_1day -> TimeRangeConfig.OneDay.ONE_DAY
                    R.id.rb_180day -> TimeRangeConfig.OneHundredEightyDays.ONE_HUNDRED_EIGHTY_DAYS
                    else -> TimeRangeConfig.OneDay.ONE_DAY
                }
                // Points for the new range are fetched before the general refresh runs.
                vm.fetchPoint()
                vm.onRefresh()
            }

            1 -> {
                val vm = target as LiquidationPriceCalcFragment
                vm.resetLiquidationPrice()
                // Leverage is reapplied from the instrument only while the user has not edited it,
                // and not at all when no instrument is set; the submit button is updated in every
                // case.
                if (!vm.leverageEdited) {
                    vm.instrument?.let(vm::applyLeverage)
                }
                vm.updateSubmitButton()
            }

            2 -> {
                val vm = target as ProfitLossCalcFragment
                vm.resetValues()
                // Same pattern as the liquidation calculator: a user-edited leverage is kept, and
                // the confirm button is always updated.
                if (!vm.userEdited) {
                    vm.instrument?.let(vm::updateLeverage)
                }
                vm.updateConfirmButton()
            }

            3 -> {
                val vm = target as TargetPriceCalcFragment
                vm.resetCostText()
                // Same pattern again; a missing instrument or a user-edited leverage skips the
                // refresh.
                if (!vm.userEditedLeverage) {
                    vm.instrument?.let(vm::refreshLeverage)
                }
                vm.updateConfirmButton()
            }

            4 -> {
                val vm = target as TeacherOpenOrderVm
                // The raw checked ID is stored as the tab selection before the refresh reads it.
                vm.selectedTabId = p1
                vm.onRefresh()
            }

            5 -> {
                val vm = target as TeacherOrderHistoryVm
                vm.tabId = p1
                vm.onRefresh()
            }

            6 -> {
                val frg = target as OpenOrderListFrg
                frg.updateOrderList()
            }

            7 -> {
                val frg = target as OrderHistoryListFrg
                // A cancelable loading event is posted first. Paging then restarts at page 1, and
                // the adapter is emptied before updateData requests data again, so the previous
                // tab's rows are cleared first.
                frg.eventManager.postEvent(
                    LoadingEvent(
                        OrderHistoryListFrg::class.java,
                        OrderHistoryListFrg::class.java
                    ).apply {
                        this.cancelable = true
                    }
                )
                frg.currentPage = 1
                frg.orderList.clear()
                // Handing the adapter the now-empty list clears the rows on screen.
                frg.adapter.setList(frg.orderList)
                frg.updateData()
            }

            8 -> {
                val frg = target as DemoOpenOrderListFrg
                frg.updateOpenOrders()
            }

            9 -> {
                val frg = target as DemoOrderHistoryListFrg
                // Same reset sequence as the copy-trading history, applied through this fragment's
                // connector.
                frg.eventManager.postEvent(
                    LoadingEvent(
                        DemoOrderHistoryListFrg::class.java,
                        DemoOrderHistoryListFrg::class.java
                    ).apply {
                        this.cancelable = true
                    }
                )
                frg.currentPage = 1
                frg.orderList.clear()
                frg.connector.setList(frg.orderList)
                frg.updateData()
            }

            10 -> {
                val radioButton = p1
                val frg = target as PartnerMainAct
                // Only these three IDs move the pager, and any other checked ID is ignored.
                // Passing false jumps to the page without a smooth scroll.
                when (radioButton) {
                    R.id.radioPartnerInvation -> {
                        // Asset info is requested again only when the invitation page is chosen.
                        frg.userAccountDataStore.qryAssetInfo()
                        frg.mBinding.viewPager.setCurrentItem(0, false)
                    }

                    R.id.radioMember -> {
                        frg.mBinding.viewPager.setCurrentItem(1, false)
                    }

                    R.id.agent_data -> {
                        frg.mBinding.viewPager.setCurrentItem(2, false)
                    }
                }
            }

            else -> {
                val vm = target as MainActivityViewModle
                // The checked ID is always stored, even when the login redirect below follows.
                vm.defaultTabId = p1
                LogUtil.logDebug("tag2323", "index:" + vm.defaultTabId)
                // Only the left tab requires a login. For a logged-out user, the tabs are reset
                // before the login screen opens, and that screen is resolved by class name.
                if (vm.defaultTabId == R.id.tab_left &&
                    !vm.userAccountDataStore.userManager.isLoggedIn
                ) {
                    vm.resetTabs()
                    vm.startActivity(
                        extras = null,
                        clz = packageToClass("com.ixberel.exchange.future.login.ui.activity.LoginAct")
                    )
                }
            }
        }
    }
}
