/*
 * Binds a layout with a LinearLayout root to fifteen final view fields: a price edit field, a
 * currency amount edit field, a seek bar, a close image and eleven text views. inflate inflates
 * the layout detached, then runs nineteen lookups by numeric id in one fixed order. Four of the
 * lookups are presence-only, so the layout must contain them even though no field keeps them. The
 * binding is built only when all nineteen succeed; otherwise the first null produces an exception
 * naming that view's resource.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.PriceEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public final class PopClosePositionBinding implements ViewBinding {
  /**
   * The inflated root cast to LinearLayout; getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CurrencyEditText amountEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final SIndicatorSeekBar levelSeekBar;

  @NonNull
  public final CustomTextView confirmText;

  @NonNull
  public final CustomTextView labelText1;

  @NonNull
  public final CustomTextView labelText2;

  @NonNull
  public final CustomTextView labelText3;

  @NonNull
  public final CustomTextView labelText4;

  @NonNull
  public final CustomTextView labelText5;

  @NonNull
  public final PriceEditText priceEdit;

  @NonNull
  public final CustomTextView labelText6;

  @NonNull
  public final CustomTextView labelText7;

  @NonNull
  public final CustomTextView labelText8;

  @NonNull
  public final CustomTextView labelText9;

  @NonNull
  public final CustomTextView titleText;

  /**
   * The parameter order follows inflate's lookup order. confirmText comes first, and amountEdit
   * sits between labelText8 and labelText9. inflate passes arguments in this sequence, and since
   * eleven parameters share the CustomTextView type, any reordering must be mirrored there or
   * labels will be swapped without a compile error.
   */
  public PopClosePositionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView confirmText, @NonNull ImageView closeIcon,
      @NonNull CustomTextView labelText1, @NonNull CustomTextView labelText2,
      @NonNull CustomTextView labelText3, @NonNull CustomTextView labelText4,
      @NonNull CustomTextView labelText5, @NonNull PriceEditText priceEdit,
      @NonNull CustomTextView labelText6, @NonNull CustomTextView labelText7,
      @NonNull CustomTextView labelText8, @NonNull CurrencyEditText amountEdit,
      @NonNull CustomTextView labelText9, @NonNull SIndicatorSeekBar levelSeekBar,
      @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.closeIcon = closeIcon;
    this.levelSeekBar = levelSeekBar;
    this.confirmText = confirmText;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.priceEdit = priceEdit;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.titleText = titleText;
  }

  /**
   * Returns the stored root without creating or searching for views.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The parent is nullable because it is used only for layout parameters. attachToRoot is false,
   * so the caller must add the root to a container.
   */
  @NonNull
  public static PopClosePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(2131559143, parent, false);
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The block completes only by returning. A null lookup breaks out with id left at the failed
    // view's id, and later lookups are skipped. For example, if 2131364420 is absent, every lookup
    // up to and including the three presence checks succeeds, id stays 2131364420, and labelText9,
    // the seek bar and titleText are never searched for.
    missingId: {
      id = 2131362049;
      CustomTextView confirmText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The same numeric id is stored as closeButton and arrowIcon in the other bindings here; in
      // this layout it is kept as closeIcon.
      id = 2131362487;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131362497;
      CustomTextView labelText1 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = 2131362498;
      CustomTextView labelText2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = 2131362499;
      CustomTextView labelText3 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = 2131362501;
      CustomTextView labelText4 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = 2131362502;
      CustomTextView labelText5 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      // The price field is a PriceEditText, while the amount field further down is a
      // CurrencyEditText. The cast throws ClassCastException if the view at this id has another
      // type.
      id = 2131362503;
      PriceEditText priceEdit = (PriceEditText) ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      id = 2131362504;
      CustomTextView labelText6 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }

      id = 2131362506;
      CustomTextView labelText7 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText7 == null) {
        break missingId;
      }

      id = 2131362509;
      CustomTextView labelText8 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText8 == null) {
        break missingId;
      }

      // This check and the next two are presence-only: each result is cast and compared with null
      // but not kept. They run in sequence between labelText8 and amountEdit.
      id = 2131362914;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363989;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364348;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364420;
      CurrencyEditText amountEdit = (CurrencyEditText) ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = 2131364421;
      CustomTextView labelText9 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText9 == null) {
        break missingId;
      }

      id = 2131364422;
      SIndicatorSeekBar levelSeekBar = (SIndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (levelSeekBar == null) {
        break missingId;
      }

      // The fourth presence-only check. It must pass before titleText, the final lookup, is
      // searched for.
      id = 2131364667;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364670;
      CustomTextView titleText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all nineteen children were found.
      return new PopClosePositionBinding((LinearLayout) rootView, confirmText, closeIcon,
          labelText1, labelText2, labelText3, labelText4, labelText5, priceEdit, labelText6,
          labelText7, labelText8, amountEdit, labelText9, levelSeekBar, titleText);
    }
    // Only reached after a break. The message appends the package:type/entry name of the recorded
    // id, and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
