/*
 * Gives typed access to the nine views of the realized PnL history screen, among them a refresh
 * layout, a tab indicator, a line chart and several text views. inflate() builds the tree, and
 * bind() finds each view below the LinearLayout root in a fixed order, throwing
 * NullPointerException with the resource name of the first one absent.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.ixberel.exchange.views.DashTextView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_asset_rplhistory. */
public final class ActivityAssetRplhistoryBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView rplHistoryType;
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final ImageView toolbarBack;
  @NonNull public final CustomTextView assetALLTitle;
  @NonNull public final MagicIndicator tradeIndicator;
  /**
   * rplRule is a DashTextView, not a CustomTextView, so code that reaches it works with that type.
   */
  @NonNull public final DashTextView rplRule;
  @NonNull public final LineChart assetChart;
  @NonNull public final CustomTextView rplHistoryTime;
  @NonNull public final CustomTextView assetALL;

  /**
   * Only bind() calls this private constructor, after every view has been found.
   */
  private ActivityAssetRplhistoryBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView rplHistoryType, @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView toolbarBack, @NonNull CustomTextView assetALLTitle, @NonNull MagicIndicator tradeIndicator, @NonNull DashTextView rplRule, @NonNull LineChart assetChart, @NonNull CustomTextView rplHistoryTime, @NonNull CustomTextView assetALL) {
    this.rootView = rootView;
    this.rplHistoryType = rplHistoryType;
    this.refreshLayout = refreshLayout;
    this.toolbarBack = toolbarBack;
    this.assetALLTitle = assetALLTitle;
    this.tradeIndicator = tradeIndicator;
    this.rplRule = rplRule;
    this.assetChart = assetChart;
    this.rplHistoryTime = rplHistoryTime;
    this.assetALL = assetALL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetRplhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetRplhistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so that bind() gets the layout root itself; a caller passing
    // attachToParent true must also pass a parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_asset_rplhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetRplhistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before every lookup, so a break leaves id on the first missing
    // view; for example, if rplRule is absent, the three lookups after it never run and the
    // message names rplRule.
    missingId: {
      id = R.id.rplHistoryType;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException here.
      CustomTextView rplHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (rplHistoryType == null) break missingId;
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) break missingId;
      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) break missingId;
      id = R.id.assetALLTitle;
      CustomTextView assetALLTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetALLTitle == null) break missingId;
      id = R.id.tradeIndicator;
      MagicIndicator tradeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tradeIndicator == null) break missingId;
      id = R.id.rplRule;
      DashTextView rplRule = ViewBindings.findChildViewById(rootView, id);
      if (rplRule == null) break missingId;
      id = R.id.assetChart;
      LineChart assetChart = ViewBindings.findChildViewById(rootView, id);
      if (assetChart == null) break missingId;
      id = R.id.rplHistoryTime;
      CustomTextView rplHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (rplHistoryTime == null) break missingId;
      id = R.id.assetALL;
      CustomTextView assetALL = ViewBindings.findChildViewById(rootView, id);
      if (assetALL == null) break missingId;
      // The root cast throws ClassCastException if the layout root isn't a LinearLayout.
      return new ActivityAssetRplhistoryBinding((LinearLayout) rootView, rplHistoryType, refreshLayout, toolbarBack, assetALLTitle, tradeIndicator, rplRule, assetChart, rplHistoryTime, assetALL);
    }
    // getResourceName yields the package-qualified name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
