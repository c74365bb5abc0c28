/*
 * Connects an InputSelectVm to a layout holding an editable text field, a clear control and a
 * selectable text view, and keeps them in sync through observable fields. Each observed field owns
 * one bit in dirtyFlags. onFieldChange and setViewModel set bits, and executeBindings takes and
 * clears them under a lock, then refreshes only the views whose mask matches. Typing flows back
 * through a text watcher: emailInverseListener copies the text into inputText, and
 * onAfterTextChanged toggles isChecked, which shows or hides the clear control. Tapping clear runs
 * Function0Impl, which resets the model's input and posts a fixed sequence of events.
 */
package com.ixberel.exchange.databinding

import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.EditorActionRouter
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.InputSelectVm
import com.ixberel.exchange.generated.callback.AfterTextChanged
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.KolInputSelectDataEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.views.binding.clearEditFocus
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setEditorActionListener
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import app.login.dialog.ViewClickDispatcher

class KolInputSelectEmailBindingImpl private constructor(
    component: DataBindingComponent?, view: View, os: Array<Any?>
) : KolInputSelectEmailBinding(component, view, os[3] as CustomTextView,
    os[2] as EditText, os[1] as CustomTextView), AfterTextChanged.Listener {
    // Data binding implementation for an input component with text and select features
    var clearInputCallback: KolInputSelectEmailBindingImpl.Function0Impl? = null

    /**
     * Two-way half of the input binding: after each edit it copies the field's text into the view
     * model's inputText. Setting inputText marks bit 0x2, and TextViewBindingAdapter.setText then
     * leaves the field alone because the text already matches, so the round trip stops there.
     * Nothing is written when no view model is bound.
     */
    val emailInverseListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val kolInputSelectEmailBinding: KolInputSelectEmailBinding = this@KolInputSelectEmailBindingImpl
            val text: String = TextViewBindingAdapter.getTextString(kolInputSelectEmailBinding.inputField)
            val viewmodel: InputSelectVm? = kolInputSelectEmailBinding.mViewModel
            if (viewmodel != null) {
                val it: ObservableField<String>? = viewmodel.inputText
                it?.set(text)
            }
        }
    }

    /**
     * One bit per binding input: 0x1 isChecked, 0x2 inputText, 0x4 hint field, 0x8 isEnabled, 0x10
     * selected item field, 0x20 view model, 0x40 full refresh. It starts with every bit set, and
     * init replaces it with 0x40 through invalidateAll. It is read and written only inside
     * synchronized(this).
     */
    var dirtyFlags: Long = -1

    /**
     * Text watcher callback with id 1 that reports to onAfterTextChanged; it is installed on the
     * input field during a full refresh.
     */
    val afterTextListener: AfterTextChanged

    /**
     * mapBindings collects five views: slots 0 to 3 from the layout's binding tags and slot 4 from
     * the iv_clear id in viewIndexMap.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view,
        ViewDataBinding.mapBindings(component, view, 5, null, KolInputSelectEmailBindingImpl.viewIndexMap))

    init {
        val view2: View = os[4] as View
        // Clears the binding tags now that the views are mapped, then tags the root so the binding
        // can be found from it; invalidateAll schedules the first full pass.
        this.clearView.setTag(null)
        this.inputField.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        this.selectView.setTag(null)
        setRootTag(view)
        afterTextListener = AfterTextChanged(this, 1)
        invalidateAll()
    }

    /**
     * Handle field changes
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateRegistration in executeBindings, and fieldId 0
        // means the whole field value changed; the matching bit is set, and returning true asks
        // for a rebind. For example, a new hint value arrives on slot 2 and sets 0x4. Other
        // property ids and unknown slots return false and change nothing.
        when (localFieldId) {
            0 -> {
                val observablefield: ObservableField<*> = observable as ObservableField<*>
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                val observablefield: ObservableField<*> = observable as ObservableField<*>
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                val observablefield: ObservableField<*> = observable as ObservableField<*>
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                val observablefield: ObservableField<*> = observable as ObservableField<*>
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                val observablefield: ObservableField<*> = observable as ObservableField<*>
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Bind the view model to the layout
     */
    override fun setViewModel(viewModel: InputSelectVm?) {
        // Sets bit 0x20, which is part of every mask in executeBindings except the bare 0x40
        // check. All fields are therefore re-read and re-registered, and all callbacks are rebound
        // for the new model; a null model clears them.
        this.mViewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x20L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Runs after every edit of the input field. isChecked becomes true for any non-empty text,
     * which through bit 0x1 makes the clear control visible. index is ignored because this binding
     * has one such callback.
     */
    override fun onAfterTextChanged(index: Int, editable: Editable) {
        val viewmodel: InputSelectVm? = this.mViewModel
        if (viewmodel != null) {
            val z: Boolean = editable.toString().length > 0
            val it: ObservableField<Boolean> = viewmodel.isChecked
            if (z) {
                it.set(true)
            } else {
                it.set(false)
            }
        }
    }

    /**
     * Execute bindings in executePendingBindings
     */
    override fun executeBindings() {
        val j: Long
        // Takes and resets the flags in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            j = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewmodel: InputSelectVm? = this.mViewModel
        var checked: Boolean? = null
        var inputValue: String? = null
        var clearCallback: KolInputSelectEmailBindingImpl.Function0Impl? = null
        var editorListener: EditorActionRouter? = null
        var selectListener: ViewClickDispatcher? = null
        var hint: String? = null
        var enabled: Boolean? = null
        var selectText: String? = null
        // Mask 127 covers all seven bits. Each inner mask joins one field bit with 0x20 and 0x40,
        // so a field is re-read when it changed, when the model changed or when everything was
        // invalidated. Example: editing inputText gives j = 2, only 98 matches, and only the input
        // text is reset.
        if ((j and 127) != 0L) {
            if ((j and 97) != 0L) {
                val checkedField: ObservableField<Boolean>? = viewmodel?.isChecked
                // updateRegistration subscribes slot 0 to the current isChecked field and drops
                // whatever was in that slot before, so onFieldChange hears about later changes.
                updateRegistration(0, checkedField)
                checked = checkedField?.get()
            }
            if ((j and 98) != 0L) {
                val textValue: ObservableField<String>? = viewmodel?.inputText
                updateRegistration(1, textValue)
                inputValue = textValue?.get()
            }
            // Callbacks depend on the view model alone. With no model they stay null and are
            // passed on as null to the views below.
            if ((j and 96) != 0L && viewmodel != null) {
                clearCallback = this.clearInputCallback
                if (clearCallback == null) {
                    clearCallback = Function0Impl()
                    this.clearInputCallback = clearCallback
                }
                // Reuses one callback object and points it at the current model, so the clear
                // click acts on the bound model.
                clearCallback.viewModel = viewmodel
                editorListener = viewmodel.selectItemCallback
                selectListener = viewmodel.inputListener
            }
            if ((j and 100) != 0L) {
                // The hint and the selected item are read through a value property; a different
                // field found there on a later pass replaces the old registration in its slot.
                val hintName: ObservableField<String>? = viewmodel?.hintField?.value
                updateRegistration(2, hintName)
                hint = hintName?.get()
            }
            if ((j and 104) != 0L) {
                val enabledField: ObservableField<Boolean>? = viewmodel?.isEnabled
                updateRegistration(3, enabledField)
                enabled = enabledField?.get()
            }
            if ((j and 112) != 0L) {
                val observablefield: ObservableField<String>? = viewmodel?.selectedItemField?.value
                updateRegistration(4, observablefield)
                selectText = observablefield?.get()
            }
        }

        if ((j and 96) != 0L) {
            this.clearView.setDebouncedClick(clearCallback)
            this.inputField.setEditorActionListener(editorListener)
            this.selectView.setOnClickListener(selectListener)
        }
        if ((j and 97) != 0L) {
            this.clearView.setVisible(checked)
        }
        if ((j and 100) != 0L) {
            this.inputField.setHint(hint)
        }
        if ((j and 98) != 0L) {
            TextViewBindingAdapter.setText(this.inputField, inputValue)
        }
        if ((j and 104) != 0L) {
            inputField.clearEditFocus(enabled)
        }
        // Installed only on a full refresh (0x40), since the watcher and inverse listener belong
        // to this binding and do not change with the model.
        if ((j and 64) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, this.afterTextListener, this.emailInverseListener)
        }
        if ((j and 112) != 0L) {
            TextViewBindingAdapter.setText(this.selectView, selectText)
        }
    }

    /**
     * Check if there are pending bindings
     */
    override fun hasPendingBindings(): Boolean {
        // Any set bit, including the full-refresh bit from invalidateAll, means executeBindings
        // still has work.
        synchronized(this) {
            return if (this.dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }


    /**
     * Invalidate all bindings and request a rebind
     */
    override fun invalidateAll() {
        synchronized(this) {
            // Sets only 0x40, which every mask in executeBindings includes, so the next pass
            // updates all views and installs the text watcher.
            this.dirtyFlags = 64
        }
        requestRebind()
    }

    /**
     * Clear action handed to the clear control. viewModel must be set before invoke, since the
     * getter throws while no model has been assigned; executeBindings sets it before wiring the
     * click.
     */
    class Function0Impl : Function0<Unit> {
        private var value: InputSelectVm? = null

        var viewModel: InputSelectVm
            get() = this.value!!
            set(viewModel) {
                this.value = viewModel
                return
            }

        /**
         * Resets the input to empty and re-enables it, then posts events in order. First comes a
         * keyboard-hide event aimed at the fragment class name, then a cancelable loading event.
         * Next is a KolInputSelectDataEvent carrying selectedIndex, which is also passed to
         * selectionListener when one is set. Last is a refresh event keyed by the search model
         * class name.
         */
        override fun invoke() {
            val it1: InputSelectVm = viewModel
            val inputText: ObservableField<String> = it1.inputText
            inputText.set("")
            it1.isEnabled.set(true)
            val hideKeyboardEvent: HideKeyboardEvent =
                HideKeyboardEvent(InputSelectVm::class.java)
            hideKeyboardEvent.target =
                it1.fragmentClass.name
            hideKeyboardEvent.hideKeyboard = true
            it1.eventManager.postEvent(hideKeyboardEvent)
            val loadingEvent: LoadingEvent =
                LoadingEvent(
                    it1.vmClass,
                    it1.fragmentClass
                )
            loadingEvent.cancelable = true
            it1.eventManager.postEvent(loadingEvent)
            val event: KolInputSelectDataEvent =
                KolInputSelectDataEvent(
                    it1.vmClass,
                    it1.searchModelClass.name
                )
            event.position = it1.selectedIndex
            event.label = inputText.get()
            it1.eventManager.postEvent(event)
            val selectionListener: Function1<KolInputSelectDataEvent, Unit>? = it1.selectionListener
            if (selectionListener != null) {
                selectionListener.invoke(event)
            }
            val messageName: String = it1.searchModelClass.name
            val refreshEvent: RefreshEvent = RefreshEvent(it1.vmClass, messageName)
            it1.eventManager.postEvent(refreshEvent)
        }
    }
    companion object {
        /**
         * Maps view ids to binding slots for mapBindings; only iv_clear is listed, at slot 4.
         */
        val viewIndexMap: SparseIntArray = SparseIntArray()

        /*
         * Initialize view index map with the expected view IDs
         */
        init {
            viewIndexMap.put(R.id.iv_clear, 4)
        }
    }
}
