/*
 * Binds the view_skeleton_home layout, whose root is itself a ShimmerLayout, so getRoot and
 * shimmerLayoutMain expose the same object. inflate creates the tree detached, optionally adds it
 * to the parent, and passes it to bind, which only checks and casts the root.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ViewSkeletonHomeBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerLayoutMain;

  private ViewSkeletonHomeBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShimmerLayout shimmerLayoutMain) {
    this.rootView = rootView;
    this.shimmerLayoutMain = shimmerLayoutMain;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkeletonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkeletonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_skeleton_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkeletonHomeBinding bind(@NonNull View rootView) {
    // This null check stands in for the child lookup that other bindings would fail on; a null
    // root yields a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the field points at the root view itself; a root of any
    // other type throws ClassCastException here.
    ShimmerLayout shimmerLayoutMain = (ShimmerLayout) rootView;

    return new ViewSkeletonHomeBinding((ShimmerLayout) rootView, shimmerLayoutMain);
  }
}
