package com.ixberel.exchange.views.definedSystemView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.ixberel.exchange.R

/** The app's text view; setRough switches the font weight. */
open class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class Rough { Regular, Middle, Bold, Light }

    /** Null falls back to Regular. A font that fails to load leaves the typeface unchanged. */
    fun setRough(roughValue: Rough?) {
        val font = when (roughValue) {
            Rough.Middle -> R.font.medium
            Rough.Bold -> R.font.bold
            Rough.Light -> R.font.rough_light
            else -> R.font.regular
        }
        ResourcesCompat.getFont(context, font)?.let { typeface = it }
    }

    /** 0 regular (normal rows), 1 medium (selected rows), 2 bold, 3 light. */
    fun setRough(roughValue: Int) {
        setRough(Rough.values().getOrNull(roughValue))
    }
}
