/*
 * Data binding mapper for a module with no bound layouts. Both layout tables are empty, so
 * getDataBinder returns null for any layout id and getLayoutId returns 0 for any tag. Its real
 * work is to list the fourteen mappers it depends on and to turn binding variable ids 0 to 13 back
 * into names.
 */
package com.ixberel.exchange.app;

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
   * Empty, so get returns its default of 0 for every layout id and the tag checks below are
   * skipped.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the fourteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.assets.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.base.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.common.appconfiginfo.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.copy.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.core.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.earn.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.home.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.login.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.market.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.partner.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.trade.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive index would mark the layout as known, and the root view would then need a tag or
    // this throws.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array has no root view to inspect, so null is returned before any lookup or index
    // access.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal =  InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 13 give their variable names and any other id gives null, since SparseArray.get
    // returns null for missing keys; for example, 9 gives viewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Filled once in the static block with the same fourteen id and name pairs as the BR
     * constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "demoInteger");
      sKeys.put(2, "historyViewModel");
      sKeys.put(3, "item");
      sKeys.put(4, "marketTradeViewModel");
      sKeys.put(5, "orderFilterViewModel");
      sKeys.put(6, "orderHistoryViewModel");
      sKeys.put(7, "skeletonViewModel");
      sKeys.put(8, "spotAssetViewModel");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "viewModel2");
      sKeys.put(11, "viewModelLogin");
      sKeys.put(12, "viewModle");
      sKeys.put(13, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
