/*
 * Binds the dialog_contact_address layout. bind finds a CustomTextView, an ImageView and an
 * ImageFilterView by id under the LinearLayout root and keeps them in final fields; the inflate
 * overloads only prepare the tree for bind. If any id is not found, bind throws a
 * NullPointerException with its name and no binding is made.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout dialog_contact_address. */
public final class DialogContactAddressBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final CustomTextView addressText;
  @NonNull public final ImageView closeImage;
  @NonNull public final ImageFilterView backImage;

  /**
   * Stores the three views bind found, without checking them.
   */
  private DialogContactAddressBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView addressText, @NonNull ImageView closeImage, @NonNull ImageFilterView backImage) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.closeImage = closeImage;
    this.backImage = backImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_contact_address, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run addressText, closeImage, backImage; with only backImage missing, two lookups
    // succeed and id ends at R.id.backImage.
    missingId: {
      id = R.id.addressText;
      CustomTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) break missingId;
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) break missingId;
      id = R.id.backImage;
      ImageFilterView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) break missingId;
      // Throws ClassCastException for a root that is not a LinearLayout.
      return new DialogContactAddressBinding((LinearLayout) rootView, addressText, closeImage, backImage);
    }
    // Resolves the id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
