package com.ixberel.exchange.views.definedSystemView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text view of the older screens (base of DashTextView); Rough names the weights MyEditText maps to fonts. */
open class MyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class Rough { Regular, Middle, Bold }

    /** Puts drawable resId at location (1 left, 2 top, 3 right, 4 bottom); null clears the compound drawables. */
    fun setLocationDrawable(resId: Int?, location: Int) {
        val d = resId?.let { androidx.core.content.ContextCompat.getDrawable(context, it) }
        setCompoundDrawablesWithIntrinsicBounds(d.takeIf { location == 1 }, d.takeIf { location == 2 }, d.takeIf { location == 3 }, d.takeIf { location == 4 })
    }
}
