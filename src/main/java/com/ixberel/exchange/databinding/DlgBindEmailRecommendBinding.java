/*
 * Binds a recommendation dialog layout with one required text view under a FrameLayout root.
 * inflate builds the tree unattached, optionally adds it to parent, and calls bind. bind either
 * returns the binding or throws a NullPointerException naming the absent ID.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class DlgBindEmailRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView recommendText;

  public DlgBindEmailRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView recommendText) {
    this.rootView = rootView;
    this.recommendText = recommendText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static DlgBindEmailRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_bind_email_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DlgBindEmailRecommendBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recommendText;
      CustomTextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) break missingId;
      // The cast requires the layout's top element to be a FrameLayout.
      return new DlgBindEmailRecommendBinding((FrameLayout) rootView, recommendText);
    }
    // getResourceName turns the missing ID into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
