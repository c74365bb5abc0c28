/*
 * Binds the deposit address management screen to a DepositAddressManageViewModel. The isListEmpty
 * field decides whether the address title and list or the empty container are visible. A tap on
 * the title calls addAddress, and the refresh layout's listener calls onRefresh. Three bits drive
 * the binding: 1 for the isListEmpty field, 2 for setViewModel and 4 for invalidateAll.
 * executeBindings clears them under the lock, then applies visibility for any bit, listeners for
 * bits 2 or 4, and the refresh animation and toolbar icon setup only for bit 4.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositAddressManageViewModel
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Slots 1, 3, 4 and 5 are handed to the base class, 0 is the root and 2 is the refresh layout.
 * Slot 6 comes from sViewsWithIds.
 */
class ActivityDepositAddressManagentBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    objects: Array<Any?>
) : ActivityDepositAddressManagentBinding(
    component,
    view,
    objects[5] as CustomTextView,
    objects[3] as RecyclerView,
    objects[4] as LinearLayout,
    objects[1] as NavigationBarWidget
) {

    /**
     * Held as a field because slot 2 is not passed to the base class, and the refresh binding
     * calls need it on every later pass.
     */
    val refreshLayout: SmartRefreshLayout
    var inverseListener: InverseBindingListenerImpl? = null
    var mAddAction: AddActionImpl? = null
    /**
     * Starts with every bit set; init then replaces it with bit 4 through invalidateAll.
     */
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills an 8-slot array, with sViewsWithIds supplying the header's slot.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(component, view, 8, null, sViewsWithIds)
    )

    init {
        val textView: CustomTextView? = objects[7] as CustomTextView?
        this.addressTitle.tag = null
        this.addressList.tag = null
        this.container.tag = null
        (objects[0] as ConstraintLayout).tag = null
        // Assigned in init because the field is a val that must be set before the first
        // executeBindings reads it.
        refreshLayout = objects[2] as SmartRefreshLayout
        refreshLayout.tag = null
        val header: AnimatedRefreshHeader? = objects[6] as AnimatedRefreshHeader?
        this.navigationBar.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Only registration slot 0, the isListEmpty field, is tracked. Any other index returns false,
     * and a fieldId other than 0 leaves changed false.
     */
    public override fun onFieldChange(
        fieldIndex: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        var changed = false
        if (fieldIndex != 0) {
            return false
        }
        val field = obj as ObservableField<*>?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
                changed = true
            }
        }
        return changed
    }

    /**
     * Bit 2 reruns visibility and listener wiring but not the bit-4 setup for the refresh
     * animation and toolbar icon.
     */
    override fun setViewModel(vm: DepositAddressManageViewModel?) {
        this.viewModel = vm
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val vm: DepositAddressManageViewModel? = this.viewModel
        // Mask 7 covers all three bits, so any pending change reruns the visibility block.
        val listFlags = dirtyFlags and 7
        var showList = false
        var inverseBindingListenerImpl: InverseBindingListenerImpl? = null
        var addActionImpl: AddActionImpl? = null
        var isListEmpty: Boolean? = null
        if (listFlags != 0L.toLong()) {
            // With a null view model the two locals stay null, so the title and refresh layout
            // receive null listeners below.
            if (dirtyFlags and 6 != 0L.toLong() && vm != null) {
                inverseBindingListenerImpl = this.inverseListener
                if (inverseBindingListenerImpl == null) {
                    inverseBindingListenerImpl = InverseBindingListenerImpl()
                    this.inverseListener = inverseBindingListenerImpl
                }
                inverseBindingListenerImpl.value = vm
                addActionImpl = this.mAddAction
                if (addActionImpl == null) {
                    addActionImpl = AddActionImpl()
                    this.mAddAction = addActionImpl
                }
                addActionImpl.value = vm
            }
            val listEmptyField: ObservableField<Boolean>? =
                vm?.isListEmpty
            updateRegistration(0, listEmptyField)
            isListEmpty = listEmptyField?.get()
            // safeUnbox maps null to false, so a null view model or a null value makes showList
            // true. For example, isListEmpty true hides the title and list and passes true to the
            // container, while false shows the title and list.
            showList = !ViewDataBinding.safeUnbox(isListEmpty)
        }
        if (listFlags != 0L.toLong()) {
            addressTitle.setVisible(
                showList
            )
            addressList.setVisible(
                showList
            )
            // The container gets the raw Boolean?, so it receives null when there is no view model
            // or no value.
            container.setVisible(isListEmpty)
        }
        if (dirtyFlags and 6 != 0L.toLong()) {
            addressTitle.setDebouncedClick(
                addActionImpl
            )
            RefreshBinding.setRefreshListener(
                refreshLayout,
                inverseBindingListenerImpl
            )
        }
        // Bit 4 is set only by invalidateAll, so this setup runs on the first pass and after each
        // later invalidateAll, not on view model or field changes.
        if (dirtyFlags and 4 != 0L.toLong()) {
            RefreshBinding.setRefreshAnimation(refreshLayout, true)
            TopToolViewBindAdapter.setToolBarEndIconVisible(this.navigationBar, true)
            val navigationBarWidget: NavigationBarWidget = this.navigationBar
            TopToolViewBindAdapter.setToolbarEndIcon(
                navigationBarWidget,
                null,
                navigationBarWidget.getResources()
                    .getDimension(2131166351), null, null
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 4 instead of OR-ing it in; 4 lies in both the 7 and 6 masks, so the next pass reruns
     * every block.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Reused across rebinds. executeBindings assigns value before passing the object to the
     * title's debounced click.
     */
    class AddActionImpl : Function0<Unit> {
        var value: DepositAddressManageViewModel? = null

        override fun invoke() {
            value!!.addAddress()
        }
    }

    /**
     * Wraps onRefresh as an InverseBindingListener so RefreshBinding.setRefreshListener can take
     * it. value is assigned in executeBindings before the object is passed on.
     */
    class InverseBindingListenerImpl : InverseBindingListener {
        var value: DepositAddressManageViewModel? = null

        override fun onChange() {
            value!!.onRefresh()
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            // The header is located by ID into slot 6, after the tagged views 0-5.
            sparseIntArray.put(R.id.refresh_header, 6)
        }
    }
}
