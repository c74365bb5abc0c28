/*
 * A reusable input row that inflates a data-binding layout into this LinearLayout and exposes its
 * title, input field, unit label, action icons, clear icon and notice text. Each constructor
 * inflates the binding, then calls initViewModel, then binds the view model. That order is
 * required because initViewModel reads mBinding and setViewModel needs viewModle assigned. The
 * hint, enabled flag, prefix and suffix go through the view model's observable fields. Clicks,
 * colors, padding and visibility are set directly on the bound child views.
 */
package com.ixberel.exchange.views.edit

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.databinding.ViewItemEdittexNewBinding
import com.ixberel.exchange.views.CustomEditText
import com.ixberel.exchange.views.binding.ItemEditNewViewModle
import com.ixberel.exchange.views.binding.filterSpace
import com.ixberel.exchange.views.definedSystemView.CustomTextView

@Suppress("all")
open class ItemEditTextViewNew : LinearLayout {
    /**
     * Assigned first in every constructor; reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ViewItemEdittexNewBinding
    /**
     * Assigned only inside initViewModel, so an override that skips the assignment makes the
     * constructor's setViewModel call throw.
     */
    lateinit var viewModle: ItemEditNewViewModle

    constructor(context: Context) : super(context) {
        mBinding = ViewItemEdittexNewBinding.inflate(LayoutInflater.from(context), this, true)
        initViewModel()
        mBinding.setViewModel(viewModle)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding = ViewItemEdittexNewBinding.inflate(LayoutInflater.from(context), this, true)
        initViewModel()
        mBinding.setViewModel(viewModle)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding = ViewItemEdittexNewBinding.inflate(LayoutInflater.from(context), this, true)
        initViewModel()
        mBinding.setViewModel(viewModle)

    }


    /**
     * Called from the base constructors, so an override runs before the subclass's own property
     * initializers and cannot rely on them.
     */
    open fun initViewModel() {
        viewModle = ItemEditNewViewModle(context)
        // Tapping the show icon empties prefixField, which the bound layout observes.
        mBinding.itemActionIvShow.clickWithTrigger {
            viewModle.prefixField.set("")
        }
    }

    /**
     * A null listener installs no handler here, whereas setIconOneClick and similar setters always
     * install one that does nothing when the listener is null.
     */
    open fun setItemMainClick(listener: (() -> Unit)?) {
        if (listener != null) {
            mBinding.itemMain.clickWithTrigger {
                listener.invoke()
            }
        }
    }

    /**
     * The callback receives itemMain itself, so the caller can anchor popups or read its position.
     */
    open fun setItemMainClickWithView(listener: ((view: View) -> Unit)?) {
        if (listener != null) {
            mBinding.itemMain.clickWithTrigger {
                listener.invoke(mBinding.itemMain)
            }
        }
    }


    open fun setIconOneClick(listener: (() -> Unit)?) {
        mBinding.itemActionIvOne.clickWithTrigger {
            listener?.invoke()
        }
    }

    open fun setIconTwoClick(listener: (() -> Unit)?) {
        mBinding.itemActionIvTwo.clickWithTrigger {
            listener?.invoke()
        }
    }

    open fun setHideClearFocus(clear: Boolean) {
    }

    open fun setItemActionTextClick(listener: (() -> Unit)?) {
        mBinding.itemActionText.clickWithTrigger {
            listener?.invoke()
        }
    }

    /**
     * Null leaves the existing imeOptions unchanged.
     */
    open fun setInputOption(options: Int?) {
        if (options != null)
            mBinding.itemInput.imeOptions = options
    }


