/*
 * Binds one inflated layout with a LinearLayout root to final fields for an icon, four rows and
 * six text labels. inflate builds the view tree detached, optionally adds it to the parent, then
 * hands it to bind. bind also works on a tree inflated elsewhere: it finds eleven children by R.id
 * in a fixed order and either builds the binding or throws an exception naming the first absent
 * view.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class PopAssetPerpOperationBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomTextView labelText1;

  @NonNull
  public final CustomTextView labelText2;

  @NonNull
  public final CustomTextView labelText3;

  @NonNull
  public final CustomTextView labelText4;

  @NonNull
  public final CustomTextView labelText5;

  @NonNull
  public final CustomTextView labelText6;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  /**
   * The parameters come in lookup order, not field order, and bind passes its arguments in this
   * same sequence, so the two must be kept aligned when views are added or removed.
   */
  public PopAssetPerpOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow, @NonNull CustomTextView labelText1,
      @NonNull CustomTextView labelText2, @NonNull CustomTextView labelText3,
      @NonNull CustomTextView labelText4, @NonNull CustomTextView labelText5,
      @NonNull CustomTextView labelText6, @NonNull LinearLayout thirdRow,
      @NonNull LinearLayout fourthRow) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.iconImage = iconImage;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
  }

  /**
   * Returns the stored root each time, so callers share one view tree per binding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The inflater always receives false, and attaching is done afterwards by hand. With
   * attachToParent true, the root is appended as the parent's last child; with false, the parent
   * only supplies layout parameters and the caller attaches the view.
   */
  public static PopAssetPerpOperationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_asset_perp_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the optional addView, so if bind throws, the root has already been added
    // to the parent.
    return bind(root);
  }

  /**
   * Each step stores the id it is about to search for before searching. A null result breaks out
   * of the block at once, skipping all later lookups, so only the first absent view in this order
   * is ever reported.
   */
  public static PopAssetPerpOperationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) break missingId;
      id = R.id.firstRow;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) break missingId;
      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) break missingId;
      id = R.id.labelText1;
      CustomTextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) break missingId;
      id = R.id.labelText2;
      CustomTextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) break missingId;
      id = R.id.labelText3;
      CustomTextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) break missingId;
      id = R.id.labelText4;
      CustomTextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) break missingId;
      id = R.id.labelText5;
      CustomTextView labelText5 = ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) break missingId;
      id = R.id.labelText6;
      CustomTextView labelText6 = ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) break missingId;
      id = R.id.thirdRow;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) break missingId;
      id = R.id.fourthRow;
      LinearLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) break missingId;
      // A ClassCastException occurs here if the tree's root is not a LinearLayout, even when all
      // eleven children were found.
      return new PopAssetPerpOperationBinding((LinearLayout) rootView, iconImage, firstRow, secondRow, labelText1, labelText2, labelText3, labelText4, labelText5, labelText6, thirdRow, fourthRow);
    }
    // Only reached after a break. The message ends with the resource name of the recorded id in
    // package:type/entry form, and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
