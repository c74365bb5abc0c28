/*
 * Holds the state that a data-bound edit field reads through observable fields, such as hint,
 * colors, background, error, prefix and suffix, fonts and input limits. It also relays the field's
 * text and focus events to optional lambda listeners. Subclasses override the open event methods
 * and call super to keep the base behavior. When the text becomes empty, onAfterTextChanged
 * restores the normal text color and background and hides the error.
 */
package com.ixberel.exchange.views.binding

import android.content.Context
import android.text.Editable
import android.view.View

import androidx.databinding.ObservableField

import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.dpToPxInt
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.TextChangedCallback

open class ItemEditNewViewModle(context: Context) {
    var textChangedListener: TextChangedCallback? = null
    var afterTextChangedListener: ((Editable?) -> Unit)? = null
    var focusListener: ((View, Boolean) -> Unit)? = null
    var text: String? = null
    val errorColor = context.getColor(R.color.R_FF676B8A)
    /**
     * textColor and normalBackground are var, but textColorField and backgroundField copy them
     * only once, at construction. Reassigning them later changes only what onAfterTextChanged
     * restores on empty text.
     */
    var textColor = context.getColor(R.color.R_FD4744)
    var normalBackground = context.getDrawable(R.drawable.rect_cycle_color_orange)
    val focusedBackground = context.getDrawable(R.drawable.rect_cycle_orange)

    val textColorField = ObservableField(textColor)
    var clickCallback: (() -> Unit)? = null
    val hintField = ObservableField<String>()  // 设置hint提示
    val showClearField = ObservableField(true)  // 动态显示/隐藏
    val errorTextField = ObservableField<String>()
    val showErrorField = ObservableField(false)
    val backgroundField = ObservableField(normalBackground)
    val prefixField = ObservableField<String>()
    val suffixField = ObservableField<String>()
    val regularFontField = ObservableField(CustomTextView.Rough.Regular)  // 默认 Regular，可动态改为 Medium
    val middleFontField = ObservableField(CustomTextView.Rough.Middle)

    init {
        // created but never stored
        ObservableField<Int>()
    }

    val hintVisibleField = ObservableField<Boolean>()
    val clearVisibleField = ObservableField(false)  // 控制清按钮显示/隐藏
    val enabledField = ObservableField(true)  // 控制输入框是否可编辑
    val inputTypeField = ObservableField<Any>()  // 输入类型（如 InputType.TYPE_CLASS_PHONE）
    val maxLengthField = ObservableField(1)  // 最大输入长度
    val editableField = ObservableField(false)
    val countryCodeField = ObservableField("+82")
    val textSizeField = ObservableField(dpToPxInt(90).toFloat())


    open fun onAfterTextChanged(s: Editable?) {
        // 文字改变后的回调
        if (s?.isEmpty() != false) {
            // This is reached for both null and empty text, because s?.isEmpty() != false is true
            // in either case. Non-empty text leaves color, background and error as they are.
            textColorField.set(textColor)
            backgroundField.set(normalBackground)
            showErrorField.set(false)
        }
        // Invoked on every change, after any reset, so the listener sees the restored state.
        afterTextChangedListener?.invoke(s)
    }

    open fun onFocusChange(v: View?, hasFocus: Boolean) {
        LogUtil.logMessage("view focus==" + hasFocus + "v--" + v?.id)
        // Callers must pass a non-null view while focusListener is set, because v is unwrapped
        // with !!.
        focusListener?.invoke(v!!, hasFocus)
    }

    open fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textChangedListener?.invoke(s, start, before, count)
    }

    /**
     * Does nothing here. PsdItemEditTextViewModle overrides it to write hintVisibleField.
     */
    open fun setHintVisible(b: Boolean) {
    }


}
