/*
 * Abstract data-binding class for R.layout.pop_update_app that exposes a close image, a
 * VersionSliderControl, and title and content texts. inflate hands the work to
 * ViewDataBinding.inflateInternal with the default DataBindingComponent, which supplies the
 * concrete instance.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.VersionSliderControl;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class PopUpdateAppBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static initializer below rather than inline.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final VersionSliderControl versionSlider;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView contentText;

  static {
    DEFAULT_VALUE = 0;
  }

  public PopUpdateAppBinding(DataBindingComponent component, View view,
      ImageView closeImage, VersionSliderControl versionSlider, CustomTextView titleText,
      CustomTextView contentText) {
    super(component, 0, view);
    // Fields are assigned after the super call exactly as passed, with no lookup or null check
    // here.
    this.closeImage = closeImage;
    this.versionSlider = versionSlider;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public static PopUpdateAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to inflateInternal rather than handled in this class.
    return ViewDataBinding.<PopUpdateAppBinding>inflateInternal(inflater, R.layout.pop_update_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
