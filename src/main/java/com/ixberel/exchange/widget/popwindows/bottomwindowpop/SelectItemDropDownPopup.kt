/*
 * A drop-down PopupWindow of the given width that lists a CommonItemBottomAdapter2's items.
 * Tapping a row whose item is a SelectEntity records it as the adapter's selectedEntity, redraws
 * the rows, reports the entity and its index to listener, and closes the popup. Rows holding other
 * types do nothing when tapped.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.SelectSidePopListener
import com.ixberel.exchange.baseConfig.dpToPx
import com.ixberel.exchange.baseConfig.gone
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.BasePopupWindow
import com.ixberel.exchange.databinding.PopSelectItemBottomBinding
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter2
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

class SelectItemDropDownPopup<T>(
    context: Context,
    adapter: CommonItemBottomAdapter2<*>,
    val listener: SelectSidePopListener,
    widthX: Int
) :
    BasePopupWindow(widthX, LinearLayout.LayoutParams.WRAP_CONTENT) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        setBackgroundDrawable(context.getDrawable(R.drawable.shape_pop_corner))
        // 12dp is converted to pixels because elevation is measured in pixels.
        elevation = 12f.dpToPx().toFloat()
        // A focusable popup takes input focus, so the back key closes it as well as outside taps.
        isFocusable = true
        isOutsideTouchable = true // 点击外部区域可以关闭 PopupWindow

        val binding = PopSelectItemBottomBinding.inflate(LayoutInflater.from(context), null, false)
        contentView = binding.root

        UIUtils.setupListFull(
            contentView.context,
            binding.recyclerView,
            adapter,
            1,
            R.color.color_bg_09,
            false,
            false,
            false
        )
        adapter.setOnItemClickListener { _, _, position ->
            (adapter.data.getOrNull(position) as? SelectEntity)?.let {
                // The selection is stored before notifying, so rows rebind showing the new selection.
                // indexOf gives the first equal item, so with duplicates the first one is marked.
                adapter.selectedEntity = it
                adapter.notifyDataSetChanged()
                listener.onSelectItem(it, (adapter.data as List<*>).indexOf(it))
                dismiss()
            }
        }


        binding.textView1.setDebouncedClickListener {
            dismiss()
        }
        // The title row and divider are hidden, so the popup shows only the list.
        binding.textView1.gone()
        binding.divider.gone()
    }


}
