// Stand-in for BaseRecyclerViewAdapterHelper 3.x (util): which empty state a list shows.
package com.chad.library.adapter.base.util;

public enum EmptyView {
    NoEmptyView, NoDataView, LoadingView
}
