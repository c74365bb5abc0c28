/*
 * An edit-text item view that installs an AccuracyEditTextViewModle and, from each constructor,
 * forwards that model's text-change and focus callbacks to mBinding.itemInput's onTextChange and
 * focusChange. All three constructors repeat the same wiring, so a change to one should be
 * mirrored in the others.
 */
package com.ixberel.exchange.views.edit

import android.content.Context
import android.util.AttributeSet
import com.ixberel.exchange.views.binding.AccuracyEditTextViewModle

class AccuracyEditTextView : ItemEditTextViewNew {

    /**
     * The cast works only if viewModle already holds the instance made in initViewModel when this
     * body runs; otherwise it throws.
     */
    constructor(context: Context) : super(context) {
        (viewModle as AccuracyEditTextViewModle).setOnTextChangeAccurencyChangeCallBack {s,start,before,count ->
            mBinding.itemInput.onTextChange(s,start,before,count)
        }
        (viewModle as AccuracyEditTextViewModle).setOnfocusAccurencyChangeCallBack { _, hasFocus ->
            mBinding.itemInput.focusChange(hasFocus)
        }
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (viewModle as AccuracyEditTextViewModle).setOnTextChangeAccurencyChangeCallBack {s,start,before,count ->
            mBinding.itemInput.onTextChange(s,start,before,count)
        }
        (viewModle as AccuracyEditTextViewModle).setOnfocusAccurencyChangeCallBack { _, hasFocus ->
            mBinding.itemInput.focusChange(hasFocus)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        (viewModle as AccuracyEditTextViewModle).setOnTextChangeAccurencyChangeCallBack {s,start,before,count ->
            mBinding.itemInput.onTextChange(s,start,before,count)
        }
        (viewModle as AccuracyEditTextViewModle).setOnfocusAccurencyChangeCallBack { _, hasFocus ->
            mBinding.itemInput.focusChange(hasFocus)
        }
    }

    /**
     * Supplies the model type that every constructor casts to, so creating any other type here
     * makes construction fail.
     */
    override fun initViewModel() {
        viewModle = AccuracyEditTextViewModle(context)
    }
}
