package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Holds the views of the spot order detail dialog. Every field is final and set once in the
 * constructor.
 */
public final class DialogSpotOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView symbolText;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final CustomTextView amountText;

  @NonNull
  public final CustomTextView totalText;

  @NonNull
  public final CustomTextView feeText;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final CustomTextView timeText;

  @NonNull
  public final CustomTextView sideText;

  @NonNull
  public final CustomTextView typeText;

  @NonNull
  public final CustomTextView orderIdText;

  @NonNull
  public final RecyclerView tradeList;

  /**
   * Fifteen views are matched only by position, and eleven of them are CustomTextView. Swapping
   * two text arguments still compiles but binds text to the wrong view.
   */
  public DialogSpotOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView logoIcon, @NonNull CustomTextView titleText,
      @NonNull CustomTextView symbolText, @NonNull CustomTextView priceText,
      @NonNull CustomTextView amountText, @NonNull CustomTextView totalText,
      @NonNull CustomTextView feeText, @NonNull CustomTextView statusText,
      @NonNull LinearLayout detailsLayout, @NonNull CustomTextView timeText,
      @NonNull CustomTextView sideText, @NonNull CustomTextView typeText,
      @NonNull CustomTextView orderIdText, @NonNull RecyclerView tradeList) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.logoIcon = logoIcon;
    this.titleText = titleText;
    this.symbolText = symbolText;
    this.priceText = priceText;
    this.amountText = amountText;
    this.totalText = totalText;
    this.feeText = feeText;
    this.statusText = statusText;
    this.detailsLayout = detailsLayout;
    this.timeText = timeText;
    this.sideText = sideText;
    this.typeText = typeText;
    this.orderIdText = orderIdText;
    this.tradeList = tradeList;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same LinearLayout that was passed to the constructor.
    return rootView;
  }

}
