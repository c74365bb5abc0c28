/*
 * Maps layout ids to generated bindings for this module and, through collectDependencies, hands
 * lookups for other layouts to the base-adapter mapper and the app-level mapper. The
 * tag-requirement table is built empty in the static block, so both getDataBinder overloads find
 * no requirement and return null for every layout. convertBrIdToString resolves variable ids
 * through the InnerBrLookup table.
 */
package com.ixberel.exchange.trade;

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
  public static final SparseIntArray layoutTagRequirements;

  static {
    final SparseIntArray tempRequirements = new SparseIntArray(0);
    layoutTagRequirements = tempRequirements;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, which skips the tag check.
    int tagId = layoutTagRequirements.get(layoutId);
    if (tagId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root view to inspect, so it returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int tagId = layoutTagRequirements.get(layoutId);
    if (tagId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids outside 0 to 11 are absent from the table, so SparseArray.get returns null; for example,
    // 3 gives marketTradeViewModel.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity two matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Holds names for ids 0 to 11.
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

  public static class InnerLayoutIdLookup {
    static {
      new HashMap<String, Integer>(0);
    }
  }
}
