/*
 * Binds SubAccountManagementVm to the sub-account list screen: two observable fields control
 * whether the navigation bar shows its end icon and which icon it shows. The refresh and end-icon
 * listeners are attached only on a full invalidation. Bits follow the edit-screen pattern: 0x1
 * isMainAccount, 0x2 iconRes, 0x4 new view model, 0x8 full invalidation. onFieldChange,
 * bindViewModel and invalidateAll set bits, and executeBindings consumes them. A tap on the end
 * icon reaches onClick2, which asks the data store to create a sub account.
 */
package com.ixberel.exchange.user.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.subaccount.activity.SubAccountAct
import com.ixberel.exchange.future.subaccount.data.entity.SubAddRsp
import com.ixberel.exchange.future.subaccount.viewModle.SubAccountManagementVm
import com.ixberel.exchange.future.subaccount.viewModle.SubAccountManagementVm.TopEndClickObserver
import com.ixberel.exchange.user.BR
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.generated.callback.InverseBindingListener
import com.ixberel.exchange.user.generated.callback.OnClickListener
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.rxjava3.core.Observable

/**
 * Slots passed to the parent: 4 RecyclerView, 1 navigation bar, 2 refresh layout. Slot 0 is the
 * root and slot 3 the refresh header.
 */
class ActivitySubacountsBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActivitySubacountsBinding(
    view,
    component,
    bindings[4] as RecyclerView?,
    bindings[1] as NavigationBarWidget?,
    bindings[2] as SmartRefreshLayout?
), OnClickListener.Listener, InverseBindingListener.Listener {

    /**
     * mapBindings fills five slots. The RecyclerView has no binding expression and is located
     * through sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds)
    )

    /**
     * Starts with all bits set, but invalidateAll in the init block replaces the value with 0x8.
     */
    var mDirtyFlags: Long = -1L
    val mCallback274: OnClickListener
    val mCallback275: InverseBindingListener

    init {
        (bindings[0] as LinearLayout).tag = null
        // the refresh header has no field of its own; only its type is checked
        bindings[3] as AnimatedRefreshHeader?
        this.refreshLayout.tag = null
        this.navBar.tag = null
        this.setRootTag(view)
        // Both callbacks are built before invalidateAll, because the first pass (0x8) hands them
        // to the navigation bar and the refresh layout.
        mCallback274 = OnClickListener(this)
        mCallback275 = InverseBindingListener(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this)
        {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * localFieldId is the updateRegistration slot: 0 for isMainAccount, 1 for iconRes. Other ids
     * return false.
     */
    override fun onFieldChange(localFieldId: Int, __boundObject: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsMainAccount(__boundObject as ObservableField<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelIconRes(__boundObject as ObservableField<Int>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only a whole-value change (BR._all) sets the bit and asks for a rebind.
     */
    private fun onChangeViewModelIsMainAccount(isMainAccount: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIconRes(iconRes: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * 0x4 is in both field masks, so a new view model re-reads and re-registers both fields.
     */
    override fun bindViewModel(vm: SubAccountManagementVm?) {
        this.subAccountVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = this.subAccountVm
        var viewModelIsMainAccountGet = false
        var viewModelIconResGet: Int? = null
        // 0xd is the isMainAccount bit plus 0x4 and 0x8; 0xe is the same for iconRes. Example: an
        // iconRes change sets 0x2; 0x2 and 0xd is zero, so only the icon is reloaded.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                val viewModelIsMainAccount = viewModel?.isMainAccount
                updateRegistration(0, viewModelIsMainAccount)
                // safeUnbox gives false when the field or view model is null.
                viewModelIsMainAccountGet = ViewDataBinding.safeUnbox(viewModelIsMainAccount?.get())
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                val viewModelIconRes = viewModel?.iconRes
                updateRegistration(1, viewModelIconRes)
                viewModelIconResGet = viewModelIconRes?.get()
            }
        }
        // The listeners depend on no field, so they are set only on a full invalidation, not when
        // the view model changes.
        if ((dirtyFlags and 8L) != 0L) {
            RefreshBinding.setRefreshListener(this.refreshLayout, mCallback275)
            TopToolViewBindAdapter.bindEndIconClickListener(this.navBar, mCallback274)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            TopToolViewBindAdapter.setToolBarEndIconVisible(this.navBar, viewModelIsMainAccountGet)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            val widget: NavigationBarWidget = this.navBar
            // The end icon is sized with dim48 read from the widget's own resources. The icon
            // value stays null when there is no view model.
            TopToolViewBindAdapter.setToolbarEndIcon(widget, viewModelIconResGet, widget.resources.getDimension(R.dimen.dim48), null, null)
        }
    }

    /**
     * The only callback of InverseBindingListener.Listener in this class; it does nothing.
     */
    override fun onValueChanged() {}

    /**
     * A single click callback is registered, so the id is never checked. Nothing happens without a
     * view model or when checkInRisk returns false. Otherwise an empty request goes to
     * create_subaccount and the result is handed to TopEndClickObserver.
     */
    override fun onClick2(i: Int, v: View?) {
        val viewModel = this.subAccountVm
        if (viewModel != null) {
            val accessControlHandler = viewModel.accessControlHandler
            if (accessControlHandler.checkInRisk(SubAccountAct::class.java)) {
                val dataStore = viewModel.subAccountDataStore
                val url = dataStore.mUrlManager.buildApiUrl("private/create_subaccount")
                val request = WebRequest<Any>()
                val observable: Observable<WebRequestResponse<SubAddRsp>> = dataStore.api.addSubAccount(url, request)
                val helper: ObservableHelper = viewModel.observableHelper
                val lifecycleOwner: SubAccountAct = viewModel.lifecycleOwner
                // The request stream is composed with the helper's lifecycleTransformer for the
                // owning activity before TopEndClickObserver subscribes.
                observable.compose(helper.lifecycleTransformer(lifecycleOwner, null)).subscribe(TopEndClickObserver(viewModel, viewModel.exceptionManager))
            }
        }
    }

    companion object {
        /**
         * Maps rv_seats to slot 4, the RecyclerView the parent receives.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.rv_seats, 4)
        }
    }
}
