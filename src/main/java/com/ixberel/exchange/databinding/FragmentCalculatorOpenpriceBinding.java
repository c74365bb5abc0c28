/*
 * Plain view binding for the open price calculator layout, without data binding. inflate inflates
 * the layout detached, attaches it when asked, and passes it to bind. bind fetches eleven required
 * children in a fixed order and throws a NullPointerException naming the first missing id. If all
 * are present, it wraps them with the root cast to LinearLayout.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class FragmentCalculatorOpenpriceBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot hands back.
   */
  public final LinearLayout rootView;

  public final CustomTextView titleText;

  public final CustomTextView labelText;

  public final CustomTextView valueText;

  public final CustomTextView unitText;

  public final CustomTextView hintText;

  public final CustomTextView sideText;

  public final RecyclerView listView;

  public final CustomTextView footerText;

  public final NestedScrollView scrollView;

  public final CustomTextView resultText;

  public final CustomTextView summaryText;

  /**
   * Assigns the twelve references as given with no null checks. Non-null views are guaranteed only
   * when the binding comes from bind.
   */
  public FragmentCalculatorOpenpriceBinding(final LinearLayout rootView,
      final CustomTextView titleText, final CustomTextView labelText,
      final CustomTextView valueText, final CustomTextView unitText,
      final CustomTextView hintText, final CustomTextView sideText,
      final RecyclerView listView, final CustomTextView footerText,
      final NestedScrollView scrollView, final CustomTextView resultText,
      final CustomTextView summaryText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.hintText = hintText;
    this.sideText = sideText;
    this.listView = listView;
    this.footerText = footerText;
    this.scrollView = scrollView;
    this.resultText = resultText;
    this.summaryText = summaryText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentCalculatorOpenpriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root while still using the parent
    // for layout params.
    View root = inflater.inflate(R.layout.fragment_calculator_openprice, parent, false);
    // A true flag with a null parent fails with NullPointerException when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCalculatorOpenpriceBinding bind(View rootView) {
    // Holds the id of the current lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.titleText;
      // The search covers the root's descendants but not the root itself. For a root that is not a
      // ViewGroup it fails at titleText, the first id.
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.labelText;
      CustomTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) break missingId;
      id = R.id.valueText;
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) break missingId;
      id = R.id.unitText;
      CustomTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) break missingId;
      id = R.id.hintText;
      CustomTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) break missingId;
      id = R.id.sideText;
      CustomTextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) break missingId;
      id = R.id.listView;
      // A view under listView that is not a RecyclerView throws ClassCastException here instead of
      // taking the missing-view path.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) break missingId;
      id = R.id.footerText;
      CustomTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) break missingId;
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) break missingId;
      id = R.id.resultText;
      CustomTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) break missingId;
      id = R.id.summaryText;
      CustomTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      // summaryText is the last lookup. If it alone is absent, every earlier view was found and
      // the message names summaryText.
      if (summaryText == null) break missingId;
      // The root is cast to LinearLayout only after every child is found. Any other ViewGroup root
      // throws ClassCastException at this point.
      return new FragmentCalculatorOpenpriceBinding((LinearLayout) rootView, titleText, labelText, valueText, unitText, hintText, sideText, listView, footerText, scrollView, resultText, summaryText);
    }
    // getResourceName gives the id's package:type/entry name. An id from another package would
    // still be named correctly.
    String missingId = rootView.getResources().getResourceName(id);
    // The error path always ends in a NullPointerException. No partially bound instance is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
