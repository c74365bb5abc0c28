/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout. The
 * static inflate method inflates the layout without attaching it, then looks up nine child views
 * by numeric resource id in a fixed order. It passes them to the constructor, and getRoot later
 * hands the root to the caller to display or attach. All fields are final and are assigned only in
 * the constructor.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopAdjustLeveraTwoWayBinding implements ViewBinding {
  /**
   * The same object inflate produced, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final SIndicatorSeekBar levelSeekBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final CustomTextView titleText;

  public PopAdjustLeveraTwoWayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull CustomTextView titleText,
      @NonNull CustomTextView subtitleText, @NonNull ImageView iconImage,
      @NonNull EditText inputEdit, @NonNull MagicIndicator tabIndicator,
      @NonNull ImageView closeButton, @NonNull ProgressBar progressBar,
      @NonNull SIndicatorSeekBar levelSeekBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.arrowIcon = arrowIcon;
    this.iconImage = iconImage;
    this.inputEdit = inputEdit;
    this.levelSeekBar = levelSeekBar;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.tabIndicator = tabIndicator;
    this.titleText = titleText;
  }

  /**
   * Returns the stored root instead of creating anything, so repeated calls give the same
   * instance.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAdjustLeveraTwoWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the parent, which may be null, only supplies layout parameters,
    // and the caller must add getRoot() to a container itself.
    View rootView = inflater.inflate(2131559133, parent, false);
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block returns a binding only when all nine lookups succeed. The first null
    // lookup breaks out with id still set to that view's id, so later lookups never run; for
    // example, if the progress bar is absent, id stays 2131364769 and the seek bar is never
    // searched for.
    missingId: {
      id = 2131362013;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = 2131362014;
      CustomTextView titleText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362015;
      CustomTextView subtitleText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362016;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362017;
      EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = 2131362019;
      MagicIndicator tabIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = 2131362487;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131364769;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131365143;
      SIndicatorSeekBar levelSeekBar = (SIndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (levelSeekBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new PopAdjustLeveraTwoWayBinding((LinearLayout) rootView, arrowIcon, titleText,
          subtitleText, iconImage, inputEdit, tabIndicator, closeButton, progressBar, levelSeekBar);
    }
    // Reached only through a break. getResourceName turns the recorded id into its
    // package:type/entry name for the message, and the exception ends inflation without returning
    // a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
