/*
 * Supplies touch handling for several dialog fragments. The action code given at construction also
 * fixes which concrete fragment type the stored DialogFragment is cast to. Codes 0, 1, 2 and the
 * default branch each hide the soft keyboard on a press in one TPSL or order dialog, then return
 * false so the touch still reaches the view's normal handling. Code 3 serves the internal
 * add-address dialog: a press takes focus off its remark and address inputs, a release opens a
 * dropdown list of address types under the name field, and the event is reported as consumed. The
 * listener holds no state besides the fragment and the code.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.baseConfig.EventHandlerUtils
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.UIUtils
import com.ixberel.exchange.widget.popwindows.PopwindowUtils
import com.ixberel.exchange.widget.popwindows.adapter.SelectItemSupendAdapter
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop
import com.ixberel.exchange.widget.popwindows.specialPop.PopDismissListener

class DialogTouchListener(val fragment: DialogFragment, val action: Int): View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        when(action){
            0 -> {
                // hides the soft keyboard when the dialog is touched
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    // Action 0 requires the fragment to be a CopyTradeEditOpenOrderDialog, or the
                    // cast throws. The keyboard is hidden only when the dialog window has a
                    // focused view with a window token, and only on ACTION_DOWN, so one gesture
                    // triggers it once.
                    if (((fragment as CopyTradeEditOpenOrderDialog).dialog?.currentFocus != null) && (fragment.dialog?.currentFocus?.windowToken != null)) {
                        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            fragment.dialog?.currentFocus?.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
                // Returning false leaves the touch unconsumed, so the touched view still processes
                // it; for example, a tap on a button both hides the keyboard and clicks the
                // button.
                return false
            }
            1 -> {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    // This works like action 0, but the fragment must be a
                    // CopyTradeOpenOrderTpslDialog.
                    if (((fragment as CopyTradeOpenOrderTpslDialog).dialog?.currentFocus != null) && (fragment.dialog?.currentFocus?.windowToken != null)) {
                        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            fragment.dialog?.currentFocus?.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
                return false
            }
            2 -> {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    // This works like action 0, but the fragment must be a CopyTradeTPSLDialog.
                    if (((fragment as CopyTradeTPSLDialog).dialog?.currentFocus != null) && (fragment.dialog?.currentFocus?.windowToken != null)) {
                        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            fragment.dialog?.currentFocus?.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
                return false
            }
            3 -> {
                // Action 3 requires an InternalAddAddressDialog. Unlike the other branches it
                // returns true and consumes every event it receives, so the touched view gets no
                // click of its own and the list opens only from ACTION_UP here.
                val addDialog = fragment as InternalAddAddressDialog
                if (event?.action == MotionEvent.ACTION_DOWN){
                    // Both inputs are checked on each press: any focused one is made non-focusable
                    // and its keyboard is hidden.
                    if ((addDialog.mBinding.remarkEdit.itemInput.isFocused)){
                        addDialog.mBinding.remarkEdit.setFoucable(false)
                        EventHandlerUtils.hideKeyboard(addDialog.mBinding.remarkEdit.itemInput)
                    }
                    if (((addDialog.mBinding.addressEdit.itemInput.isFocused))){
                        addDialog.mBinding.addressEdit.setFoucable(false)
                        EventHandlerUtils.hideKeyboard(addDialog.mBinding.addressEdit.itemInput)
                    }

                } else if (event?.action == MotionEvent.ACTION_UP){
                    // shows the address type list below the name field
                    val context: Context = addDialog.requireActivity()
                    // The list is built from the dialog's addressTypes, with addressTypeIndex
                    // marked as selected, and takes its width from the name field.
                    val stringsManager = addDialog.stringsManager
                    val typeList = addDialog.addressTypes
                    val selectedIndex = addDialog.addressTypeIndex
                    val width = addDialog.mBinding.nameEdit.width
                    val contentType = SelectItemContentType.TYPE_TRANSLATE
                    val pop = SelectItemSupendPop(context)
                    val contentView = LayoutInflater.from(context).inflate(2131559205, null)
                    pop.contentView = contentView
                    // Width mapping: 0, as a view reports before layout, gives WRAP_CONTENT; a
                    // positive width is used as it is; a negative value gives MATCH_PARENT.
                    if (width == 0) {
                        pop.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else if (width > 0) {
                        pop.width = width
                    } else {
                        pop.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    pop.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    pop.setBackgroundDrawable(context.getDrawable(2131230936))
                    // Touches outside the popup do not dismiss it, and the popup takes focus while
                    // shown.
                    pop.isOutsideTouchable = false
                    pop.isFocusable = true
                    pop.isTouchable = true
                    // The host activity window's attributes are changed before the popup shows.
                    // The same attributes object goes to the PopDismissListener.
                    val attributes = PopwindowUtils.getActivity(context).window.attributes
                    attributes.dimAmount = 1.0f
                    attributes.windowAnimations = 2130772035
                    attributes.alpha = 1.0f
                    PopwindowUtils.getActivity(context).window.attributes = attributes
                    pop.setOnDismissListener(PopDismissListener(2, attributes, context))
                    val recyclerView = contentView.findViewById<RecyclerView>(2131365176)
                    val adapter = SelectItemSupendAdapter(typeList, selectedIndex, stringsManager)
                    adapter.contentType = contentType
                    UIUtils.setupListFull(context, recyclerView, adapter, CommonUtilsOfSystem.dp2px(context, 0.5f), 2131100083, false,
                        false, false)
                    // The row click reads pop.callback only when a row is tapped, so setting the
                    // callback on the next line still takes effect.
                    adapter.setOnItemClickListener { _, _, position -> pop.callback?.onItemSelected(position) }
                    // DialogSelectListener with code 0 receives the chosen index for the
                    // add-address dialog, and the popup drops down from the name field.
                    pop.callback = DialogSelectListener(addDialog, 0)
                    pop.showDropDown(addDialog.requireActivity(), addDialog.mBinding.nameEdit)
                }
                return true
            }
            else -> {
                // Any other action code treats the fragment as a TradeTPSLDialog and hides the
                // keyboard the same way as action 0.
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    if (((fragment as TradeTPSLDialog).dialog?.currentFocus != null) && (fragment.dialog?.currentFocus?.windowToken != null)) {
                        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            fragment.dialog?.currentFocus?.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
                return false
            }
        }
    }
}
