/*
 * Gives typed access to the pop_select_address layout: a MagicIndicator tab strip, a RecyclerView,
 * two CustomTextViews and an ImageView under a LinearLayout root. inflate creates the tree from
 * the layout resource and delegates to bind, and bind can also wrap a tree inflated elsewhere. All
 * five lookups in bind must succeed before the private constructor runs, so every public field is
 * non-null for the life of the binding.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixberel.exchange.R;

/** View binding of layout pop_select_address. */
public final class PopSelectAddressBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Fields are final and set once in the constructor; each points at a view inside rootView and is
   * never reassigned.
   */
  @NonNull public final MagicIndicator tabIndicator;
  @NonNull public final RecyclerView addressRecycler;
  @NonNull public final CustomTextView titleText;
  @NonNull public final CustomTextView clearRecentText;
  @NonNull public final ImageView closeButton;

  private PopSelectAddressBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator tabIndicator, @NonNull RecyclerView addressRecycler, @NonNull CustomTextView titleText, @NonNull CustomTextView clearRecentText, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.addressRecycler = addressRecycler;
    this.titleText = titleText;
    this.clearRecentText = clearRecentText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself; the explicit addView below is the only attach
    // path, taken just when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: tabIndicator, addressRecycler, titleText, clearRecentText,
    // closeButton. The first null breaks out with id still naming that view, so only one missing
    // ID is ever reported.
    missingId: {
      id = R.id.tabIndicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) break missingId;
      id = R.id.addressRecycler;
      RecyclerView addressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressRecycler == null) break missingId;
      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) break missingId;
      id = R.id.clearRecentText;
      CustomTextView clearRecentText = ViewBindings.findChildViewById(rootView, id);
      if (clearRecentText == null) break missingId;
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) break missingId;
      return new PopSelectAddressBinding((LinearLayout) rootView, tabIndicator, addressRecycler, titleText, clearRecentText, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
