package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Price field of a calculator row: a decimal number input whose value drops a trailing dot. */
@AndroidEntryPoint
class EditTextPriceWithAcurency @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_EditTextPriceWithAcurency(context, attrs, 0) {
    @Inject
    lateinit var mStringManager: StringsManager

    /** Decimal-only single-line field (CustomFontEditText sets that up itself). */
    private val editField = CustomFontEditText(context, null).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** The typed text, with a single trailing dot dropped ("12." reads as "12"). */
    val value: String
        get() = editField.text.toString().removeSuffix(".")
}
