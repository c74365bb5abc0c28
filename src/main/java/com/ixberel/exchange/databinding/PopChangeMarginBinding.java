/*
 * Binds a layout with a LinearLayout root, checking twenty-five child views by numeric resource id
 * and keeping sixteen of them as final fields. The sixteen are two RelativeLayout rows, a currency
 * edit field, an arrow image, a progress bar, a tab indicator and ten text views. The other nine
 * lookups only confirm that the view exists, and their results are not kept. inflate does every
 * lookup in one fixed order and either returns a binding or throws on the first absent view, so a
 * successful binding means all twenty-five were present.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopChangeMarginBinding implements ViewBinding {
  /**
   * The inflated root cast to LinearLayout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CurrencyEditText amountEdit;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout detailRow;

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
  public final CustomTextView labelText6;

  @NonNull
  public final CustomTextView labelText7;

  @NonNull
  public final CustomTextView labelText8;

  @NonNull
  public final CustomTextView labelText9;

  @NonNull
  public final RelativeLayout marginRow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView summaryText;

  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * The sixteen parameters follow the order of their lookups in inflate, not the order of the
   * fields. inflate passes arguments in this same sequence, and because ten of them share the
   * CustomTextView type, a mismatch would assign the wrong labels without any compile error.
   */
  public PopChangeMarginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detailRow, @NonNull CurrencyEditText amountEdit,
      @NonNull CustomTextView labelText1, @NonNull CustomTextView labelText2,
      @NonNull CustomTextView labelText3, @NonNull ImageView arrowIcon,
      @NonNull CustomTextView labelText4, @NonNull CustomTextView labelText5,
      @NonNull CustomTextView labelText6, @NonNull CustomTextView labelText7,
      @NonNull CustomTextView labelText8, @NonNull CustomTextView labelText9,
      @NonNull RelativeLayout marginRow, @NonNull CustomTextView summaryText,
      @NonNull ProgressBar progressBar, @NonNull MagicIndicator tabIndicator) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
    this.arrowIcon = arrowIcon;
    this.detailRow = detailRow;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.marginRow = marginRow;
    this.progressBar = progressBar;
    this.summaryText = summaryText;
    this.tabIndicator = tabIndicator;
  }

  /**
   * Returns the stored root, so every call yields the same view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangeMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, the parent, which may be null, only supplies layout parameters, and
    // the caller must attach getRoot() itself.
    View rootView = inflater.inflate(2131559140, parent, false);
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The block exits normally only through the return after the last lookup. Any null breaks out
    // with id holding the failed lookup's id. For example, if 2131363838 is absent, every lookup
    // through summaryText succeeds, the break leaves id at 2131363838, and the progress bar and
    // all later views are never searched for.
    missingId: {
      id = 2131362049;
      // A presence check only: the result is cast and compared with null but not stored, yet its
      // absence still aborts inflation. Because the cast runs, a view of another type with this id
      // throws ClassCastException.
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362397;
      RelativeLayout detailRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailRow == null) {
        break missingId;
      }

      id = 2131362398;
      CurrencyEditText amountEdit = (CurrencyEditText) ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = 2131362399;
      CustomTextView labelText1 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = 2131362400;
      CustomTextView labelText2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = 2131362401;
      // Another presence-only check, placed between labelText2 and labelText3 in lookup order. It
      // must succeed before labelText3 is searched for.
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362402;
      CustomTextView labelText3 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = 2131362403;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = 2131362404;
      CustomTextView labelText4 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = 2131362405;
      CustomTextView labelText5 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      id = 2131362406;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362407;
      CustomTextView labelText6 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }

      id = 2131362408;
      CustomTextView labelText7 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText7 == null) {
        break missingId;
      }

      id = 2131362409;
      CustomTextView labelText8 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText8 == null) {
        break missingId;
      }

      id = 2131362410;
      CustomTextView labelText9 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText9 == null) {
        break missingId;
      }

      id = 2131362411;
      RelativeLayout marginRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (marginRow == null) {
        break missingId;
      }

      id = 2131362412;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362413;
      CustomTextView summaryText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Presence-only check on a RelativeLayout. It is the only unkept lookup here that is not a
      // CustomTextView.
      id = 2131363838;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364769;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131365178;
      MagicIndicator tabIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // This check and the three after it are the last four lookups, all presence-only
      // CustomTextView checks. The binding is built only after all of them pass.
      id = 2131365585;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365587;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365590;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365591;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopChangeMarginBinding((LinearLayout) rootView, detailRow, amountEdit,
          labelText1, labelText2, labelText3, arrowIcon, labelText4, labelText5, labelText6,
          labelText7, labelText8, labelText9, marginRow, summaryText, progressBar, tabIndicator);
    }
    // Reached only by a break. The message carries the package:type/entry name of the id recorded
    // by the failing step, and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
