package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** Scroll container of the calculator pages; the pages scroll it and clear its focus. */
class AutoFitScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs)
