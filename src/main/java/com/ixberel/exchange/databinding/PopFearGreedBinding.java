/*
 * Gives typed access to the views of the pop_fear_greed layout: a FearGreedView, a LineChart and
 * four plain View children, under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind looks up all six children by ID in a fixed order and fails on the first missing one.
 * Because the constructor is private and called only from bind, a constructed binding has every
 * field set.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.github.mikephil.charting.charts.LineChart;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;
import com.ixberel.exchange.widget.FearGreedView;

/** View binding of layout pop_fear_greed. */
public final class PopFearGreedBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final FearGreedView fearGreedView;
  @NonNull public final View tabLast7Days;
  @NonNull public final View tabLast30Days;
  @NonNull public final LineChart fearGreedChart;
  @NonNull public final View firstTab;
  @NonNull public final View secondTab;

  private PopFearGreedBinding(@NonNull LinearLayout rootView, @NonNull FearGreedView fearGreedView, @NonNull View tabLast7Days, @NonNull View tabLast30Days, @NonNull LineChart fearGreedChart, @NonNull View firstTab, @NonNull View secondTab) {
    this.rootView = rootView;
    this.fearGreedView = fearGreedView;
    this.tabLast7Days = tabLast7Days;
    this.tabLast30Days = tabLast30Days;
    this.fearGreedChart = fearGreedChart;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFearGreedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFearGreedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_fear_greed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFearGreedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fearGreedView;
      // findChildViewById returns whatever type the assignment asks for. An ID that names a
      // different widget class in the layout therefore shows up here as a ClassCastException
      // rather than as null.
      FearGreedView fearGreedView = ViewBindings.findChildViewById(rootView, id);
      if (fearGreedView == null) break missingId;
      id = R.id.tabLast7Days;
      View tabLast7Days = ViewBindings.findChildViewById(rootView, id);
      if (tabLast7Days == null) break missingId;
      id = R.id.tabLast30Days;
      View tabLast30Days = ViewBindings.findChildViewById(rootView, id);
      if (tabLast30Days == null) break missingId;
      id = R.id.fearGreedChart;
      LineChart fearGreedChart = ViewBindings.findChildViewById(rootView, id);
      if (fearGreedChart == null) break missingId;
      id = R.id.firstTab;
      View firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) break missingId;
      id = R.id.secondTab;
      View secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) break missingId;
      // The root is cast to LinearLayout, which holds only while the layout file keeps a
      // LinearLayout as its top element.
      return new PopFearGreedBinding((LinearLayout) rootView, fearGreedView, tabLast7Days, tabLast30Days, fearGreedChart, firstTab, secondTab);
    }
    // Reached only through a break from the block above, with id set to the failed lookup.
    // getResourceName converts that integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
