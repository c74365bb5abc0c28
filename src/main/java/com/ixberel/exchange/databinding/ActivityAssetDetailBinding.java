/*
 * Gives typed access to the asset detail screen: two navigation bars, two combined charts, two
 * style groups with their titles, spot and margin sections, and five value texts. inflate() builds
 * the tree, and bind() finds all eighteen views below the root in a fixed order, stopping at the
 * first one absent and throwing with its resource name. getRoot() returns the LinearLayout root.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_asset_detail. */
public final class ActivityAssetDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot().
   */
  @NonNull private final LinearLayout rootView;
  /**
   * topToolView and title are both NavigationBarWidget and differ only by id, so choose the field
   * by name, not by type.
   */
  @NonNull public final NavigationBarWidget topToolView;
  /**
   * styleOne, styleTwo, layoutSpot and layoutMargin are typed as plain View: any view class in the
   * layout binds to them, but callers get only View methods without a cast.
   */
  @NonNull public final View styleOne;
  @NonNull public final View styleTwo;
  /**
   * styleTwo has three title texts and styleOne has two, and each is a separate required view.
   */
  @NonNull public final CustomTextView styleTwoTitleOne;
  @NonNull public final CustomTextView styleTwoTitleTwo;
  @NonNull public final CustomTextView styleTwoTitleThree;
  @NonNull public final CustomTextView styleOneTitleOne;
  @NonNull public final CustomTextView styleOneTitleTwo;
  /**
   * detailChart and chart are two distinct CombinedChart instances, each found by its own id.
   */
  @NonNull public final CombinedChart detailChart;
  @NonNull public final NavigationBarWidget title;
  @NonNull public final View layoutSpot;
  @NonNull public final View layoutMargin;
  @NonNull public final CustomTextView tvAvailableValue;
  @NonNull public final CustomTextView tvBalance;
  @NonNull public final CustomTextView tvMarginBalance;
  @NonNull public final CustomTextView tvMarginRatio;
  @NonNull public final CustomTextView tvUnrealizedPnl;
  @NonNull public final CombinedChart chart;

  /**
   * Takes views that bind() has already checked for null; the parameter order matches the field
   * order and the order of the lookups.
   */
  private ActivityAssetDetailBinding(@NonNull LinearLayout rootView, @NonNull NavigationBarWidget topToolView, @NonNull View styleOne, @NonNull View styleTwo, @NonNull CustomTextView styleTwoTitleOne, @NonNull CustomTextView styleTwoTitleTwo, @NonNull CustomTextView styleTwoTitleThree, @NonNull CustomTextView styleOneTitleOne, @NonNull CustomTextView styleOneTitleTwo, @NonNull CombinedChart detailChart, @NonNull NavigationBarWidget title, @NonNull View layoutSpot, @NonNull View layoutMargin, @NonNull CustomTextView tvAvailableValue, @NonNull CustomTextView tvBalance, @NonNull CustomTextView tvMarginBalance, @NonNull CustomTextView tvMarginRatio, @NonNull CustomTextView tvUnrealizedPnl, @NonNull CombinedChart chart) {
    this.rootView = rootView;
    this.topToolView = topToolView;
    this.styleOne = styleOne;
    this.styleTwo = styleTwo;
    this.styleTwoTitleOne = styleTwoTitleOne;
    this.styleTwoTitleTwo = styleTwoTitleTwo;
    this.styleTwoTitleThree = styleTwoTitleThree;
    this.styleOneTitleOne = styleOneTitleOne;
    this.styleOneTitleTwo = styleOneTitleTwo;
    this.detailChart = detailChart;
    this.title = title;
    this.layoutSpot = layoutSpot;
    this.layoutMargin = layoutMargin;
    this.tvAvailableValue = tvAvailableValue;
    this.tvBalance = tvBalance;
    this.tvMarginBalance = tvMarginBalance;
    this.tvMarginRatio = tvMarginRatio;
    this.tvUnrealizedPnl = tvUnrealizedPnl;
    this.chart = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the result is the layout root; passing attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_asset_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each view's id is stored before its lookup, so a break leaves id on the first
    // view missing; for example, if tvBalance is absent, tvMarginBalance and the views after it
    // are never searched, and the message names tvBalance.
    missingId: {
      id = R.id.topToolView;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at the assignment rather than giving null.
      NavigationBarWidget topToolView = ViewBindings.findChildViewById(rootView, id);
      if (topToolView == null) break missingId;
      id = R.id.styleOne;
      View styleOne = ViewBindings.findChildViewById(rootView, id);
      if (styleOne == null) break missingId;
      id = R.id.styleTwo;
      View styleTwo = ViewBindings.findChildViewById(rootView, id);
      if (styleTwo == null) break missingId;
      id = R.id.styleTwoTitleOne;
      CustomTextView styleTwoTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (styleTwoTitleOne == null) break missingId;
      id = R.id.styleTwoTitleTwo;
      CustomTextView styleTwoTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (styleTwoTitleTwo == null) break missingId;
      id = R.id.styleTwoTitleThree;
      CustomTextView styleTwoTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (styleTwoTitleThree == null) break missingId;
      id = R.id.styleOneTitleOne;
      CustomTextView styleOneTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (styleOneTitleOne == null) break missingId;
      id = R.id.styleOneTitleTwo;
      CustomTextView styleOneTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (styleOneTitleTwo == null) break missingId;
      id = R.id.detailChart;
      CombinedChart detailChart = ViewBindings.findChildViewById(rootView, id);
      if (detailChart == null) break missingId;
      id = R.id.title;
      NavigationBarWidget title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.layoutSpot;
      View layoutSpot = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpot == null) break missingId;
      id = R.id.layoutMargin;
      View layoutMargin = ViewBindings.findChildViewById(rootView, id);
      if (layoutMargin == null) break missingId;
      id = R.id.tvAvailableValue;
      CustomTextView tvAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableValue == null) break missingId;
      id = R.id.tvBalance;
      CustomTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) break missingId;
      id = R.id.tvMarginBalance;
      CustomTextView tvMarginBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginBalance == null) break missingId;
      id = R.id.tvMarginRatio;
      CustomTextView tvMarginRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginRatio == null) break missingId;
      id = R.id.tvUnrealizedPnl;
      CustomTextView tvUnrealizedPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedPnl == null) break missingId;
      id = R.id.chart;
      CombinedChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) break missingId;
      // Reached only when all eighteen lookups succeed, and the cast requires the root to be a
      // LinearLayout.
      return new ActivityAssetDetailBinding((LinearLayout) rootView, topToolView, styleOne, styleTwo, styleTwoTitleOne, styleTwoTitleTwo, styleTwoTitleThree, styleOneTitleOne, styleOneTitleTwo, detailChart, title, layoutSpot, layoutMargin, tvAvailableValue, tvBalance, tvMarginBalance, tvMarginRatio, tvUnrealizedPnl, chart);
    }
    // getResourceName gives the package-qualified name in package:type/entry form, so the message
    // names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
