package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * There is no inflate method here, so a caller must construct this from views it already holds.
 */
public final class PopAssetPerpOperationBinding implements ViewBinding {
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
   * Four LinearLayouts and six CustomTextViews arrive here in a different order from the fields. A
   * swapped same-typed argument compiles and binds the wrong view.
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

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the rootView passed to the constructor, never one of the rows.
    return rootView;
  }
}
