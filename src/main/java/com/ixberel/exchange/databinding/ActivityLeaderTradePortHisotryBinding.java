/*
 * Binds the activity_leader_trade_port_hisotry layout to six typed children under a LinearLayout
 * root. The children are two ViewPager2 pagers, two MagicIndicator tab strips, a
 * NavigationBarWidget and a SmartRefreshLayout. inflate creates the tree unattached, optionally
 * adds it to the parent, and delegates to bind. bind resolves each id in turn and either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_leader_trade_port_hisotry. */
public final class ActivityLeaderTradePortHisotryBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ViewPager2 vpContainer;
  @NonNull public final MagicIndicator magicIndicator;
  @NonNull public final NavigationBarWidget toolBar;
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final MagicIndicator orderHistoryIndicator;
  @NonNull public final ViewPager2 viewPager;

  /**
   * Two pairs share a type: vpContainer with viewPager, and magicIndicator with
   * orderHistoryIndicator. Swapping a pair in the call compiles fine but crosses the fields.
   */
  private ActivityLeaderTradePortHisotryBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 vpContainer, @NonNull MagicIndicator magicIndicator, @NonNull NavigationBarWidget toolBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull MagicIndicator orderHistoryIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.vpContainer = vpContainer;
    this.magicIndicator = magicIndicator;
    this.toolBar = toolBar;
    this.refreshLayout = refreshLayout;
    this.orderHistoryIndicator = orderHistoryIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderTradePortHisotryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderTradePortHisotryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attach false and then added explicitly when asked. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_leader_trade_port_hisotry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderTradePortHisotryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup overwrites id before searching, so the error path always reports the lookup
    // that broke out.
    missingId: {
      id = R.id.vpContainer;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) break missingId;
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) break missingId;
      id = R.id.toolBar;
      NavigationBarWidget toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) break missingId;
      id = R.id.refreshLayout;
      // findChildViewById searches the root's descendants, not the root itself, so a view nested
      // deeper in the tree is still found. The result is cast to the declared type, and a widget
      // of another type with this id fails with ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) break missingId;
      id = R.id.orderHistoryIndicator;
      MagicIndicator orderHistoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryIndicator == null) break missingId;
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) break missingId;
      // The root is cast to LinearLayout; the layout must keep that root element.
      return new ActivityLeaderTradePortHisotryBinding((LinearLayout) rootView, vpContainer, magicIndicator, toolBar, refreshLayout, orderHistoryIndicator, viewPager);
    }
    // The numeric id from the failed step is turned into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
