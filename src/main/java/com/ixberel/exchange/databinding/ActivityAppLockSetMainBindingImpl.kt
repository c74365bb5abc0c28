package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.future.safe.applock.viewmodel.AppLockSettingsVm
import com.ixberel.exchange.future.safe.applock.viewmodel.AppLockSettingsVmAction
import com.ixberel.exchange.views.binding.setOnClick
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * Binding for the app lock settings screen: slot 0 is the root, 1 the state icon and 2 the state text,
 * 3 the pattern switch and 4 the fingerprint switch, which run AppLockSettingsVmAction.
 */
class ActivityAppLockSetMainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityAppLockSetMainBinding(
    bindingComponent, root,
    bindings[1] as ImageView,
    bindings[2] as CustomTextView
) {
    @JvmField
    val mboundView3: CustomTextView = bindings[3] as CustomTextView
    @JvmField
    val mboundView4: CustomTextView = bindings[4] as CustomTextView

    /** Dirty bits: 0x1 view model replaced, 0x2 full invalidate. */
    @JvmField
    var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)
    )

    init {
        setRootTag(root)
        invalidateAll()
    }

    /** No observable fields are registered, so field changes never trigger a rebind. */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 9 (BR.viewModel) is taken.
            9 -> setViewModel(variable as AppLockSettingsVm?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: AppLockSettingsVm?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /** The switches act on the state at the time of the tap: 0 sets a pattern, 2 removes it, 6/4 turn fingerprint on/off. */
    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L
        }
        val vm = mViewModel ?: return
        setOnClick(mboundView3) { AppLockSettingsVmAction(vm, if (vm.pinEnabled.get() == true) 2 else 0).invoke() }
        setOnClick(mboundView4) { AppLockSettingsVmAction(vm, if (vm.lockEnabled.get() == true) 4 else 6).invoke() }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.app_lock_main_state_iv, 1)
            sViewsWithIds.put(R.id.app_lock_main_state_text, 2)
        }
    }
}
