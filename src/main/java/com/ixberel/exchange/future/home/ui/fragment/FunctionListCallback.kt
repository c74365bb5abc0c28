/*
 * Turns values handed to a function list fragment into adapter and layout updates, with kind
 * choosing how the value is read. Kind 0 takes the item list, sets the fragment's hasLoaded flag
 * and posts a kind 1 FunctionListRunnable that sizes the views. Kind 1 cuts the list down to the
 * fragment's own tab, fills the adapter with those items, the edit mode and the quick-access
 * names, and then posts a kind 2 runnable after 100 ms. Any other kind only refreshes the
 * quick-access names.
 */
package com.ixberel.exchange.future.home.ui.fragment

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.home.ui.adapter.FunctionTabItem

/**
 * As a Function1<Any?, Unit> it can be passed wherever a one-argument callback is expected. The
 * argument is unchecked, so each branch casts it to the type it expects.
 */
class FunctionListCallback(val fragment: FunctionListFragment, val kind: Int) : Function1<Any?, Unit> {

    override operator fun invoke(it: Any?) {

        when (kind) {
            0 -> {

                // A null list returns early and leaves both hasLoaded and the layout untouched.
                val items = it as ArrayList<FunctionTabItem>?
                if (items == null) return
                // 根据实际tab数量计算hasLoaded
                // tabIndex是从0开始的，所以tabIndex == tabList.size - 1表示已经是最后一个tab
                fragment.hasLoaded = fragment.tabIndex == items.size - 1
                // hasLoaded is true only when tabIndex equals the last index of the whole list;
                // for example, tabIndex 2 with 3 items gives true. The posted runnable reads it to
                // choose MATCH_PARENT or WRAP_CONTENT for the RecyclerView.
                fragment.binding!!.root.post(FunctionListRunnable(fragment, 1))
            }
            1 -> {

                var list = it as ArrayList<FunctionTabItem>?
                if (list == null) {
                    // Null is treated as an empty list, so the adapter is cleared instead of
                    // keeping its old items.
                    list = arrayListOf()
                }
                // 只显示当前 tabIndex 对应的功能
                val filteredList = filterFunctionsForTab(
                    list,
                    fragment.tabIndex
                )
                fragment.adapter.setList(filteredList)
                fragment.adapter.setEditMode(fragment.viewModel.loading.get())
                val quickAccessFunctions =
                    (fragment.viewModel.quickAccessFunctionNames.value) ?: setOf()
                fragment.adapter.setQuickAccessFunctionNames(quickAccessFunctions)
                // 延迟更新布局
                fragment.binding!!.recyclerView
                    .postDelayed(FunctionListRunnable(fragment, 2), 100L)
            }
            else -> {

                // Any kind other than 0 or 1 expects a Set<String>, and null clears the
                // quick-access names.
                val functionName = it as Set<String>?
                fragment.adapter.setQuickAccessFunctionNames(functionName ?: setOf())
            }
        }
    }

