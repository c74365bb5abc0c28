/*
 * Keeps the filter state for three perpetual history tabs: index 0 is orders, 1 is trades and 2 is
 * closed positions. showFilterDialog opens a filter dialog seeded with the tab's current entity.
 * The dialog's callback runs applyFilter, which stores the new entity, recomputes that tab's
 * active flag and pushes the filter into the child fragment. It then copies that flag into
 * anyFilterActive. The caller must pass a child fragment whose type matches the index.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle

import android.content.Context
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogDismissAction
import com.ixberel.exchange.baseConfig.MyDialogFragment
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualClosedPositionListFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualOrderListHistoryFragment
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpetualTradeListHistoryFragment
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@HiltViewModel
class PerpHistoryViewModel @Inject constructor(
    @param:ApplicationContext val context: Context,
    val stringsManager: StringsManager
) : BaseViewModel() {

    /**
     * Mirrors the flag of whichever tab was last passed to updateFilterIndicator.
     */
    val anyFilterActive = ObservableField(false)
    val orderFilterActive = ObservableField(false)
    val tradeFilterActive = ObservableField(false)
    val positionFilterActive = ObservableField(false)

    // Filter Entities
    var orderFilter = OrdersFilterEntity()
    var tradeFilter = OrdersFilterEntity()
    var positionFilter = OrdersFilterEntity()

    fun hasActiveFilter(entity: OrdersFilterEntity): Boolean {
        // A field equal to the "all" label counts as unfiltered, just like a null or empty field.
        val allStr = stringsManager.getOnlineString(context, R.string.all, 4)
        // For example, startTime null, endTime 0, onlyFilled false and sideName equal to the "all"
        // label gives false, while any positive start or end time gives true.
        return (entity.startTime ?: 0L) > 0 ||
                (entity.endTime ?: 0L) > 0 ||
                entity.onlyFilled ||
                (!entity.instrumentShowName.isNullOrEmpty() && entity.instrumentShowName != allStr) ||
                (!entity.sideName.isNullOrEmpty() && entity.sideName != allStr) ||
                (!entity.orderType.isNullOrEmpty() && entity.orderType != allStr) ||
                (!entity.optionName.isNullOrEmpty() && entity.optionName != allStr)
    }

    /**
     * An index outside 0..2 returns before set, so anyFilterActive keeps its old value.
     */
    fun updateFilterIndicator(index: Int) {
        anyFilterActive.set(
            when (index) {
                0 -> orderFilterActive.get()
                1 -> tradeFilterActive.get()
                2 -> positionFilterActive.get()
                else -> return
            }
        )
    }

    /**
     * Only the flags are cleared; the stored entities keep their values, so the next dialog still
     * opens with the earlier selections.
     */
    fun resetFilterFlags() {
        orderFilterActive.set(false)
        tradeFilterActive.set(false)
        positionFilterActive.set(false)
        anyFilterActive.set(false)
    }

    fun showFilterDialog(
        index: Int, 
        childFragment: Fragment,
        parentManager: FragmentManager
    ) {
        // Stays null for an index outside 0..2, so no dialog is shown.
        var entity: OrdersFilterEntity? = null
        // Created before the dialog so DialogDismissAction can hold a reference that is only
        // filled in when the dialog is built.
        val holder = Ref.ObjectRef<MyDialogFragment>()
        
        // Captures index and childFragment, so the result goes back to the tab that opened the
        // dialog.
        val callback: (OrdersFilterEntity) -> Unit = { newEntity ->
            applyFilter(index, newEntity, childFragment)
        }

        when(index) {
            0 -> entity = orderFilter
            1 -> entity = tradeFilter
            2 -> entity = positionFilter
        }
        
        entity?.let {
            holder.element = OrdersFilterFragment(index, it, callback, DialogDismissAction(holder, 2))
            holder.element?.show(parentManager, "OrdersFilterFragment")
        }
    }

    /**
     * Casts childFragment by index, so a fragment of the wrong type throws ClassCastException; any
     * other index skips straight to updateFilterIndicator, which then returns early.
     */
    fun applyFilter(index: Int, newEntity: OrdersFilterEntity, childFragment: Fragment) {
        when(index) {
            0 -> {
                val isActive = hasActiveFilter(newEntity)
                if (isActive) orderFilterActive.set(true) else orderFilterActive.set(false)
                // Stored so the next dialog for this tab opens with these choices.
                orderFilter = newEntity
                (childFragment as PerpetualOrderListHistoryFragment).setFilter(newEntity, filterSelected)
            }
            1 -> {
                val isActive = hasActiveFilter(newEntity)
                if (isActive) tradeFilterActive.set(true) else tradeFilterActive.set(false)
                tradeFilter = newEntity
                (childFragment as PerpetualTradeListHistoryFragment).setFilter(newEntity)
            }
            2 -> {
                val isActive = hasActiveFilter(newEntity)
                if (isActive) positionFilterActive.set(true) else positionFilterActive.set(false)
                positionFilter = newEntity
                (childFragment as PerpetualClosedPositionListFragment).apply {
                    filter = newEntity
                    // When the fragment is not resumed, the filter is only stored and no reload
                    // runs.
                    if(this.isResumed) {
                        // Paging restarts at page 1 because the filtered results begin from the
                        // first page.
                        page = 1
                        loadData()
                    }
                }
            }
        }
        // Runs after the tab flag is set, so anyFilterActive picks up the new value.
        updateFilterIndicator(index)
    }

    /**
     * Only passed to the order list fragment; nothing in this class changes it.
     */
    var filterSelected: Boolean = false

}
