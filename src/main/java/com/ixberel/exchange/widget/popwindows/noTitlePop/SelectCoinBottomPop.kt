/*
 * Shows a full-screen coin picker with a search box, an "all" option and an index bar beside the
 * list. updateData fills allItems in sorted order and feeds both the adapter and the index keys.
 * Searching filters allItems, scrolling moves the index bar highlight, and touching the index bar
 * scrolls the list. Picking a row reports its entity through callback and leaves the popup open,
 * while the "all" view reports null and then dismisses. Until updateData runs, the list starts
 * with no items.
 */
package com.ixberel.exchange.widget.popwindows.noTitlePop

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.warebar.WaveIndexBar
import com.ixberel.exchange.widget.popwindows.adapter.CoinListBottomAdapter
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity
import java.util.TreeSet

class SelectCoinBottomPop(
    context: Context,
    selectKey: String?,
    val mStringsManager: StringsManager,
) : BasePopupWindow(LayoutInflater.from(context).inflate(R.layout.pop_select_coin_bottom, null),
    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) {
    /**
     * Optional listener. When it is null, row taps do nothing, and the "all" view only dismisses.
     */
    var callback: ItemSelectCallBack? = null

    private val adapter by lazy { CoinListBottomAdapter(null, mStringsManager) }
    /**
     * Full sorted list kept for search. Filtering always starts from this list, never from what
     * the adapter currently shows.
     */
    val allItems = mutableListOf<SelectPopEntity>()  // 初始全量
     val allKeyText: CustomTextView?
    val indexBar: WaveIndexBar?
    private val indexKeys = mutableListOf<String>()          // 索引列表

    init {
        // Focusable so the search EditText can take keyboard input. The size set here replaces the
        // WRAP_CONTENT height passed to the superclass.
        isFocusable = true
        isTouchable = true
        setWidth(LayoutParams.MATCH_PARENT)
        setHeight(LayoutParams.MATCH_PARENT)
        setBackgroundDrawable(context.getDrawable(R.drawable.transparent_background))
        isOutsideTouchable = false

        LogUtil.logMessage("selectCoin====$selectKey")
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        val etSearch: EditText = contentView.findViewById<EditText>(R.id.etSearch)
        val ivClose: ImageView = contentView.findViewById<ImageView>(R.id.ivClose)
        allKeyText = contentView.findViewById<CustomTextView>(R.id.all_key_text)
        indexBar = contentView.findViewById<WaveIndexBar>(R.id.index_bar)
        recyclerView.setLayoutManager(LinearLayoutManager(contentView.context))
        recyclerView.setAdapter(adapter)

        adapter.notifyDataSetChanged()

        // 滚动时同步右侧索引条
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // 如果用户在拖动索引，则不做自动同步
                if (indexBar == null || indexBar.isTouching) return

                val data = adapter.data
                if (data.isEmpty()) return

                // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully visible.
                // The takeIf below drops that value before the data is indexed.
                val firstVisible =
                    (rv.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()
                val firstName = firstVisible?.takeIf { it >= 0 }?.let { adapter.data[it] }?.value ?: return
                    // The highlight moves only when the row's first letter is one of indexKeys;
                    // otherwise the bar keeps its current index.
                    val key = CommonUtils.getFirstLetter(firstName)
                    val index = indexKeys.indexOf(key)
                    if (index >= 0) {
                        indexBar?.setmCurrentIndex(index)
                    }
            }
        })

         // Scrolls to the first row whose value gives the picked key through getFirstLetter. Rows
         // with null values never match, and a key with no matching row gives -1 and leaves the
         // list where it is.
         indexBar?.setOnSelectIndexItemListener { key ->
             val pos = adapter.data.indexOfFirst { item ->
                 item.value?.let { CommonUtils.getFirstLetter(it) } == key
             }
             if (pos != -1) {
                 recyclerView.scrollToPosition(pos)
             }
         }

        // Reports the tapped entity from the adapter's current, possibly filtered, data, so
        // positions follow what is on screen.
        adapter.setOnItemClickListener { adapter, view, position ->
            val selectPopEntity = adapter.data[position] as SelectPopEntity
            callback?.onSelect(selectPopEntity)
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

            // Matches the query as a case-insensitive substring of value against allItems. For
            // example, the query "bt" keeps "BTC" and "wBTC" and drops entries with null values.
            // An empty query restores the full list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query: String? = s?.toString()
                val source: MutableList<SelectPopEntity> = allItems  // 这里原始列表
                if (query.isNullOrEmpty()) {
                    adapter.setNewData(source)
                } else {
                    val filteredList: MutableList<SelectPopEntity> =
                        ArrayList<SelectPopEntity>()

                    for (item in source) {
                        if (item.value != null && item.value!!
                                .contains(query, ignoreCase = true)
                        ) {
                            filteredList.add(item)
                        }
                    }
                    if (filteredList.toMutableList().isNotEmpty()) {
                        adapter.setNewData(filteredList.toMutableList())
                    } else {
                        adapter.setNewData(mutableListOf())
                    }
                }
            }
        })

        // 关闭按钮
        ivClose.setDebouncedClickListener {
            dismiss()
        }

        // "全部"按钮点击
        allKeyText?.setDebouncedClickListener {
            callback?.onSelect(null)
            dismiss()
        }

        // The sentinel key colors the "all" text 333333 and marks no row. Any other key marks that
        // row through selectedKey and turns the "all" text blue. A null key changes nothing.
        if (selectKey != null) {
            if (selectKey == "Orangex_allKey") {
                allKeyText?.setTextColor(context.getColor(R.color.color_333333))
            } else {
                allKeyText?.setTextColor(context.getColor(R.color.blue_1a8eff))
                adapter.selectedKey = selectKey
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds the index keys and the sorted list from data. Index keys are the distinct non-empty
     * display values in natural order, so ["B", "A", "B"] gives ["A", "B"]. The index bar gets the
     * same set.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: MutableList<SelectPopEntity>) {
        allItems.clear()
        indexKeys.clear()
        val indices = TreeSet<String>()
        for (entity in data) {
            val k = entity.getDisplayValue()
            if (!StringsManager.isNullOrEmpty(k)) {
                indices.add(k)
            }
        }
        indexKeys.addAll(indices.toTypedArray())
        if (indexBar != null) {
            indexBar.setIndexItems(*indices.toTypedArray())
        }
        // Rows sort by group first, then by value. A value starting with a digit is group 0; one
        // that is empty or starts with an ASCII letter is group 2; anything else, null included,
        // is group 1. For example, "1INCH", "$X", "BTC", "abc" come out in that order, because
        // uppercase sorts before lowercase within a group.
        val sorted = data.sortedWith( compareBy<SelectPopEntity>(
            {
                val t = it.value
                if (t != null && t.isEmpty()) {
                    2
                } else {
                    val c = t?.get(0)
                    when {
                        c?.isDigit() == true -> 0
                        c in 'a'..'z' -> 2
                        c in 'A'..'Z' -> 2
                        else -> 1
                    }
                }
            },
            { it.value }
        ))
        allItems.addAll(sorted)
        adapter.setNewData(allItems)
        adapter.notifyDataSetChanged()
    }

    interface ItemSelectCallBack {
        fun onSelect(entity: SelectPopEntity?)
    }
}
