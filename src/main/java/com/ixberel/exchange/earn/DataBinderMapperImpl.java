/*
 * Connects this module's data binding layouts and variable ids to the data binding runtime.
 * getDataBinder turns a raw layout resource id into a local case number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected layout string and
 * builds the matching binding class. getLayoutId goes the other way, from tag string to resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString turns a BR number back into its
 * variable name. collectDependencies lists the mappers of the modules whose layouts and variables
 * this one builds on.
 */
package com.ixberel.exchange.earn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.earn.databinding.ActEarnMainBindingImpl;
import com.ixberel.exchange.earn.databinding.ActEarnOrderHistoryBindingImpl;
import com.ixberel.exchange.earn.databinding.ActEarnProfitDetailsBindingImpl;
import com.ixberel.exchange.earn.databinding.ActEarnSubscriptionBindingImpl;
import com.ixberel.exchange.earn.databinding.ActMyHoldingsBindingImpl;
import com.ixberel.exchange.earn.databinding.FrgEarnProcessBindingImpl;
import com.ixberel.exchange.earn.databinding.FrgEarnRulesBindingImpl;
import com.ixberel.exchange.earn.databinding.ItemEarnOrderHistoryBindingImpl;
import com.ixberel.exchange.earn.databinding.ItemEarnProfitDetailsBindingImpl;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Reverse table for BR ids: key n holds the variable name whose BR constant equals n, so the put
   * order must follow BR's numbering exactly.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Starting at 0 and incrementing once per put, the n-th name lands at key n-1; for example
      // the tenth put stores "viewModel" at 9, matching BR.viewModel.
      int i = 0;
      sKeys.put(i++, "_all");
      sKeys.put(i++, "demoInteger");
      sKeys.put(i++, "historyViewModel");
      sKeys.put(i++, "item");
      sKeys.put(i++, "marketTradeViewModel");
      sKeys.put(i++, "orderFilterViewModel");
      sKeys.put(i++, "orderHistoryViewModel");
      sKeys.put(i++, "skeletonViewModel");
      sKeys.put(i++, "spotAssetViewModel");
      sKeys.put(i++, "viewModel");
      sKeys.put(i++, "viewModel2");
      sKeys.put(i++, "viewModle");
      sKeys.put(i++, "viewmodel");
    }
  }

  /**
   * Tag string to layout resource id, read by getLayoutId; each key is "layout/" plus the layout
   * name plus the "_0" suffix that getDataBinder also expects on the root view's tag.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/act_earn_main_0", com.ixberel.exchange.earn.R.layout.act_earn_main);
      sKeys.put("layout/act_earn_order_history_0", com.ixberel.exchange.earn.R.layout.act_earn_order_history);
      sKeys.put("layout/act_earn_profit_details_0", com.ixberel.exchange.earn.R.layout.act_earn_profit_details);
      sKeys.put("layout/act_earn_subscription_0", com.ixberel.exchange.earn.R.layout.act_earn_subscription);
      sKeys.put("layout/act_my_holdings_0", com.ixberel.exchange.earn.R.layout.act_my_holdings);
      sKeys.put("layout/frg_earn_process_0", com.ixberel.exchange.earn.R.layout.frg_earn_process);
      sKeys.put("layout/frg_earn_rules_0", com.ixberel.exchange.earn.R.layout.frg_earn_rules);
      sKeys.put("layout/item_earn_order_history_0", com.ixberel.exchange.earn.R.layout.item_earn_order_history);
      sKeys.put("layout/item_earn_profit_details_0", com.ixberel.exchange.earn.R.layout.item_earn_profit_details);
    }
  }

  /**
   * Local case numbers for the switch in getDataBinder, one per layout, starting at 1 because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTEARNMAIN = 1;

  private static final int LAYOUT_ACTEARNORDERHISTORY = 2;

  private static final int LAYOUT_ACTEARNPROFITDETAILS = 3;

  private static final int LAYOUT_ACTEARNSUBSCRIPTION = 4;

  private static final int LAYOUT_ACTMYHOLDINGS = 5;

  private static final int LAYOUT_FRGEARNPROCESS = 6;

  private static final int LAYOUT_FRGEARNRULES = 7;

  private static final int LAYOUT_ITEMEARNORDERHISTORY = 8;

  private static final int LAYOUT_ITEMEARNPROFITDETAILS = 9;

  /**
   * Raw layout resource id to local case number; filled once in the static block below and only
   * read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.earn.R.layout.act_earn_main, LAYOUT_ACTEARNMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.earn.R.layout.act_earn_order_history, LAYOUT_ACTEARNORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.earn.R.layout.act_earn_profit_details, LAYOUT_ACTEARNPROFITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.earn.R.layout.act_earn_subscription, LAYOUT_ACTEARNSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.earn.R.layout.act_my_holdings, LAYOUT_ACTMYHOLDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.earn.R.layout.frg_earn_process, LAYOUT_FRGEARNPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.earn.R.layout.frg_earn_rules, LAYOUT_FRGEARNRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.earn.R.layout.item_earn_order_history, LAYOUT_ITEMEARNORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.earn.R.layout.item_earn_profit_details, LAYOUT_ITEMEARNPROFITDETAILS);
  }

  /**
   * Example: layoutId R.layout.act_my_holdings gives case 5, the root tag must equal
   * "layout/act_my_holdings_0", and an ActMyHoldingsBindingImpl comes back; a layout id missing
   * from the table returns null without reading the view's tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against the expected layout string,
      // so this throws a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTEARNMAIN: {
          // Here and in every case below, the tag must equal this exact string; any other non-null
          // tag raises an IllegalArgumentException that names the layout and shows the tag
          // received.
          if ("layout/act_earn_main_0".equals(tag)) {
            // For this layout the binding class's own constructor does all the work from the
            // component and root view; act_earn_subscription, frg_earn_process and frg_earn_rules
            // take the same path.
            return new ActEarnMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_earn_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEARNORDERHISTORY: {
          if ("layout/act_earn_order_history_0".equals(tag)) {
            // sViewsWithIds maps view ids to slot indices, so mapBindings can place views found by
            // id as well as tagged views into the array read below.
            SparseIntArray viewsWithIds = ActEarnOrderHistoryBindingImpl.sViewsWithIds;
            // mapBindings walks the tree under view and returns an array of five slots; slot 0 is
            // the root ConstraintLayout, and each cast that follows throws ClassCastException if
            // the layout puts another view type in that slot.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[1];
            NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[3];
            // The argument order here is root view first, component second, the reverse of the
            // other binding constructors called in this method.
            ActEarnOrderHistoryBindingImpl binding = new ActEarnOrderHistoryBindingImpl(view, component, recyclerView,
                navigationBar, refreshLayout);
            // -1L sets all 64 bits of the binding's dirty mask; it is assigned before
            // invalidateAll is called, and every case that maps bindings here does the same.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            Object header = bindings[2];
            if (header != null) {
              AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) header;
            }
            // The refresh layout's tag is cleared along with the root's; both clears follow
            // mapBindings, which reads view tags to place views in slots, so moving them earlier
            // would leave those views out of the array.
            binding.refreshLayout.setTag(null);
            // setRootTag stores this binding on the root view, and invalidateAll runs only after
            // the fields and tags are in place.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_earn_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEARNPROFITDETAILS: {
          if ("layout/act_earn_profit_details_0".equals(tag)) {
            SparseIntArray viewsWithIds = ActEarnProfitDetailsBindingImpl.sViewsWithIds;
            // Three slots: the root at 0, a NavigationBarWidget at 1 and the RecyclerView at 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[1];
            ActEarnProfitDetailsBindingImpl binding = new ActEarnProfitDetailsBindingImpl(component, view,
                recyclerView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_earn_profit_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEARNSUBSCRIPTION: {
          if ("layout/act_earn_subscription_0".equals(tag)) {
            return new ActEarnSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_earn_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYHOLDINGS: {
          if ("layout/act_my_holdings_0".equals(tag)) {
            SparseIntArray viewsWithIds = ActMyHoldingsBindingImpl.sViewsWithIds;
            // Three slots as well; here the RecyclerView from slot 2 and the NavigationBarWidget
            // from slot 1 both go to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, viewsWithIds);
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[1];
            ActMyHoldingsBindingImpl binding = new ActMyHoldingsBindingImpl(component, view, recyclerView,
                navigationBar);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_my_holdings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGEARNPROCESS: {
          if ("layout/frg_earn_process_0".equals(tag)) {
            return new FrgEarnProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_earn_process is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGEARNRULES: {
          if ("layout/frg_earn_rules_0".equals(tag)) {
            return new FrgEarnRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_earn_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEARNORDERHISTORY: {
          if ("layout/item_earn_order_history_0".equals(tag)) {
            SparseIntArray viewsWithIds = ItemEarnOrderHistoryBindingImpl.sViewsWithIds;
            // Thirteen slots: the root ConstraintLayout at 0, a plain View at 3 and CustomTextView
            // instances in the other eleven; a slot of another type fails its cast.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, viewsWithIds);
            CustomTextView textView1 = (CustomTextView) bindings[12];
            CustomTextView textView2 = (CustomTextView) bindings[5];
            CustomTextView textView3 = (CustomTextView) bindings[4];
            CustomTextView textView4 = (CustomTextView) bindings[11];
            CustomTextView textView5 = (CustomTextView) bindings[10];
            CustomTextView textView6 = (CustomTextView) bindings[2];
            CustomTextView textView7 = (CustomTextView) bindings[9];
            CustomTextView textView8 = (CustomTextView) bindings[8];
            CustomTextView textView9 = (CustomTextView) bindings[1];
            CustomTextView textView10 = (CustomTextView) bindings[7];
            CustomTextView textView11 = (CustomTextView) bindings[6];
            View lineView = (View) bindings[3];
            ItemEarnOrderHistoryBindingImpl binding = new ItemEarnOrderHistoryBindingImpl(component, 0, view);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_earn_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEARNPROFITDETAILS: {
          if ("layout/item_earn_profit_details_0".equals(tag)) {
            SparseIntArray viewsWithIds = ItemEarnProfitDetailsBindingImpl.sViewsWithIds;
            // Seven slots: the root ConstraintLayout at 0 and CustomTextView instances at 1
            // through 6.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, viewsWithIds);
            CustomTextView textView1 = (CustomTextView) bindings[4];
            CustomTextView textView2 = (CustomTextView) bindings[3];
            CustomTextView textView3 = (CustomTextView) bindings[6];
            CustomTextView textView4 = (CustomTextView) bindings[5];
            CustomTextView textView5 = (CustomTextView) bindings[2];
            CustomTextView textView6 = (CustomTextView) bindings[1];
            ItemEarnProfitDetailsBindingImpl binding = new ItemEarnProfitDetailsBindingImpl(component, 0, view);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_earn_profit_details is invalid. Received: " + tag);
        }
        default:
          break;
      }
    }
    // A null result tells the data binding runtime that this mapper has no binding for layoutId;
    // it is returned for layout ids outside this module's table.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the only check is that the first view has a tag; past that check, and for
    // unknown layouts, the method returns null.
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
    // A null tag maps to 0, as does any string missing from InnerLayoutIdLookup; for example
    // "layout/frg_earn_rules_0" returns R.layout.frg_earn_rules.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so ids 0 to 12 give names and any other id,
    // such as 13, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below; each call returns a new list of new mapper
    // instances in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.base.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.baseui.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.common.appconfiginfo.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.common.user.userTokenInfo.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.core.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.library.mmkv.DataBinderMapperImpl());
    return result;
  }
}
