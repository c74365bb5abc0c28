/*
 * Shows one card per category plus bottom spacers, and each category card holds its own
 * four-column grid of functions. The edit flag and quick-access names are kept here and passed to
 * the inner grid adapter on every bind. The constructor's callbacks receive the tapped function
 * and its index within that category. The setters redraw only when the value actually changes.
 * Each holder wires its grid once and reuses it when recycled.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * 分类Adapter（支持分类标题和功能列表）
 */
class CategoryAdapter(
    private val onFunctionClick: (HomeFunDetail, Int) -> Unit,
    private val onAddClick: (HomeFunDetail, Int) -> Unit,
    private val onRemoveClick: (HomeFunDetail, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_CATEGORY = 0
        private const val VIEW_TYPE_BOTTOM_SPACER = 1
    }

    /**
     * Assigning this directly does not redraw; submitList both assigns and redraws.
     */
    var items: List<CategoryListItem> = emptyList()
    private var editMode: Boolean = false
    /**
     * updateQuickAccessFunctionNames compares sets by content, so passing a set with the same
     * names causes no redraw. Assigning this property directly skips the redraw.
     */
    var quickAccessFunctionNames: Set<String> = emptySet()

    fun submitList(newItems: List<CategoryListItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun updateEditMode(value: Boolean) {
        if (editMode != value) {
            editMode = value
            notifyDataSetChanged()
        }
    }

    fun updateQuickAccessFunctionNames(value: Set<String>) {
        if (quickAccessFunctionNames != value) {
            quickAccessFunctionNames = value
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers every subclass of the sealed type, so each row maps to exactly one of
        // the two view types.
        return when (items[position]) {
            is CategoryListItem.CategoryItem -> VIEW_TYPE_CATEGORY
            is CategoryListItem.BottomSpacerItem -> VIEW_TYPE_BOTTOM_SPACER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CATEGORY -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
                CategoryViewHolder(view)
            }
            VIEW_TYPE_BOTTOM_SPACER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_spacer, parent, false)
                BottomSpacerViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is CategoryListItem.CategoryItem -> {
                (holder as CategoryViewHolder).bind(
                    item = item,
                    editMode = editMode,
                    quickAccessFunctionNames = quickAccessFunctionNames,
                    onFunctionClick = onFunctionClick,
                    onAddClick = onAddClick,
                    onRemoveClick = onRemoveClick
                )
            }
            is CategoryListItem.BottomSpacerItem -> {
                (holder as BottomSpacerViewHolder).bind(item)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * 分类View Holder
     */
    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: CustomTextView =
            itemView.findViewById(R.id.tvTitle)
        val rvFunctions: RecyclerView = itemView.findViewById(R.id.rvFunctions)
        /**
         * Each holder owns one grid adapter, created with the holder and kept across rebinds.
         */
        private val functionAdapter = FunctionGridAdapter()

        fun bind(
            item: CategoryListItem.CategoryItem,
            editMode: Boolean,
            quickAccessFunctionNames: Set<String>,
            onFunctionClick: (HomeFunDetail, Int) -> Unit,
            onAddClick: (HomeFunDetail, Int) -> Unit,
            onRemoveClick: (HomeFunDetail, Int) -> Unit
        ) {
            // 设置分类标题
            tvTitle.text = item.displayTitle

            // 设置RecyclerView
            if (rvFunctions.layoutManager == null) {
                // The null check limits this setup to the first bind, so later binds of a recycled
                // holder reuse the same grid and adapter. With nested scrolling off, scroll
                // gestures go to the outer list.
                rvFunctions.layoutManager =
                    GridLayoutManager(itemView.context, 4, GridLayoutManager.VERTICAL, false)
                rvFunctions.adapter = functionAdapter
                rvFunctions.isNestedScrollingEnabled = false
            }

            // 设置功能列表数据
            functionAdapter.submitList(item.functions.toList())
            functionAdapter.updateEditMode(editMode)
            functionAdapter.updateQuickAccessFunctionNames(quickAccessFunctionNames)
            // Listeners are replaced on every bind and capture the category shown now, so a
            // recycled holder reports clicks against its current category.
            functionAdapter.setOnItemClickListener { _, _, position ->
                onFunctionClick(item.functions[position], position)
            }
            // 加号/减号按钮点击
            functionAdapter.setOnItemChildClickListener { _, view, position ->
                val function = item.functions[position]
                // Taps on any other child view are ignored.
                when (view.id) {
                    R.id.ivAdd -> onAddClick(function, position)
                    R.id.ivDelete -> onRemoveClick(function, position)
                }
            }
        }
    }

    /**
     * 底部空白占位项View Holder
     */
    class BottomSpacerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: CategoryListItem.BottomSpacerItem) {
            // 设置高度（动态设置）
            val layoutParams = itemView.layoutParams
            layoutParams?.let {
                // The height is taken from the item in pixels. Without layout params, the row
                // keeps its inflated height.
                it.height = item.height
                itemView.layoutParams = it
            }
        }
    }

}
