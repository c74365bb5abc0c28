/*
 * Data-binding adapters that configure the composite input widgets EditTvItemNew,
 * EditTvNumberAccuracy and EditTvPsd. Many adapters write into fields of the widget's viewModle
 * instead of touching child views, while others set children such as itemActionText, ivInput or
 * itemTitleNotice directly. Some state is shared between adapters. setNotice stores text that
 * setNoticeVisible later shows, and setItemTitle and setItemBackground save the normal color and
 * background that setNoticeVisible restores, so those must run before the error state is cleared.
 * The click adapters sit in an object as @JvmStatic members so that generated binding code can
 * call them as static methods.
 */
package com.ixberel.exchange.views.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.views.edit.EditTvItemNew
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.CustomEditText
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy
import com.ixberel.exchange.views.edit.EditTvPsd
import filters.SpaceInputFilter
import com.ixberel.exchange.utils.StringsManager

// object自带单例模式
object UiBindingItemEditTextNew {

    /**
     * The listener is attached only if itemActionText is VISIBLE at bind time. If the view is
     * shown later, it has no listener until this adapter runs again.
     */
    @JvmStatic
    @BindingAdapter("onItemActionClick")
    fun EditTvItemNew.setItemActionClick(
        listener: () -> Unit) {

        if (itemActionText.visibility == View.VISIBLE) {
            itemActionText.setDebouncedClickListener {
                listener()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("onItemTitleRightClick")
    fun EditTvItemNew.setTitleRightClick(
        listener: () -> Unit) {

        // Same rule as above: ivTitleRight gets a listener only if it is VISIBLE when this runs.
        if (ivTitleRight.visibility == View.VISIBLE) {
            ivTitleRight.setDebouncedClickListener {
                listener()
            }
        }
    }

    // Plain forms for Kotlin callers (same work as the extensions above)
    @JvmStatic @JvmName("setItemActionClickOf")
    fun setItemActionClick(item: EditTvItemNew, listener: (() -> Unit)?) { if (listener != null) item.setItemActionClick(listener) }
    /**
     * The explicit JVM names stop these from clashing with the extensions above, which compile to
     * the same static signature (EditTvItemNew, Function0). A null listener leaves the current
     * click listener unchanged.
     */
    @JvmStatic @JvmName("setTitleRightClickOf")
    fun setTitleRightClick(item: EditTvItemNew, listener: (() -> Unit)?) { if (listener != null) item.setTitleRightClick(listener) }
    /**
     * setActionClick and setMaxClick both do exactly what setItemActionClickOf does, including its
     * visibility check.
     */
    @JvmStatic fun setActionClick(item: EditTvItemNew, listener: (() -> Unit)?) = setItemActionClick(item, listener)
    @JvmStatic fun setMaxClick(item: EditTvItemNew, listener: (() -> Unit)?) = setItemActionClick(item, listener)
    /**
     * Unlike the other forms, this attaches to itemTitle with no visibility check.
     */
    @JvmStatic fun setTitleIconClick(item: EditTvItemNew, listener: (() -> Unit)?) {
        if (listener != null) item.itemTitle.setDebouncedClickListener { listener() }
    }
    @JvmStatic fun setOnBtnClick(item: com.ixberel.exchange.views.edit.ItemEditTextViewNew, listener: (() -> Unit)?) = item.setItemActionTextClick(listener)
}

/**
 * Applies all input settings in one pass. Some null arguments fall back to defaults: editable
 * becomes true, hint becomes empty, the font becomes Regular, the length limit becomes
 * Int.MAX_VALUE, and left padding becomes 0. Null color, text size or right padding leave those
 * settings as they were.
 */
@BindingAdapter("itemInputLength")
fun EditTvItemNew.initItemInput(
    maxLength: Int? = null,
    editable: Boolean? = null,
    inputTextSize: Float? = null,
    inputTextColor: Int? = null,
    fontName: CustomTextView.Rough? = null,
    hint: String? = null,
    paddingLeft: Float? = null,
    space: Boolean? = null,
    rightPadding: Float? = null,
) {

    viewModle.enabledField.value = editable ?: true

    // A null hint becomes "" and is written both to inputTypeField and to the EditText's hint.
    val safeHint = hint ?: ""
    LogUtil.logDebug("itemInputInit", "Setting hint: original=$hint, final=$safeHint")
    viewModle.inputTypeField.value = safeHint

    val mBinding = this.mBinding
    val etInput: CustomEditText = mBinding.itemInput
    val etInputTV: CustomTextView = mBinding.itemInputTv

    etInput.hint = safeHint
    LogUtil.logDebug("itemInputInit", "After setting hint, EditText.hint=${etInput.hint}")

    inputTextColor?.let {
        etInput.setTextColor(inputTextColor)
        etInputTV.setTextColor(inputTextColor)
    }
    val maxInputLength = maxLength ?: Int.MAX_VALUE
    viewModle.regularFontField.value = fontName ?: CustomTextView.Rough.Regular
    // inputTextSize is passed through pxToDp and then set in DIP units, on both the EditText and
    // its TextView twin, so they stay the same size.
    inputTextSize?.let {
        etInput.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            CommonUtilsOfSystem.pxToDp(context, inputTextSize)
        )
        etInputTV.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            CommonUtilsOfSystem.pxToDp(context, inputTextSize)
        )
    }

    etInput.isSingleLine = true
    // setPadding replaces all four sides, so only the left value is used and top, right and bottom
    // become 0. The same applies to itemMain below, where only the right side is kept.
    etInput.setPadding(paddingLeft?.toInt() ?: 0, 0, 0, 0)
    etInputTV.setPadding(paddingLeft?.toInt() ?: 0, 0, 0, 0)

    rightPadding?.let {
        itemMain.setPadding(0, 0, rightPadding.toInt(), 0)
    }

    val filter = InputFilter.LengthFilter(maxInputLength)
    // maxEms gets the same number as the character limit. With the Int.MAX_VALUE default, this
    // puts no cap on width.
    etInput.maxEms = maxInputLength
    etInput.filters = arrayOf<InputFilter>(filter)

    // The filters array is replaced as a whole. With space true, SpaceInputFilter runs before the
    // length filter, and the length filter is kept in both cases.
    if (space == true) {
        etInput.filters = arrayOf<InputFilter>(SpaceInputFilter(1), filter)
    }
}

/**
 * When an accuracy is bound, this sets the decimal places, raises the value limit to
 * Double.MAX_VALUE and picks the keyboard input type from the sign flag and the accuracy. A sign
 * given without an accuracy only updates the sign. setMaxValue(null) runs on every call, even when
 * both arguments are null.
 */
@BindingAdapter("showNumberAccuracy", "signOfNumber", requireAll = false)
fun setNumberAccuracy(input: EditTvNumberAccuracy, showNumberAccuracy: Int? = null, signOfNumber: Boolean? = null) {
    showNumberAccuracy?.let {
        input.itemInput.accuracy = it
        input.itemInput.accuracy = it
        input.itemInput.limit = Double.MAX_VALUE
        input.itemInput.numberSign = signOfNumber ?: false

        // Accuracy 0 with no sign gives TYPE_CLASS_NUMBER, which allows digits only. Accuracy 2
        // with a sign gives SIGNED | DECIMAL | CLASS_NUMBER, which allows input such as -12.34.
        val inputType = when {
            input.itemInput.numberSign -> {
                if (input.itemInput.accuracy == 0) {
                    InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER
                } else {
                    InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                }
            }

            else -> {
                if (input.itemInput.accuracy == 0)
                    InputType.TYPE_CLASS_NUMBER
                else
                    InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            }
        }
        input.itemInput.inputType = inputType
    }

    // This applies only when no accuracy is bound. When both are given, the sign was already set
    // in the block above and setMyNumberSign is not called.
    if (showNumberAccuracy == null && signOfNumber != null) {
        input.itemInput.numberSign = signOfNumber
        input.itemInput.setMyNumberSign(signOfNumber)
    }

    input.itemInput.setMaxValue(null)
}

@BindingAdapter("inputText")
fun EditTvItemNew.setInputText(value: String) {
    // The bound text goes into countryCodeField of viewModle, not straight into the EditText.
    viewModle.countryCodeField.value = value
}

@BindingAdapter("inputUnit")
fun EditTvItemNew.setInputUnit(text: String?) {
    // Null or empty hides the unit and keeps whatever text it had.
    if (!text.isNullOrEmpty()) {
        inputUnit.text = text
        inputUnit.visibility = View.VISIBLE
    } else {
        inputUnit.visibility = View.GONE
    }
}

@BindingAdapter("titleIcon")
fun EditTvItemNew.setInputIcon(drawable: Drawable?, url: String?, showPicture: Boolean? = true) {
     // true or null picks the URL path and ignores drawable. false picks the drawable path and
     // ignores url. On either path, a missing source hides ivInput.
     if (showPicture ?: true) {
        if (url.isNullOrEmpty()) {
            ivInput.visibility = View.GONE
        } else {
            ivInput.visibility = View.VISIBLE
            Glide.with(context)
                .load(url)
                .into(ivInput)
        }

    } else {
        if (drawable == null) {
            ivInput.visibility = View.GONE
        } else {
            ivInput.visibility = View.VISIBLE
            ivInput.setImageDrawable(drawable)
        }
    }
}

@BindingAdapter("vmNotice")
fun EditTvItemNew.setNotice(notice: String?) {
    // This only stores the notice. Nothing is shown until setNoticeVisible runs with false.
    viewModle.text = notice
    LogUtil.logMessage("setNotice===notice====" + viewModle.text)
}

@BindingAdapter("itemShowEditable")
fun EditTvItemNew.setItemEditable(editable: Boolean) {
    viewModle.editableField.value = editable
}

@BindingAdapter(
    "etinTitleTextColor",
    "etinTitleText",
    "etinTitleIconValue",
    "etinTitleTextSize",
    "etinTitleFont",
    "isShowTitleIcon",
    requireAll = false
)

/**
 * color is stored twice: textColor is the saved normal color that setNoticeVisible restores, and
 * textColorField is the one in use. The font resets to Middle whenever fontName is null, while a
 * null color, size or isShowTitleIcon leaves its field alone.
 */
fun EditTvItemNew.setItemTitle(
    color: Int? = null,
    title: String? = null,
    titleIconValue: Drawable? = null,
    textSize: Float? = null,
    fontName: CustomTextView.Rough? = null,
    isShowTitleIcon: Boolean? = null,
) {
    color?.let {
        viewModle.textColor = it
        viewModle.textColorField.value = it
    }
    textSize?.let {
        itemTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            CommonUtilsOfSystem.pxToDp(context, textSize)
        )
    }

