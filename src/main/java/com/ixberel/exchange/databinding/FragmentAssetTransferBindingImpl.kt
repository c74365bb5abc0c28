package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AssetTransferFragmentViewModle
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Binding for the asset transfer page. The root layout is slot 0 and holds the refresh layout (slot 1) around the form views.
 */
class FragmentAssetTransferBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAssetTransferBinding(
    bindingComponent, root,
    bindings[2] as ImageView,
    bindings[0] as RelativeLayout,
    bindings[3] as CustomTextView,
    bindings[4] as CustomTextView,
    bindings[5] as EditTvItemNew,
    bindings[6] as CustomTextView,
    bindings[7] as CustomTextView,
    bindings[8] as CustomTextView,
    bindings[1] as SmartRefreshLayout,
    bindings[9] as EditTvNumberAccuracy,
    bindings[10] as CustomTextView,
    bindings[11] as CustomTextView
) {
    /** Dirty bits: 0x1 view model replaced, 0x2 full invalidate. */
    @JvmField
    var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds)
    )

    init {
        setRootTag(root)
        invalidateAll()
    }

    /** No observable fields are registered, so field changes never trigger a rebind. */
    override fun A(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 9 (BR.viewModel) is taken.
            9 -> setViewModel(variable as AssetTransferFragmentViewModle?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: AssetTransferFragmentViewModle?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /** The layout carries no binding expressions; the screen drives every view itself. */
    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L
        }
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
            sViewsWithIds.put(R.id.refreshLayout, 1)
            sViewsWithIds.put(R.id.icon_image, 2)
            sViewsWithIds.put(R.id.titleText, 3)
            sViewsWithIds.put(R.id.subtitle_text, 4)
            sViewsWithIds.put(R.id.amount_edit, 5)
            sViewsWithIds.put(R.id.balance_text, 6)
            sViewsWithIds.put(R.id.fee_text, 7)
            sViewsWithIds.put(R.id.limit_text, 8)
            sViewsWithIds.put(R.id.accuracy_edit, 9)
            sViewsWithIds.put(R.id.max_text, 10)
            sViewsWithIds.put(R.id.action_text, 11)
        }
    }
}
