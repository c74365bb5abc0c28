/*
 * Binds one inflated layout with a LinearLayout root to typed fields: three images, two
 * RelativeLayout rows and seven text views. inflate creates the tree detached from the parent,
 * optionally appends it to the parent, and delegates to bind. bind looks up the twelve children by
 * R.id in its own fixed order and returns a binding only if every one exists. Otherwise it throws,
 * naming the first view absent in that order.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class PopChangeBasicPriceBinding implements ViewBinding {
  /**
   * The tree root handed to bind, already cast to LinearLayout; getRoot returns this object.
   */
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
   * The argument order follows bind's lookup order, starting with changeText, rather than the
   * field order, and bind passes its values in exactly this sequence. Reordering either side
   * without the other would assign views of the same type to the wrong fields without any error.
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

  /**
   * Returns the stored root; no view is created or searched for here.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The inflater is always called with attachToRoot false; when attachToParent is true, the root
   * is added afterwards as the parent's last child, otherwise the parent only provides layout
   * parameters.
   */
  public static PopChangeBasicPriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_change_basic_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when it throws, the root stays attached to the parent.
    return bind(root);
  }

  /**
   * Lookup order decides which failure is reported. If both labelText2 and titleText are absent,
   * labelText2 is searched for first, so it is the one named in the exception, and titleText is
   * never looked up.
   */
  public static PopChangeBasicPriceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.changeText;
      CustomTextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) break missingId;
      id = R.id.labelText1;
      CustomTextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) break missingId;
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) break missingId;
      id = R.id.labelText2;
      CustomTextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) break missingId;
      id = R.id.labelText3;
      CustomTextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) break missingId;
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) break missingId;
      id = R.id.firstRow;
      RelativeLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) break missingId;
      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) break missingId;
      id = R.id.secondRow;
      RelativeLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) break missingId;
      id = R.id.subtitleText;
      CustomTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) break missingId;
      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.valueText;
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) break missingId;
      // A ClassCastException is thrown if the root is not a LinearLayout, even when all twelve
      // children were found.
      return new PopChangeBasicPriceBinding((LinearLayout) rootView, changeText, labelText1, arrowIcon, labelText2, labelText3, iconImage, firstRow, secondIcon, secondRow, subtitleText, titleText, valueText);
    }
    // Reached only by a break. getResourceName converts the last recorded id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
