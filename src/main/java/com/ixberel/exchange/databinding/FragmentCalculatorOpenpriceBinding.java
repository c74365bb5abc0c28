package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public final class FragmentCalculatorOpenpriceBinding implements ViewBinding {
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
}
