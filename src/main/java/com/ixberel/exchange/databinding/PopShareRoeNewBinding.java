package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * There is no inflate factory here. Callers build it from views they already found, and nothing
 * here checks those views for null.
 */
public final class PopShareRoeNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roeText;

  @NonNull
  public final AppCompatCheckBox firstCheckBox;

  @NonNull
  public final AppCompatCheckBox secondCheckBox;

  @NonNull
  public final AppCompatCheckBox thirdCheckBox;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final RelativeLayout firstSection;

  @NonNull
  public final RelativeLayout secondSection;

  @NonNull
  public final LinearLayout statsContainer;

  /**
   * The twelve value texts are told apart only by position, so what each one shows depends on the
   * order the caller passes them in.
   */
  @NonNull
  public final CustomTextView valueText1;

  @NonNull
  public final CustomTextView valueText2;

  @NonNull
  public final CustomTextView valueText3;

  @NonNull
  public final CustomTextView valueText4;

  @NonNull
  public final CustomTextView valueText5;

  @NonNull
  public final CustomTextView valueText6;

  @NonNull
  public final CustomTextView valueText7;

  @NonNull
  public final CustomTextView valueText8;

  @NonNull
  public final CustomTextView valueText9;

  @NonNull
  public final CustomTextView valueText10;

  @NonNull
  public final CustomTextView valueText11;

  @NonNull
  public final CustomTextView valueText12;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * All 24 arguments are positional. valueText1 to valueText12 share one type, as do the three
   * check boxes and the two TextViews, so a swapped argument compiles and fills the wrong field.
   */
  public PopShareRoeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logoImage, @NonNull TextView nameText,
      @NonNull TextView roeText, @NonNull AppCompatCheckBox firstCheckBox,
      @NonNull AppCompatCheckBox secondCheckBox, @NonNull AppCompatCheckBox thirdCheckBox,
      @NonNull ImageView qrCodeImage, @NonNull RelativeLayout firstSection,
      @NonNull RelativeLayout secondSection, @NonNull LinearLayout statsContainer,
      @NonNull CustomTextView valueText1, @NonNull CustomTextView valueText2,
      @NonNull CustomTextView valueText3, @NonNull CustomTextView valueText4,
      @NonNull CustomTextView valueText5, @NonNull CustomTextView valueText6,
      @NonNull CustomTextView valueText7, @NonNull CustomTextView valueText8,
      @NonNull CustomTextView valueText9, @NonNull CustomTextView valueText10,
      @NonNull CustomTextView valueText11, @NonNull CustomTextView valueText12,
      @NonNull RelativeLayout footerLayout) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.roeText = roeText;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.qrCodeImage = qrCodeImage;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.statsContainer = statsContainer;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
    this.valueText10 = valueText10;
    this.valueText11 = valueText11;
    this.valueText12 = valueText12;
    this.footerLayout = footerLayout;
  }

  /**
   * Returns the RelativeLayout passed as rootView, unchanged.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PopShareRoeNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_share_roe_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopShareRoeNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) break missingId;
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) break missingId;
      id = R.id.roeText;
      TextView roeText = ViewBindings.findChildViewById(rootView, id);
      if (roeText == null) break missingId;
      id = R.id.firstCheckBox;
      AppCompatCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) break missingId;
      id = R.id.secondCheckBox;
      AppCompatCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) break missingId;
      id = R.id.thirdCheckBox;
      AppCompatCheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckBox == null) break missingId;
      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) break missingId;
      id = R.id.firstSection;
      RelativeLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) break missingId;
      id = R.id.secondSection;
      RelativeLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) break missingId;
      id = R.id.statsContainer;
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) break missingId;
      id = R.id.valueText1;
      CustomTextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) break missingId;
      id = R.id.valueText2;
      CustomTextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) break missingId;
      id = R.id.valueText3;
      CustomTextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) break missingId;
      id = R.id.valueText4;
      CustomTextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) break missingId;
      id = R.id.valueText5;
      CustomTextView valueText5 = ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) break missingId;
      id = R.id.valueText6;
      CustomTextView valueText6 = ViewBindings.findChildViewById(rootView, id);
      if (valueText6 == null) break missingId;
      id = R.id.valueText7;
      CustomTextView valueText7 = ViewBindings.findChildViewById(rootView, id);
      if (valueText7 == null) break missingId;
      id = R.id.valueText8;
      CustomTextView valueText8 = ViewBindings.findChildViewById(rootView, id);
      if (valueText8 == null) break missingId;
      id = R.id.valueText9;
      CustomTextView valueText9 = ViewBindings.findChildViewById(rootView, id);
      if (valueText9 == null) break missingId;
      id = R.id.valueText10;
      CustomTextView valueText10 = ViewBindings.findChildViewById(rootView, id);
      if (valueText10 == null) break missingId;
      id = R.id.valueText11;
      CustomTextView valueText11 = ViewBindings.findChildViewById(rootView, id);
      if (valueText11 == null) break missingId;
      id = R.id.valueText12;
      CustomTextView valueText12 = ViewBindings.findChildViewById(rootView, id);
      if (valueText12 == null) break missingId;
      id = R.id.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) break missingId;
      return new PopShareRoeNewBinding((RelativeLayout) rootView, logoImage, nameText, roeText, firstCheckBox, secondCheckBox, thirdCheckBox, qrCodeImage, firstSection, secondSection, statsContainer, valueText1, valueText2, valueText3, valueText4, valueText5, valueText6, valueText7, valueText8, valueText9, valueText10, valueText11, valueText12, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