    open fun setOnEditorActionListener(listener: (() -> Unit)?) {
        mBinding.itemInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search and done actions are consumed by returning true; any other
                // action returns false, so the framework's default handling still runs.
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
                    || actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE
                ) {
                    listener?.invoke()
                    return true;
                }
                return false;
            }
        })
    }


    open fun setTitleNoticeClick(listener: (() -> Unit)?) {
        mBinding.itemTitleNotice.clickWithTrigger {
            listener?.invoke()
        }
    }

    /**
     * tint is a color resource id, resolved into a ColorStateList with no theme.
     */
    open fun setTitleImgTint(tint: Int?) {
        if (tint != null)
            mBinding.ivTitleRight.imageTintList =
                resources.getColorStateList(tint, null)
    }

    /**
     * btnColor is a resolved color int, not a resource id, unlike setValueColor.
     */
    open fun setBtnColor(btnColor: Int?) {
        if (btnColor != null) {
            mBinding.itemActionText.setTextColor(btnColor)
        }
    }

    open fun setTitleNotice(value: Spannable?) {
        // A null or zero-length notice uses GONE, so the row takes no space for it.
        if (value.isNullOrEmpty()) {
            mBinding.itemTitleNotice.visibility = View.GONE
        } else {
            mBinding.itemTitleNotice.visibility = View.VISIBLE
            mBinding.itemTitleNotice.text = value
        }
    }

    open fun setItemActionIvShow(resId: Int) {
        mBinding.itemActionIvShow.setImageResource(resId)
    }

    open fun setItemActionIvShowVisible(visible: Boolean) {
        mBinding.itemActionIvShow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    open fun setItemActionClearVisible(visible: Boolean) {
        mBinding.itemActionIvClear.visibility = if (visible) View.VISIBLE else View.GONE
    }

    open fun setItemActionClearClick(click: () -> Unit) {
        mBinding.itemActionIvClear.clickWithTrigger {
            click()
        }
    }

    open fun setFilterSpace(isFilter: Boolean) {
        mBinding.itemInput.filterSpace(isFilter)
    }

    /**
     * color is a resource id, resolved once per view and applied to both the editable field and
     * the read-only text view, so either stays consistent.
     */
    open fun setValueColor(color: Int) {
        mBinding.itemInput.setTextColor(context.getColor(color))
        mBinding.itemInputTv.setTextColor(context.getColor(color))
    }


    /**
     * Expects an already resolved color int, like setBtnColor.
     */
    open fun setUnitColor(color: Int) {
        mBinding.inputUnit.setTextColor(color)
    }

    open fun setFoucable(foucable: Boolean) {
        if (foucable) {
            mBinding.itemInput.requestFocus()
        } else {
            mBinding.itemInput.clearFocus()
        }
    }

    /**
     * Sets only the left padding and overwrites top, right and bottom with 0, discarding any
     * padding from the layout.
     */
    open fun setItemMainPadLeft(left: Float) {
        mBinding.itemMain.setPadding(left.toInt(), 0, 0, 0)

    }

    open fun setInputMainBgRight(bg: Int) {
        mBinding.itemMain.setBackgroundResource(bg)
    }

    open fun setItemInputHidKeyBoard(listener: (() -> Unit)?) {
        // The listener is stored on the custom edit text as is; null replaces any earlier
        // listener.
        mBinding.itemInput.hideKeyBoardListener = listener
    }


    open fun setCanInput(isInput: Boolean) {
        // Goes through the view model, so the bound layout decides which views the flag affects.
        viewModle.enabledField.set(isInput)
    }

    open fun setInputHint(hint: String?) {
        // The hint text is stored in inputTypeField; null keeps the previous value.
        if (hint != null)
            viewModle.inputTypeField.set(hint)
    }

    open fun setInputValueTwo(valueTwo: String?) {
        // Null is normalized to an empty string so the observable field never holds null.
        if (valueTwo.isNullOrEmpty()) {
            viewModle.suffixField.set("")
        } else {
            viewModle.suffixField.set(valueTwo)
        }
    }

    /**
     * These getters return the live child views, so changes made through them bypass the view
     * model's fields.
     */
    fun getItemInput(): CustomEditText {
        return mBinding.itemInput
    }

    fun getItemInputTv(): CustomTextView {
        return mBinding.itemInputTv
    }

    fun getItemActionCheck(): CheckBox {
        return mBinding.itemActionCheck
    }

    fun getItemActionText(): CustomTextView {
        return mBinding.itemActionText
    }

    fun getItemActionLL(): View {
        return mBinding.itemActionLl
    }

    fun getIvTitleRight(): ImageView {
        return mBinding.ivTitleRight
    }

    fun getItemTitle(): CustomTextView {
        return mBinding.itemTitle
    }

    fun getTitleRl(): RelativeLayout {
        return mBinding.titleRl
    }

    fun getItemMain(): ConstraintLayout {
        return mBinding.itemMain
    }

    fun getIvInput(): ImageView {
        return mBinding.ivInput
    }

    fun getInputUnit(): CustomTextView {
        return mBinding.inputUnit
    }

    fun getItemActionIvOne(): ImageView {
        return mBinding.itemActionIvOne
    }

    fun getItemActionIvTwo(): ImageView {
        return mBinding.itemActionIvTwo
    }

    fun getItemTitleNotice(): CustomTextView {
        return mBinding.itemTitleNotice
    }
}
