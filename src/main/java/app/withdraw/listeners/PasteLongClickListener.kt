/*
 * Long-click listener where kind decides how target and adapterOrView are read. Kind 0 pastes
 * clipboard text into a CustomEditText of the name-input dialog. Kinds 1 and above treat target as
 * a BaseViewHolder and first check that it still has a bound adapter position. Only kinds 3 and
 * above pass the click on, to the item long-click listener of a BaseQuickAdapter.
 */
package app.withdraw.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.future.withdraw_deposit.ui.fragment.WithDrawInputNameDialog
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.views.CustomEditText

class PasteLongClickListener(val kind: Int, val target:Any, val adapterOrView:Any) :View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
       when (kind) {
            0->{
                val clipboardText: String = PasteUtils.getClipboardText((target as WithDrawInputNameDialog).requireContext())
                (adapterOrView as CustomEditText).run {
                    setText(clipboardText)
                    // Puts the cursor after the pasted text; the action mode with the dialog's
                    // modeBack callback starts only if the field reports a selection.
                    setSelection(clipboardText.length)
                    if (hasSelection()) startActionMode((target as WithDrawInputNameDialog).modeBack)
                }
                return true
            }
            1->{
                val adapterPosition: Int = (target as BaseViewHolder).bindingAdapterPosition
                // NO_POSITION means the holder is not bound to an item, for example while it is
                // being removed, and the click is then left unconsumed.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    adapterOrView as BaseBinderAdapter
                    target.itemViewType
                    // a long click on a bound item always ends in this exception
                    throw NullPointerException()
                }
                return false
            }
           2->{
               val adapterPosition: Int = (target as BaseViewHolder).bindingAdapterPosition
               if (adapterPosition != RecyclerView.NO_POSITION) {
                   adapterOrView as BaseProviderMultiAdapter<*>
                   target.itemViewType
                   // a long click on a bound item always ends in this exception
                   throw NullPointerException()
               }
               return false
           }
            else->{
                // Stays false, so the click is not consumed, when the holder has no position or
                // the adapter has no item long-click listener; otherwise the listener's answer is
                // returned.
                var result: Boolean = false
                val adapterPosition: Int = (target as BaseViewHolder).bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val adapter = adapterOrView as BaseQuickAdapter<*, *>
                    val listener = adapter.getOnItemLongClickListener()
                    if (listener != null) {
                        result = listener.onItemLongClick(adapter, view!!, adapterPosition)
                    }
                }
                return result
            }
        }
    }
}