    viewModle.middleFontField.value = fontName ?: CustomTextView.Rough.Middle
    if (isShowTitleIcon != null) {
        viewModle.hintVisibleField.value = isShowTitleIcon
    }
    // The extra null check lets Kotlin treat title as non-null. An empty title hides the whole
    // title row and the right icon, whatever icon was passed.
    if (!TextUtils.isEmpty(title) && title != null) {
        viewModle.hintField.value = title
        titleRl.visibility = View.VISIBLE


        if (titleIconValue != null) {
            ivTitleRight.setImageDrawable(titleIconValue)
            ivTitleRight.visibility = View.VISIBLE
        } else {
            ivTitleRight.visibility = View.GONE
        }
    } else {
        titleRl.visibility = View.GONE
        ivTitleRight.visibility = View.GONE
    }
}

@BindingAdapter(
    "itemActionText",
    "itemActionBackground",
    requireAll = false
)

/**
 * A null or empty title hides the whole itemActionLL. showBackground is a drawable resource id and
 * is applied only when given.
 */
fun EditTvItemNew.setItemActionLabel(title: String? = null, showBackground: Int? = null) {
    if (!TextUtils.isEmpty(title)) {
        itemActionText.text = title
        itemActionLL.visibility = View.VISIBLE
    } else {
        itemActionLL.visibility = View.GONE
    }

    // The cast selects the setRough overload that takes a Rough?. null is passed on every call.
    itemActionText.setRough(null as CustomTextView.Rough?)
    showBackground?.let {
        itemActionText.setBackgroundResource(showBackground)
    }

}

