/*
 * Abstract data binding that keeps eleven views passed in by its subclass: six EditTvItemNew
 * fields, one CustomTextView, a CheckBox, two ImageViews and a CustomEditText, plus the
 * AddAddressViewModle variable. Every view field is final and assigned only in the constructor, in
 * parameter order; setViewModel is left to the subclass, which stores the model in mViewModel for
 * getViewModel to return.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddAddressViewModle;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;

public abstract class ActivityAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final EditTvItemNew addressLabelInput;

  @NonNull
  public final EditTvItemNew addressLabelInput2;

  /**
   * Despite its name this field is a CustomTextView, not an EditTvItemNew like the other
   * addressLabelInput fields.
   */
  @NonNull
  public final CustomTextView addressLabelInput3;

  @NonNull
  public final EditTvItemNew addressLabelInput4;

  @NonNull
  public final EditTvItemNew addressLabelInput5;

  @NonNull
  public final EditTvItemNew addressLabelInput6;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CustomEditText rightContentEdit;

  /**
   * Typed EditTvItemNew like the addressLabelInput fields and passed as the constructor's last
   * argument.
   */
  @NonNull
  public final EditTvItemNew usdtNetwrok;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns whatever is
   * stored.
   */
  public AddAddressViewModle mViewModel;

  public ActivityAddressAddBinding(DataBindingComponent bindingComponent, View root,
      EditTvItemNew addressLabelInput, EditTvItemNew addressLabelInput2,
      CustomTextView addressLabelInput3, EditTvItemNew addressLabelInput4,
      EditTvItemNew addressLabelInput5, EditTvItemNew addressLabelInput6, CheckBox checkbox,
      ImageView imageView, ImageView imageView2, CustomEditText rightContentEdit,
      EditTvItemNew usdtNetwrok) {
    // The root comes before the number here, the same order the about-us binding uses.
    super(bindingComponent, root, 19);
    this.addressLabelInput = addressLabelInput;
    this.addressLabelInput2 = addressLabelInput2;
    this.addressLabelInput3 = addressLabelInput3;
    this.addressLabelInput4 = addressLabelInput4;
    this.addressLabelInput5 = addressLabelInput5;
    this.addressLabelInput6 = addressLabelInput6;
    this.checkbox = checkbox;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.rightContentEdit = rightContentEdit;
    this.usdtNetwrok = usdtNetwrok;
  }

  public abstract void setViewModel(@Nullable AddAddressViewModle viewModel);
  public AddAddressViewModle getViewModel() { return mViewModel; }
}
