/*
 * Shows the home quick-access functions as draggable tiles, and in edit mode gives them a delete
 * button and a looping wiggle. It reports each finished drag to onMoveCallback as a from/to pair.
 * When a drag starts on an ordinary tile, the listener records the index of every named item in
 * data. When the drag ends, it looks up the dropped item's name in that record to get the source
 * index. Items named Reset, More and Placeholder never wiggle and record nothing, so dragging one
 * of them reports no move. Running wiggles are tracked by item name in wiggleAnimators and
 * wiggleHolders, so convert can stop an item's old wiggle before it starts a new one.
 */
package com.ixberel.exchange.future.home.ui.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemDragListener
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.R
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeFunDetail
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.utils.VibrateUtils

// 实现 DraggableModule 接口以启用拖拽功能
class DragQuickAccessAdapter(data: ArrayList<HomeFunDetail>) :
    BaseQuickAdapter<HomeFunDetail, DragQuickAccessAdapter.DragViewHolder>(R.layout.home_function_item_layout, data),
    DraggableModule {

    /**
     * Read only while a row is being bound, so a change shows only after the rows are bound again.
     * When true, ordinary items show delete_view and wiggle.
     */
    var editMode: Boolean = false

    var nameSet: Set<String>? = null

    // 存储正在抖动的 ObjectAnimator，确保可以停止
    val wiggleAnimators = mutableMapOf<String?, ObjectAnimator>()

    // 存储正在抖动的 ViewHolder，用于在拖拽时停止抖动
    val wiggleHolders = mutableMapOf<String?, DragViewHolder>()

    // 记录拖拽前的位置映射
    private var nameIndexMap: Map<String, Int>? = null

    // 移动回调
    var onMoveCallback: ((fromPosition: Int, toPosition: Int) -> Unit)? = null


    /**
     * Gives this adapter the stock BaseDraggableModule, which the init block then sets up through
     * draggableModule.
     */
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }

    init {
        // 添加 addChildClickViewIds 以支持子View点击 (例如 deleteView)
        addChildClickViewIds(R.id.delete_view)

        // 设置拖拽监听器
        draggableModule.isDragOnLongPressEnabled = true
        // Dragging starts switched off. Even with long-press dragging enabled above, a long press
        // starts a drag only after isDragEnabled is set to true.
        draggableModule.isDragEnabled = false
        // onItemDragStart enlarges the row and records each item's index by name; onItemDragEnd undoes
        // the enlargement and reports to onMoveCallback.
        draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, position: Int) {
                // 拖拽结束 - 恢复 UI 为正常状态

                val holder = viewHolder as? DragViewHolder ?: return
                // 恢复正常状态
                holder.itemContainer.let { container ->
                    container.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setDuration(200)
                        .start()

                    // Drops the row back to the flat level that onItemDragStart raised it from.
                    container.elevation = 0f
                }



                // 拖拽开始时记录的名称到索引的映射（移动前）
                val beforeMap = nameIndexMap ?: return


                // 特殊元素的位置（移动前）
                val beforeReset = beforeMap["Reset"]
                val beforeMore = beforeMap["More"]
                val beforePlaceholder = beforeMap["Placeholder"]

                val resetIndexAfter = data.indexOfFirst { it.name == "Reset" }
                val moreIndexAfter = data.indexOfFirst { it.name == "More" }
                val placeholderIndexAfter =
                    data.indexOfFirst { it.name == "Placeholder" }


                // 立即清除映射，避免重复处理
                nameIndexMap = null

                // The source position is the index recorded for this item's name when the drag began.
                val fromPosition = data.getOrNull(position)?.name?.let { beforeMap[it] } ?: position
                // Example: with data A, B, C, dragging A to the end gives B, C, A with position 2.
                // beforeMap[A] is 0, so the callback gets (0, 2). With duplicate names, the map
                // holds the last index for that name. An item with no name falls back to
                // (position, position).
                onMoveCallback?.invoke(fromPosition, position)
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, position: Int) {
                // 拖拽开始 - 改变 UI
                val holder = viewHolder as? DragViewHolder ?: return
                // A stale or out-of-range position leaves the tile untouched and records nothing.
                val item = data.getOrNull(position) ?: return

                // Reset、More 和 Placeholder 项不做拖拽处理
                if (item.name == "Reset" || item.name == "More" || item.name == "Placeholder") {
                    // Returning here skips the index record as well as the enlargement. With no
                    // record, onItemDragEnd only restores the scale and returns before calling
                    // onMoveCallback.
                    return
                }

                // 拖拽开始时记录名称到索引的映射
                nameIndexMap = data.mapIndexedNotNull { index, fun_ -> fun_.name?.let { name -> name to index } }.toMap()

                // 震动反馈
                VibrateUtils.vibrateIfEnabled()

                // 添加拖拽效果
                holder.itemContainer.let { container ->
                    container.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .alpha(0.8f)
                        .setDuration(200)
                        .start()

                    container.elevation = 16f
                }
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                to: Int
            ) {
                // 拖拽过程中不阻止，让拖拽库自己处理 UI 更新
                val targetItem = data.getOrNull(to)
                if (targetItem?.name == "Reset" || targetItem?.name == "More" || targetItem?.name == "Placeholder") {
                    return
                }
            }
        })
    }

    /**
     * 停止指定项的抖动动画
     */
    private fun stopWiggle(itemName: String?) {
        // Both maps are looked up by the same name, so a name that never started a wiggle does
        // nothing. The stored holder's rotation is reset so that a tile cancelled mid-swing does
        // not stay tilted.
        wiggleAnimators[itemName]?.let { animator ->
            if (animator.isRunning) {
                animator.cancel()
            }
            wiggleAnimators.remove(itemName)
        }

        // 同时清除对应 ViewHolder 的引用
        wiggleHolders[itemName]?.let { holder ->
            holder.itemContainer.rotation = 0f
            holder.wiggleAnimator = null
            wiggleHolders.remove(itemName)
        }
    }


    /**
     * Binds one tile. Placeholder tiles hide every child view and stop any wiggle. Other tiles get
     * an icon and a title, and then editMode decides whether they show the delete button and
     * wiggle.
     */
    override fun convert(holder: DragViewHolder, item: HomeFunDetail) {
        // 处理 Placeholder 项
        if (item.name == "Placeholder") {
            holder.setGone(R.id.icon, true)
            holder.setGone(R.id.name, true)
            holder.setGone(R.id.iv_mark, true)
            holder.setGone(R.id.newSign, true)
            holder.setGone(R.id.delete_view, true)
            holder.setGone(R.id.delete, true)
            // 停止抖动
            stopWiggle(item.name)
            // 重置旋转
            holder.itemContainer.rotation = 0f
            return
        }

        // 正常设置数据
        val iconUrl = if (UIUtils.isDarkMode(context)) {
            // In dark mode iconDark is preferred and icon is the fallback, and in light mode it is
            // the other way round. The local drawable from item.img loads only when the chosen URL
            // is null or empty.
            item.iconDark ?: item.icon
        } else {
            item.icon ?: item.iconDark
        }
        if (!iconUrl.isNullOrEmpty()) {
            // 使用 Glide 加载网络图片
            Glide.with(context)
                .load(iconUrl)
                .into(holder.getView<ImageView>(R.id.icon))
        } else {
            // 加载本地图标
            holder.setImageDrawable(R.id.icon, context.getDrawable(item.img))
        }
        // Icon and name are made visible again because a recycled holder may last have bound a
        // Placeholder, which hid them.
        holder.setVisible(R.id.icon, true)
        holder.setText(R.id.name, item.title)
        holder.setVisible(R.id.name, true)

        // 设置 new 标签 (可选)
        if (item.isShowNew) {
            holder.setVisible(R.id.iv_mark, true)
        } else {
            holder.setGone(R.id.iv_mark, true)
        }


        if (item.name == "rewards") {
            // 设置 限时标签 (可选)
            holder.setVisible(R.id.newSign, false)

        } else {
            holder.setGone(R.id.newSign, true)

        }
        // 根据是否为 Reset 或 More 来决定按钮是否显示
        val isReset = item.name == "Reset"
        val isMore = item.name == "More"

        if (editMode) {
            // 编辑模式下，Reset 和 More 的删除按钮隐藏
            if (isReset || isMore) {
                holder.setGone(R.id.delete_view, true)
            } else {
                holder.setVisible(R.id.delete_view, true)
            }
            holder.setGone(R.id.delete, true)

            // 只有非 Reset/More 项才添加抖动动画
            if (!isReset && !isMore) {
                val itemName = item.name
                // The position sets the start delay below, so the tiles begin their wiggle one
                // after another.
                val position = holder.adapterPosition

                // 先停止该项的旧抖动
                stopWiggle(itemName)

                // 启动新动画前取消旧动画并重置 rotation
                holder.wiggleAnimator?.cancel()
                holder.itemContainer.post { holder.itemContainer.rotation = 0f }

                // 添加抖动效果
                val wiggleAnimator = ObjectAnimator.ofFloat(
                    holder.itemContainer, "rotation",
                    -3f, 3f, -3f, 3f, -3f, 3f, -3f, 3f, 0f
                ).apply {
                    // Nine keyframes over 1000 ms leave about 125 ms between values. The tile
                    // swings between -3 and 3 degrees and ends at 0, so each restart begins level.
                    duration = 1000
                    // Example: the tile at position 3 waits 300 ms before its first swing. The
                    // delay applies only to the first start, not to the repeats.
                    startDelay = (position * 100).toLong()  // 每项100ms延迟
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                }
                wiggleAnimator.start()

                // 保存到 ViewHolder 和全局映射中
                holder.wiggleAnimator = wiggleAnimator
                // Keyed by name so that the next bind of the same item can find and cancel this
                // animator. A second item with the same name replaces the entry.
                wiggleAnimators[itemName] = wiggleAnimator
                wiggleHolders[itemName] = holder
            } else {
                // Reset/More 项不抖动
                stopWiggle(item.name)
            }
        } else {
            // 非编辑模式隐藏所有删除按钮和停止抖动
            holder.setGone(R.id.delete, true)
            holder.setGone(R.id.delete_view, true)
            // Outside edit mode every item, Reset and More included, has its tracked wiggle
            // stopped.
            stopWiggle(item.name)

            // 确保 rotation 重置为 0
            holder.itemContainer.rotation = 0f
        }
    }


    /**
     * Holds item_container, which every scale, alpha, elevation and rotation change acts on, along
     * with its current wiggle. The attach listener cancels that wiggle when the view leaves the
     * window, for example when it scrolls off screen.
     */
    class DragViewHolder(view: View) : BaseViewHolder(view) {
        val itemContainer: View = view.findViewById(R.id.item_container)

        // 用于在 ViewHolder 重用前 (如滚动时) 停止动画
        var wiggleAnimator: ObjectAnimator? = null

        init {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    wiggleAnimator?.cancel()
                    wiggleAnimator = null
                }
            })
        }
    }
}
