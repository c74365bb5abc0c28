/*
 * Binds a popup layout with a LinearLayout root: a close icon, a header, a tab container with
 * trigger and limit texts, and sl and tp sections. Each section holds price, trigger and hint
 * PriceEditTexts, an SIndicatorSeekBar and texts, and the layout also has a content ScrollView,
 * two cost hint texts and a confirm text. Its only factory, a, inflates the layout unattached and
 * looks up every required child in a fixed order. It then either builds the binding or throws,
 * naming the first id it could not find. No inflate overload exists here, so this class never adds
 * the root to parent.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.PriceEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Every field is final and assigned once in the constructor, so each instance stays tied to one
 * inflated tree.
 */
public final class PopSetperpTpslBinding implements ViewBinding {
  /**
   * getRoot returns this view. The method a casts the inflated view to LinearLayout, so changing
   * the layout's root type makes binding fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CustomTextView headerText;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final CustomTextView tabTriggerText;

  @NonNull
  public final CustomTextView tabLimitText;

  /**
   * Each sl field has a tp counterpart further down. The two groups are looked up separately, sl
   * first.
   */
  @NonNull
  public final PriceEditText slPriceEdit;

  @NonNull
  public final SIndicatorSeekBar slSeekBar;

  @NonNull
  public final CustomTextView slHintText;

  @NonNull
  public final PriceEditText slTriggerEdit;

  @NonNull
  public final CustomTextView slTriggerText;

  @NonNull
  public final RelativeLayout slSection;

  @NonNull
  public final PriceEditText slHintEdit;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView tipText;

  @NonNull
  public final PriceEditText tpPriceEdit;

  @NonNull
  public final SIndicatorSeekBar tpSeekBar;

  @NonNull
  public final CustomTextView tpHintText;

  @NonNull
  public final PriceEditText tpTriggerEdit;

  @NonNull
  public final CustomTextView tpTriggerText;

  @NonNull
  public final RelativeLayout tpSection;

  @NonNull
  public final PriceEditText tpHintEdit;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final CustomTextView costHintLeftText;

  @NonNull
  public final CustomTextView costHintRightText;

  @NonNull
  public final CustomTextView confirmText;

