/*
 * Data binding mapper for this module that has no layouts of its own. It builds no binders and
 * resolves no layout ids. It turns binding variable ids back into names through a static lookup
 * table, and it lists the mappers of other modules so the data binding runtime can consult them.
 */
package com.ixberel.exchange.assets;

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
  public static final SparseIntArray layoutTagRequired;

  static {
    // Lists the layout ids whose root view must carry a tag. It starts empty, so get returns the
    // default 0 for any id that has not been added.
    layoutTagRequired = new SparseIntArray(0);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The tag check runs only for a layout listed above. Whether or not the check runs, this
    // method builds no binder and returns null.
    if (layoutTagRequired.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] would be read.
    if (views.length == 0) {
      return null;
    }
    if (layoutTagRequired.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This module knows no layout tags, so every tag maps to 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, for example 13.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 fits the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.base.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.baseui.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.common.appconfiginfo.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.common.user.userTokenInfo.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.core.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.library.mmkv.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.login.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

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
      sKeys.put(10, "viewModelLogin");
      sKeys.put(11, "viewModle");
      sKeys.put(12, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
