/*
 * Holds a RecyclerView, a SmartRefreshLayout and the AccessLogVm they display. A subclass
 * implements setViewModel to wire the model into them.
 */
package com.ixberel.exchange.user.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.personal.ui.viewmodel.AccessLogVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAccountinfoBinding extends ViewDataBinding {
	public final RecyclerView recyclerList;
	public final SmartRefreshLayout refreshLayout;
	public AccessLogVm viewModel;
	/**
	 * Callers pass the root view before the component, the reverse of the base constructor's
	 * order. Zero field slots means nothing is observed.
	 */
	public ActivityAccountinfoBinding(View rootView, DataBindingComponent component, RecyclerView recyclerList, SmartRefreshLayout refreshLayout) {
		super(component, rootView, 0);
		this.recyclerList = recyclerList;
		this.refreshLayout = refreshLayout;
	}
	public abstract void setViewModel(AccessLogVm viewModel);
}
