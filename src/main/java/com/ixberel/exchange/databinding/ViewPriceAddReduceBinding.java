/*
 * View binding for a layout whose root is a LinearLayout holding two ImageViews. inflate builds
 * the layout and hands the root to bind, which looks up both children by ID and wraps them in one
 * immutable holder. A missing child aborts bind with an exception naming that child's resource ID.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ViewPriceAddReduceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  public ViewPriceAddReduceBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imageView, @NonNull ImageView imageView1) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  public static ViewPriceAddReduceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.view_price_add_reduce, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPriceAddReduceBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path while id still holds
    // the ID that failed, for example R.id.imageView1 when only the second image is absent.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) break missingId;
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) break missingId;
      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ViewPriceAddReduceBinding((LinearLayout) rootView, imageView, imageView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
