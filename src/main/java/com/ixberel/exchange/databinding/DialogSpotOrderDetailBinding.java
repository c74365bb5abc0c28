/*
 * Holds the views of the spot order detail dialog. bind takes a view tree that is already inflated
 * and looks up fifteen child IDs in a fixed order. Only if every one is found does it build the
 * binding, with the root cast to LinearLayout. The constructor copies each view into a final
 * field, and getRoot returns the root. A missing ID ends the lookups early and raises an exception
 * naming it.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;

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
   * Sixteen views are matched by position, most of them CustomTextView, so swapping two of those
   * arguments compiles but binds the wrong text.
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
    return rootView;
  }

  /**
   * No inflation happens here; the caller passes in a root that already holds the layout. rootView
   * must be non-null and, for the final cast, a LinearLayout.
   */
  public static DialogSpotOrderDetailBinding bind(View rootView) {
    int id;
    // id is overwritten before every lookup, so when a break leaves the block it still holds the
    // ID that failed. For example, if every view up to feeText is found but statusText is not, the
    // message names statusText and the remaining six lookups never run.
    missingId: {
      id = R.id.closeIcon;
      // findChildViewById searches the descendants of rootView and returns null instead of
      // throwing when nothing matches.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) break missingId;
      id = R.id.logoIcon;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) break missingId;
      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.symbolText;
      CustomTextView symbolText = ViewBindings.findChildViewById(rootView, id);
      if (symbolText == null) break missingId;
      id = R.id.priceText;
      CustomTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) break missingId;
      id = R.id.amountText;
      CustomTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) break missingId;
      id = R.id.totalText;
      CustomTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) break missingId;
      id = R.id.feeText;
      CustomTextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) break missingId;
      id = R.id.statusText;
      CustomTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) break missingId;
      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) break missingId;
      id = R.id.timeText;
      CustomTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) break missingId;
      id = R.id.sideText;
      CustomTextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) break missingId;
      id = R.id.typeText;
      CustomTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) break missingId;
      id = R.id.orderIdText;
      CustomTextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) break missingId;
      id = R.id.tradeList;
      RecyclerView tradeList = ViewBindings.findChildViewById(rootView, id);
      if (tradeList == null) break missingId;
      // The cast of rootView is the last step, so a wrong root type surfaces as ClassCastException
      // only after all fifteen lookups pass.
      return new DialogSpotOrderDetailBinding((LinearLayout) rootView, closeIcon, logoIcon, titleText, symbolText, priceText, amountText, totalText, feeText, statusText, detailsLayout, timeText, sideText, typeText, orderIdText, tradeList);
    }
    // getResourceName gives the full resource name of the failed ID, which is appended to the
    // fixed prefix to form the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