@BindingAdapter("etItemActionBackground")
fun EditTvItemNew.setItemActionText(backgroundID: String? = null) {
    // The value becomes itemActionText's text, not its background. Null leaves the text as it is.
    backgroundID?.let {
        itemActionText.text = backgroundID
    }
}

@BindingAdapter(
    "actionIcon",
    "actionIconSize",
    "actionIconVisibility",
    requireAll = false
)

/**
 * sizeIcon is cut to whole pixels and used as equal padding on all four sides, which shrinks the
 * drawn icon inside its view: 6.8 gives 6 px per side. An explicit actionIconVisibility overrides
 * the choice made from the drawable, so true with a null icon shows an empty view. itemActionIvTwo
 * is hidden on every call.
 */
fun EditTvItemNew.setItemActionIcon(actionIcon: Drawable? = null, sizeIcon: Float? = null, actionIconVisibility: Boolean? = null) {
    val resize = sizeIcon?.toInt() ?: 0
    if (actionIcon != null) {
        itemActionIvOne.visibility = View.VISIBLE
        itemActionIvOne.setImageDrawable(actionIcon)
        if (resize != 0) {
            itemActionIvOne.setPadding(resize, resize, resize, resize)
        }

    } else {
        itemActionIvOne.visibility = View.GONE
    }
    if (actionIconVisibility != null) {
        if (actionIconVisibility) {
            itemActionIvOne.visibility = View.VISIBLE
        } else {
            itemActionIvOne.visibility = View.GONE
        }
    }
    itemActionIvTwo.visibility = View.GONE
}

