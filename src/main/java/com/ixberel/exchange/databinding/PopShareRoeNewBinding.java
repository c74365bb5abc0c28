/*
 * Binds R.layout.pop_share_roe_new, whose root must be a RelativeLayout. The bound views are
 * logoImage, nameText, roeText, three AppCompatCheckBoxes, qrCodeImage, two sections,
 * statsContainer with twelve value texts, a footer, ten position texts, shareRoe, a plain View
 * named positionLine, shareRL and llparent. inflate creates the tree and hands it to bind. bind
 * resolves each child by its R.id field in a fixed order and either returns a binding holding all
 * 37 child views or throws, naming the first id it could not find. bind can also be called
 * directly on a tree inflated elsewhere.
 */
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
 * All fields are final and set once, so a binding always refers to the same views. No field is
 * nullable, and no lookup is repeated after bind.
 */
public final class PopShareRoeNewBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout only after the lookups, so a tree with a different
   * root type fails at that final step.
   */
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

  /**
   * A LinearLayout that bind requires before it looks up any valueText, so if it is absent the
   * scan stops before the twelve texts.
   */
  @NonNull
  public final LinearLayout statsContainer;

  /**
   * The twelve numbered value texts are separate fields, not an array, and bind resolves them
   * strictly from 1 to 12.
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

  // The position card the share dialog fills and captures.
  @NonNull
  public final CustomTextView positionName;

  @NonNull
  public final CustomTextView positionType;

  @NonNull
  public final CustomTextView positionEntryValue;

  @NonNull
  public final CustomTextView positionDateValue;

  @NonNull
  public final CustomTextView positionSide;

  @NonNull
  public final CustomTextView positionRoe;

  @NonNull
  public final CustomTextView positionEntryTitle;

  @NonNull
  public final CustomTextView positionLastPriceTitle;

  @NonNull
  public final CustomTextView positionLastPriceValue;

  @NonNull
  public final CustomTextView positionLeverage;

  @NonNull
  public final ImageView shareRoe;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout puts under this id.
   */
  @NonNull
  public final View positionLine;

  @NonNull
  public final RelativeLayout shareRL;

  /**
   * Looked up last, so a binding exists only if this lookup and every earlier one succeeded.
   */
  @NonNull
  public final LinearLayout llparent;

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
      @NonNull RelativeLayout footerLayout, @NonNull CustomTextView positionName, @NonNull CustomTextView positionType, @NonNull CustomTextView positionEntryValue, @NonNull CustomTextView positionDateValue, @NonNull CustomTextView positionSide, @NonNull CustomTextView positionRoe, @NonNull CustomTextView positionEntryTitle, @NonNull CustomTextView positionLastPriceTitle, @NonNull CustomTextView positionLastPriceValue, @NonNull CustomTextView positionLeverage, @NonNull ImageView shareRoe, @NonNull View positionLine, @NonNull RelativeLayout shareRL, @NonNull LinearLayout llparent) {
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
    this.positionName = positionName;
    this.positionType = positionType;
    this.positionEntryValue = positionEntryValue;
    this.positionDateValue = positionDateValue;
    this.positionSide = positionSide;
    this.positionRoe = positionRoe;
    this.positionEntryTitle = positionEntryTitle;
    this.positionLastPriceTitle = positionLastPriceTitle;
    this.positionLastPriceValue = positionLastPriceValue;
    this.positionLeverage = positionLeverage;
    this.shareRoe = shareRoe;
    this.positionLine = positionLine;
    this.shareRL = shareRL;
    this.llparent = llparent;
  }

  @Override
  public final View getRoot() {
    // Returns the RelativeLayout passed in, the same object on every call.
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then calls
   * addView when attachToParent is true. Unlike PopSetTpslTradeBinding, the attach happens before
   * bind runs, so if bind throws, the inflated view is already a child of parent. Passing
   * attachToParent true needs a non-null parent.
   */
  public static PopShareRoeNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_share_roe_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one built by inflate. id is declared before the labeled
   * block so that after a break it still holds the id whose lookup returned null.
   */
  public static PopShareRoeNewBinding bind(View rootView) {
    int id;
    missingId: {
      // Example: if nameText is absent, id equals R.id.nameText at the break. Lookups from roeText
      // onward never run, and the exception names nameText's resource.
      id = R.id.logoImage;
      // The generic findChildViewById infers its return type from the variable. A view of the
      // wrong class here therefore raises ClassCastException at the assignment instead of the
      // missing-view error.
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) break missingId;
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) break missingId;
      id = R.id.roeText;
      TextView roeText = ViewBindings.findChildViewById(rootView, id);
      if (roeText == null) break missingId;
      // Each of the three check boxes is required; no lookup in bind is optional.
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
      // The ten position fields are resolved in declaration order, which also matches the
      // constructor's parameter order.
      id = R.id.positionName;
      CustomTextView positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) break missingId;
      id = R.id.positionType;
      CustomTextView positionType = ViewBindings.findChildViewById(rootView, id);
      if (positionType == null) break missingId;
      id = R.id.positionEntryValue;
      CustomTextView positionEntryValue = ViewBindings.findChildViewById(rootView, id);
      if (positionEntryValue == null) break missingId;
      id = R.id.positionDateValue;
      CustomTextView positionDateValue = ViewBindings.findChildViewById(rootView, id);
      if (positionDateValue == null) break missingId;
      id = R.id.positionSide;
      CustomTextView positionSide = ViewBindings.findChildViewById(rootView, id);
      if (positionSide == null) break missingId;
      id = R.id.positionRoe;
      CustomTextView positionRoe = ViewBindings.findChildViewById(rootView, id);
      if (positionRoe == null) break missingId;
      id = R.id.positionEntryTitle;
      CustomTextView positionEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionEntryTitle == null) break missingId;
      id = R.id.positionLastPriceTitle;
      CustomTextView positionLastPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionLastPriceTitle == null) break missingId;
      id = R.id.positionLastPriceValue;
      CustomTextView positionLastPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (positionLastPriceValue == null) break missingId;
      id = R.id.positionLeverage;
      CustomTextView positionLeverage = ViewBindings.findChildViewById(rootView, id);
      if (positionLeverage == null) break missingId;
      id = R.id.shareRoe;
      ImageView shareRoe = ViewBindings.findChildViewById(rootView, id);
      if (shareRoe == null) break missingId;
      id = R.id.positionLine;
      // No cast is involved here, since the target type is View itself.
      View positionLine = ViewBindings.findChildViewById(rootView, id);
      if (positionLine == null) break missingId;
      id = R.id.shareRL;
      RelativeLayout shareRL = ViewBindings.findChildViewById(rootView, id);
      if (shareRL == null) break missingId;
      id = R.id.llparent;
      LinearLayout llparent = ViewBindings.findChildViewById(rootView, id);
      if (llparent == null) break missingId;
      // Argument order must match the constructor exactly. Many neighbouring parameters share a
      // type, so a swap would still compile but bind the wrong view.
      return new PopShareRoeNewBinding((RelativeLayout) rootView, logoImage, nameText, roeText, firstCheckBox, secondCheckBox, thirdCheckBox, qrCodeImage, firstSection, secondSection, statsContainer, valueText1, valueText2, valueText3, valueText4, valueText5, valueText6, valueText7, valueText8, valueText9, valueText10, valueText11, valueText12, footerLayout, positionName, positionType, positionEntryValue, positionDateValue, positionSide, positionRoe, positionEntryTitle, positionLastPriceTitle, positionLastPriceValue, positionLeverage, shareRoe, positionLine, shareRL, llparent);
    }
    // getResourceName produces the package:type/name string used in the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and later required views are not checked once one
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
