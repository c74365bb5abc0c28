/*
 * Keeps the filter state for two history lists, keyed by order type 14 and 15, and shows the
 * filter dialog that edits it. showFilterDialog opens OrdersFilterFragment with the stored filter
 * for that list. On confirm, applyFilter stores the new filter, sets that list's active flag,
 * copies the filter into the list fragment and refreshes it. It then calls updateFilterIndicator,
 * which copies that flag into filterActive.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotOrderListHistoryFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeListHistoryFragment
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

// Order types: 14 is the spot order history, 15 the spot trade history.
@HiltViewModel
class SpotHistoryViewModel @Inject constructor(@ApplicationContext private val context: Context?, private val strings: StringsManager,) : BaseViewModel() {
    /**
     * Shared indicator that mirrors whichever per-list flag updateFilterIndicator copied last; the
     * next two flags belong to one list each.
     */
    val filterActive = ObservableField<Boolean>(false)
    val orderFilterActive = ObservableField<Boolean>(false)
    val tradeFilterActive = ObservableField<Boolean>(false)
    var orderFilter = OrdersFilterEntity()
    var tradeFilter = OrdersFilterEntity()

    /**
     * A filter counts as active if either time bound is positive, onlyFilled is set, or any name
     * field is non-empty and differs from the localized all-symbol string. For example, startTime
     * 0 with instrumentShowName equal to that string gives false.
     */
    fun hasActiveFilter(entity: OrdersFilterEntity): Boolean {
        val allSymbol = strings.getOnlineString(context, com.ixberel.exchange.R.string.all_symbol)
        return entity.startTime?.takeIf { it > 0 } != null ||
                entity.endTime?.takeIf { it > 0 } != null ||
                entity.onlyFilled ||
                !entity.instrumentShowName.isNullOrEmpty() && entity.instrumentShowName != allSymbol ||
                !entity.sideName.isNullOrEmpty() && entity.sideName != allSymbol ||
                !entity.optionName.isNullOrEmpty() && entity.optionName != allSymbol ||
                !entity.portfolioName.isNullOrEmpty() && entity.portfolioName != allSymbol
    }

    fun showFilterDialog(orderType: Int, fragment: Fragment, childFragmentManager: FragmentManager) {
        // Declared before both lambdas so they can capture it and dismiss the dialog once it has
        // been assigned below.
        var ordersFilterFragment: MyDialogFragment? = null
        var dismissAction: () -> Unit = {
            ordersFilterFragment?.dismiss()
        }

        val ordersFilterCallback: (OrdersFilterEntity) -> Unit = { entityNew: OrdersFilterEntity ->
            applyFilter(orderType, entityNew, fragment)
            ordersFilterFragment?.dismiss()
        }
        // Any other order type yields null, so no dialog is shown.
        val filterEntity = when (orderType) {
            14 -> orderFilter
            15 -> tradeFilter
            else -> null
        }
        filterEntity?.let {
            // The stored entity is passed in, so the dialog opens with the last applied values.
            ordersFilterFragment = OrdersFilterFragment(orderType,filterEntity, ordersFilterCallback,dismissAction)
            ordersFilterFragment?.show(childFragmentManager, "OrdersFilterFragment")
        }
    }

    /**
     * The fragment must be the list class that matches orderType, or the cast throws
     * ClassCastException. Other order types skip both branches and only clear the indicator.
     */
    fun applyFilter(orderType: Int, entityNew: OrdersFilterEntity,fragment: Fragment) {
        when (orderType) {
            14 -> {
                val hasActiveFilterResult = hasActiveFilter(entityNew)
                if (hasActiveFilterResult) {
                    orderFilterActive.set(true)
                } else {
                    orderFilterActive.set(false)
                }
                orderFilter = entityNew
                (fragment as SpotOrderListHistoryFragment).apply {
                    startTime = entityNew.startTime
                    endTime = entityNew.endTime
                    direction = entityNew.sideKey
                    instrumentName = entityNew.instrumentName
                    onlyFilled = entityNew.onlyFilled
                    // The order list always goes back to page one, but it reloads only while
                    // resumed.
                    pageNumber = 1
                    if (isResumed) {
                        updateData()
                    }
                }
            }

            15 -> {
                val hasActiveFilterResult = hasActiveFilter(entityNew)
                if (hasActiveFilterResult) {
                    tradeFilterActive.set(true)
                } else {
                    tradeFilterActive.set(false)
                }
                tradeFilter = entityNew
                (fragment as SpotTradeListHistoryFragment).apply {
                    startTime = entityNew.startTime
                    endTime = entityNew.endTime
                    direction = entityNew.sideKey
                    instrumentName = entityNew.instrumentName
                    // Here pageIndex is reset only together with the refresh, and onlyFilled is
                    // not copied to this list.
                    if (isResumed) {
                        pageIndex = 1
                        updateData()
                    }
                }
            }
        }
        // Runs after the branch so that filterActive reflects the flag that was just set.
        updateFilterIndicator(orderType)
    }

    companion object {
        @JvmStatic
        fun resetFilterStates(viewModel: SpotHistoryViewModel) {
            viewModel.apply {
                orderFilterActive.set(false)
                tradeFilterActive.set(false)
                filterActive.set(false)
            }
        }
    }

    /**
     * Unknown order types clear the indicator instead of keeping its previous value.
     */
    fun updateFilterIndicator(orderType: Int) {
        when (orderType) {
            14 -> {
                filterActive.set(orderFilterActive.get())
            }
            15 -> {
                filterActive.set(tradeFilterActive.get())
            }
            else -> {
                filterActive.set(false)
            }
        }
    }
}
