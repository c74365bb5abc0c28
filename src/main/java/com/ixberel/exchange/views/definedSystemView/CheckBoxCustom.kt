/*
 * A checkbox that obtains the CustomText attributes and recycles them without reading any, so it
 * behaves exactly like AppCompatCheckBox.
 */
package com.ixberel.exchange.views.definedSystemView

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.ixberel.exchange.R

class CheckBoxCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    AppCompatCheckBox(context, attrs) {

    init {
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomText)
        a.recycle()

    }


}
