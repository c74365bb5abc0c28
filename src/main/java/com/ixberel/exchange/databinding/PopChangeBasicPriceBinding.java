package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * There is no inflate method, so instances come only from the constructor, with views the caller
 * already holds.
 */
public final class PopChangeBasicPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CustomTextView changeText;

  @NonNull
  public final CustomTextView labelText1;

  @NonNull
  public final CustomTextView labelText2;

  @NonNull
  public final CustomTextView labelText3;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView valueText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Argument order differs from field order. With three ImageViews, two RelativeLayouts and seven
   * CustomTextViews, a swap between same-typed parameters compiles silently and misassigns the
   * field.
   */
  public PopChangeBasicPriceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView changeText, @NonNull CustomTextView labelText1,
      @NonNull ImageView arrowIcon, @NonNull CustomTextView labelText2,
      @NonNull CustomTextView labelText3, @NonNull ImageView iconImage,
      @NonNull RelativeLayout firstRow, @NonNull ImageView secondIcon,
      @NonNull RelativeLayout secondRow, @NonNull CustomTextView subtitleText,
      @NonNull CustomTextView titleText, @NonNull CustomTextView valueText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.changeText = changeText;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.secondRow = secondRow;
    this.firstRow = firstRow;
    this.secondIcon = secondIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout given as rootView, not firstRow or secondRow.
    return rootView;
  }
}