@BindingAdapter(
    "tilButtonBackground",
    "tilContentHeight",
    requireAll = false
)

/**
 * tilHeight replaces itemMain's layout params with new LinearLayout params of full width and that
 * height, so any margins or weight set earlier are dropped. background is also saved as
 * normalBackground, which setNoticeVisible restores.
 */
fun EditTvItemNew.setItemBackground(background: Drawable? = null, tilHeight: Float? = null) {

    tilHeight?.let {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            tilHeight.toInt()
        )
        itemMain.layoutParams = layoutParams
    }

    background?.let {
        viewModle.normalBackground = background
        viewModle.backgroundField.value = background
    }

}

/**
 * false enters the error state. The stored notice is shown as error text when it is non-empty, and
 * the color and background switch to errorColor and focusedBackground even when there is no
 * notice. true restores the saved textColor and normalBackground and hides the error.
 */
@BindingAdapter("showConffirmLoseStatus")
fun EditTvItemNew.setNoticeVisible(showConfirmCodeError: Boolean) {
    LogUtil.logMessage("setNotice==${showConfirmCodeError}=notice====${viewModle.text}")
    if (!showConfirmCodeError) {
        val notice = viewModle.text
        if (!notice.isNullOrEmpty()) {
            viewModle.showErrorField.value = true
            viewModle.errorTextField.value = notice
        }
        viewModle.textColorField.value = viewModle.errorColor
        viewModle.backgroundField.value = viewModle.focusedBackground

    } else {
        viewModle.textColorField.value = viewModle.textColor
        viewModle.showErrorField.value = false
        viewModle.backgroundField.value = viewModle.normalBackground
    }
}

@BindingAdapter("vmItemNoticeRight")
fun setItemNotice(item: EditTvItemNew, itemNoticeRight: String?, itemNoticeRightColor: Int? = null) {

    // Null or empty hides the notice. A given color is still applied, even when the notice is
    // hidden.
    if (!TextUtils.isEmpty(itemNoticeRight)) {
        item.itemTitleNotice.visibility = View.VISIBLE
        item.itemTitleNotice.text = itemNoticeRight
    } else {
        item.itemTitleNotice.visibility = View.GONE
    }
    itemNoticeRightColor?.let {
        item.itemTitleNotice.setTextColor(itemNoticeRightColor)
    }
}

@BindingAdapter("vmActionClick")
fun EditTvItemNew.setItemCallback(actionCallback: (() -> Unit)) {

    // This only stores the callback. When it is invoked is decided elsewhere.
    viewModle.clickCallback = actionCallback
}

/**
 * The stored lambda drops the view argument and passes on only the focus flag.
 */
@BindingAdapter("vmInputFocusChange")
fun EditTvItemNew.setEditTextFocusChanged(actionCallback: EditTextFocusListener) {
    // Forwards focus changes of this view to the listener
    viewModle.focusListener = { _, hasFocus -> actionCallback.onFocusChanged(hasFocus) }
}

/**
 * A null listener still installs a lambda, which then does nothing. The text is passed as a
 * String, or as null when the widget reports null.
 */
@BindingAdapter("vmTextChange")
fun EditTvItemNew.setEditTextAfterTextChanged(actionCallback: EditTextAfterTextChangedListener?) {
    // Forwards text changes to the listener, if one is set
    viewModle.afterTextChangedListener = { text -> actionCallback?.onAfterTextChanged(text?.toString()) }
}

/**
 * Normalizes the bound text, then writes it to both the EditText and its TextView twin. The write
 * happens only when the value differs from prefixField, which holds the last value written, so
 * unchanged values do not rewrite the views on every binding pass.
 */
