/*
 * Binds the perpetual coin list's checkbox to a PerpetualCoinListVm: checking it sets showAll to
 * false and refreshes the list, and unchecking sets it true. The model is read only when the
 * checkbox fires. So executeBindings acts only on the full-rebind bit 0x2, attaching mCallback5,
 * and otherwise just clears the flags. A pass started by setViewModel's bit 0x1 attaches nothing.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.PerpetualCoinListVm
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener

/**
 * Slot 0 is the root LinearLayout, 1 the checkbox and 2 the RecyclerView found through
 * viewIdsToIndexMap.
 */
class FragmentAssetPerpCoinBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mapBindings: Array<Any?>,
) : FragmentAssetPerpCoinBinding(
    bindingComponent, root, mapBindings[1] as CheckBox?
    , mapBindings[2] as RecyclerView?
), OnCheckedChangeListener.Listener {
    companion object {
        val viewIdsToIndexMap: SparseIntArray = SparseIntArray().apply {
            put(R.id.rv_curr_bill_list, 2)
        }
    }

    var _dirtyFlags: Long = -1L

    val mCallback5: OnCheckedChangeListener

    init {
        this.checkBox.setTag(null)
        (mapBindings[0] as LinearLayout).setTag(null)
        setRootTag(root)
        // listeners
        mCallback5 = OnCheckedChangeListener(this, 1)
        invalidateAll()
    }

    constructor( bindingComponent: DataBindingComponent?,root: View):
            this( bindingComponent,root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                null,
                viewIdsToIndexMap
            )
            )

    /**
     * No observable fields are registered here, so every change report is declined.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setViewModel(viewModel: PerpetualCoinListVm?) {
        this.mViewModel = viewModel
        synchronized(this){
            this._dirtyFlags=0x1L or this._dirtyFlags
        }
        this.notifyPropertyChanged(9)
        this.requestRebind()
    }

    /**
     * Ignored while no model is set; with one, the inverted checkbox state becomes showAll before
     * refreshList runs.
     */
    override fun onCheckedChange(checkbox: Int, compoundButton: CompoundButton, isChecked: Boolean) {
        val viewModel: PerpetualCoinListVm = (this.mViewModel) ?: return
        viewModel.showAll=!isChecked
        viewModel.refreshList()

    }

    override fun executeBindings() {
        var dirtyFlags:Long =0L

        synchronized(this) {
            dirtyFlags= this._dirtyFlags
            this._dirtyFlags = 0L
        }

        // 0x2 comes only from invalidateAll, which init calls, so the listener is attached on the
        // first pass.
        if (dirtyFlags and 0x2L != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.mCallback5, (null))
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this._dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites the bits with 0x2 and asks the base class to schedule a pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags=0x2L
        }
        super.requestRebind()
    }

}
