// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the child-click callback under its singular package
// name; it is the same callback as listeners.OnItemChildClickListener.
package com.chad.library.adapter.base.listener;

public interface OnItemChildClickListener extends com.chad.library.adapter.base.listeners.OnItemChildClickListener {
}
