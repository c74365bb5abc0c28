package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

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

}
