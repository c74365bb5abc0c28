/*
 * Adapter update callback for PopularStickyHeaderFragment, selected by branch. Branch 0 replaces
 * the list, then reapplies edit mode and the quick-access names so new rows pick them up. It then
 * posts the layout step, so the re-layout runs after the adapter change. The other branch only
 * refreshes the names, using an empty set for null.
 */
package com.ixberel.exchange.future.home.ui.fragment

import com.ixberel.exchange.future.home.ui.adapter.FunctionTabItem

class PopularStickyHeaderUpdater(
    private val fragment: PopularStickyHeaderFragment,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (branch) {
            0 -> {
                // A null list becomes an empty one, so the adapter is cleared rather than left
                // with its old items.
                fragment.adapter.setNewInstance((obj as ArrayList<FunctionTabItem>?)
                        ?: arrayListOf<FunctionTabItem>())
                fragment.adapter.setEditMode(
                        fragment.viewModel.loading.get())
                fragment.adapter.setQuickAccessFunctionNames(
                        fragment.viewModel.quickAccessFunctionNames.value ?: emptySet())
                fragment.binding!!.recyclerView.post(PopularStickyHeaderLayoutTask(fragment, 1))
            }
            else -> {
                fragment.adapter.setQuickAccessFunctionNames(
                        obj as Set<String>? ?: emptySet())
            }
        }
    }
}
