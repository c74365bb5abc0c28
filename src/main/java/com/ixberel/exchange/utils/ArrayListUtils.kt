/*
 * Detects changes between lists: one function diffs two string lists into additions and removals
 * by sorting both and walking them with two indices, the other checks whether an open-order list
 * differs from the previous one field by field.
 */
package com.ixberel.exchange.utils

import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp

object ArrayListUtils {

    /**
     * 对两个 ArrayList<String> 原地排序后进行比较
     *
     * @param listA 第一个列表
     * @param list 第二个列表
     * @return Array<List<String>>，
     *         - [0]: 仅在 list 中存在的元素（新增）
     *         - [1]: 仅在 listA 中存在的元素（删除）
     */
    fun diffSortedLists(
        listA: ArrayList<String>,
        list: ArrayList<String>,
    ): Array<List<String>> {
        // Sorting changes the caller's lists in place, and the merge below relies on both being in
        // ascending order.
        listA.sort()
        list.sort()


        val added = mutableListOf<String>()
        val removed = mutableListOf<String>()
        var i = 0
        var j = 0

        // For example, listA [b, a, c] and list [c, d, a] sort to [a, b, c] and [a, c, d], which
        // gives added [d] and removed [b]. Equal elements pair off one for one, so [x, x] against
        // [x] removes one x.
        while (i < listA.size && j < list.size) {
            val cmp = listA[i].compareTo(list[j])
            when {
                cmp == 0 -> {
                    // 相同元素，跳过
                    i++
                    j++
                }
                cmp < 0 -> {
                    // listA[i] 不存在于 list 中，被删除
                    removed.add(listA[i])
                    i++
                }
                else -> {
                    // list[j] 不存在于 listA 中，新增
                    added.add(list[j])
                    j++
                }
            }
        }

        // 尾部剩余的都属于各自差异集合
        while (i < listA.size) removed.add(listA[i++])
        while (j < list.size) added.add(list[j++])

        return arrayOf(added, removed)
    }

    fun hasOrderListChanged(
        oldList: List<QryOpenOrderRsp>?,
        newList: List<QryOpenOrderRsp>?,
    ): Boolean {
        // A null list counts as a change, even when both are null, and so does a difference in
        // size.
        if (oldList == null || newList == null) return true
        if (oldList.size != newList.size) return true

        // Orders are compared by position, so the same orders in a different sequence count as
        // changed.
        for (i in newList.indices) {
            when {
                oldList.getOrNull(i)?.order_id != newList.getOrNull(i)?.order_id -> return true
                oldList.getOrNull(i)?.trigger_touch != newList.getOrNull(i)?.trigger_touch -> return true
                oldList.getOrNull(i)?.trigger_price != newList.getOrNull(i)?.trigger_price -> return true
                oldList.getOrNull(i)?.price != newList.getOrNull(i)?.price -> return true
                oldList.getOrNull(i)?.amount != newList.getOrNull(i)?.amount -> return true
            }
        }
        return false
    }

}
