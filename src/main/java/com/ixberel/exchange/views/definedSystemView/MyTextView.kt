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
}
