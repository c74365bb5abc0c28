/*
 * An ImageView that works as a two-state toggle. It shows one drawable when unchecked and another
 * when checked, flips state on each click, and reports the new state to an optional listener.
 */
package com.ixberel.exchange.views.checkView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.ixberel.exchange.R

class CheckBoxImgView : ImageView, View.OnClickListener {
    var defImageRes = 0
    var checkedImageRes = 0
    var imgChecked = false
    var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * In edit mode nothing is read, no image is set and no click listener is installed, so the
     * preview stays empty and inert.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            val ta = getContext().obtainStyledAttributes(attrs, R.styleable.CheckBoxImgView)
            // Attributes are read by position: index 2 is the unchecked image, 1 the checked image
            // and 0 the initial state. The given defaults apply when an attribute is absent.
            defImageRes = ta.getResourceId(2, R.drawable.defCheckDef)
            checkedImageRes = ta.getResourceId(1, R.drawable.defCheckChecked)
            imgChecked = ta.getBoolean(0, false)
            ta.recycle()
            setImageDrawable(resources.getDrawable(if (imgChecked) checkedImageRes else defImageRes))
            setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        imgChecked = !imgChecked
        setImageDrawable(resources.getDrawable(if (imgChecked) checkedImageRes else defImageRes))
        onCheckedChangeListener?.onCheckedChanged(imgChecked)
    }

    /**
     * Unlike onClick, this never notifies onCheckedChangeListener.
     */
    fun setChecked(check: Boolean) {
        imgChecked = check
        setImageDrawable(resources.getDrawable(if (imgChecked) checkedImageRes else defImageRes))
        invalidate()
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean)
    }
}
