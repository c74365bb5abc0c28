/*
 * Binds the leader application form to BecomeTeacherVm. The constructor maps five slots and flags
 * a full rebind, and setViewModel sets bit 0x1 and asks for another rebind. executeBindings then
 * takes and clears the dirty flags under the lock, and on either bit it wires the apply button to
 * the view model's confirm.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.BecomeTeacherVm
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew

/**
 * Binding for the leader application form. The form panel is the root (slot 0); the inputs and the two buttons follow by id.
 */
class ActivityBecomeLeaderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityBecomeLeaderBinding(
    bindingComponent, root,
    bindings[1] as CustomTextView,
    bindings[2] as CustomTextView,
    bindings[3] as EditText,
    bindings[4] as EditTvItemNew,
    bindings[0] as LinearLayout
) {
    /** Dirty bits: 0x1 view model replaced, 0x2 full invalidate. */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The size 5 is slot 0 (the root panel) plus the four ids listed in sViewsWithIds, so adding a
     * view to the map needs both numbers changed.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    /**
     * Runs after the base constructor has its views; invalidateAll replaces the initial -1 with
     * 0x2 and schedules the first executeBindings.
     */
    init {
        setRootTag(root)
        invalidateAll()
    }

    /**
     * The layout observes no fields, so no change is ever reported back.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returning false for any other id tells the caller this binding did not take the variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 9 (BR.viewModel) is taken.
            9 -> setViewModel(variable as BecomeTeacherVm?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: BecomeTeacherVm?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /** The apply button sends the nickname and introduction typed above it. */
    override fun executeBindings() {
        // The flags are read and cleared in one synchronized block, so a setViewModel arriving
        // after it keeps its bit for the next pass.
        val flags = synchronized(this) {
            val f = mDirtyFlags
            mDirtyFlags = 0L
            f
        }
        // 0x3 covers both the view model bit and the full invalidate bit.
        if ((flags and 0x3L) != 0L) {
            val vm = viewModel
            // The listener reads both inputs when tapped, not when bound; a null view model clears
            // the listener, and the cancel button gets none here.
            applyText.setOnClickListener(if (vm == null) null else View.OnClickListener { vm.confirm(nameInput.text.toString(), descriptionInput.itemInput.text.toString()) })
        }
    }

    /**
     * True until the first executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, dropping any pending 0x1; either bit still rewires the
     * button.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Slot numbers 1 to 4 must match the casts passed to the base constructor.
         */
        init {
            sViewsWithIds.put(R.id.apply_text, 1)
            sViewsWithIds.put(R.id.cancel_text, 2)
            sViewsWithIds.put(R.id.name_input, 3)
            sViewsWithIds.put(R.id.description_input, 4)
        }
    }
}
