/*
 * Binds an anti-phishing code update screen to an AntiPhishingCodeUpdateVm. Text typed into
 * codeInput reaches the view model's pendingCode through codeTextWatcher. The fantifishing
 * observable feeds cancelTextView. The submit click runs a holder that checks the code length and
 * posts a verification event. Setters and field callbacks only set dirtyFlags bits, and
 * executeBindings takes and clears them to update just the affected views.
 */
package com.ixberel.exchange.databinding

import R.CallbackDispatcher
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeUpdateVm
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.setAfterTextChangedListener
import com.ixberel.exchange.views.binding.setEditHint
import com.ixberel.exchange.views.binding.setEditStyle
import com.ixberel.exchange.views.binding.setOnClick
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew

open class ActivityAntiCodeUpdateBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActivityAntiCodeUpdateBinding(
    view,
    component,
    bindings[3] as CustomTextView,
    bindings[1] as CustomTextView,
    bindings[2] as EditTvItemNew
), EditTextAfterTextChangedListener.Listener {
    /**
     * Maps the five views of the inflated layout. sViewsWithIds adds the navigation bar at index 4
     * by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds)
    )

    var verifyAction: Function0Impl? = null
    /**
     * Starts with every bit set, but invalidateAll in init replaces this with 4.
     */
    var dirtyFlags: Long = -1L
    val codeTextWatcher: EditTextAfterTextChangedListener

    init {
        bindings[4] as NavigationBarWidget
        submitTextView.setTag(null)
        codeInput.setTag(null)
        cancelTextView.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        setRootTag(view)
        // The watcher hands text changes to onEditTextAfterChanged on this binding. It is attached
        // to codeInput only on a full rebind.
        codeTextWatcher = EditTextAfterTextChangedListener(
            this,
            1
        )
        invalidateAll()
    }

    /**
     * Only slot 0, the fantifishing field, is registered. A property id of 0 sets bit 1 and
     * returns true so a rebind is requested, and anything else returns false.
     */
    override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        var z = false
        if (i != 0) {
            return false
        }

        val observableField = o as ObservableField<*>?
        if (i1 == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            z = true
        }
        return z
    }

    /**
     * Sets bit 2, so the next pass re-points the submit holder and rereads fantifishing.
     */
    override fun setViewModel(vm: AntiPhishingCodeUpdateVm?) {
        mViewModel = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Accepts only variable id 9. Any other id returns false, meaning the variable does not belong
     * to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == 9) {
            setViewModel(variable as AntiPhishingCodeUpdateVm?)
            return true
        }
        return false
    }

    /**
     * Stores the raw text, which may be null, as pendingCode. With no view model the text is
     * dropped.
     */
    override fun onEditTextAfterChanged(position: Int, newValue: String?) {
        val viewModel = mViewModel
        if (viewModel != null) {
            viewModel.pendingCode = newValue
        }
    }

    // Bit 1 marks the observable text, 2 the view model and 4 a full rebind.
    override fun executeBindings() {
        // Takes and clears the flags under the lock, so changes that arrive during the pass get
        // their own later pass.
        var metadata = 0L
        synchronized(this) {
            metadata = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = mViewModel
        var verifyAction: Function0Impl? = null
        var tipTextValue: String? = null
        if ((metadata and 7L) != 0L) {
            // 6 = 4 + 2. With a null view model no holder is prepared, and the submit view is
            // bound with a null action.
            if ((metadata and 6L) != 0L && viewModel != null) {
                verifyAction = this.verifyAction
                if (verifyAction == null) {
                    verifyAction = Function0Impl()
                    this.verifyAction = verifyAction
                }
                verifyAction.vm = viewModel
            }
            // Runs whenever any bit is set (mask 7). The text follows field changes, a new view
            // model or a full rebind, and a null view model gives null text.
            val observableField = viewModel?.fantifishing
            updateRegistration(0, observableField)
            tipTextValue = observableField?.get()
        }
        if ((metadata and 6L) != 0L) {
            setOnClick(submitTextView, verifyAction)
        }
        // Bit 4 alone: the watcher, style and hint do not depend on the view model, so they are
        // set once per invalidateAll.
        if ((metadata and 4L) != 0L) {
            setAfterTextChangedListener(codeInput, codeTextWatcher)
            setEditStyle(
                codeInput,
                null,
                true,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
            setEditHint(
                codeInput,
                null,
                codeInput.getResources().getString(2131951757),
                null,
                null,
                null,
                null
            )
        }
        if ((metadata and 7L) != 0L) {
            TextViewBindingAdapter.setText(cancelTextView, tipTextValue)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131365727, 4)
        }
    }

    /**
     * Submit click. vm!! throws if invoked before executeBindings set a view model.
     */
    class Function0Impl : Function0<Unit> {
        var vm: AntiPhishingCodeUpdateVm? = null

        override fun invoke() {
            val viewModel = vm!!

            // enabled is set true first and back to false when the check fails, so only a code
            // that passes leaves it true.
            viewModel.enabled.set(true)

            val code = viewModel.pendingCode
            // Accepts 4 to 8 characters inclusive. For example, "123" and "123456789" fail, while
            // "1234" and "12345678" pass. A null or empty code fails before its length is read.
            if (code.isNullOrEmpty() || code.length < 4 || code.length > 8) {
                viewModel.enabled.set(false)
                viewModel.showNotice(
                    viewModel.stringsManager.getOnlineString(viewModel.context,
                        2131951759
                    ), NoticeTipType.NOTICE
                )
                return
            }
            // The code is sent under the key fantifishing in the event's params.
            val params = HashMap<String, String>().apply {
                put("fantifishing", code)
            }
            viewModel.eventManager.postEvent(
                VerifyThreeCodeEvent(
                    viewModel.eventTargetClass,
                    BizType.BizType_ANTI
                ).apply {
                    this.params.putAll(params)
                    target = viewModel.activityName
                    // onResult is set inside apply, before the event is posted, and gets the view
                    // model and the event itself.
                    onResult = CallbackDispatcher(20, viewModel, this)
                }
            )
        }
    }
}
