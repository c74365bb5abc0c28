/*
 * Binds the countdown layout, whose root is a RelativeLayout, to typed fields for the day, hour,
 * minute and second values, a separator and a label. bind checks that each required child exists
 * before it builds the object. If one is absent, it fails with a NullPointerException that names
 * the first missing id. The root view fills both rootLayout and contentLayout, so getRoot and
 * contentLayout return the same object.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public final class LayoutCountdownBinding implements ViewBinding {

  public final RelativeLayout rootLayout;

  public final RelativeLayout contentLayout;

  public final CustomTextView dayView;

  public final CustomTextView hourView;

  public final CustomTextView minuteView;

  public final CustomTextView secondView;

  public final CustomTextView separatorView;

  public final CustomTextView labelView;

  /**
   * Fields are stored as given; no view is looked up here.
   */
  public LayoutCountdownBinding(RelativeLayout rootLayout,
      RelativeLayout contentLayout, CustomTextView dayView,
      CustomTextView hourView, CustomTextView minuteView,
      CustomTextView secondView, CustomTextView separatorView,
      CustomTextView labelView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.dayView = dayView;
    this.hourView = hourView;
    this.minuteView = minuteView;
    this.secondView = secondView;
    this.separatorView = separatorView;
    this.labelView = labelView;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static LayoutCountdownBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block is left with break as soon as a lookup returns null. id is assigned
    // before each lookup, so after the break it holds the id that failed.
    missingId: {
      id = R.id.day_layout;
      // The four LinearLayout containers, and dayWordView below, are only checked for presence;
      // none of them is kept in a field.
      LinearLayout dayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.hour_layout;
      LinearLayout hourLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hourLayout == null) {
        break missingId;
      }

      id = R.id.minute_layout;
      LinearLayout minuteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (minuteLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise. It comes
      // after the container checks, so a missing container is reported first.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.day_view;
      CustomTextView dayView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.day_word_view;
      CustomTextView dayWordView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dayWordView == null) {
        break missingId;
      }

      id = R.id.hour_view;
      CustomTextView hourView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.minute_view;
      CustomTextView minuteView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.second_view;
      CustomTextView secondView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.separator_view;
      CustomTextView separatorView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.label_view;
      CustomTextView labelView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // One more child, given here by a raw numeric id, must also be present, though it is not
      // stored.
      id = 2131365585;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // contentLayout is passed twice, so the root view fills both the root and the content field.
      return new LayoutCountdownBinding(contentLayout, contentLayout, dayView,
          hourView, minuteView, secondView, separatorView, labelView);
    }
    // getResourceName returns the package:type/entry form. For example, a missing hour_layout is
    // reported under that full name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