    /**
     * 过滤功能列表，只保留当前 tabIndex 对应 tab 的标题及其功能
     * @param tabIndex 当前 tabIndex，从0开始
     */
    private fun filterFunctionsForTab(
        items: ArrayList<FunctionTabItem>?,
        tabIndex: Int
    ): ArrayList<FunctionTabItem> {
        // Makes one pass over the flat list and counts TabTitleItem entries. The title whose count
        // equals tabIndex is kept and starts collecting, FunctionItem entries are kept only while
        // collecting, and the next title ends the loop. For example, [T0, a, b, T1, c, T2] with
        // tabIndex 1 gives [T1, c].
        val filteredList = ArrayList<FunctionTabItem>()
        LogUtil.logMessage("FunctionListFragment: filterFunctionsForTab - tabIndex=$tabIndex, allList.size=${items?.size ?: 0}")
        
        // 收集当前 tabIndex 对应 tab 的所有 functions
        // 需要找到第 tabIndex 个 TabTitleItem 之后的所有 functions，直到遇到下一个 TabTitleItem 或列表结束
        var currentTabIndex = 0
        var isCollecting = false
        
        // A null list gives an empty result. So does a tabIndex at or past the number of titles,
        // because no title ever matches.
        for (item in items.orEmpty()) {
            when (item) {
                is FunctionTabItem.TabTitleItem -> {
                    LogUtil.logMessage("FunctionListFragment: Found TabTitleItem - currentTabIndex=$currentTabIndex, tabName=${item.tabName}, displayTitle=${item.displayTitle}, isCollecting=$isCollecting")
                    // 如果之前已经在收集功能，遇到下一个 TabTitleItem，停止收集
                    if (isCollecting) {
                        LogUtil.logMessage("FunctionListFragment: Finished collecting for tabIndex=$tabIndex, encountered next TabTitleItem at currentTabIndex=$currentTabIndex")
                        break
                    }
                    // 检查是否已经超过目标 tabIndex
                    if (currentTabIndex > tabIndex) {
                        // A title past the target normally ends the loop through isCollecting
                        // first, so this break is reached only when tabIndex is negative, which
                        // gives an empty list.
                        LogUtil.logMessage("FunctionListFragment: Stop collecting, passed target tabIndex=$tabIndex (currentTabIndex=$currentTabIndex)")
                        break // 已经超过目标 tab，停止处理
                    }
                    // 如果是目标 tab，开始收集
                    if (currentTabIndex == tabIndex) {
                        filteredList.add(item)
                        isCollecting = true
                        LogUtil.logMessage("FunctionListFragment: Start collecting for tabIndex=$tabIndex (${item.displayTitle})")
                    } else {
                        // 不是目标 tab，但需要继续遍历以找到后续的 TabTitleItem
                        isCollecting = false
                        LogUtil.logMessage("FunctionListFragment: Not target tab (currentTabIndex=$currentTabIndex, target=$tabIndex), isCollecting set to false")
                    }
                    currentTabIndex++
                }
                is FunctionTabItem.FunctionItem -> {
                    // 只收集当前 tab 的 functions
                    if (isCollecting) {
                        LogUtil.logMessage("FunctionListFragment: Adding function to tabIndex=$tabIndex: ${item.function.name}")
                        filteredList.add(item)
                    } else {
                        LogUtil.logMessage("FunctionListFragment: Skipping function (not collecting): ${item.function.name}, currentTabIndex=$currentTabIndex, tabIndex=$tabIndex")
                    }
                }
                is FunctionTabItem.BottomSpacerItem -> {
                    // 底部空间不添加
                }
            }
        }
        
        LogUtil.logMessage("FunctionListFragment: filterFunctionsForTab - tabIndex=$tabIndex, filteredList.size=${filteredList.size}")
        LogUtil.logMessage("FunctionListFragment: Filtered functions for tabIndex=$tabIndex: ${filteredList.filterIsInstance<FunctionTabItem.FunctionItem>().map { it.function.name }} (Count: ${filteredList.filterIsInstance<FunctionTabItem.FunctionItem>().size})")

        // 验证：每个 tab 应该显示的功能数量
        val expectedFunctionCounts = mapOf(
            0 to 4,  // Tab[0] should have 4 functions
            1 to 3,  // Tab[1] should have 3 functions
            2 to 4,  // Tab[2] should have 4 functions
            3 to 1,  // Tab[3] should have 1 function
            4 to 3   // Tab[4] should have 3 functions
        )
        
        // This check only writes to the log. A count mismatch logs an ERROR at info level, a match
        // logs at debug level, a tabIndex outside 0 to 4 is not checked, and the list itself is
        // never changed.
        expectedFunctionCounts[tabIndex]?.let { expected ->
            val actual = filteredList.filterIsInstance<FunctionTabItem.FunctionItem>().size
            if (actual != expected) {
                LogUtil.logInfo("FunctionListFragment", "ERROR: Tab[$tabIndex] should have $expected functions, but got $actual. Functions: ${filteredList.filterIsInstance<FunctionTabItem.FunctionItem>().map { it.function.name }}")
            } else {
                LogUtil.logDebug("FunctionListFragment", "SUCCESS: Tab[$tabIndex] has $actual functions as expected.")
            }
        }
        
        // The result holds at most one title followed by its functions, and bottom spacers are
        // always left out.
        return filteredList
    }
}
