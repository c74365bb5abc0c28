/*
 * Drives a reorderable list of SelectFloatMarketEntity rows, each showing a key and a name and
 * having a drag handle and a delete button. The activity, items and itemTouchCallback must all be
 * assigned before the RecyclerView uses the adapter. Dragging is started through the callback, and
 * the moves it reports come back in onItemMove, which swaps the entries in items. Deletion is also
 * handed to the callback, and it is only allowed while more than one item remains.
 */
package com.ixberel.exchange.future.set.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.future.set.ui.activity.FloatMarketAct
import com.ixberel.exchange.future.set.ui.viewmodle.FloatingWindowInitCallback
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.recycleutil.ItemTouchHelperAdapter
import com.ixberel.exchange.widget.popwindows.entity.SelectFloatMarketEntity

class FloatMarketOperateAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ItemTouchHelperAdapter {
    /**
     * Used as the context for inflating rows.
     */
    lateinit var activity: FloatMarketAct
    /**
     * The adapter shares this list and does not copy it, so changes made elsewhere must be
     * followed by a notify call.
     */
    lateinit var items: ArrayList<SelectFloatMarketEntity>
    lateinit var itemTouchCallback: FloatingWindowInitCallback

    interface OnItemClickListener {
        fun onAddClick()
        fun onReplaceClick(entity: SelectFloatMarketEntity, pos: Int)
        fun onDeleteClick(entity: SelectFloatMarketEntity, pos: Int)
        fun onChangeStyleClick(symbol: String)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The change is reported at the new last index. For example, adding to three items gives size
     * 4 and notifies position 3.
     */
    fun addData(item: SelectFloatMarketEntity) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /**
     * The swap exchanges only these two entries. For example, [A,B,C] with move(0,1) becomes
     * [B,A,C], which matches the single step reported to the view.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        java.util.Collections.swap(items, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder only creates DragHolder.
        val dragHolder = holder as DragHolder

        val item = items[position]
        val model = item as SelectFloatMarketEntity

        // The title shows the key and the content shows showName.
        val tvTitle: CustomTextView = dragHolder.itemView.findViewById(R.id.tv_title)
        tvTitle.text = model.key

        val tvContent: CustomTextView = dragHolder.itemView.findViewById(R.id.tv_content)
        tvContent.text = model.showName
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)

        val itemView = inflater.inflate(R.layout.item_selected, parent, false)

        val holder = DragHolder(itemView)
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        val tvContent = itemView.findViewById<TextView>(R.id.tv_content)

        val ivDrag = itemView.findViewById<ImageView>(R.id.iv_drag)
        val ivDelete = itemView.findViewById<ImageView>(R.id.iv_delete)
        ivDrag.setDebouncedClickListener {
            // Dragging starts on a debounced click of the handle and is delegated to the callback.
            itemTouchCallback.onStartDrag(holder)
        }
        ivDelete.setDebouncedClickListener {
            // Deleting is ignored when only one item is left, so this button can never empty the
            // list.
            if (items.size>1){
                // adapterPosition is read at click time, so it reflects any moves made since
                // binding. The adapter does not remove the entry from items itself.
                itemTouchCallback.onItemRemoved(holder.adapterPosition)
            }
        }
        return holder
    }

    class DragHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val DEFAULT_TYPE: Int = 0
        }
    }
}
