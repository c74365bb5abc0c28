package com.ixberel.exchange.views.definedSystemView

import android.content.Context
import android.graphics.drawable.Drawable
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

    // Compound drawable placed by applyDrawable: mLocation 1 left, 2 top, 3 right, 4 bottom; size in px (0 = intrinsic).
    var mDrawable: Drawable? = null
    var mLocation = 3
    var mWidth = 0
    var mHeight = 0

    fun applyDrawable() {
        val d = mDrawable?.apply { setBounds(0, 0, if (mWidth > 0) mWidth else intrinsicWidth, if (mHeight > 0) mHeight else intrinsicHeight) }
        setCompoundDrawables(d.takeIf { mLocation == 1 }, d.takeIf { mLocation == 2 }, d.takeIf { mLocation == 3 }, d.takeIf { mLocation == 4 })
    }

    /** Applies the start padding of a style (e.g. R.style.STextView_Indent); null takes it off. */
    fun setTextStyle(styleRes: Int?) {
        val start = styleRes?.let { res -> context.obtainStyledAttributes(res, intArrayOf(android.R.attr.paddingStart)).run { getDimensionPixelSize(0, 0).also { recycle() } } } ?: 0
        setPaddingRelative(start, paddingTop, paddingEnd, paddingBottom)
    }

    /** 0 regular (normal rows), 1 medium (selected rows), 2 bold, 3 light. */
    fun setRough(roughValue: Int) {
        setRough(Rough.values().getOrNull(roughValue))
    }
}