  public PopSetperpTpslBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull CustomTextView headerText, @NonNull LinearLayout tabContainer,
      @NonNull CustomTextView tabTriggerText, @NonNull CustomTextView tabLimitText,
      @NonNull PriceEditText slPriceEdit, @NonNull SIndicatorSeekBar slSeekBar,
      @NonNull CustomTextView slHintText, @NonNull PriceEditText slTriggerEdit,
      @NonNull CustomTextView slTriggerText, @NonNull RelativeLayout slSection,
      @NonNull PriceEditText slHintEdit, @NonNull CustomTextView titleText,
      @NonNull CustomTextView tipText, @NonNull PriceEditText tpPriceEdit,
      @NonNull SIndicatorSeekBar tpSeekBar, @NonNull CustomTextView tpHintText,
      @NonNull PriceEditText tpTriggerEdit, @NonNull CustomTextView tpTriggerText,
      @NonNull RelativeLayout tpSection,
      @NonNull PriceEditText tpHintEdit, @NonNull ScrollView contentScrollView,
      @NonNull CustomTextView costHintLeftText, @NonNull CustomTextView costHintRightText,
      @NonNull CustomTextView confirmText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.headerText = headerText;
    this.tabContainer = tabContainer;
    this.tabTriggerText = tabTriggerText;
    this.tabLimitText = tabLimitText;
    this.slPriceEdit = slPriceEdit;
    this.slSeekBar = slSeekBar;
    this.slHintText = slHintText;
    this.slTriggerEdit = slTriggerEdit;
    this.slTriggerText = slTriggerText;
    this.slSection = slSection;
    this.slHintEdit = slHintEdit;
    this.titleText = titleText;
    this.tipText = tipText;
    this.tpPriceEdit = tpPriceEdit;
    this.tpSeekBar = tpSeekBar;
    this.tpHintText = tpHintText;
    this.tpTriggerEdit = tpTriggerEdit;
    this.tpTriggerText = tpTriggerText;
    this.tpSection = tpSection;
    this.tpHintEdit = tpHintEdit;
    this.contentScrollView = contentScrollView;
    this.costHintLeftText = costHintLeftText;
    this.costHintRightText = costHintRightText;
    this.confirmText = confirmText;
  }

  /**
   * Returns the same LinearLayout on every call, with no re-inflation.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent only provides layout parameters, because inflate is called with attachToRoot false, and
   * the view is never added to parent here. Lookups run in ascending id order, and id always holds
   * the id being checked so the error path can name it.
   */
  @NonNull
  public static PopSetperpTpslBinding a(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(2131559216, parent, false);
    // Lives outside the labeled block so that the value from the failed lookup is still set when
    // control breaks to the throw.
    int id;
    // Views that are only checked for presence are not kept in the binding.
    missingId: {
      // Example: if this lookup returns null, id is 2131362487 at the break. The remaining lookups
      // are skipped, and the exception names that resource.
      id = 2131362487;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131363075;
      // A presence-only check: a missing Guideline fails the bind even though no field keeps it.
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363750;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363759;
      CustomTextView headerText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131363817;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363983;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364208;
      LinearLayout tabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = 2131364462;
      // The eight CustomTextView ids from 2131364462 to 2131364469 are all required. Only two of
      // them, tabTriggerText and tabLimitText, are kept as fields; the other six are checked and
      // then discarded.
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364463;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364464;
      CustomTextView tabTriggerText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTriggerText == null) {
        break missingId;
      }

      id = 2131364465;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364466;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364467;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364468;
      CustomTextView tabLimitText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabLimitText == null) {
        break missingId;
      }

      id = 2131364469;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365311;
      // The sl block starts here. It runs price edit and seek bar, then a presence-only
      // LinearLayout, hint text, a presence-only text, trigger edit and text, the section layout,
      // another presence-only text and a hint edit. The tp block later repeats this in the same
      // order.
      PriceEditText slPriceEdit = (PriceEditText) ViewBindings.findChildViewById(rootView, id);
      if (slPriceEdit == null) {
        break missingId;
      }

      id = 2131365312;
      SIndicatorSeekBar slSeekBar = (SIndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (slSeekBar == null) {
        break missingId;
      }

      id = 2131365332;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365333;
      // This id, 2131365333, is also used for slHintText in PopSetTpslTradeBinding. Ids are
      // resolved within each inflated tree, so sharing them across layouts does not clash.
      CustomTextView slHintText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (slHintText == null) {
        break missingId;
      }

      id = 2131365334;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365337;
      PriceEditText slTriggerEdit = (PriceEditText) ViewBindings.findChildViewById(rootView, id);
      if (slTriggerEdit == null) {
        break missingId;
      }

      id = 2131365338;
      CustomTextView slTriggerText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (slTriggerText == null) {
        break missingId;
      }

      id = 2131365339;
      RelativeLayout slSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (slSection == null) {
        break missingId;
      }

      id = 2131365340;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365341;
      PriceEditText slHintEdit = (PriceEditText) ViewBindings.findChildViewById(rootView, id);
      if (slHintEdit == null) {
        break missingId;
      }

      id = 2131365477;
      CustomTextView titleText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131365478;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365479;
      CustomTextView tipText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131365739;
      // The tp block repeats the sl sequence step for step, and a fault in it is reported with the
      // first missing id inside that block.
      PriceEditText tpPriceEdit = (PriceEditText) ViewBindings.findChildViewById(rootView, id);
      if (tpPriceEdit == null) {
        break missingId;
      }

      id = 2131365740;
      SIndicatorSeekBar tpSeekBar = (SIndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (tpSeekBar == null) {
        break missingId;
      }

      id = 2131365760;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365762;
      CustomTextView tpHintText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tpHintText == null) {
        break missingId;
      }

      id = 2131365763;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365766;
      PriceEditText tpTriggerEdit = (PriceEditText) ViewBindings.findChildViewById(rootView, id);
      if (tpTriggerEdit == null) {
        break missingId;
      }

      id = 2131365768;
      CustomTextView tpTriggerText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tpTriggerText == null) {
        break missingId;
      }

      id = 2131365769;
      RelativeLayout tpSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tpSection == null) {
        break missingId;
      }

      id = 2131365770;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365771;
      PriceEditText tpHintEdit = (PriceEditText) ViewBindings.findChildViewById(rootView, id);
      if (tpHintEdit == null) {
        break missingId;
      }

      id = 2131365784;
      // The cast runs before the null test, so a view of another type at this id raises
      // ClassCastException rather than the missing-view message.
      ScrollView contentScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = 2131365791;
      CustomTextView costHintLeftText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (costHintLeftText == null) {
        break missingId;
      }

      id = 2131365792;
      CustomTextView costHintRightText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (costHintRightText == null) {
        break missingId;
      }

      id = 2131365793;
      CustomTextView confirmText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The root cast to LinearLayout is the
      // last point where a layout mismatch can fail.
      return new PopSetperpTpslBinding((LinearLayout) rootView, closeIcon, headerText,
           tabContainer, tabTriggerText, tabLimitText, slPriceEdit, slSeekBar,
          slHintText, slTriggerEdit, slTriggerText, slSection, slHintEdit, titleText,
          tipText, tpPriceEdit, tpSeekBar, tpHintText, tpTriggerEdit,
          tpTriggerText, tpSection, tpHintEdit, contentScrollView, costHintLeftText,
          costHintRightText, confirmText);
    }
    // getResourceName renders the id in package:type/name form for the message. It throws
    // Resources.NotFoundException itself for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing on the first missing view means a binding is never handed out partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
