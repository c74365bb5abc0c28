/*
 * Binds the notification list screen to a NotificationListVm without observing any of its fields:
 * the only work is attaching a pull-to-refresh listener and a toolbar end-title click listener,
 * done when the full-bind bit 0x2 is set. Both listeners call back into this binding, which reads
 * mVm only when an event fires, so a view model set later by setVm is used without attaching them
 * again. A refresh resets paging and reloads through updateData. A click sends the request to mark
 * all as read and passes the response to AllReaderObserver.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.home.ui.activity.AppNotificationAct
import com.ixberel.exchange.future.home.ui.viewmodel.NotificationListVm.AllReaderObserver
import com.ixberel.exchange.future.home.ui.viewmodel.NotificationListVm
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.RefreshBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.rxjava3.core.Observable
import net.lucode.hackware.magicindicator.MagicIndicator

class ActivityMyNotificationBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    ActivityMyNotificationBinding(
        component,
        view,
        os[5] as MagicIndicator, os[6] as RecyclerView, os[2] as SmartRefreshLayout,
        os[1] as NavigationBarWidget
    ), InverseBindingListener.Listener, OnClickListener.Listener {
    /**
     * Starts with every bit set; invalidateAll() in init replaces it with 0x2.
     */
    var dirtyFlags: Long = -1

    /**
     * Wraps this binding as its listener with id 2; it is kept as a field so the same instance is
     * attached on every full bind.
     */
    val refreshListener: InverseBindingListener

    /**
     * Wraps this binding as its listener with id 1, for the toolbar end title.
     */
    val toolbarClickListener: OnClickListener

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds))

    init {
        (os[0] as LinearLayout).setTag(null)
        refreshLayout.setTag(null)
        navigationBar.setTag(null)
        setRootTag(view)
        // Created once, after setRootTag(view); q attaches them only when the 0x2 bit is set.
        refreshListener = InverseBindingListener(this, 2)
        toolbarClickListener = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * No observable fields are registered here, so every change report is declined.
     */
    public override fun onFieldChange(fieldId: Int, obj: Any?, index: Int): Boolean {
        return false
    }

    /**
     * Sets bit 0x1, but executeBindings acts only on 0x2, so this pass changes no views; the
     * listeners pick up the new mVm when they fire.
     */
    override fun setVm(vm: NotificationListVm?) {
        mVm = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    // Toolbar end title: marks all notifications as read.
    override fun onViewClicked(index: Int, view: View) {
        // With no view model the click does nothing. The index is not read, because
        // toolbarClickListener is the only click listener here.
        val vm = mVm
        if (vm != null) {
            val userAccountDataStore = vm.userAccountDataStore
            val request = WebRequest<Any>()
            request.method = "private/all_readed"
            val url = userAccountDataStore.urlManager.buildApiUrl("private/all_readed")
            val observable: Observable<WebRequestResponse<Any>> = userAccountDataStore.userAccountApi.allReader(url, request)
            val helper: ObservableHelper = vm.observableHelper
            val owner: AppNotificationAct = vm.lifecycleOwner
            // The subscription passes through the view model's lifecycle transformer for its
            // lifecycleOwner, and AllReaderObserver receives the result.
            observable.compose(helper.lifecycleTransformer(owner, null)).subscribe(AllReaderObserver(vm, userAccountDataStore.exceptionManager))
        }
    }

    // Pull to refresh: reloads from the first page.
    override fun onValueChanged() {
        val vm = mVm
        if (vm != null) {
            // The page goes back to 1 and the no-more-data state is cleared before reloading, so
            // loading further pages can start again after a refresh.
            vm.page = 1
            refreshLayout.setNoMoreData(false)
            vm.updateData()
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Only the full-bind bit attaches the listeners; a pass that holds only 0x1 from setVm
        // just clears that bit.
        if ((dirtyFlags and 0x2L) != 0L) {
            RefreshBinding.setRefreshListener(refreshLayout, refreshListener)
            navigationBar.setToolBarEndTitleClicker(toolbarClickListener)
        }
    }

    /**
     * Returns true while either bit is waiting.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit that executeBindings acts on, so this is what attaches both
            // listeners again.
            dirtyFlags = 0x2
        }
        requestRebind()
    }

    /**
     * These views are found by id only; slots 5 and 6 go to the base class as the indicator and
     * the list.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.marquee, 4)
            sViewsWithIds.put(R.id.magic_indicator, 5)
            sViewsWithIds.put(R.id.recyclerView, 6)
        }
    }
}
