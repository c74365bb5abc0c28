/*
 * Binds a layout whose root is a RelativeLayout and which must contain an imageView child. bind
 * checks that this child exists and fails with a NullPointerException naming the missing id. It
 * then exposes the root twice, as rootView and as contentLayout.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.R;

public final class EmptyViewBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout contentLayout;

  public EmptyViewBinding(final RelativeLayout rootView,
      final RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EmptyViewBinding bind(final View rootView) {
    // The image view is fetched only to prove it is present; it is not kept in any field.
    final ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    if (imageView == null) {
      final String missingId =
        rootView.getResources().getResourceName(R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // contentLayout is the root itself, so both fields point to one view. A root of any other
    // class throws ClassCastException here.
    final RelativeLayout contentLayout = (RelativeLayout) rootView;

    return new EmptyViewBinding((RelativeLayout) rootView, contentLayout);
  }
}