@BindingAdapter("itemInputTextValue")
fun EditTvItemNew.setItemValue(itemValue: String?) {
    LogUtil.logMessage("setValue====${itemValue}")
    val mBinding = this.mBinding
    val etInput: CustomEditText = mBinding.itemInput
    var inputValue = if (itemValue.isNullOrEmpty()) "" else itemValue
    // Normalization is skipped only when the EditText has both accuracy Int.MAX_VALUE and limit
    // Double.MAX_VALUE. Just the first matching case applies: "05.123" with accuracy 2 hits the
    // leading-zero case and becomes "5.123", and its decimals are not cut in the same pass.
    if (!(etInput.accuracy == Int.MAX_VALUE && etInput.limit == Double.MAX_VALUE)) {
        when {
            inputValue.equals(".", true) -> {
                inputValue = "0."
            }

            inputValue.equals("-.", true) -> {
                inputValue = "-0."
            }

            // One zero after the minus sign is removed: "-05" becomes "-5" and "-007" becomes
            // "-07". "-0" and "-0.x" are kept.
            inputValue.startsWith("-0") && inputValue.length > 2 && !inputValue.startsWith("-0.") -> {
                inputValue = inputValue.subSequence(2, inputValue.length).toString()
                inputValue = "-${inputValue}"
            }

            // "07" becomes "7". "0" and "0.x" are kept.
            inputValue.startsWith("0") && inputValue.length > 1 && !inputValue.startsWith("0.") -> {
                inputValue = inputValue.subSequence(1, inputValue.length).toString()
            }

            inputValue.contains(".") -> {
                // Trailing empty parts are dropped, so "1." splits into one part and stays as
                // typed. Extra decimals are cut, not rounded: with accuracy 2, "1.2345" becomes
                // "1.23", and with accuracy 0 it becomes "1". When the decimals already match the
                // accuracy and a limit is set, StringsManager.showPriceWithAccuracy rewrites the
                // value.
                val array = inputValue.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                if (array.size > 1) {
                    if (array[1].length > etInput.accuracy) {
                        if (etInput.accuracy == 0) {
                            inputValue = array[0]
                        } else {
                            val secondString = array[1].substring(0, etInput.accuracy)
                            inputValue = array[0] + "." + secondString
                        }

                    } else if (array[1].length == etInput.accuracy && etInput.accuracy != 0 && etInput.limit != Double.MAX_VALUE) {
                        val mStringManager = etInput.mStringManager
                        inputValue = StringsManager.showPriceWithAccuracy(etInput.accuracy, inputValue, etInput.limit)
                    }
                }
            }
        }

    }
    if (inputValue != viewModle.prefixField.value) {
        LogUtil.logMessage("setValue===inputValue=setBefore==${viewModle.prefixField.value}")

        if (inputValue.isEmpty()) {
            mBinding.itemInputTv.text = ""
            mBinding.itemInput.setTextWithoutFormatting("")
            viewModle.prefixField.value = ""

        } else {
            mBinding.itemInputTv.text = inputValue
            mBinding.itemInput.setTextWithoutFormatting(inputValue)
            viewModle.prefixField.value = inputValue
        }
        // maxLengthField must hold a value here, or the !! throws a NullPointerException. A
        // relayout is requested only when the value is above 1.
        if (viewModle.maxLengthField.value!! > 1) {
            itemInput.requestLayout()
        }
        LogUtil.logMessage("setValue==inputValue===setAfter====${viewModle.prefixField.value}")

    }


}

/**
 * Turns the field into a single-line password input. The cast needs viewModle to be a
 * PsdItemEditTextViewModle and throws ClassCastException otherwise. passwordField is set to true
 * only when it is non-null.
 */
@BindingAdapter("vmDrawPsd")
fun EditTvPsd.setPsdInputStyle() {
    itemInput.maxLines = 1
    itemInput.inputType =
        InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

    // The typeface is set after inputType because a password input type makes TextView switch to a
    // monospace typeface. createFromAsset loads the font file from the app's assets each time it
    // is called.
    itemInput.typeface = Typeface.createFromAsset(context.assets, "poppins_regular.ttf")

    val bindingViewModle = viewModle as PsdItemEditTextViewModle

    bindingViewModle.passwordField?.set(true)

    itemInput.typeface = Typeface.createFromAsset(context.assets, "poppins_regular.ttf")
}
