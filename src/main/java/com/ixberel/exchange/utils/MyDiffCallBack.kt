/*
 * A DiffUtil callback over two lists of DiffInterface items. Items count as the same entity when
 * their getUniqueKey values are equal. They count as unchanged when their getContents entries are
 * equal index by index. Size methods are final, so subclasses can override only the two
 * comparisons.
 */
package com.ixberel.exchange.utils

import androidx.recyclerview.widget.DiffUtil
import com.ixberel.exchange.common.appconfiginfo.DiffInterface

open class MyDiffCallBack<T: DiffInterface>(val oldData: ArrayList<T>, val newData: ArrayList<T>):
    DiffUtil.Callback() {

    final override fun getOldListSize(): Int {
        return oldData.size
    }

    final override fun getNewListSize(): Int {
        return newData.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldData[oldItemPosition].getUniqueKey() == newData[newItemPosition].getUniqueKey()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldContents = oldData[oldItemPosition].getContents()
        val newContents = newData[newItemPosition].getContents()
        // Entries are compared with equals and the loop stops at the first difference. For
        // example, [1,"a"] against [1,"b"] gives false.
        for (i in oldContents.indices) {
            if (oldContents[i] != newContents[i]) {
                return false
            }
        }
        return true
    }
}
