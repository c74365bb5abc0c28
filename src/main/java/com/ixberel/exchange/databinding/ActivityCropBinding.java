/*
 * Holds the crop view and the confirm and cancel text buttons of one layout under a LinearLayout
 * root. inflate produces the tree and bind resolves the three ids in order, throwing on the first
 * one missing. This class wires no click handling; it only exposes the views.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixberel.exchange.widget.CropImageView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout activity_crop. */
public final class ActivityCropBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Typed as the app's CropImageView; bind requires that class under this id.
   */
  @NonNull public final CropImageView cropImageView;
  @NonNull public final CustomTextView btnConfirmCrop;
  @NonNull public final CustomTextView btnCancelCrop;

  private ActivityCropBinding(@NonNull LinearLayout rootView, @NonNull CropImageView cropImageView, @NonNull CustomTextView btnConfirmCrop, @NonNull CustomTextView btnCancelCrop) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.btnConfirmCrop = btnConfirmCrop;
    this.btnCancelCrop = btnCancelCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView below does that when asked.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    int id;
    // Checks run crop view first, then confirm, then cancel. A layout with only the crop view
    // breaks at btnConfirmCrop.
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) break missingId;
      id = R.id.btnConfirmCrop;
      CustomTextView btnConfirmCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCrop == null) break missingId;
      id = R.id.btnCancelCrop;
      CustomTextView btnCancelCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCrop == null) break missingId;
      // Safe to build only here, after all three references are non-null.
      return new ActivityCropBinding((LinearLayout) rootView, cropImageView, btnConfirmCrop, btnCancelCrop);
    }
    // Names the missing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
