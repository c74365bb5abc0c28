/*
 * Data binding mapper for the partner module. It maps layout ids to bindings and variable ids to
 * names, and hands unmatched lookups to the base-adapters mapper and the app-level mapper listed
 * by collectDependencies.
 */
package com.ixberel.exchange.partner;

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
   * Per-layout flags checked by both getDataBinder overloads. A positive value requires the root
   * view to have a tag.
   */
  public static final SparseIntArray layoutTagFlags;
  static {
    // Created empty, so any layoutId reads as 0 and neither tag check fires.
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
    // Null signals to the caller that this mapper holds no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns null for an empty array before views[0] is read.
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
     * Variable ids 0 to 11 mapped to their binding names, with id 0 as _all.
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
