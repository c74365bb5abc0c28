/*
 * Data-binding implementation for the portfolio settings layout. The public constructor has
 * mapBindings fill a 16-slot array, placing views by the id-to-slot table in sViewsWithIds; the
 * primary constructor then casts each slot to the type the base class expects. init tags the root
 * and calls invalidateAll, and mDirtyFlags records pending work under a lock on the binding.
 * setViewModel adds a bit and requests a rebind, and executeBindings only clears the flags because
 * the layout has no expressions to evaluate.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailSettingsVm
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * Binding for the portfolio settings screen. Slot 0 is the root; slots 1-15 are the views in the base constructor order.
 */
class ActivityPortfolioDetailSetBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityPortfolioDetailSetBinding(
    bindingComponent, root,
    bindings[1] as CustomTextView,
    bindings[2] as CustomTextView,
    bindings[3] as EditText,
    bindings[4] as EditText,
    bindings[5] as CustomTextView,
    bindings[6] as EditText,
    bindings[7] as ImageView,
    bindings[8] as ImageView,
    bindings[9] as ImageView,
    bindings[10] as ImageView,
    bindings[11] as LinearLayout,
    bindings[12] as LinearLayout,
    bindings[13] as LinearLayout,
    bindings[14] as Switch,
    bindings[15] as Switch
) {
    /** Dirty bits: 0x1 view model replaced, 0x2 full invalidate. */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The count 16 is the root slot plus the 15 table entries. A table id missing from the layout
     * leaves its slot null, and the non-null cast in the primary constructor then throws during
     * construction.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds)
    )

    /**
     * init runs after mDirtyFlags is set to -1, so invalidateAll replaces that with 0x2. A new
     * binding therefore reports pending bindings until executeBindings clears them.
     */
    init {
        setRootTag(root)
        invalidateAll()
    }

    /** No observable fields are registered, so field changes never trigger a rebind. */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Returning false means no observed change ever marks the binding dirty.
        return false
    }

    /**
     * The return value tells the caller whether this binding accepted the variable. Unknown ids
     * return false without touching any state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 9 (BR.viewModel) is taken.
            9 -> setViewModel(variable as ProjectDetailSettingsVm?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: ProjectDetailSettingsVm?) {
        // The view model is stored before the flag is raised, so a rebind sees the new value. A
        // null view model is accepted.
        this.viewModel = viewModel
        synchronized(this) {
            // OR keeps bits already set. For example, flags of 0x2 after invalidateAll become 0x3.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Listeners are notified for id 9, the same id that setVariable accepts.
        notifyPropertyChanged(9)
        requestRebind()
    }

    /** The layout carries no binding expressions; the screen drives every view itself. */
    override fun executeBindings() {
        // All dirty bits are cleared at once, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0L
        }
    }

    override fun hasPendingBindings(): Boolean {
        // This reads under the same lock the writers hold, so it sees the latest flags.
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assignment drops any pending 0x1 bit, so 0x3 becomes 0x2. The rebind still
            // happens because of the following requestRebind.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Each slot number must equal the index cast in the primary constructor. For example,
            // hide_head_switch goes to slot 14, which is cast to Switch; swapping two entries
            // makes a cast fail at construction.
            sViewsWithIds.put(R.id.title_view, 1)
            sViewsWithIds.put(R.id.head_text_view, 2)
            sViewsWithIds.put(R.id.name_text_view, 3)
            sViewsWithIds.put(R.id.description_text_view, 4)
            sViewsWithIds.put(R.id.name_text_view1, 5)
            sViewsWithIds.put(R.id.offset1_text_view, 6)
            sViewsWithIds.put(R.id.avatar1, 7)
            sViewsWithIds.put(R.id.avatar2, 8)
            sViewsWithIds.put(R.id.avatar3, 9)
            sViewsWithIds.put(R.id.avatar4, 10)
            sViewsWithIds.put(R.id.account_row, 11)
            sViewsWithIds.put(R.id.notify_row, 12)
            sViewsWithIds.put(R.id.row, 13)
            sViewsWithIds.put(R.id.hide_head_switch, 14)
            sViewsWithIds.put(R.id.followers_switch, 15)
        }
    }
}
