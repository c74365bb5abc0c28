package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/** The tab bar's radio group; check(id) finds its buttons anywhere below it (findViewById is recursive). */
open class CustomRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs)
