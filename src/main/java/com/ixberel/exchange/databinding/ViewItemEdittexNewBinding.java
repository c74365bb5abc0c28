/*
 * Declares the data binding for an input row with a title, an edit field, prefix and suffix
 * labels, a check box and several icons, driven by an ItemEditNewViewModle. The constructor fixes
 * the views in final fields, and setViewModel is left for an implementation. Sixteen getters
 * expose the views under item-style names. inflate creates a bound instance from the
 * view_item_edittex_new layout using the default binding component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.binding.ItemEditNewViewModle;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * ViewItemEdittexNewBinding类 - 数据绑定类
 * 用于处理视图与数据的绑定操作
 */
public abstract class ViewItemEdittexNewBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below and read nowhere in this class.
   */
  public static final int DEFAULT_VALUE;

  /**
   * Public and non-final; setViewModel is declared abstract, so what setting it triggers depends
   * on the implementation.
   */
  public ItemEditNewViewModle viewModel;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final CheckBox selectCheckBox;

  public final ImageView iconLeft;

  public final ImageView iconTop;

  public final ImageView iconRight;

  public final ImageView iconBottom;

  public final ConstraintLayout containerLayout;

  public final CustomTextView labelText;

  public final CustomEditText inputField;

  public final CustomTextView prefixText;

  public final CustomTextView suffixText;

  public final CustomTextView hintText;

  public final ConstraintLayout innerLayout;

  public final FrameLayout overlayFrame;

  public final CustomTextView errorText;

  public final CustomTextView counterText;

  public final ImageView clearIcon;

  public final ImageView infoIcon;

  public final RelativeLayout toolbarLayout;

  public final CustomTextView helperText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewItemEdittexNewBinding(DataBindingComponent component, View view,
      CustomTextView titleText, CustomTextView subtitleText, CheckBox selectCheckBox,
      ImageView iconLeft, ImageView iconTop, ImageView iconRight, ImageView iconBottom,
      ConstraintLayout containerLayout, CustomTextView labelText, CustomEditText inputField,
      CustomTextView prefixText, CustomTextView suffixText, CustomTextView hintText,
      ConstraintLayout innerLayout, FrameLayout overlayFrame, CustomTextView errorText,
      CustomTextView counterText, ImageView clearIcon, ImageView infoIcon,
      RelativeLayout toolbarLayout, CustomTextView helperText) {
    // Reserves 18 local observable-field slots for the implementation.
    super(component, view, 18);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.selectCheckBox = selectCheckBox;
    this.iconLeft = iconLeft;
    this.iconTop = iconTop;
    this.iconRight = iconRight;
    this.iconBottom = iconBottom;
    this.containerLayout = containerLayout;
    this.labelText = labelText;
    this.inputField = inputField;
    this.prefixText = prefixText;
    this.suffixText = suffixText;
    this.hintText = hintText;
    this.innerLayout = innerLayout;
    this.overlayFrame = overlayFrame;
    this.errorText = errorText;
    this.counterText = counterText;
    this.clearIcon = clearIcon;
    this.infoIcon = infoIcon;
    this.toolbarLayout = toolbarLayout;
    this.helperText = helperText;
  }

  /**
   * Implementations receive the model through this call; the base class only declares the field.
   */
  public abstract void setViewModel(ItemEditNewViewModle viewModel);

  /** The row callers name these views by their item names. */
  public ConstraintLayout getItemMain() { return innerLayout; }
  /**
   * Each getter returns its field unchanged, so one view can be reached by two names.
   * containerLayout, labelText, hintText, errorText and counterText have no getter and are read
   * through their fields.
   */
  public CustomEditText getItemInput() { return inputField; }
  public CustomTextView getItemTitle() { return titleText; }
  public CustomTextView getItemTitleNotice() { return subtitleText; }
  public CustomTextView getItemInputTv() { return prefixText; }
  public CustomTextView getInputUnit() { return suffixText; }
  public RelativeLayout getTitleRl() { return toolbarLayout; }
  /**
   * Exposes the FrameLayout only as View, so callers of this getter cannot use
   * FrameLayout-specific methods without a cast.
   */
  public View getItemActionLl() { return overlayFrame; }
  public CheckBox getItemActionCheck() { return selectCheckBox; }
  public CustomTextView getItemActionText() { return helperText; }
  public ImageView getIvInput() { return iconRight; }
  public ImageView getItemActionIvOne() { return clearIcon; }
  public ImageView getItemActionIvTwo() { return infoIcon; }
  public ImageView getIvTitleRight() { return iconBottom; }
  public ImageView getItemActionIvShow() { return iconTop; }
  /**
   * The pairing of getter names and icon fields is fixed here; changing which field a getter
   * returns moves every caller to a different icon.
   */
  public ImageView getItemActionIvClear() { return iconLeft; }

  public static ViewItemEdittexNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag through unchanged, with the app's default
    // DataBindingComponent, and returns the binding for that layout typed as this class.
    return ViewDataBinding.<ViewItemEdittexNewBinding>inflateInternal(inflater, R.layout.view_item_edittex_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
