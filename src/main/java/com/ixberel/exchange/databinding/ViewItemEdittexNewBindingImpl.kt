/*
 * Binds an ItemEditNewViewModle to a form-field layout: one-way from its observable fields into
 * the views, and two-way for the input text and the checkbox. Each observable field is registered
 * under a local id from 0 to 17, and a change to it sets the matching bit in dirtyFlags through
 * onFieldChange. A new view model sets bit 18 and a full invalidation sets bit 19. executeBindings
 * takes a snapshot of the flags, rereads only the fields whose bits are set, and pushes only the
 * affected view properties. User input comes back through the listener callbacks and the two
 * InverseBindingListeners, which forward to whatever viewModel is current when they fire.
 */
package com.ixberel.exchange.databinding

import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.BR
import com.ixberel.exchange.R
import com.ixberel.exchange.generated.callback.AfterTextChanged
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener
import com.ixberel.exchange.generated.callback.OnFocusChangeListener
import com.ixberel.exchange.generated.callback.OnTextChanged
import com.ixberel.exchange.views.CustomEditText
import com.ixberel.exchange.views.binding.ItemEditNewViewModle
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setImeSearchAction
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * Receives the 26-slot array from mapBindings, indexed by tag position for tagged views and by
 * viewIdIndexes for id-only views, and casts each used slot to the view type the base binding
 * expects.
 */
class ViewItemEdittexNewBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : ViewItemEdittexNewBinding(
    component,
    view,
    os[12] as CustomTextView,
    os[19] as CustomTextView,
    os[11] as CheckBox,
    os[22] as ImageView,
    os[23] as ImageView,
    os[25] as ImageView,
    os[24] as ImageView,
    os[18] as ConstraintLayout,
    os[21] as CustomTextView,
    os[6] as CustomEditText,
    os[8] as CustomTextView,
    os[10] as CustomTextView,
    os[9] as CustomTextView,
    os[5] as ConstraintLayout,
    os[3] as FrameLayout,
    os[2] as CustomTextView,
    os[14] as CustomTextView,
    os[15] as ImageView,
    os[13] as ImageView,
    os[1] as RelativeLayout,
    os[4] as CustomTextView,
), AfterTextChanged.Listener, OnTextChanged.Listener, OnCheckedChangeListener.Listener, OnFocusChangeListener.Listener {

    /**
     * Kept across passes so that a click handler instance is reused; executeBindings only repoints
     * its viewModel when bit 18 or 19 is set.
     */
    var modelCallback: Function0Impl? = null
    /**
     * Two-way half of the checkbox binding: whenever the checkbox state changes, the new isChecked
     * is written into hintVisibleField. That field change sets bit 3, and the next pass pushes the
     * same value back to the checkbox and to inputField.setPsd.
     */
    val checkedBinding: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val value = selectCheckBox.isChecked

                val viewModel = this@ViewItemEdittexNewBindingImpl.viewModel
                if (viewModel != null) {
                    val hintVisibleField = viewModel.hintVisibleField
                    if (hintVisibleField != null) {
                        hintVisibleField.set(value)
                    }
                }
            }
        }

    /**
     * Registered as the inverse listener in setTextWatcher, so it runs on each edit of inputField;
     * a null viewModel or prefixField drops the value silently.
     */
    val textBinding: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                // Writes the edited text back into viewModel.prefixField
                val prefixFieldGet = TextViewBindingAdapter.getTextString(inputField)

                val viewModel = this@ViewItemEdittexNewBindingImpl.viewModel
                if (viewModel != null) {
                    val prefixFieldObservableField = viewModel.prefixField
                    if (prefixFieldObservableField != null) {
                        prefixFieldObservableField.set(prefixFieldGet)
                    }
                }
            }
        }

    /**
     * Bits 0 to 17 are registered fields, 18 is the view model, 19 is a full invalidation, and 20
     * to 25 are branch flags computed inside executeBindings; -1 only lasts until init calls
     * invalidateAll.
     */
    var dirtyFlags: Long = -1L

    val innerLayout2: LinearLayout
    val textChangedListener: OnTextChanged
    val focusChangeListener: OnFocusChangeListener
    val afterTextChangedListener: AfterTextChanged
    val checkedChangeListener: OnCheckedChangeListener

    /**
     * Maps 26 views under the root; indexes 0 to 12 come from layout tags and 13 to 25 from the id
     * table in the companion object.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(
            component, view, ViewDataBinding.mapBindings(component, view, 26, null, viewIdIndexes),
        )

    /**
     * Clearing the tags removes the markers mapBindings used to find views, and setRootTag
     * attaches this binding to the root view.
     */
    init {
        counterText.setTag(null)
        selectCheckBox.setTag(null)
        inputField.setTag(null)
        prefixText.setTag(null)
        suffixText.setTag(null)
        helperText.setTag(null)
        innerLayout.setTag(null)
        overlayFrame.setTag(null)
        hintText.setTag(null)
        (os[0] as LinearLayout).setTag(null)
        innerLayout2 = os[7] as LinearLayout
        innerLayout2.setTag(null)
        titleText.setTag(null)
        errorText.setTag(null)
        setRootTag(view)
        // The numbers are callback ids passed back as index in the handlers below, which ignore
        // them; the focus listener takes none.
        textChangedListener = OnTextChanged(this, 2)
        focusChangeListener = OnFocusChangeListener(this)
        afterTextChangedListener = AfterTextChanged(this, 1)
        checkedChangeListener = OnCheckedChangeListener(this, 4)
        // Schedules the first full pass, which also wires the listeners, since that happens only
        // when bit 19 is set.
        invalidateAll()
    }

    override
    /**
     * Sets bit 18, which is part of every field mask, so the next pass rereads and re-registers
     * all fields of the new model and repoints modelCallback.
     */
    fun setViewModel(viewModel: ItemEditNewViewModle?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    override

    /**
     * Forwards to the current viewModel at event time, so a model swapped in later receives events
     * without re-wiring; with no model the event is dropped.
     */
    fun onAfterTextChanged(index: Int, editable: Editable?) {
        this.viewModel?.onAfterTextChanged(editable)
    }

    override

    /**
     * Same forwarding rule as onAfterTextChanged; start, before and count are passed through
     * unchanged.
     */
    fun onTextChangedEvent(text: CharSequence?, start: Int, before: Int, count: Int) {
        this.viewModel?.onTextChanged(text, start, before, count)
    }

    override

    /**
     * Runs alongside checkedBinding for the same checkbox change, so the model sees both
     * setHintVisible and the write to hintVisibleField.
     */
    fun onCheckedChange(index: Int, view: CompoundButton?, isChecked: Boolean) {
        this.viewModel?.setHintVisible(isChecked)
    }

    override

    /**
     * Forwards focus changes of inputField; the view argument is the focused view as delivered by
     * the listener.
     */
    fun onFocusChangedEvent(view: View?, hasFocus: Boolean) {
        this.viewModel?.onFocusChange(view, hasFocus)
    }

    /** Marks the observable field at [localFieldId] as dirty when any of its properties changed. */
    public override
    /**
     * Ids outside 0 to 17 are not registered here and are rejected. Only BR._all counts as a
     * change, so a notification for a single property id returns false and does not set a bit. For
     * example, a change of field 11 sets 0x800, and returning true lets the base class schedule a
     * rebind.
     */
    fun onFieldChange(localFieldId: Int, fieldObject: Any?, fieldId: Int): Boolean {
        if (localFieldId !in 0..17) {
            return false
        }
        when (fieldId) {
            BR._all -> {
                synchronized(this) { dirtyFlags = dirtyFlags or (1L shl localFieldId) }
                return true
            }
            else -> return false
        }
    }

    public override
    /**
     * Each block compares the snapshot against a mask made of the field bit plus 0xc0000, so a
     * field is reread when it changed, when the model changed, or on full invalidation.
     */
    fun executeBindings() {
        var dirtyFlags = 0L
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val viewModel = this.viewModel
        var marginStart: Float? = null
        var inputFont: CustomTextView.Rough? = null
        var labelText: String? = null
        var titleVisible: Boolean? = null
        var prefix: String? = null
        var editable = false
        var callback: Function0Impl? = null
        var maxLines = 0
        var textColor = 0
        var countryCode: String? = null
        var singleLine = false
        var notEnabled = false
        var enabled: Boolean? = null
        var editableValue: Boolean? = null
        var errorText: String? = null
        var background: Drawable? = null
        var hintVisible: Boolean? = null
        var hintVisibleChecked = false
        var hint: String? = null
        var suffix: String? = null
        var prefixIsNull = false
        var middleFont: CustomTextView.Rough? = null
        var innerLayoutVisible: Boolean? = null
        var showErrorField: ObservableField<Boolean>? = null
        var clearVisible = false
        var showError: Boolean? = null

        // 0xfffff covers bits 0 to 19; the branch bits 20 and up are never set on entry because
        // they are only added to the local copy.
        if (0xfffffL and dirtyFlags != 0L) {
            if (0xc0001L and dirtyFlags != 0L) {
                showErrorField = viewModel?.showErrorField
                // updateRegistration moves the listener for local id 0 to this field, or removes
                // it when the field is null, so later changes to the field set bit 0.
                updateRegistration(0, showErrorField)
                showError = showErrorField?.get()
            }

            if (0xc0002L and dirtyFlags != 0L) {
                val backgroundField = viewModel?.backgroundField
                updateRegistration(1, backgroundField)
                background = backgroundField?.get()
            }

            if (0xc0004L and dirtyFlags != 0L) {
                val inputFontField = viewModel?.regularFontField
                updateRegistration(2, inputFontField)
                inputFont = inputFontField?.get()
            }

            if (0xc0008L and dirtyFlags != 0L) {
                val hintVisibleField = viewModel?.hintVisibleField
                updateRegistration(3, hintVisibleField)
                hintVisible = hintVisibleField?.get()
                // safeUnbox turns a null Boolean into false, so with no view model the checkbox is
                // unchecked.
                hintVisibleChecked = ViewDataBinding.safeUnbox(hintVisible)
            }

            if (0xc0010L and dirtyFlags != 0L) {
                val labelField = viewModel?.hintField
                updateRegistration(4, labelField)
                labelText = labelField?.get()
            }

            if (0xc0020L and dirtyFlags != 0L) {
                val showClearField = viewModel?.showClearField
                updateRegistration(5, showClearField)
                titleVisible = showClearField?.get()
            }

            if (0xc0040L and dirtyFlags != 0L) {
                val inputTypeField = viewModel?.inputTypeField
                updateRegistration(6, inputTypeField)
                // The value of inputTypeField is cast to String and then used as both the hint of
                // inputField and the text of suffixText.
                hint = inputTypeField?.get() as String?
            }

            if (0xc0080L and dirtyFlags != 0L) {
                val textColorField = viewModel?.textColorField
                updateRegistration(7, textColorField)
                textColor = ViewDataBinding.safeUnbox(textColorField?.get())
            }

            // The callback exists only while a model is set; otherwise callback stays null and
            // overlayFrame gets a null click handler.
            if (0xc0000L and dirtyFlags != 0L && viewModel != null) {
                var modelCallback = this.modelCallback
                if (modelCallback == null) {
                    modelCallback = Function0Impl()
                    this.modelCallback = modelCallback
                }
                modelCallback.viewModel = viewModel
                callback = modelCallback
            }

            if (0xc0100L and dirtyFlags != 0L) {
                val countryCodeField = viewModel?.countryCodeField
                updateRegistration(8, countryCodeField)
                countryCode = countryCodeField?.get()
            }

            // Enabled and prefix are read together because both visibility results below depend on
            // both fields; a null enabled is treated as false.
            if (0xc0c00L and dirtyFlags != 0L) {
                val enabledField = viewModel?.enabledField
                val prefixField = viewModel?.prefixField
                updateRegistration(10, enabledField)
                updateRegistration(11, prefixField)
                enabled = enabledField?.get()
                prefix = prefixField?.get()
                val enabledChecked = ViewDataBinding.safeUnbox(enabled)
                prefixIsNull = prefix == null
                val prefixNotNull = prefix != null
                if (0xc0c00L and dirtyFlags != 0L) {
                    // Bit 21 marks a null prefix and bit 20 a non-null one; bit 20 gates the
                    // emptiness test further down.
                    dirtyFlags =
                        if (prefixIsNull) {
                            dirtyFlags or 0x200000L
                        } else {
                            dirtyFlags or 0x100000L
                        }
                }
                val prefixIsEmpty = prefix?.isEmpty() ?: false
                notEnabled = !enabledChecked
                // Visible only when disabled and prefix has text, for example enabled=false and
                // prefix "12" gives true; an enabled field always gives false.
                innerLayoutVisible = notEnabled and prefixNotNull and !prefixIsEmpty
            }

            if (0xc1000L and dirtyFlags != 0L) {
                val errorTextField = viewModel?.errorTextField
                updateRegistration(12, errorTextField)
                errorText = errorTextField?.get()
            }

            if (0xc2000L and dirtyFlags != 0L) {
                val clearVisibleField = viewModel?.clearVisibleField
                updateRegistration(13, clearVisibleField)
                clearVisible = ViewDataBinding.safeUnbox(clearVisibleField?.get())
            }

            if (0xc4000L and dirtyFlags != 0L) {
                val middleFontField = viewModel?.middleFontField
                updateRegistration(14, middleFontField)
                middleFont = middleFontField?.get()
            }

            if (0xc8000L and dirtyFlags != 0L) {
                val suffixField = viewModel?.suffixField
                updateRegistration(15, suffixField)
                suffix = suffixField?.get()
            }

            if (0xd0000L and dirtyFlags != 0L) {
                val maxLinesField = viewModel?.maxLengthField
                updateRegistration(16, maxLinesField)
                maxLines = ViewDataBinding.safeUnbox(maxLinesField?.get())
                // For example, maxLength 1 sets singleLine true, while a null field unboxes to 0,
                // so singleLine stays false.
                singleLine = maxLines == 1
            }

            // Mask 0xe0201 joins showError (bit 0), textSize (bit 9) and editable (bit 17) with
            // bits 18 and 19, because the counter margin depends on all three.
            if (0xe0201L and dirtyFlags != 0L) {
                val editableField = viewModel?.editableField
                updateRegistration(17, editableField)
                editableValue = editableField?.get()
                editable = ViewDataBinding.safeUnbox(editableValue)
                if (0xe0201L and dirtyFlags != 0L) {
                    dirtyFlags =
                        if (editable) {
                            dirtyFlags or 0x800000L
                        } else {
                            dirtyFlags or 0x400000L
                        }
                }
            }
        }

        // The start margin is applied only when both the editable and the show-error flags are set
        var marginEnabled = false
        // Bit 23 means editable is true; showError is read again here so the margin reacts even
        // when only editable or textSize changed.
        if (0x800000L and dirtyFlags != 0L) {
            if (viewModel != null) {
                showErrorField = viewModel.showErrorField
            }
            updateRegistration(0, showErrorField)
            if (showErrorField != null) {
                showError = showErrorField.get()
            }
            marginEnabled = ViewDataBinding.safeUnbox(showError)
        }

        // Only meaningful under bit 20 (prefix not null); otherwise it is false and the null case
        // is handled through prefixIsNull.
        val prefixIsEmpty = 0x100000L and dirtyFlags != 0L && prefix != null && prefix.isEmpty()
        var hintTextVisible: Boolean? = null
        if (0xc0c00L and dirtyFlags != 0L) {
            // Complements innerLayoutVisible when disabled: enabled=false with a null or empty
            // prefix shows suffixText, and a non-empty prefix shows innerLayout2 instead.
            hintTextVisible = notEnabled and (if (prefixIsNull) true else prefixIsEmpty)
        }

        if (0xe0201L and dirtyFlags != 0L) {
            if (!editable) {
                marginEnabled = false
            }
            if (0xe0201L and dirtyFlags != 0L) {
                dirtyFlags =
                    if (marginEnabled) {
                        dirtyFlags or 0x2000000L
                    } else {
                        dirtyFlags or 0x1000000L
                    }
            }
        } else {
            marginEnabled = false
        }

        // Bit 25 is set only when marginEnabled, so textSizeField is registered and read only
        // while editable and showError are both true.
        if (0x2000000L and dirtyFlags != 0L) {
            val textSizeField = viewModel?.textSizeField
            updateRegistration(9, textSizeField)
            if (textSizeField != null) {
                marginStart = textSizeField.get()
            }
        }

        var startMargin = 0.0f
        if (0xe0201L and dirtyFlags != 0L && marginEnabled) {
            startMargin = marginStart ?: 0.0f
        }
        // For example, editable=true, showError=true and textSize 16.5f give marginStart 16 after
        // truncation; if either flag is false the margin is reset to 0.
        if (0xe0201L and dirtyFlags != 0L) {
            val layoutParams = counterText.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.marginStart = startMargin.toInt()
            }
        }

        if (0xc1000L and dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(counterText, errorText)
        }
        if (0xc0001L and dirtyFlags != 0L) {
            counterText.setVisible(showError)
        }
        if (0xc0008L and dirtyFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked(selectCheckBox, hintVisibleChecked)
            inputField.setPsd(hintVisible)
        }

        // Listeners are attached only on full invalidation; they forward to this binding, which
        // resolves the current viewModel per event, so a model change needs no re-attach.
        if (0x80000L and dirtyFlags != 0L) {
            CompoundButtonBindingAdapter.setListeners(
                selectCheckBox,
                checkedChangeListener,
                checkedBinding,
            )
            inputField.setOnFocusChangeListener(focusChangeListener)
            TextViewBindingAdapter.setTextWatcher(
                inputField,
                null, textChangedListener,
                afterTextChangedListener,
                textBinding,
            )
        }

        if (0xd0000L and dirtyFlags != 0L) {
            inputField.setMaxLines(maxLines)
            prefixText.setMaxLines(maxLines)
            prefixText.setSingleLine(singleLine)
        }
        if (0xc0800L and dirtyFlags != 0L) {
            // The same prefix value feeds both the editable field and the read-only prefixText.
            TextViewBindingAdapter.setText(inputField, prefix)
            TextViewBindingAdapter.setText(prefixText, prefix)
        }
        if (0xc0040L and dirtyFlags != 0L) {
            inputField.setHint(hint)
            TextViewBindingAdapter.setText(suffixText, hint)
        }
        if (0xc0400L and dirtyFlags != 0L) {
            inputField.setVisible(enabled)
        }
        if (0xc0004L and dirtyFlags != 0L) {
            inputField.setRough(inputFont)
            prefixText.setRough(inputFont)
        }
        if (0xc2000L and dirtyFlags != 0L) {
            setImeSearchAction(inputField, clearVisible)
        }
        if (0xc0c00L and dirtyFlags != 0L) {
            suffixText.setVisible(hintTextVisible)
            innerLayout2.setVisible(innerLayoutVisible)
        }
        if (0xc8000L and dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(helperText, suffix)
        }
        if (0xc0002L and dirtyFlags != 0L) {
            innerLayout.setBackground(background)
        }
        // Gated by bits 18 and 19 only: the click target follows the model, and the model's
        // clickCallback is looked up when the click fires.
        if (0xc0000L and dirtyFlags != 0L) {
            overlayFrame.setDebouncedClick(callback)
        }
        // Mask 0xe0000 includes bit 17 but not 0 or 9, so overlay visibility follows editable
        // alone.
        if (0xe0000L and dirtyFlags != 0L) {
            overlayFrame.setVisible(editableValue)
        }
        if (0xc4000L and dirtyFlags != 0L) {
            hintText.setRough(middleFont)
        }
        if (0xc0080L and dirtyFlags != 0L) {
            hintText.setTextColor(textColor)
        }
        if (0xc0010L and dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(hintText, labelText)
        }
        if (0xc0020L and dirtyFlags != 0L) {
            titleText.setVisible(titleVisible)
        }
        if (0xc0100L and dirtyFlags != 0L) {
            // Here this.errorText is the view property, because the local String errorText shadows
            // it; the view receives countryCode.
            TextViewBindingAdapter.setText(this.errorText, countryCode)
        }
    }

    override
    /**
     * Any set bit, including one set during a pass in progress, counts as pending.
     */
    fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override
    /**
     * Setting only bit 19 forces every masked block, because each mask includes 0x80000.
     */
    fun invalidateAll() {
        synchronized(this) { dirtyFlags = 524288L }
        requestRebind()
    }

    /**
     * Click handler handed to setDebouncedClick; executeBindings assigns its viewModel before it
     * is exposed.
     */
    class Function0Impl : Function0<Unit> {

        var viewModel: ItemEditNewViewModle? = null

        /**
         * clickCallback is read when the click fires, so replacing it on the same model takes
         * effect without a rebind; a null clickCallback does nothing.
         */
        override fun invoke() {
            viewModel!!.clickCallback?.invoke()
        }
    }

    companion object {

        /**
         * Maps view ids that have no binding tag to their slots 13 to 25 in the array filled by
         * mapBindings.
         */
        val viewIdIndexes =
            SparseIntArray().apply {
                put(
                    R.id.itemErrorAll,
                    13,
                )
                put(R.id.price_error_icon, 14)
                put(R.id.errtorIcom, 15)
                put(R.id.freeCashIcom, 16)
                put(R.id.other_amountEstimate, 17)
                put(R.id.hintText, 18)
                put(R.id.layout_descriptionText, 19)
                put(R.id.second_price_error_icon, 20)
                put(R.id.layout_descriptionIMgText, 21)
                put(R.id.descriptionIcom, 22)
                put(R.id.layout_descriptionIMg, 23)
                put(R.id.descriptionHelp, 24)
                put(R.id.descriptionSecondIcom, 25)
            }
    }
}
