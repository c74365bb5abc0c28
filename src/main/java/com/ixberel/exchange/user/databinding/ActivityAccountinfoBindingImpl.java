/*
 * Connects an AccessLogVm to a pull-to-refresh layout. setViewModel sets bit 1 and invalidateAll
 * sets bit 2. executeBindings clears the bits and, for either one, installs a listener that
 * forwards refresh gestures to the model's onRefresh. The refresh animation is switched on only
 * during a full invalidation.
 */
package com.ixberel.exchange.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.personal.ui.viewmodel.AccessLogVm;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityAccountinfoBindingImpl extends ActivityAccountinfoBinding {
	/**
	 * Bit 1 means a new model was set; bit 2 means a full rebind.
	 */
	public long dirtyFlags;
	public InverseBindingListenerImpl refreshListener;
	public static final SparseIntArray sViewsWithIds;
	public ActivityAccountinfoBindingImpl(View rootView, DataBindingComponent component, RecyclerView recyclerList, SmartRefreshLayout refreshLayout) {
		super(rootView, component, recyclerList, refreshLayout);
	}
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No ObservableField is registered, so no field change ever requests a rebind.
		return false;
	}
	@Override
	public final void setViewModel(AccessLogVm vm) { this.viewModel = vm; synchronized (this) { this.dirtyFlags |= 1L; } this.notifyPropertyChanged(9); this.requestRebind(); }
	@Override
	public final void executeBindings() {
		long flags;
		InverseBindingListenerImpl listener;
		synchronized (this) { flags = this.dirtyFlags;  this.dirtyFlags = 0L; }
		AccessLogVm vm = this.viewModel;
		// A null model, or no relevant bit, yields a null listener, which the next step installs
		// in place of the old one.
		if ((flags & 3L) != 0L && vm != null) { listener = this.refreshListener;
				if (listener == null) { listener = new InverseBindingListenerImpl(); this.refreshListener = listener; }
				listener.viewModel = vm; } else { listener = null; }
		if ((flags & 3L) != 0L) { RefreshBinding.setRefreshListener(this.refreshLayout, listener); }
		// Bit 2 comes only from invalidateAll, so a plain model swap (flags 1) leaves the
		// animation setting alone.
		if ((flags & 2L) != 0L) { RefreshBinding.setRefreshAnimation(this.refreshLayout, true); }
	}
	@Override
	public final boolean hasPendingBindings() { synchronized (this) { if (this.dirtyFlags != 0) { return true; } return false; } }
	@Override
	public final void invalidateAll() { synchronized (this) { this.dirtyFlags = 2L; } this.requestRebind(); }
	/**
	 * Reused listener whose viewModel is replaced on each rebind. onChange calls through it
	 * without a null check.
	 */
	public static class InverseBindingListenerImpl implements InverseBindingListener {
		public AccessLogVm viewModel;
		@Override
		public final void onChange() { this.viewModel.onRefresh(); }
	}
	static { sViewsWithIds = new SparseIntArray(); sViewsWithIds.put(2131365727, 2); sViewsWithIds.put(2131361884, 3); }
}
