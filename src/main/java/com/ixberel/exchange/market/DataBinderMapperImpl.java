/*
 * Data binding mapper for the market module. It maps layout ids to bindings and binding variable
 * ids to names, and passes lookups it cannot serve on to the base-adapters mapper and the
 * app-level mapper that collectDependencies returns.
 */
package com.ixberel.exchange.market;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Per-layout flags read by both getDataBinder overloads. A value above zero means the root view
   * must carry a tag.
   */
  public static final SparseIntArray layoutTagFlags;
  static {
    // Built empty, so get returns the default 0 for any layoutId and the tag checks are skipped.
    layoutTagFlags = new SparseIntArray(0);
  }
  public static class InnerLayoutIdLookup {
    /**
     * Map from layout name to id, created empty with capacity 0.
     */
    private static final HashMap<String, Integer> sKeys = new HashMap<>(0);
  }

  public DataBinderMapperImpl() {
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutTagFlags.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] read below, so an empty array yields null instead of an index error.
    if(views.length == 0) {
      return null;
    }
    if (layoutTagFlags.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper > collectDependencies() {
    // Each call builds two new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps binding variable ids 0 to 11 to their names, with id 0 standing for _all.
     */
    private static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "demoInteger");
      sKeys.put(2, "historyViewModel");
      sKeys.put(3, "marketTradeViewModel");
      sKeys.put(4, "orderFilterViewModel");
      sKeys.put(5, "orderHistoryViewModel");
      sKeys.put(6, "skeletonViewModel");
      sKeys.put(7, "spotAssetViewModel");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "viewModel2");
      sKeys.put(10, "viewModle");
      sKeys.put(11, "viewmodel");
    }
  }
}
