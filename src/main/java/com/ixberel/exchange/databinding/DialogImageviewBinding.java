/*
 * Gives typed access to the two image children of the dialog_imageview layout under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which looks up picView and then imageView
 * and throws at the first one missing.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_imageview. */
public final class DialogImageviewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Declared with the fully qualified ZoomImageView type, so the view found for R.id.picView is
   * cast to that class on assignment in bind.
   */
  @NonNull public final com.ixberel.exchange.views.ZoomImageView picView;
  @NonNull public final ImageView imageView;

  private DialogImageviewBinding(@NonNull LinearLayout rootView, @NonNull com.ixberel.exchange.views.ZoomImageView picView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.picView = picView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_imageview, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so after a break it names the view that was not found.
      id = R.id.picView;
      com.ixberel.exchange.views.ZoomImageView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) break missingId;
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) break missingId;
      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogImageviewBinding((LinearLayout) rootView, picView, imageView);
    }
    // For example, if imageView is absent, the message names the resource for R.id.imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
