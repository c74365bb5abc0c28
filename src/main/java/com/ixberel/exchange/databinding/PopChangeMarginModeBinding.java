/*
 * Binds a layout with a LinearLayout root to twelve final view fields: four images, four text
 * views, two RelativeLayout rows and two LinearLayout rows. inflate inflates the layout detached
 * and runs fifteen lookups by numeric id in a fixed order. Three of the lookups only require the
 * view to exist and keep no reference. If every lookup succeeds, the twelve kept views go to the
 * constructor; the first null ends inflation with an exception naming that id.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public final class PopChangeMarginModeBinding implements ViewBinding {
  /**
   * The inflated root cast to LinearLayout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView hintText;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final CustomTextView valueText;

  /**
   * The parameters follow inflate's lookup order, not field order. In particular, checkIcon comes
   * after titleText and before fourthRow, and inflate passes its arguments in this same sequence.
   */
  public PopChangeMarginModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView badgeIcon, @NonNull RelativeLayout firstRow,
      @NonNull CustomTextView descriptionText, @NonNull LinearLayout secondRow,
      @NonNull ImageView iconImage, @NonNull LinearLayout thirdRow,
      @NonNull CustomTextView titleText, @NonNull ImageView checkIcon,
      @NonNull RelativeLayout fourthRow, @NonNull CustomTextView hintText,
      @NonNull CustomTextView valueText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.badgeIcon = badgeIcon;
    this.checkIcon = checkIcon;
    this.descriptionText = descriptionText;
    this.firstRow = firstRow;
    this.fourthRow = fourthRow;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.hintText = hintText;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.valueText = valueText;
  }

  /**
   * Returns the stored root; repeated calls return the same view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangeMarginModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the parent only contributes layout parameters and may be null; the
    // caller adds the root to a container.
    View rootView = inflater.inflate(2131559141, parent, false);
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Control leaves the block normally only through the final return. Each null lookup breaks out
    // with id set to the view that failed. For example, if 2131363161 is absent, the lookups up to
    // iconImage succeed, id stays 2131363161, and titleText onward is never searched for.
    missingId: {
      // This id is the one the close-position binding stores as closeIcon and the leverage binding
      // stores as closeButton; here the same view id is kept as arrowIcon.
      id = 2131362487;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // A presence-only check: the cast result is compared with null and discarded. Its absence
      // still aborts inflation, and a view of another type here throws ClassCastException.
      id = 2131362694;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362695;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = 2131362696;
      RelativeLayout firstRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = 2131362697;
      CustomTextView descriptionText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131362779;
      LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      // The second of three presence-only checks. It sits between secondRow and iconImage in
      // lookup order.
      id = 2131362797;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363159;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363161;
      LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = 2131363278;
      CustomTextView titleText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The last presence-only check. It must pass before checkIcon is searched for.
      id = 2131363279;
      if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363280;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = 2131363281;
      RelativeLayout fourthRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = 2131363978;
      CustomTextView hintText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131364211;
      CustomTextView valueText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new PopChangeMarginModeBinding((LinearLayout) rootView, arrowIcon, badgeIcon, firstRow,
          descriptionText, secondRow, iconImage, thirdRow, titleText, checkIcon, fourthRow, hintText,
          valueText);
    }
    // Reached only through a break. getResourceName turns the recorded id into its
    // package:type/entry name, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
