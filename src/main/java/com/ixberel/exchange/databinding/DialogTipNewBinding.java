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

/**
 * Holds the views of the tip dialog. Fields are final and never reassigned after construction.
 */
public final class DialogTipNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView messageText;

  @NonNull
  public final CustomTextView confirmText;

  @NonNull
  public final CustomTextView cancelText;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomTextView subtitleText;

  /**
   * Typed as plain View, so any view class used for the divider in the layout fits this slot.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CustomTextView hintText;

  @NonNull
  public final CustomTextView actionText;

  @NonNull
  public final CustomTextView extraText;

  /**
   * Nine of the twelve view arguments are CustomTextView and are matched only by position. A
   * swapped argument compiles and shows text in the wrong slot.
   */
  public DialogTipNewBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView titleText,
      @NonNull CustomTextView messageText, @NonNull CustomTextView confirmText,
      @NonNull CustomTextView cancelText, @NonNull CustomTextView footerText,
      @NonNull ImageView iconImage, @NonNull CustomTextView subtitleText, @NonNull View divider,
      @NonNull ImageView closeIcon, @NonNull CustomTextView hintText,
      @NonNull CustomTextView actionText, @NonNull CustomTextView extraText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.closeIcon = closeIcon;
    this.hintText = hintText;
    this.actionText = actionText;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static DialogTipNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTipNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.messageText;
      CustomTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) break missingId;
      id = R.id.confirmText;
      CustomTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) break missingId;
      id = R.id.cancelText;
      CustomTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) break missingId;
      id = R.id.footerText;
      CustomTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) break missingId;
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) break missingId;
      id = R.id.subtitleText;
      CustomTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) break missingId;
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) break missingId;
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) break missingId;
      id = R.id.hintText;
      CustomTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) break missingId;
      id = R.id.actionText;
      CustomTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) break missingId;
      id = R.id.extraText;
      CustomTextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) break missingId;
      return new DialogTipNewBinding((LinearLayout) rootView, titleText, messageText, confirmText, cancelText, footerText, iconImage, subtitleText, divider, closeIcon, hintText, actionText, extraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
