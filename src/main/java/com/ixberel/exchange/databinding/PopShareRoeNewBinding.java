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
}
