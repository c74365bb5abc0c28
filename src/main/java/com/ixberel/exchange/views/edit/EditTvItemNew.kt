/*
 * Builds a form row from a data-bound layout and binds it to a view model. The constructor
 * inflates the layout into this LinearLayout, calls the overridable initViewModle(), and only then
 * binds viewModle. Subclasses override initViewModle() to supply their own view model type. The
 * setters either write ObservableFields on the view model or set binding views directly, and the
 * getters expose the inner views.
 */
package com.ixberel.exchange.views.edit

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.ViewItemEdittexNewBinding
import com.ixberel.exchange.views.CustomEditText
import com.ixberel.exchange.views.binding.ItemEditNewViewModle
import com.ixberel.exchange.views.binding.setImeSearchAction
import com.ixberel.exchange.views.definedSystemView.CustomTextView

open class EditTvItemNew(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    /**
     * Assigned by initViewModle() during construction. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  viewModle: ItemEditNewViewModle
    var mBinding: ViewItemEdittexNewBinding
    init {
        val inflate = LayoutInflater.from(context)
        // attachToParent is true, so the inflated root becomes a child of this layout.
        mBinding = ViewItemEdittexNewBinding.inflate(inflate, this, true)

        // This runs from the superclass constructor, so an override must not rely on its own
        // class's property initializers, which have not run yet.
        initViewModle()

        mBinding.viewModel = viewModle
    }

    /**
     * The base version links iconTop to clickCallback. It reads both at click time, so callbacks
     * set later still fire. An override that skips super loses this listener.
     */
    open fun initViewModle(){
        viewModle = ItemEditNewViewModle(getContext())
        mBinding.iconTop.setDebouncedClickListener {
            viewModle.clickCallback?.invoke()
        }
    }


    /**
     * This sets only left padding and resets top, right and bottom to 0. The float is truncated,
     * so 12.9 becomes 12.
     */
    open fun setItemMainPadLeft(value: Float) {
        mBinding.itemMain.setPadding(value.toInt(), 0, 0, 0)
    }


    /**
     * A null block keeps whatever listener is already there. Each non-null call replaces the
     * previous listener.
     */
    open fun setItemMainClick(block: (() -> Unit)?) {
        block?.let { bl ->
            mBinding.itemMain.setDebouncedClickListener {
                bl.invoke()
            }
        }
    }



    /**
     * The callback gets this whole row, not the itemMain view that was clicked.
     */
    open fun setItemMainClickWithView(block: ((View) -> Unit)?) {
        block?.let { bl ->
            mBinding.itemMain.setDebouncedClickListener {
                bl.invoke(this@EditTvItemNew)

            }
        }
    }

    open fun setFoucable(isFoucable: Boolean) {
        if (isFoucable) {
            mBinding.itemInput.requestFocus()
        } else {
            mBinding.itemInput.clearFocus()
        }
    }

    val itemTitle: CustomTextView get() = mBinding.itemTitle
    val itemTitleNotice: CustomTextView get() = mBinding.itemTitleNotice
    /**
     * The listener is installed even for a null block, and a click then does nothing.
     */
    open fun setTitleNoticeClick(block: (() -> Unit)?) {
        mBinding.itemTitleNotice.setDebouncedClickListener {
            block?.invoke()
        }
    }

    val itemInput: CustomEditText get() = mBinding.itemInput
    val itemInputTv: CustomTextView get() = mBinding.itemInputTv
    val inputUnit: CustomTextView get() {
        return mBinding.inputUnit
    }
    val titleRl: RelativeLayout get() = mBinding.titleRl
    val itemMain: ConstraintLayout get() = mBinding.itemMain

    /**
     * Null becomes an empty string, and the same text goes to the view model and to the EditText
     * hint.
     */
    open fun setInputHint(text: String?) {
        val hintText = text ?: ""

        viewModle.inputTypeField.set(hintText)
        mBinding.itemInput.hint = hintText

    }


    /**
     * Null and empty values both store an empty string.
     */
    open fun setInputValueTwo(value: String?) {
        if (value.isNullOrEmpty()) {
            viewModle.suffixField.set("")
        } else {
            viewModle.suffixField.set(value)
        }
    }

    /**
     * Null leaves the current imeOptions unchanged.
     */
    open fun setInputOption(values: Int?) {
        values?.let{
            mBinding.itemInput.imeOptions = it
        }

    }

    open fun setHideClearFocus(isHide: Boolean) {
    }

    open fun setFilterSpace(isFilter: Boolean) {
        mBinding.itemInput.setImeSearchAction(isFilter)
    }

    val itemActionLL: View get() = mBinding.itemActionLl

    val itemActionCheck: CheckBox get() = mBinding.itemActionCheck
    val itemActionText: CustomTextView get() = mBinding.itemActionText
    open fun setCanInput(isInput: Boolean) {

        viewModle.enabledField.set(isInput)
    }

    val ivInput: ImageView get() = mBinding.ivInput
    val itemActionIvOne: ImageView get() = mBinding.itemActionIvOne
    val itemActionIvTwo: ImageView get() = mBinding.itemActionIvTwo
    open fun setInputMainBgRight(backgroundId: Int) {
        mBinding.itemMain.setBackgroundResource(backgroundId)
    }
    val ivTitleRight: ImageView get() = mBinding.ivTitleRight
    /**
     * Takes a color resource id and resolves it with getColor. setUnitColor below takes an already
     * resolved color int.
     */
    open fun setValueColor(valueColor: Int) {
        mBinding.itemInput.setTextColor(context.getColor(valueColor))
        mBinding.itemInputTv.setTextColor(context.getColor(valueColor))
    }

    open fun setUnitColor(unitColor: Int) {
        mBinding.inputUnit.setTextColor(unitColor)
    }
    open fun setItemActionIvShowVisible(isVisible: Boolean) {
        mBinding.iconTop.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    /**
     * colorValue is a color resource id, turned into a ColorStateList for the tint. Null leaves
     * the tint unchanged.
     */
    open fun setTitleImgTint(colorValue: Int?) {
       colorValue?.let {
           mBinding.ivTitleRight.setImageTintList(
               resources.getColorStateList(colorValue,null)
           )
       }
    }

    /**
     * A null or empty Spannable hides the notice instead of showing blank text.
     */
    open fun setTitleNotice(valueTitle: Spannable?) {
        if (valueTitle.isNullOrEmpty()) {
            mBinding.itemTitleNotice.visibility = View.GONE
        } else {
            mBinding.itemTitleNotice.visibility = View.VISIBLE
          mBinding.itemTitleNotice.text = valueTitle
        }
    }

    open fun setItemActionClearVisible(isVisible: Boolean) {
        mBinding.iconLeft.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    open fun setItemActionClearClick(click: () -> Unit) {
        mBinding.iconLeft.setDebouncedClickListener {
            click.invoke()
        }
    }
    /**
     * The listener is installed even for a null func, and a click then does nothing.
     */
    open fun setItemActionTextClick(func: (()->Unit)?) {
        mBinding.itemActionText.setDebouncedClickListener { func?.invoke() }
    }

    open fun setBtnColor(color: Int?) {
        color?.let{ co->
            mBinding.itemActionText.setTextColor(co)
        }
    }

    open fun setItemActionIvShow(@DrawableRes int: Int) {
        mBinding.iconTop.setImageResource(int)
    }

    open fun setIconOneClick(block: (() -> Unit)?) {
        mBinding.itemActionIvOne.setDebouncedClickListener { block?.invoke() }
    }

    open fun setIconTwoClick(block: (() -> Unit)?) {
        mBinding.itemActionIvTwo.setDebouncedClickListener { block?.invoke() }
    }

    open fun setItemInputHidKeyBoard(block: (() -> Unit)?) {
        mBinding.itemInput.hideKeyBoardListener = block
    }

    /**
     * Every editor action is reported as handled by returning true, whatever actionId or event it
     * carries.
     */
    open fun setOnEditorActionListener(block: (() -> Unit)?) {
        mBinding.itemInput.setOnEditorActionListener { _, actionId, event -> block?.invoke()
          return@setOnEditorActionListener true
        }
    }
}
