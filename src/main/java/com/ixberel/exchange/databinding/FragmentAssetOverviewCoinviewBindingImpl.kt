/*
 * Binds the coin list screen's search box and checkbox to a UnifiedCoinListVm. Text edits and
 * checkbox changes go straight to the view model through onAfterTextChanged and onCheckedChange,
 * which each set a filter and call updateView. No observable fields are read, so onFieldChange
 * never marks work. _dirtyFlags tracks only a new view model (0x1) and a full rebind (0x2).
 * executeBindings uses these bits to attach the listeners once per full rebind and to attach the
 * editor action router whenever either bit is set.
 */
package com.ixberel.exchange.databinding

import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.EditorActionRouter
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.UnifiedCoinListVm
import com.ixberel.exchange.generated.callback.AfterTextChanged
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener
import com.ixberel.exchange.views.binding.setEditorActionListener
import com.ixberel.exchange.views.binding.setImeSearchAction

/**
 * Slot 0 is the root LinearLayout, 1 the checkbox, 2 the search field and 3 the RecyclerView found
 * through viewIdsToIndexMap.
 */
class FragmentAssetOverviewCoinviewBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mapBindings: Array<Any?>,
) : FragmentAssetOverviewCoinviewBinding(
    bindingComponent, root, mapBindings[3] as RecyclerView?,
    mapBindings[1] as CheckBox?, mapBindings[2] as EditText?
),
    AfterTextChanged.Listener, OnCheckedChangeListener.Listener {
    companion object {
        val viewIdsToIndexMap: SparseIntArray = SparseIntArray().apply {
            put(R.id.rv_coin_list, 3)
        }
    }

    var _dirtyFlags: Long = -1L

    /**
     * Both callbacks wrap this binding as their listener and are created before invalidateAll, so
     * the first pass can attach them.
     */
    val mCallback3: AfterTextChanged
    val mCallback2: OnCheckedChangeListener

    init {
        this.checkBox.setTag(null)
        (mapBindings[0] as LinearLayout).setTag(null)
        this.searchEdit.setTag(null)
        setRootTag(root)
        // listeners
        mCallback3 = AfterTextChanged(this, 2)
        mCallback2 = OnCheckedChangeListener(this, 1)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(
                bindingComponent, root, ViewDataBinding.mapBindings(
                    bindingComponent,
                    root,
                    4,
                    null,
                    viewIdsToIndexMap
                )
            )

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setViewModel(viewModel: UnifiedCoinListVm?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 0x1L
        }
        this.notifyPropertyChanged(9)
        this.requestRebind()
    }

    /**
     * Trims the text before storing it, so "  abc " filters by "abc"; ignored while no model is
     * set.
     */
    override fun onAfterTextChanged(index: Int, editable: Editable?) {
        var viewModel: UnifiedCoinListVm = this.mViewModel ?: return
        viewModel.coinTypeFilter = editable.toString().trim()
        viewModel.updateView()
    }

    /**
     * The checkbox state is inverted into filterSmallValues: checked sets it false, unchecked sets
     * it true.
     */
    override fun onCheckedChange(checkbox: Int, compoundButton: CompoundButton, isChecked: Boolean) {
        var viewModel:UnifiedCoinListVm= this.mViewModel ?: return
        viewModel.filterSmallValues = !isChecked
        viewModel.updateView()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        var viewModel: UnifiedCoinListVm? = null
        var viewModelGetObserverHolder: EditorActionRouter? = null

        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0L
        }
        this.mViewModel?.let {
            viewModel=it
        }
        if ((0x3L and dirtyFlags) != 0L) {
            viewModel?.let {
                viewModelGetObserverHolder = it.editorActionRouter
            }
        }
        // Bit 0x2 comes only from invalidateAll, so the checkbox listener, the search IME action
        // and the text watcher are attached once per full rebind.
        if(dirtyFlags and 0x2L != 0L)
        {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.mCallback2, (null))
            setImeSearchAction(this.searchEdit, true)
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, (null), this.mCallback3, (null))
        }
        // Under 0x1 or 0x2 the search field gets the model's editorActionRouter, or null when no
        // model is set.
        if (dirtyFlags and 0x3 != 0L) {
         this.searchEdit.setEditorActionListener(viewModelGetObserverHolder)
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
     * Sets only 0x2, which the 0x3 check also covers, so the router is rebound along with the
     * listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 0x2L
        }
        requestRebind()
    }

}
