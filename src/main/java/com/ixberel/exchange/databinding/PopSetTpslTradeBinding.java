/*
 * Inflates a popup layout with a LinearLayout root and keeps direct references to its views: a
 * MagicIndicator, the sl and tp RadioGroups with their hint, unit and PriceEditText trigger
 * fields, title, tip and value texts, and a close icon. Both inflate overloads go through a. It
 * inflates without attaching, looks up every required child in a fixed order, and then either
 * returns a filled binding or throws on the first view it cannot find. The three-argument overload
 * attaches the root only after that succeeds.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.views.PriceEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class PopSetTpslTradeBinding implements ViewBinding {
  /**
   * getRoot returns this view. The method a casts the inflated view to LinearLayout, so the layout
   * must keep that root type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CustomTextView percentText;

  @NonNull
  public final RadioGroup slRadioGroup;

  @NonNull
  public final CustomTextView slHintText;

  @NonNull
  public final CustomTextView slUnitText;

  @NonNull
  public final PriceEditText slTriggerEdit;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView tipText;

  @NonNull
  public final CustomTextView tpValueText;

  @NonNull
  public final RadioGroup tpRadioGroup;

  @NonNull
  public final CustomTextView tpHintText;

  @NonNull
  public final CustomTextView tpUnitText;

  @NonNull
  public final PriceEditText tpTriggerEdit;

  @NonNull
  public final ImageView closeIcon;

  public PopSetTpslTradeBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull CustomTextView percentText,
      @NonNull RadioGroup slRadioGroup, @NonNull CustomTextView slHintText,
      @NonNull CustomTextView slUnitText, @NonNull PriceEditText slTriggerEdit,
      @NonNull CustomTextView titleText, @NonNull CustomTextView tipText,
      @NonNull CustomTextView tpValueText, @NonNull RadioGroup tpRadioGroup,
      @NonNull CustomTextView tpHintText, @NonNull CustomTextView tpUnitText,
      @NonNull PriceEditText tpTriggerEdit,
      @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.percentText = percentText;
    this.slRadioGroup = slRadioGroup;
    this.slHintText = slHintText;
    this.slUnitText = slUnitText;
    this.slTriggerEdit = slTriggerEdit;
    this.titleText = titleText;
    this.tipText = tipText;
    this.tpValueText = tpValueText;
    this.tpRadioGroup = tpRadioGroup;
    this.tpHintText = tpHintText;
    this.tpUnitText = tpUnitText;
    this.tpTriggerEdit = tpTriggerEdit;
    this.closeIcon = closeIcon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters. It then resolves
   * each child id in turn, and the local id always holds the id being looked up, which is the one
   * the error path reports.
   */
  @NonNull
  public static PopSetTpslTradeBinding a(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(2131559215, parent, false);
    // Declared outside the labeled block so that its last value survives the break and reaches the
    // error message.
    int id;
    // Views that are only checked for presence are not kept in the binding.
    missingId: {
      // Example: if this lookup returns null, id is still 2131365177 when control breaks out. The
      // thrown message names that resource, and no lookup after the first failure runs.
      id = 2131365177;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = 2131365315;
      CustomTextView percentText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // This is the first of six radio buttons checked ahead of slRadioGroup. A missing one aborts
      // the whole bind even though no field keeps it.
      id = 2131365324;
      if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365325;
      if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365326;
      if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365327;
      if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365328;
      if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365329;
      if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365330;
      // The cast runs before the null test. A view of another type under this id therefore fails
      // with ClassCastException, not with the missing-view error.
      RadioGroup slRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (slRadioGroup == null) {
        break missingId;
      }

      id = 2131365333;
      CustomTextView slHintText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (slHintText == null) {
        break missingId;
      }

      id = 2131365335;
      CustomTextView slUnitText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (slUnitText == null) {
        break missingId;
      }

      id = 2131365337;
      PriceEditText slTriggerEdit = (PriceEditText) ViewBindings.findChildViewById(rootView, id);
      if (slTriggerEdit == null) {
        break missingId;
      }

      id = 2131365477;
      CustomTextView titleText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131365479;
      CustomTextView tipText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131365743;
      CustomTextView tpValueText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tpValueText == null) {
        break missingId;
      }

      // A second run of six presence-only radio buttons, checked before tpRadioGroup in the same
      // way.
      id = 2131365752;
      if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365753;
      if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365754;
      if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365755;
      if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365756;
      if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365757;
      if ((RadioButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365758;
      RadioGroup tpRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (tpRadioGroup == null) {
        break missingId;
      }

      id = 2131365762;
      CustomTextView tpHintText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tpHintText == null) {
        break missingId;
      }

      id = 2131365764;
      CustomTextView tpUnitText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tpUnitText == null) {
        break missingId;
      }

      id = 2131365766;
      PriceEditText tpTriggerEdit = (PriceEditText) ViewBindings.findChildViewById(rootView, id);
      if (tpTriggerEdit == null) {
        break missingId;
      }

      id = 2131365788;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new PopSetTpslTradeBinding((LinearLayout) rootView, magicIndicator, percentText,
          slRadioGroup, slHintText, slUnitText, slTriggerEdit, titleText, tipText, tpValueText,
          tpRadioGroup, tpHintText, tpUnitText, tpTriggerEdit,
           closeIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable. It throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing on the first missing view means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Root only supplies the layout params; the view is not attached to it.
  public static PopSetTpslTradeBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return a(inflater, root);
  }

  /**
   * With attachToRoot true, the view is added to root only after all lookups succeed, so a failed
   * bind leaves root untouched. This case needs a non-null root, because addView is called on it.
   */
  public static PopSetTpslTradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    PopSetTpslTradeBinding binding = a(inflater, root);
    if (attachToRoot) {
      root.addView(binding.rootView);
    }
    return binding;
  }
}
