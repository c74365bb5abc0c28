/*
 * A numeric row that swaps in AccuracyEditTextViewModle and sets its callbacks. dispatchCallback
 * writes the value into itemInput and moves the cursor to the end.
 */
package com.ixberel.exchange.views.edit

import android.content.Context
import android.util.AttributeSet
import com.ixberel.exchange.views.binding.AccuracyEditTextViewModle

class EditTvNumberAccuracy(context: Context?, attrs: AttributeSet?) :
    EditTvItemNew(context, attrs) {
    init {
        (viewModle as AccuracyEditTextViewModle).textChangedCallback = TextChangedCallback(this, 0)


        (viewModle as AccuracyEditTextViewModle).dispatchCallback = { value: String, _: Int ->
            itemInput.setText(value)
            itemInput.setSelection(itemInput.length())
        }

    }
    /**
     * This does not call super, so iconTop gets no click listener in this subclass.
     */
    override fun initViewModle() {
        viewModle = AccuracyEditTextViewModle(context)
    }
}
